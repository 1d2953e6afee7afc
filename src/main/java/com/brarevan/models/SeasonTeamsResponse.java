/*
 * Holds one team's season statistics as Gson reads them from a JSON object, in three parallel
 * groups (away, home and total), each made of counts and matching percentages, plus match counts,
 * an id and a nested SeasonTeam. Every number is a boxed Integer, so a key that is missing or null
 * in the JSON leaves its field null rather than zero. Each accessor reads or writes exactly one
 * field, and nothing links a count to its percentage or the home and away figures to the totals.
 * The static getValueAsInt helper turns a possibly null value into a plain number for callers.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets instances go through Java serialization, but writing one fails with
 * NotSerializableException at runtime unless the SeasonTeam held in team is Serializable too. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes previously serialized instances unreadable.
 */
public class SeasonTeamsResponse implements Serializable {

    @SerializedName("awayGG")
    @Expose
    private Integer awayGG;
    /**
     * Percentages are Integer, so the JSON must carry whole numbers. Gson reads 40 as 40, but a
     * value such as 33.5 makes its Integer parsing throw JsonSyntaxException instead of being
     * rounded.
     */
    @SerializedName("awayGGPercentage")
    @Expose
    private Integer awayGGPercentage;
    @SerializedName("awayNG")
    @Expose
    private Integer awayNG;
    @SerializedName("awayNGPercentage")
    @Expose
    private Integer awayNGPercentage;
    /**
     * The 05 thresholds and the HT variants are stored only as percentages. Unlike 15, 25 and 35,
     * they have no count field beside them.
     */
    @SerializedName("awayOver05HTPercentage")
    @Expose
    private Integer awayOver05HTPercentage;
    @SerializedName("awayOver05Percentage")
    @Expose
    private Integer awayOver05Percentage;
    /**
     * Counts and percentages are separate fields filled independently from the JSON, so awayOver15
     * and awayOver15Percentage are whatever the payload sent, not one derived from the other.
     */
    @SerializedName("awayOver15")
    @Expose
    private Integer awayOver15;
    @SerializedName("awayOver15HTPercentage")
    @Expose
    private Integer awayOver15HTPercentage;
    @SerializedName("awayOver15Percentage")
    @Expose
    private Integer awayOver15Percentage;
    @SerializedName("awayOver25")
    @Expose
    private Integer awayOver25;
    @SerializedName("awayOver25Percentage")
    @Expose
    private Integer awayOver25Percentage;
    @SerializedName("awayOver35")
    @Expose
    private Integer awayOver35;
    @SerializedName("awayOver35Percentage")
    @Expose
    private Integer awayOver35Percentage;
    @SerializedName("awayUnder05HTPercentage")
    @Expose
    private Integer awayUnder05HTPercentage;
    @SerializedName("awayUnder05Percentage")
    @Expose
    private Integer awayUnder05Percentage;
    @SerializedName("awayUnder15")
    @Expose
    private Integer awayUnder15;
    @SerializedName("awayUnder15HTPercentage")
    @Expose
    private Integer awayUnder15HTPercentage;
    @SerializedName("awayUnder15Percentage")
    @Expose
    private Integer awayUnder15Percentage;
    @SerializedName("awayUnder25")
    @Expose
    private Integer awayUnder25;
    @SerializedName("awayUnder25Percentage")
    @Expose
    private Integer awayUnder25Percentage;
    @SerializedName("awayUnder35")
    @Expose
    private Integer awayUnder35;
    @SerializedName("awayUnder35Percentage")
    @Expose
    private Integer awayUnder35Percentage;
    /**
     * The home block repeats the away block key for key with the home prefix, and the total block
     * below does the same, so a statistic added to one group needs a field, a key and accessors in
     * each of the other two to keep the shape parallel.
     */
    @SerializedName("homeGG")
    @Expose
    private Integer homeGG;
    @SerializedName("homeGGPercentage")
    @Expose
    private Integer homeGGPercentage;
    @SerializedName("homeNG")
    @Expose
    private Integer homeNG;
    @SerializedName("homeNGPercentage")
    @Expose
    private Integer homeNGPercentage;
    @SerializedName("homeOver05HTPercentage")
    @Expose
    private Integer homeOver05HTPercentage;
    @SerializedName("homeOver05Percentage")
    @Expose
    private Integer homeOver05Percentage;
    @SerializedName("homeOver15")
    @Expose
    private Integer homeOver15;
    @SerializedName("homeOver15HTPercentage")
    @Expose
    private Integer homeOver15HTPercentage;
    @SerializedName("homeOver15Percentage")
    @Expose
    private Integer homeOver15Percentage;
    @SerializedName("homeOver25")
    @Expose
    private Integer homeOver25;
    @SerializedName("homeOver25Percentage")
    @Expose
    private Integer homeOver25Percentage;
    @SerializedName("homeOver35")
    @Expose
    private Integer homeOver35;
    @SerializedName("homeOver35Percentage")
    @Expose
    private Integer homeOver35Percentage;
    @SerializedName("homeUnder05HTPercentage")
    @Expose
    private Integer homeUnder05HTPercentage;
    @SerializedName("homeUnder05Percentage")
    @Expose
    private Integer homeUnder05Percentage;
    @SerializedName("homeUnder15")
    @Expose
    private Integer homeUnder15;
    @SerializedName("homeUnder15HTPercentage")
    @Expose
    private Integer homeUnder15HTPercentage;
    @SerializedName("homeUnder15Percentage")
    @Expose
    private Integer homeUnder15Percentage;
    @SerializedName("homeUnder25")
    @Expose
    private Integer homeUnder25;
    @SerializedName("homeUnder25Percentage")
    @Expose
    private Integer homeUnder25Percentage;
    @SerializedName("homeUnder35")
    @Expose
    private Integer homeUnder35;
    @SerializedName("homeUnder35Percentage")
    @Expose
    private Integer homeUnder35Percentage;
    /**
     * id is taken straight from the JSON id key and has no tie in this class to any value inside
     * team.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The match counts are stored as sent. nbMatches is not computed from nbHomeMatches plus
     * nbAwayMatches, so if the payload gives 10 home and 9 away with a total of 20, all three
     * values pass through unchanged.
     */
    @SerializedName("nbAwayMatches")
    @Expose
    private Integer nbAwayMatches;
    @SerializedName("nbHomeMatches")
    @Expose
    private Integer nbHomeMatches;
    @SerializedName("nbMatches")
    @Expose
    private Integer nbMatches;
    /**
     * Gson builds team as a nested object using SeasonTeam's own mappings. A JSON null or a
     * missing team key leaves it null, so any code that reaches into getTeam must check for null
     * first.
     */
    @SerializedName("team")
    @Expose
    private SeasonTeam team;
    /**
     * Totals are read from the payload like every other field, and nothing here adds home and away
     * into them. With homeGG 3 and awayGG 2, totalGG is whatever the JSON carried, not necessarily
     * 5.
     */
    @SerializedName("totalGG")
    @Expose
    private Integer totalGG;
    @SerializedName("totalGGPercentage")
    @Expose
    private Integer totalGGPercentage;
    @SerializedName("totalNG")
    @Expose
    private Integer totalNG;
    @SerializedName("totalNGPercentage")
    @Expose
    private Integer totalNGPercentage;
    @SerializedName("totalOver05HTPercentage")
    @Expose
    private Integer totalOver05HTPercentage;
    @SerializedName("totalOver05Percentage")
    @Expose
    private Integer totalOver05Percentage;
    @SerializedName("totalOver15")
    @Expose
    private Integer totalOver15;
    @SerializedName("totalOver15HTPercentage")
    @Expose
    private Integer totalOver15HTPercentage;
    @SerializedName("totalOver15Percentage")
    @Expose
    private Integer totalOver15Percentage;
    @SerializedName("totalOver25")
    @Expose
    private Integer totalOver25;
    @SerializedName("totalOver25Percentage")
    @Expose
    private Integer totalOver25Percentage;
    @SerializedName("totalOver35")
    @Expose
    private Integer totalOver35;
    @SerializedName("totalOver35Percentage")
    @Expose
    private Integer totalOver35Percentage;
    @SerializedName("totalUnder05HTPercentage")
    @Expose
    private Integer totalUnder05HTPercentage;
    @SerializedName("totalUnder05Percentage")
    @Expose
    private Integer totalUnder05Percentage;
    @SerializedName("totalUnder15")
    @Expose
    private Integer totalUnder15;
    @SerializedName("totalUnder15HTPercentage")
    @Expose
    private Integer totalUnder15HTPercentage;
    @SerializedName("totalUnder15Percentage")
    @Expose
    private Integer totalUnder15Percentage;
    @SerializedName("totalUnder25")
    @Expose
    private Integer totalUnder25;
    @SerializedName("totalUnder25Percentage")
    @Expose
    private Integer totalUnder25Percentage;
    @SerializedName("totalUnder35")
    @Expose
    private Integer totalUnder35;
    @SerializedName("totalUnder35Percentage")
    @Expose
    private Integer totalUnder35Percentage;

    /**
     * Getters return the stored boxed value, which may be null. Assigning it to an int unboxes it
     * and throws NullPointerException in that case, which is the situation getValueAsInt exists to
     * avoid.
     */
    public Integer getAwayGG() {
        return awayGG;
    }

    /**
     * Setters store the argument as given, with no range check, and accept null. Changing a count
     * here leaves its paired percentage and the totals untouched, so a caller that edits one must
     * update the others itself if it needs them consistent.
     */
    public void setAwayGG(Integer awayGG) {
        this.awayGG = awayGG;
    }

    public Integer getAwayGGPercentage() {
        return awayGGPercentage;
    }

    public void setAwayGGPercentage(Integer awayGGPercentage) {
        this.awayGGPercentage = awayGGPercentage;
    }

    public Integer getAwayNG() {
        return awayNG;
    }

    public void setAwayNG(Integer awayNG) {
        this.awayNG = awayNG;
    }

    public Integer getAwayNGPercentage() {
        return awayNGPercentage;
    }

    public void setAwayNGPercentage(Integer awayNGPercentage) {
        this.awayNGPercentage = awayNGPercentage;
    }

    /**
     * The away count and percentage accessors run in threshold order 15, 25 then 35, and for each
     * threshold Over comes before Under.
     */
    public Integer getAwayOver15() {
        return awayOver15;
    }

    public void setAwayOver15(Integer awayOver15) {
        this.awayOver15 = awayOver15;
    }

    public Integer getAwayOver15Percentage() {
        return awayOver15Percentage;
    }

    public void setAwayOver15Percentage(Integer awayOver15Percentage) {
        this.awayOver15Percentage = awayOver15Percentage;
    }

    public Integer getAwayOver25() {
        return awayOver25;
    }

    public void setAwayOver25(Integer awayOver25) {
        this.awayOver25 = awayOver25;
    }

    public Integer getAwayOver25Percentage() {
        return awayOver25Percentage;
    }

    public void setAwayOver25Percentage(Integer awayOver25Percentage) {
        this.awayOver25Percentage = awayOver25Percentage;
    }

    public Integer getAwayOver35() {
        return awayOver35;
    }

    public void setAwayOver35(Integer awayOver35) {
        this.awayOver35 = awayOver35;
    }

    public Integer getAwayOver35Percentage() {
        return awayOver35Percentage;
    }

    public void setAwayOver35Percentage(Integer awayOver35Percentage) {
        this.awayOver35Percentage = awayOver35Percentage;
    }

    public Integer getAwayUnder15() {
        return awayUnder15;
    }

    public void setAwayUnder15(Integer awayUnder15) {
        this.awayUnder15 = awayUnder15;
    }

    public Integer getAwayUnder15Percentage() {
        return awayUnder15Percentage;
    }

    public void setAwayUnder15Percentage(Integer awayUnder15Percentage) {
        this.awayUnder15Percentage = awayUnder15Percentage;
    }

    public Integer getAwayUnder25() {
        return awayUnder25;
    }

    public void setAwayUnder25(Integer awayUnder25) {
        this.awayUnder25 = awayUnder25;
    }

    public Integer getAwayUnder25Percentage() {
        return awayUnder25Percentage;
    }

    public void setAwayUnder25Percentage(Integer awayUnder25Percentage) {
        this.awayUnder25Percentage = awayUnder25Percentage;
    }

    public Integer getAwayUnder35() {
        return awayUnder35;
    }

    public void setAwayUnder35(Integer awayUnder35) {
        this.awayUnder35 = awayUnder35;
    }

    public Integer getAwayUnder35Percentage() {
        return awayUnder35Percentage;
    }

    public void setAwayUnder35Percentage(Integer awayUnder35Percentage) {
        this.awayUnder35Percentage = awayUnder35Percentage;
    }

    /**
     * The HT accessors are grouped by statistic and then by side, home, away then total, whereas
     * the blocks above and below are grouped by side first.
     */
    public Integer getHomeUnder05HTPercentage() {
        return homeUnder05HTPercentage;
    }

    public void setHomeUnder05HTPercentage(Integer homeUnder05HTPercentage) {
        this.homeUnder05HTPercentage = homeUnder05HTPercentage;
    }

    public Integer getAwayUnder05HTPercentage() {
        return awayUnder05HTPercentage;
    }

    public void setAwayUnder05HTPercentage(Integer awayUnder05HTPercentage) {
        this.awayUnder05HTPercentage = awayUnder05HTPercentage;
    }

    public Integer getTotalUnder05HTPercentage() {
        return totalUnder05HTPercentage;
    }

    public void setTotalUnder05HTPercentage(Integer totalUnder05HTPercentage) {
        this.totalUnder05HTPercentage = totalUnder05HTPercentage;
    }

    public Integer getHomeOver05HTPercentage() {
        return homeOver05HTPercentage;
    }

    public void setHomeOver05HTPercentage(Integer homeOver05HTPercentage) {
        this.homeOver05HTPercentage = homeOver05HTPercentage;
    }

    public Integer getAwayOver05HTPercentage() {
        return awayOver05HTPercentage;
    }

    public void setAwayOver05HTPercentage(Integer awayOver05HTPercentage) {
        this.awayOver05HTPercentage = awayOver05HTPercentage;
    }

    public Integer getTotalOver05HTPercentage() {
        return totalOver05HTPercentage;
    }

    public void setTotalOver05HTPercentage(Integer totalOver05HTPercentage) {
        this.totalOver05HTPercentage = totalOver05HTPercentage;
    }

    public Integer getHomeUnder15HTPercentage() {
        return homeUnder15HTPercentage;
    }

    public void setHomeUnder15HTPercentage(Integer homeUnder15HTPercentage) {
        this.homeUnder15HTPercentage = homeUnder15HTPercentage;
    }

    public Integer getAwayUnder15HTPercentage() {
        return awayUnder15HTPercentage;
    }

    public void setAwayUnder15HTPercentage(Integer awayUnder15HTPercentage) {
        this.awayUnder15HTPercentage = awayUnder15HTPercentage;
    }

    public Integer getTotalUnder15HTPercentage() {
        return totalUnder15HTPercentage;
    }

    public void setTotalUnder15HTPercentage(Integer totalUnder15HTPercentage) {
        this.totalUnder15HTPercentage = totalUnder15HTPercentage;
    }

    public Integer getHomeOver15HTPercentage() {
        return homeOver15HTPercentage;
    }

    public void setHomeOver15HTPercentage(Integer homeOver15HTPercentage) {
        this.homeOver15HTPercentage = homeOver15HTPercentage;
    }

    public Integer getAwayOver15HTPercentage() {
        return awayOver15HTPercentage;
    }

    public void setAwayOver15HTPercentage(Integer awayOver15HTPercentage) {
        this.awayOver15HTPercentage = awayOver15HTPercentage;
    }

    public Integer getTotalOver15HTPercentage() {
        return totalOver15HTPercentage;
    }

    public void setTotalOver15HTPercentage(Integer totalOver15HTPercentage) {
        this.totalOver15HTPercentage = totalOver15HTPercentage;
    }

    /**
     * The home accessors follow the same order as the away ones above, and each one touches only
     * its own home-prefixed field.
     */
    public Integer getHomeGG() {
        return homeGG;
    }

    public void setHomeGG(Integer homeGG) {
        this.homeGG = homeGG;
    }

    public Integer getHomeGGPercentage() {
        return homeGGPercentage;
    }

    public void setHomeGGPercentage(Integer homeGGPercentage) {
        this.homeGGPercentage = homeGGPercentage;
    }

    public Integer getHomeNG() {
        return homeNG;
    }

    public void setHomeNG(Integer homeNG) {
        this.homeNG = homeNG;
    }

    public Integer getHomeNGPercentage() {
        return homeNGPercentage;
    }

    public void setHomeNGPercentage(Integer homeNGPercentage) {
        this.homeNGPercentage = homeNGPercentage;
    }

    public Integer getHomeOver15() {
        return homeOver15;
    }

    public void setHomeOver15(Integer homeOver15) {
        this.homeOver15 = homeOver15;
    }

    public Integer getHomeOver15Percentage() {
        return homeOver15Percentage;
    }

    public void setHomeOver15Percentage(Integer homeOver15Percentage) {
        this.homeOver15Percentage = homeOver15Percentage;
    }

    public Integer getHomeOver25() {
        return homeOver25;
    }

    public void setHomeOver25(Integer homeOver25) {
        this.homeOver25 = homeOver25;
    }

    public Integer getHomeOver25Percentage() {
        return homeOver25Percentage;
    }

    public void setHomeOver25Percentage(Integer homeOver25Percentage) {
        this.homeOver25Percentage = homeOver25Percentage;
    }

    public Integer getHomeOver35() {
        return homeOver35;
    }

    public void setHomeOver35(Integer homeOver35) {
        this.homeOver35 = homeOver35;
    }

    public Integer getHomeOver35Percentage() {
        return homeOver35Percentage;
    }

    public void setHomeOver35Percentage(Integer homeOver35Percentage) {
        this.homeOver35Percentage = homeOver35Percentage;
    }

    public Integer getHomeUnder15() {
        return homeUnder15;
    }

    public void setHomeUnder15(Integer homeUnder15) {
        this.homeUnder15 = homeUnder15;
    }

    public Integer getHomeUnder15Percentage() {
        return homeUnder15Percentage;
    }

    public void setHomeUnder15Percentage(Integer homeUnder15Percentage) {
        this.homeUnder15Percentage = homeUnder15Percentage;
    }

    public Integer getHomeUnder25() {
        return homeUnder25;
    }

    public void setHomeUnder25(Integer homeUnder25) {
        this.homeUnder25 = homeUnder25;
    }

    public Integer getHomeUnder25Percentage() {
        return homeUnder25Percentage;
    }

    public void setHomeUnder25Percentage(Integer homeUnder25Percentage) {
        this.homeUnder25Percentage = homeUnder25Percentage;
    }

    public Integer getHomeUnder35() {
        return homeUnder35;
    }

    public void setHomeUnder35(Integer homeUnder35) {
        this.homeUnder35 = homeUnder35;
    }

    public Integer getHomeUnder35Percentage() {
        return homeUnder35Percentage;
    }

    public void setHomeUnder35Percentage(Integer homeUnder35Percentage) {
        this.homeUnder35Percentage = homeUnder35Percentage;
    }

    /**
     * Returns null when the JSON had no id. Boxed ids should be compared with equals, since ==
     * compares references and only gives matching results for values in the Integer cache range of
     * -128 to 127.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getNbAwayMatches() {
        return nbAwayMatches;
    }

    public void setNbAwayMatches(Integer nbAwayMatches) {
        this.nbAwayMatches = nbAwayMatches;
    }

    public Integer getNbHomeMatches() {
        return nbHomeMatches;
    }

    public void setNbHomeMatches(Integer nbHomeMatches) {
        this.nbHomeMatches = nbHomeMatches;
    }

    public Integer getNbMatches() {
        return nbMatches;
    }

    public void setNbMatches(Integer nbMatches) {
        this.nbMatches = nbMatches;
    }

    /**
     * Returns the same SeasonTeam reference the field holds, so any changes made through it are
     * visible in this object, and in anything else that shares the instance.
     */
    public SeasonTeam getTeam() {
        return team;
    }

    public void setTeam(SeasonTeam team) {
        this.team = team;
    }

    /**
     * Total accessors mirror the home and away ones and, like them, neither compute nor check
     * anything against the per-side values.
     */
    public Integer getTotalGG() {
        return totalGG;
    }

    public void setTotalGG(Integer totalGG) {
        this.totalGG = totalGG;
    }

    public Integer getTotalGGPercentage() {
        return totalGGPercentage;
    }

    public void setTotalGGPercentage(Integer totalGGPercentage) {
        this.totalGGPercentage = totalGGPercentage;
    }

    public Integer getTotalNG() {
        return totalNG;
    }

    public void setTotalNG(Integer totalNG) {
        this.totalNG = totalNG;
    }

    public Integer getTotalNGPercentage() {
        return totalNGPercentage;
    }

    public void setTotalNGPercentage(Integer totalNGPercentage) {
        this.totalNGPercentage = totalNGPercentage;
    }

    public Integer getTotalOver15() {
        return totalOver15;
    }

    public void setTotalOver15(Integer totalOver15) {
        this.totalOver15 = totalOver15;
    }

    public Integer getTotalOver15Percentage() {
        return totalOver15Percentage;
    }

    public void setTotalOver15Percentage(Integer totalOver15Percentage) {
        this.totalOver15Percentage = totalOver15Percentage;
    }

    public Integer getTotalOver25() {
        return totalOver25;
    }

    public void setTotalOver25(Integer totalOver25) {
        this.totalOver25 = totalOver25;
    }

    public Integer getTotalOver25Percentage() {
        return totalOver25Percentage;
    }

    public void setTotalOver25Percentage(Integer totalOver25Percentage) {
        this.totalOver25Percentage = totalOver25Percentage;
    }

    public Integer getTotalOver35() {
        return totalOver35;
    }

    public void setTotalOver35(Integer totalOver35) {
        this.totalOver35 = totalOver35;
    }

    public Integer getTotalOver35Percentage() {
        return totalOver35Percentage;
    }

    public void setTotalOver35Percentage(Integer totalOver35Percentage) {
        this.totalOver35Percentage = totalOver35Percentage;
    }

    public Integer getTotalUnder15() {
        return totalUnder15;
    }

    public void setTotalUnder15(Integer totalUnder15) {
        this.totalUnder15 = totalUnder15;
    }

    public Integer getTotalUnder15Percentage() {
        return totalUnder15Percentage;
    }

    public void setTotalUnder15Percentage(Integer totalUnder15Percentage) {
        this.totalUnder15Percentage = totalUnder15Percentage;
    }

    public Integer getTotalUnder25() {
        return totalUnder25;
    }

    public void setTotalUnder25(Integer totalUnder25) {
        this.totalUnder25 = totalUnder25;
    }

    public Integer getTotalUnder25Percentage() {
        return totalUnder25Percentage;
    }

    public void setTotalUnder25Percentage(Integer totalUnder25Percentage) {
        this.totalUnder25Percentage = totalUnder25Percentage;
    }

    public Integer getTotalUnder35() {
        return totalUnder35;
    }

    public void setTotalUnder35(Integer totalUnder35) {
        this.totalUnder35 = totalUnder35;
    }

    public Integer getTotalUnder35Percentage() {
        return totalUnder35Percentage;
    }

    public void setTotalUnder35Percentage(Integer totalUnder35Percentage) {
        this.totalUnder35Percentage = totalUnder35Percentage;
    }

    /**
     * The 05 accessors sit apart at the end of the class; they come in home, away and total sets
     * for Under and then Over, each backed only by a percentage field.
     */
    public Integer getHomeUnder05Percentage() {
        return homeUnder05Percentage;
    }

    public void setHomeUnder05Percentage(Integer homeUnder05Percentage) {
        this.homeUnder05Percentage = homeUnder05Percentage;
    }

    public Integer getAwayUnder05Percentage() {
        return awayUnder05Percentage;
    }

    public void setAwayUnder05Percentage(Integer awayUnder05Percentage) {
        this.awayUnder05Percentage = awayUnder05Percentage;
    }

    public Integer getTotalUnder05Percentage() {
        return totalUnder05Percentage;
    }

    public void setTotalUnder05Percentage(Integer totalUnder05Percentage) {
        this.totalUnder05Percentage = totalUnder05Percentage;
    }

    public Integer getHomeOver05Percentage() {
        return homeOver05Percentage;
    }

    public void setHomeOver05Percentage(Integer homeOver05Percentage) {
        this.homeOver05Percentage = homeOver05Percentage;
    }

    public Integer getAwayOver05Percentage() {
        return awayOver05Percentage;
    }

    public void setAwayOver05Percentage(Integer awayOver05Percentage) {
        this.awayOver05Percentage = awayOver05Percentage;
    }

    public Integer getTotalOver05Percentage() {
        return totalOver05Percentage;
    }

    public void setTotalOver05Percentage(Integer totalOver05Percentage) {
        this.totalOver05Percentage = totalOver05Percentage;
    }

    /**
     * Static helper that returns -1 when value is null and otherwise returns value itself. For
     * example, getValueAsInt(getHomeGG()) gives -1 when homeGG was absent from the JSON and 4 when
     * it was 4. A stored -1 and a missing value produce the same result, so callers cannot tell
     * the two apart from the return value alone.
     */
    public static Integer getValueAsInt(Integer value) {
        // Autoboxing -1 goes through Integer.valueOf, and -1 lies in the cached range, so each
        // null input gets the same Integer instance back.
        Integer defaultValue = -1;

        if (value == null)
            return defaultValue;
        else
            return value;
    }
}
