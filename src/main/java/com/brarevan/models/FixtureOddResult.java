/*
 * Holds a set of nullable Boolean flags that Gson fills from a JSON object by reflection, one
 * field per JSON key named in each @SerializedName, and that callers then read or overwrite
 * through one getter and one setter per field. No field depends on another and no method checks or
 * derives anything, so each flag is exactly what was last parsed or set. A null flag means the key
 * was absent, or was explicitly null, in the parsed JSON, or it was never set.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so Java serialization derives one
 * from the class shape, and adding, removing or retyping a field changes it and makes previously
 * serialized instances unreadable.
 */
public class FixtureOddResult implements Serializable {

    @SerializedName("cornerOver105Winning")
    @Expose
    private Boolean cornerOver105Winning;
    /**
     * Fields follow the string order of their keys rather than numeric order:
     * "cornerOver105Winning" sorts before "cornerOver75Winning" because the character '1' precedes
     * '7'. Gson matches by key, not position, so reordering declarations changes nothing.
     */
    @SerializedName("cornerOver75Winning")
    @Expose
    private Boolean cornerOver75Winning;
    @SerializedName("cornerOver85Winning")
    @Expose
    private Boolean cornerOver85Winning;
    @SerializedName("cornerOver95Winning")
    @Expose
    private Boolean cornerOver95Winning;
    @SerializedName("cornerUnder105Winning")
    @Expose
    private Boolean cornerUnder105Winning;
    @SerializedName("cornerUnder75Winning")
    @Expose
    private Boolean cornerUnder75Winning;
    @SerializedName("cornerUnder85Winning")
    @Expose
    private Boolean cornerUnder85Winning;
    @SerializedName("cornerUnder95Winning")
    @Expose
    private Boolean cornerUnder95Winning;
    /**
     * The JSON key contains an underscore that the Java name drops, and the annotation is the only
     * link between them. Without it, Gson's default identity naming would look for
     * "goalGoal2ndHalfWinning", find nothing, and leave the field null.
     */
    @SerializedName("goalGoal_2ndHalfWinning")
    @Expose
    private Boolean goalGoal2ndHalfWinning;
    @SerializedName("goalGoalHTWinning")
    @Expose
    private Boolean goalGoalHTWinning;
    /**
     * Like the field above, the key here keeps the underscore before "2ndHalf" while the field
     * name does not.
     */
    @SerializedName("noGoal_2ndHalfWinning")
    @Expose
    private Boolean noGoal2ndHalfWinning;
    @SerializedName("noGoalHTWinning")
    @Expose
    private Boolean noGoalHTWinning;
    /**
     * Here the key equals the field name, so the annotation changes nothing under the default
     * naming policy. It still keeps the key fixed if Gson is configured with a different
     * FieldNamingPolicy.
     */
    @SerializedName("odd12Winning")
    @Expose
    private Boolean odd12Winning;
    @SerializedName("odd1Winning")
    @Expose
    private Boolean odd1Winning;
    @SerializedName("odd1xWinning")
    @Expose
    private Boolean odd1xWinning;
    @SerializedName("odd2Winning")
    @Expose
    private Boolean odd2Winning;
    @SerializedName("oddGoalWinning")
    @Expose
    private Boolean oddGoalWinning;
    @SerializedName("oddNoGoalWinning")
    @Expose
    private Boolean oddNoGoalWinning;
    /**
     * Keys that differ only by the "HT" part, for example oddOver15HTWinning and oddOver15Winning,
     * are independent fields, and no code here keeps their values consistent with each other.
     */
    @SerializedName("oddOver05HTWinning")
    @Expose
    private Boolean oddOver05HTWinning;
    @SerializedName("oddOver15HTWinning")
    @Expose
    private Boolean oddOver15HTWinning;
    @SerializedName("oddOver15Winning")
    @Expose
    private Boolean oddOver15Winning;
    @SerializedName("oddOver25Winning")
    @Expose
    private Boolean oddOver25Winning;
    @SerializedName("oddOver35Winning")
    @Expose
    private Boolean oddOver35Winning;
    @SerializedName("oddUnder05HTWinning")
    @Expose
    private Boolean oddUnder05HTWinning;
    @SerializedName("oddUnder15HTWinning")
    @Expose
    private Boolean oddUnder15HTWinning;
    @SerializedName("oddUnder15Winning")
    @Expose
    private Boolean oddUnder15Winning;
    @SerializedName("oddUnder25Winning")
    @Expose
    private Boolean oddUnder25Winning;
    @SerializedName("oddUnder35Winning")
    @Expose
    private Boolean oddUnder35Winning;
    /**
     * Gson matches keys case-sensitively, so a payload spelling this key "oddX2Winning" would
     * leave this field null.
     */
    @SerializedName("oddx2Winning")
    @Expose
    private Boolean oddx2Winning;
    @SerializedName("oddxWinning")
    @Expose
    private Boolean oddxWinning;
    /**
     * Dropping the underscore runs the digits together in the Java name, so over05_2ndHalfWinning
     * becomes over052ndHalfWinning. The getter and setter follow the Java name, while JSON output
     * uses the underscored key.
     */
    @SerializedName("over05_2ndHalfWinning")
    @Expose
    private Boolean over052ndHalfWinning;
    @SerializedName("over15_2ndHalfWinning")
    @Expose
    private Boolean over152ndHalfWinning;
    @SerializedName("under05_2ndHalfWinning")
    @Expose
    private Boolean under052ndHalfWinning;
    /**
     * Last mapped field. A new flag needs its own field, annotations, getter and setter, because
     * nothing here is generated or looked up by key.
     */
    @SerializedName("under15_2ndHalfWinning")
    @Expose
    private Boolean under152ndHalfWinning;

    /**
     *
     * @return
     *     The cornerOver105Winning
     */
    public Boolean getCornerOver105Winning() {
        // Returns the wrapper type as is. Writing if (getCornerOver105Winning()) unboxes it and
        // throws NullPointerException when the key was missing, so Boolean.TRUE.equals(...) treats
        // null as false.
        return cornerOver105Winning;
    }

    /**
     *
     * @param cornerOver105Winning
     *     The cornerOver105Winning
     */
    public void setCornerOver105Winning(Boolean cornerOver105Winning) {
        // Accepts null. When the object is written back to JSON, Gson by default omits null fields
        // entirely unless serializeNulls was enabled on the builder.
        this.cornerOver105Winning = cornerOver105Winning;
    }

    /**
     *
     * @return
     *     The cornerOver75Winning
     */
    public Boolean getCornerOver75Winning() {
        return cornerOver75Winning;
    }

    /**
     *
     * @param cornerOver75Winning
     *     The cornerOver75Winning
     */
    public void setCornerOver75Winning(Boolean cornerOver75Winning) {
        this.cornerOver75Winning = cornerOver75Winning;
    }

    /**
     *
     * @return
     *     The cornerOver85Winning
     */
    public Boolean getCornerOver85Winning() {
        return cornerOver85Winning;
    }

    /**
     *
     * @param cornerOver85Winning
     *     The cornerOver85Winning
     */
    public void setCornerOver85Winning(Boolean cornerOver85Winning) {
        this.cornerOver85Winning = cornerOver85Winning;
    }

    /**
     *
     * @return
     *     The cornerOver95Winning
     */
    public Boolean getCornerOver95Winning() {
        return cornerOver95Winning;
    }

    /**
     *
     * @param cornerOver95Winning
     *     The cornerOver95Winning
     */
    public void setCornerOver95Winning(Boolean cornerOver95Winning) {
        this.cornerOver95Winning = cornerOver95Winning;
    }

    /**
     *
     * @return
     *     The cornerUnder105Winning
     */
    public Boolean getCornerUnder105Winning() {
        return cornerUnder105Winning;
    }

    /**
     *
     * @param cornerUnder105Winning
     *     The cornerUnder105Winning
     */
    public void setCornerUnder105Winning(Boolean cornerUnder105Winning) {
        this.cornerUnder105Winning = cornerUnder105Winning;
    }

    /**
     *
     * @return
     *     The cornerUnder75Winning
     */
    public Boolean getCornerUnder75Winning() {
        return cornerUnder75Winning;
    }

    /**
     *
     * @param cornerUnder75Winning
     *     The cornerUnder75Winning
     */
    public void setCornerUnder75Winning(Boolean cornerUnder75Winning) {
        this.cornerUnder75Winning = cornerUnder75Winning;
    }

    /**
     *
     * @return
     *     The cornerUnder85Winning
     */
    public Boolean getCornerUnder85Winning() {
        return cornerUnder85Winning;
    }

    /**
     *
     * @param cornerUnder85Winning
     *     The cornerUnder85Winning
     */
    public void setCornerUnder85Winning(Boolean cornerUnder85Winning) {
        this.cornerUnder85Winning = cornerUnder85Winning;
    }

    /**
     *
     * @return
     *     The cornerUnder95Winning
     */
    public Boolean getCornerUnder95Winning() {
        return cornerUnder95Winning;
    }

    /**
     *
     * @param cornerUnder95Winning
     *     The cornerUnder95Winning
     */
    public void setCornerUnder95Winning(Boolean cornerUnder95Winning) {
        this.cornerUnder95Winning = cornerUnder95Winning;
    }

    /**
     *
     * @return
     *     The goalGoalHTWinning
     */
    public Boolean getGoalGoalHTWinning() {
        // Accessors are not declared in the same order as the fields: the HT pair comes before the
        // 2ndHalf pair here. Order has no effect on behaviour.
        return goalGoalHTWinning;
    }

    /**
     *
     * @param goalGoalHTWinning
     *     The goalGoalHTWinning
     */
    public void setGoalGoalHTWinning(Boolean goalGoalHTWinning) {
        this.goalGoalHTWinning = goalGoalHTWinning;
    }

    /**
     *
     * @return
     *     The goalGoal2ndHalfWinning
     */
    public Boolean getGoalGoal2ndHalfWinning() {
        // The method name follows the Java field goalGoal2ndHalfWinning, not the JSON key
        // goalGoal_2ndHalfWinning. Code searching by key text will not find it.
        return goalGoal2ndHalfWinning;
    }

    /**
     *
     * @param goalGoal2ndHalfWinning
     *     The goalGoal2ndHalfWinning
     */
    public void setGoalGoal2ndHalfWinning(Boolean goalGoal2ndHalfWinning) {
        this.goalGoal2ndHalfWinning = goalGoal2ndHalfWinning;
    }

    /**
     *
     * @return
     *     The noGoalHTWinning
     */
    public Boolean getNoGoalHTWinning() {
        return noGoalHTWinning;
    }

    /**
     *
     * @param noGoalHTWinning
     *     The noGoalHTWinning
     */
    public void setNoGoalHTWinning(Boolean noGoalHTWinning) {
        this.noGoalHTWinning = noGoalHTWinning;
    }

    /**
     *
     * @return
     *     The noGoal2ndHalfWinning
     */
    public Boolean getNoGoal2ndHalfWinning() {
        return noGoal2ndHalfWinning;
    }

    /**
     *
     * @param noGoal2ndHalfWinning
     *     The noGoal2ndHalfWinning
     */
    public void setNoGoal2ndHalfWinning(Boolean noGoal2ndHalfWinning) {
        this.noGoal2ndHalfWinning = noGoal2ndHalfWinning;
    }

    /**
     *
     * @return
     *     The odd12Winning
     */
    public Boolean getOdd12Winning() {
        // Getters return the stored reference without copying or normalizing it. Since Boolean is
        // immutable, sharing it is harmless.
        return odd12Winning;
    }

    /**
     *
     * @param odd12Winning
     *     The odd12Winning
     */
    public void setOdd12Winning(Boolean odd12Winning) {
        this.odd12Winning = odd12Winning;
    }

    /**
     *
     * @return
     *     The odd1Winning
     */
    public Boolean getOdd1Winning() {
        return odd1Winning;
    }

    /**
     *
     * @param odd1Winning
     *     The odd1Winning
     */
    public void setOdd1Winning(Boolean odd1Winning) {
        this.odd1Winning = odd1Winning;
    }

    /**
     *
     * @return
     *     The odd1xWinning
     */
    public Boolean getOdd1xWinning() {
        return odd1xWinning;
    }

    /**
     *
     * @param odd1xWinning
     *     The odd1xWinning
     */
    public void setOdd1xWinning(Boolean odd1xWinning) {
        this.odd1xWinning = odd1xWinning;
    }

    /**
     *
     * @return
     *     The odd2Winning
     */
    public Boolean getOdd2Winning() {
        // As with every getter here, the value is null, TRUE or FALSE, and the three must be
        // handled separately if absence matters.
        return odd2Winning;
    }

    /**
     *
     * @param odd2Winning
     *     The odd2Winning
     */
    public void setOdd2Winning(Boolean odd2Winning) {
        this.odd2Winning = odd2Winning;
    }

    /**
     *
     * @return
     *     The oddGoalWinning
     */
    public Boolean getOddGoalWinning() {
        return oddGoalWinning;
    }

    /**
     *
     * @param oddGoalWinning
     *     The oddGoalWinning
     */
    public void setOddGoalWinning(Boolean oddGoalWinning) {
        this.oddGoalWinning = oddGoalWinning;
    }

    /**
     *
     * @return
     *     The oddNoGoalWinning
     */
    public Boolean getOddNoGoalWinning() {
        return oddNoGoalWinning;
    }

    /**
     *
     * @param oddNoGoalWinning
     *     The oddNoGoalWinning
     */
    public void setOddNoGoalWinning(Boolean oddNoGoalWinning) {
        this.oddNoGoalWinning = oddNoGoalWinning;
    }

    /**
     *
     * @return
     *     The oddOver05HTWinning
     */
    public Boolean getOddOver05HTWinning() {
        return oddOver05HTWinning;
    }

    /**
     *
     * @param oddOver05HTWinning
     *     The oddOver05HTWinning
     */
    public void setOddOver05HTWinning(Boolean oddOver05HTWinning) {
        this.oddOver05HTWinning = oddOver05HTWinning;
    }

    /**
     *
     * @return
     *     The oddOver15HTWinning
     */
    public Boolean getOddOver15HTWinning() {
        return oddOver15HTWinning;
    }

    /**
     *
     * @param oddOver15HTWinning
     *     The oddOver15HTWinning
     */
    public void setOddOver15HTWinning(Boolean oddOver15HTWinning) {
        this.oddOver15HTWinning = oddOver15HTWinning;
    }

    /**
     *
     * @return
     *     The oddOver15Winning
     */
    public Boolean getOddOver15Winning() {
        return oddOver15Winning;
    }

    /**
     *
     * @param oddOver15Winning
     *     The oddOver15Winning
     */
    public void setOddOver15Winning(Boolean oddOver15Winning) {
        this.oddOver15Winning = oddOver15Winning;
    }

    /**
     *
     * @return
     *     The oddOver25Winning
     */
    public Boolean getOddOver25Winning() {
        return oddOver25Winning;
    }

    /**
     *
     * @param oddOver25Winning
     *     The oddOver25Winning
     */
    public void setOddOver25Winning(Boolean oddOver25Winning) {
        this.oddOver25Winning = oddOver25Winning;
    }

    /**
     *
     * @return
     *     The oddOver35Winning
     */
    public Boolean getOddOver35Winning() {
        return oddOver35Winning;
    }

    /**
     *
     * @param oddOver35Winning
     *     The oddOver35Winning
     */
    public void setOddOver35Winning(Boolean oddOver35Winning) {
        this.oddOver35Winning = oddOver35Winning;
    }

    /**
     *
     * @return
     *     The oddUnder05HTWinning
     */
    public Boolean getOddUnder05HTWinning() {
        // Nothing enforces that an Under flag and the matching Over flag differ. Both may be TRUE,
        // FALSE or null together if the source sends them so.
        return oddUnder05HTWinning;
    }

    /**
     *
     * @param oddUnder05HTWinning
     *     The oddUnder05HTWinning
     */
    public void setOddUnder05HTWinning(Boolean oddUnder05HTWinning) {
        this.oddUnder05HTWinning = oddUnder05HTWinning;
    }

    /**
     *
     * @return
     *     The oddUnder15HTWinning
     */
    public Boolean getOddUnder15HTWinning() {
        return oddUnder15HTWinning;
    }

    /**
     *
     * @param oddUnder15HTWinning
     *     The oddUnder15HTWinning
     */
    public void setOddUnder15HTWinning(Boolean oddUnder15HTWinning) {
        this.oddUnder15HTWinning = oddUnder15HTWinning;
    }

    /**
     *
     * @return
     *     The oddUnder15Winning
     */
    public Boolean getOddUnder15Winning() {
        return oddUnder15Winning;
    }

    /**
     *
     * @param oddUnder15Winning
     *     The oddUnder15Winning
     */
    public void setOddUnder15Winning(Boolean oddUnder15Winning) {
        this.oddUnder15Winning = oddUnder15Winning;
    }

    /**
     *
     * @return
     *     The oddUnder25Winning
     */
    public Boolean getOddUnder25Winning() {
        return oddUnder25Winning;
    }

    /**
     *
     * @param oddUnder25Winning
     *     The oddUnder25Winning
     */
    public void setOddUnder25Winning(Boolean oddUnder25Winning) {
        this.oddUnder25Winning = oddUnder25Winning;
    }

    /**
     *
     * @return
     *     The oddUnder35Winning
     */
    public Boolean getOddUnder35Winning() {
        return oddUnder35Winning;
    }

    /**
     *
     * @param oddUnder35Winning
     *     The oddUnder35Winning
     */
    public void setOddUnder35Winning(Boolean oddUnder35Winning) {
        this.oddUnder35Winning = oddUnder35Winning;
    }

    /**
     *
     * @return
     *     The oddx2Winning
     */
    public Boolean getOddx2Winning() {
        // Returns the field bound to the lowercase key "oddx2Winning".
        return oddx2Winning;
    }

    /**
     *
     * @param oddx2Winning
     *     The oddx2Winning
     */
    public void setOddx2Winning(Boolean oddx2Winning) {
        this.oddx2Winning = oddx2Winning;
    }

    /**
     *
     * @return
     *     The oddxWinning
     */
    public Boolean getOddxWinning() {
        return oddxWinning;
    }

    /**
     *
     * @param oddxWinning
     *     The oddxWinning
     */
    public void setOddxWinning(Boolean oddxWinning) {
        this.oddxWinning = oddxWinning;
    }

    /**
     *
     * @return
     *     The over052ndHalfWinning
     */
    public Boolean getOver052ndHalfWinning() {
        // Name mirrors the Java field. The value travels in JSON under "over05_2ndHalfWinning".
        return over052ndHalfWinning;
    }

    /**
     *
     * @param over052ndHalfWinning
     *     The over05_2ndHalfWinning
     */
    public void setOver052ndHalfWinning(Boolean over052ndHalfWinning) {
        // The Javadoc cites the JSON key, while the parameter carries the Java name. Both refer to
        // the same stored flag.
        this.over052ndHalfWinning = over052ndHalfWinning;
    }

    /**
     *
     * @return
     *     The over152ndHalfWinning
     */
    public Boolean getOver152ndHalfWinning() {
        return over152ndHalfWinning;
    }

    /**
     *
     * @param over152ndHalfWinning
     *     The over15_2ndHalfWinning
     */
    public void setOver152ndHalfWinning(Boolean over152ndHalfWinning) {
        this.over152ndHalfWinning = over152ndHalfWinning;
    }

    /**
     *
     * @return
     *     The under052ndHalfWinning
     */
    public Boolean getUnder052ndHalfWinning() {
        return under052ndHalfWinning;
    }

    /**
     *
     * @param under052ndHalfWinning
     *     The under05_2ndHalfWinning
     */
    public void setUnder052ndHalfWinning(Boolean under052ndHalfWinning) {
        this.under052ndHalfWinning = under052ndHalfWinning;
    }

    /**
     *
     * @return
     *     The under152ndHalfWinning
     */
    public Boolean getUnder152ndHalfWinning() {
        // Last getter. Reading it before any parse or set yields null, since no field here has an
        // initializer.
        return under152ndHalfWinning;
    }

    /**
     *
     * @param under152ndHalfWinning
     *     The under15_2ndHalfWinning
     */
    public void setUnder152ndHalfWinning(Boolean under152ndHalfWinning) {
        // The class defines no equals, hashCode or toString, so two instances with identical flags
        // are unequal under Object.equals and cannot be deduplicated in hash-based collections by
        // content.
        this.under152ndHalfWinning = under152ndHalfWinning;
    }

}
