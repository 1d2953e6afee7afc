/*
 * Carries nullable strings that Gson maps to JSON keys made of "correctScore" plus two digits.
 * Callers can read a value through its own getter or by name through getValueFor. The suffixes
 * cover 00–04, 10–14, 20–24 and 30–34, then 40–49 and 50–59, then 60–66, for 47 fields that all
 * start null. getValueFor looks fields up by reflection on their Java names, which here equal the
 * JSON keys, so a key string can be passed to it directly. Any lookup failure is logged and
 * becomes null.
 */
package com.brarevan.models.oddsDTOs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * There is no explicit constructor, so Gson and callers get the implicit no-argument one. Every
 * field then stays null until deserialization or a setter fills it.
 */
public class CorrectScoreOddDTO implements Serializable {

    @Expose
    @SerializedName("correctScore00")
    private String correctScore00 = null;
    @Expose
    @SerializedName("correctScore01")
    private String correctScore01 = null;
    @Expose
    @SerializedName("correctScore02")
    private String correctScore02 = null;
    @Expose
    @SerializedName("correctScore03")
    private String correctScore03 = null;
    @Expose
    @SerializedName("correctScore04")
    private String correctScore04 = null;
    /**
     * This group runs 10 through 14, mirroring 00 through 04 above. No field has a second digit
     * above 4 until the 40s, so a name such as "correctScore15" matches nothing.
     */
    @Expose
    @SerializedName("correctScore10")
    private String correctScore10 = null;
    @Expose
    @SerializedName("correctScore11")
    private String correctScore11 = null;
    @Expose
    @SerializedName("correctScore12")
    private String correctScore12 = null;
    @Expose
    @SerializedName("correctScore13")
    private String correctScore13 = null;
    @Expose
    @SerializedName("correctScore14")
    private String correctScore14 = null;
    @Expose
    @SerializedName("correctScore20")
    private String correctScore20 = null;
    @Expose
    @SerializedName("correctScore21")
    private String correctScore21 = null;
    @Expose
    @SerializedName("correctScore22")
    private String correctScore22 = null;
    @Expose
    @SerializedName("correctScore23")
    private String correctScore23 = null;
    @Expose
    @SerializedName("correctScore24")
    private String correctScore24 = null;
    @Expose
    @SerializedName("correctScore30")
    private String correctScore30 = null;
    @Expose
    @SerializedName("correctScore31")
    private String correctScore31 = null;
    @Expose
    @SerializedName("correctScore32")
    private String correctScore32 = null;
    @Expose
    @SerializedName("correctScore33")
    private String correctScore33 = null;
    @Expose
    @SerializedName("correctScore34")
    private String correctScore34 = null;
    /**
     * From the 40s onward the second digit runs up to 9. This group and the 50s therefore hold ten
     * fields each, where the earlier groups hold five.
     */
    @Expose
    @SerializedName("correctScore40")
    private String correctScore40 = null;
    @Expose
    @SerializedName("correctScore41")
    private String correctScore41 = null;
    @Expose
    @SerializedName("correctScore42")
    private String correctScore42 = null;
    @Expose
    @SerializedName("correctScore43")
    private String correctScore43 = null;
    @Expose
    @SerializedName("correctScore44")
    private String correctScore44 = null;
    @Expose
    @SerializedName("correctScore45")
    private String correctScore45 = null;
    @Expose
    @SerializedName("correctScore46")
    private String correctScore46 = null;
    @Expose
    @SerializedName("correctScore47")
    private String correctScore47 = null;
    @Expose
    @SerializedName("correctScore48")
    private String correctScore48 = null;
    @Expose
    @SerializedName("correctScore49")
    private String correctScore49 = null;
    @Expose
    @SerializedName("correctScore50")
    private String correctScore50 = null;
    @Expose
    @SerializedName("correctScore51")
    private String correctScore51 = null;
    @Expose
    @SerializedName("correctScore52")
    private String correctScore52 = null;
    @Expose
    @SerializedName("correctScore53")
    private String correctScore53 = null;
    @Expose
    @SerializedName("correctScore54")
    private String correctScore54 = null;
    @Expose
    @SerializedName("correctScore55")
    private String correctScore55 = null;
    @Expose
    @SerializedName("correctScore56")
    private String correctScore56 = null;
    @Expose
    @SerializedName("correctScore57")
    private String correctScore57 = null;
    @Expose
    @SerializedName("correctScore58")
    private String correctScore58 = null;
    @Expose
    @SerializedName("correctScore59")
    private String correctScore59 = null;
    /**
     * The 60s stop at 66. "correctScore67" and any larger suffix have no field, and getValueFor
     * answers them with a logged null.
     */
    @Expose
    @SerializedName("correctScore60")
    private String correctScore60 = null;
    @Expose
    @SerializedName("correctScore61")
    private String correctScore61 = null;
    @Expose
    @SerializedName("correctScore62")
    private String correctScore62 = null;
    @Expose
    @SerializedName("correctScore63")
    private String correctScore63 = null;
    @Expose
    @SerializedName("correctScore64")
    private String correctScore64 = null;
    @Expose
    @SerializedName("correctScore65")
    private String correctScore65 = null;
    @Expose
    @SerializedName("correctScore66")
    private String correctScore66 = null;


    /**
     * Each getter returns the stored string as is, null included, with no parsing. A caller that
     * needs a number must convert it itself.
     */
    public String getCorrectScore00() {
        return correctScore00;
    }

    /**
     * Setters accept null, which returns the field to its unset state. By default Gson leaves null
     * fields out when serializing, unless the instance was built with serializeNulls.
     */
    public void setCorrectScore00(String correctScore00) {
        this.correctScore00 = correctScore00;
    }

    public String getCorrectScore01() {
        return correctScore01;
    }

    public void setCorrectScore01(String correctScore01) {
        this.correctScore01 = correctScore01;
    }

    public String getCorrectScore02() {
        return correctScore02;
    }

    public void setCorrectScore02(String correctScore02) {
        this.correctScore02 = correctScore02;
    }

    public String getCorrectScore03() {
        return correctScore03;
    }

    public void setCorrectScore03(String correctScore03) {
        this.correctScore03 = correctScore03;
    }

    public String getCorrectScore04() {
        return correctScore04;
    }

    public void setCorrectScore04(String correctScore04) {
        this.correctScore04 = correctScore04;
    }

    /**
     * Returns the same value as getValueFor("correctScore10"). A direct getter skips the
     * reflective lookup, and the compiler checks its name, so a typo cannot silently yield null.
     */
    public String getCorrectScore10() {
        return correctScore10;
    }

    public void setCorrectScore10(String correctScore10) {
        this.correctScore10 = correctScore10;
    }

    public String getCorrectScore11() {
        return correctScore11;
    }

    public void setCorrectScore11(String correctScore11) {
        this.correctScore11 = correctScore11;
    }

    public String getCorrectScore12() {
        return correctScore12;
    }

    public void setCorrectScore12(String correctScore12) {
        this.correctScore12 = correctScore12;
    }

    public String getCorrectScore13() {
        return correctScore13;
    }

    public void setCorrectScore13(String correctScore13) {
        this.correctScore13 = correctScore13;
    }

    public String getCorrectScore14() {
        return correctScore14;
    }

    public void setCorrectScore14(String correctScore14) {
        this.correctScore14 = correctScore14;
    }

    public String getCorrectScore20() {
        return correctScore20;
    }

    public void setCorrectScore20(String correctScore20) {
        this.correctScore20 = correctScore20;
    }

    public String getCorrectScore21() {
        return correctScore21;
    }

    public void setCorrectScore21(String correctScore21) {
        this.correctScore21 = correctScore21;
    }

    public String getCorrectScore22() {
        return correctScore22;
    }

    public void setCorrectScore22(String correctScore22) {
        this.correctScore22 = correctScore22;
    }

    public String getCorrectScore23() {
        return correctScore23;
    }

    public void setCorrectScore23(String correctScore23) {
        this.correctScore23 = correctScore23;
    }

    public String getCorrectScore24() {
        return correctScore24;
    }

    public void setCorrectScore24(String correctScore24) {
        this.correctScore24 = correctScore24;
    }

    public String getCorrectScore30() {
        return correctScore30;
    }

    public void setCorrectScore30(String correctScore30) {
        this.correctScore30 = correctScore30;
    }

    public String getCorrectScore31() {
        return correctScore31;
    }

    public void setCorrectScore31(String correctScore31) {
        this.correctScore31 = correctScore31;
    }

    public String getCorrectScore32() {
        return correctScore32;
    }

    public void setCorrectScore32(String correctScore32) {
        this.correctScore32 = correctScore32;
    }

    public String getCorrectScore33() {
        return correctScore33;
    }

    public void setCorrectScore33(String correctScore33) {
        this.correctScore33 = correctScore33;
    }

    public String getCorrectScore34() {
        return correctScore34;
    }

    public void setCorrectScore34(String correctScore34) {
        this.correctScore34 = correctScore34;
    }

    public String getCorrectScore40() {
        return correctScore40;
    }

    public void setCorrectScore40(String correctScore40) {
        this.correctScore40 = correctScore40;
    }

    public String getCorrectScore41() {
        return correctScore41;
    }

    public void setCorrectScore41(String correctScore41) {
        this.correctScore41 = correctScore41;
    }

    public String getCorrectScore42() {
        return correctScore42;
    }

    public void setCorrectScore42(String correctScore42) {
        this.correctScore42 = correctScore42;
    }

    public String getCorrectScore43() {
        return correctScore43;
    }

    public void setCorrectScore43(String correctScore43) {
        this.correctScore43 = correctScore43;
    }

    public String getCorrectScore44() {
        return correctScore44;
    }

    public void setCorrectScore44(String correctScore44) {
        this.correctScore44 = correctScore44;
    }

    public String getCorrectScore45() {
        return correctScore45;
    }

    public void setCorrectScore45(String correctScore45) {
        this.correctScore45 = correctScore45;
    }

    public String getCorrectScore46() {
        return correctScore46;
    }

    public void setCorrectScore46(String correctScore46) {
        this.correctScore46 = correctScore46;
    }

    public String getCorrectScore47() {
        return correctScore47;
    }

    public void setCorrectScore47(String correctScore47) {
        this.correctScore47 = correctScore47;
    }

    public String getCorrectScore48() {
        return correctScore48;
    }

    public void setCorrectScore48(String correctScore48) {
        this.correctScore48 = correctScore48;
    }

    public String getCorrectScore49() {
        return correctScore49;
    }

    public void setCorrectScore49(String correctScore49) {
        this.correctScore49 = correctScore49;
    }

    public String getCorrectScore50() {
        return correctScore50;
    }

    public void setCorrectScore50(String correctScore50) {
        this.correctScore50 = correctScore50;
    }

    public String getCorrectScore51() {
        return correctScore51;
    }

    public void setCorrectScore51(String correctScore51) {
        this.correctScore51 = correctScore51;
    }

    public String getCorrectScore52() {
        return correctScore52;
    }

    public void setCorrectScore52(String correctScore52) {
        this.correctScore52 = correctScore52;
    }

    public String getCorrectScore53() {
        return correctScore53;
    }

    public void setCorrectScore53(String correctScore53) {
        this.correctScore53 = correctScore53;
    }

    public String getCorrectScore54() {
        return correctScore54;
    }

    public void setCorrectScore54(String correctScore54) {
        this.correctScore54 = correctScore54;
    }

    public String getCorrectScore55() {
        return correctScore55;
    }

    public void setCorrectScore55(String correctScore55) {
        this.correctScore55 = correctScore55;
    }

    public String getCorrectScore56() {
        return correctScore56;
    }

    public void setCorrectScore56(String correctScore56) {
        this.correctScore56 = correctScore56;
    }

    public String getCorrectScore57() {
        return correctScore57;
    }

    public void setCorrectScore57(String correctScore57) {
        this.correctScore57 = correctScore57;
    }

    public String getCorrectScore58() {
        return correctScore58;
    }

    public void setCorrectScore58(String correctScore58) {
        this.correctScore58 = correctScore58;
    }

    public String getCorrectScore59() {
        return correctScore59;
    }

    public void setCorrectScore59(String correctScore59) {
        this.correctScore59 = correctScore59;
    }

    public String getCorrectScore60() {
        return correctScore60;
    }

    public void setCorrectScore60(String correctScore60) {
        this.correctScore60 = correctScore60;
    }

    public String getCorrectScore61() {
        return correctScore61;
    }

    public void setCorrectScore61(String correctScore61) {
        this.correctScore61 = correctScore61;
    }

    public String getCorrectScore62() {
        return correctScore62;
    }

    public void setCorrectScore62(String correctScore62) {
        this.correctScore62 = correctScore62;
    }

    public String getCorrectScore63() {
        return correctScore63;
    }

    public void setCorrectScore63(String correctScore63) {
        this.correctScore63 = correctScore63;
    }

    public String getCorrectScore64() {
        return correctScore64;
    }

    public void setCorrectScore64(String correctScore64) {
        this.correctScore64 = correctScore64;
    }

    public String getCorrectScore65() {
        return correctScore65;
    }

    public void setCorrectScore65(String correctScore65) {
        this.correctScore65 = correctScore65;
    }

    /**
     * The accessors end at 66 like the fields. The getters and getValueFor therefore cover exactly
     * the same set of names.
     */
    public String getCorrectScore66() {
        return correctScore66;
    }

    public void setCorrectScore66(String correctScore66) {
        this.correctScore66 = correctScore66;
    }

    /**
     * Looks up a field of this class by its exact Java name and returns its value when that value
     * is a non-null String, otherwise null. For example, "correctScore21" gives what
     * getCorrectScore21 gives. "correctScore25" and "CorrectScore21" fail with
     * NoSuchFieldException, and null fails with NullPointerException; all three end as a logged
     * null. A null result therefore cannot tell an unset field from a bad name.
     */
    public String getValueFor(String fieldName) {
        String value = null;
        try {
            // getDeclaredField finds private fields, but only those declared in this class, not
            // inherited ones. The match is case-sensitive and against the Java field name, not the
            // @SerializedName value; here the two coincide.
            Field field = CorrectScoreOddDTO.class.getDeclaredField(fieldName);
            // This is required because every field is private. Without it, field.get would throw
            // IllegalAccessException, and the catch below would turn every lookup into a logged
            // null.
            field.setAccessible(true);
            // Reads the instance's current value, so a value stored through a setter just before
            // this call is seen.
            Object fieldValue = field.get(this);

            // instanceof is false for null, so unset fields leave value null. Since every declared
            // field here is a String, a set field always passes.
            if (fieldValue != null && fieldValue instanceof String) {
                value = (String) fieldValue;
            }

        } catch (Exception e) {
            // Any exception from the lookup is logged under the tag "CorrectScoreOddDTO" instead
            // of being thrown. The method then falls through to return null.
            Logger.e("CorrectScoreOddDTO", e);
        }

        // Returns either the String found, or null when the field was unset or the lookup failed.
        return value;
    }
}
