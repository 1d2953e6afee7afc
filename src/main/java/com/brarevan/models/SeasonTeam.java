/*
 * Holds one team's season figures as Gson decodes them from a JSON object: an id, name, short code
 * and logo path, plus many integer percentages, integer totals and double means. Gson fills the
 * private fields by reflection through the implicit no-argument constructor, matching each JSON
 * key to the field whose @SerializedName has the same text, so the getters and setters are not
 * used while decoding. The rest of the program uses them to read or replace one field at a time.
 * Every field is a boxed type, so a key absent from the JSON leaves its field null, and nothing
 * here checks ranges, links between fields or completeness.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a new SeasonTeam()
 * returns null from every getter until Gson or the setters assign values. No equals, hashCode or
 * toString is defined, so two instances with identical figures compare unequal and print as
 * identity strings.
 */
public class SeasonTeam {
    @SerializedName("cleanSheetPercentage")
    @Expose
    private Integer cleanSheetPercentage;
    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Kept exactly as the JSON string; nothing here resolves, checks or normalizes it, and an
     * absent key or an explicit JSON null both leave it null.
     */
    @SerializedName("logoPath")
    @Expose
    private String logoPath;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Integer fields go through Gson's int reader: 72 or 72.0 decodes to 72, but a fractional
     * value such as 72.5 fails the whole parse with JsonSyntaxException rather than being rounded.
     */
    @SerializedName("over15Percentage")
    @Expose
    private Integer over15Percentage;
    @SerializedName("over25Percentage")
    @Expose
    private Integer over25Percentage;
    @SerializedName("over35Percentage")
    @Expose
    private Integer over35Percentage;
    /**
     * A plain string with no length or format check, so an empty string or any text is stored as
     * sent.
     */
    @SerializedName("shortCode")
    @Expose
    private String shortCode;
    @SerializedName("total12Percentage")
    @Expose
    private Integer total12Percentage;
    @SerializedName("total1xPercentage")
    @Expose
    private Integer total1xPercentage;
    @SerializedName("totalAwayGGPercentage")
    @Expose
    private Integer totalAwayGGPercentage;
    @SerializedName("totalAwayNGPercentage")
    @Expose
    private Integer totalAwayNGPercentage;
    @SerializedName("totalAwayOver25Percentage")
    @Expose
    private Integer totalAwayOver25Percentage;
    @SerializedName("totalAwayUnder25Percentage")
    @Expose
    private Integer totalAwayUnder25Percentage;
    /**
     * Holds an integer total while the matching MeanLatest field holds a Double. The two are
     * decoded separately and the class never derives one from the other, so a total of 7 beside a
     * mean of 1.4 is stored as sent.
     */
    @SerializedName("totalConcededGolsLatestLocalMatches")
    @Expose
    private Integer totalConcededGolsLatestLocalMatches;
    @SerializedName("totalConcededGolsLatestMatches")
    @Expose
    private Integer totalConcededGolsLatestMatches;
    @SerializedName("totalConcededGolsLatestMatchesHT")
    @Expose
    private Integer totalConcededGolsLatestMatchesHT;
    @SerializedName("totalConcededGolsLatestVisitorMatches")
    @Expose
    private Integer totalConcededGolsLatestVisitorMatches;
    /**
     * Double fields accept any JSON number, integral or fractional: 1 and 1.4 both decode, the
     * first as 1.0. Unlike the Integer fields beside them, they never fail on a fraction.
     */
    @SerializedName("totalConcededGolsMeanLatestLocalMatches")
    @Expose
    private Double totalConcededGolsMeanLatestLocalMatches;
    @SerializedName("totalConcededGolsMeanLatestMatches")
    @Expose
    private Double totalConcededGolsMeanLatestMatches;
    @SerializedName("totalConcededGolsMeanLatestMatchesHT")
    @Expose
    private Double totalConcededGolsMeanLatestMatchesHT;
    @SerializedName("totalConcededGolsMeanLatestVisitorMatches")
    @Expose
    private Double totalConcededGolsMeanLatestVisitorMatches;
    @SerializedName("totalDrawGGPercentage")
    @Expose
    private Integer totalDrawGGPercentage;
    @SerializedName("totalDrawNGPercentage")
    @Expose
    private Integer totalDrawNGPercentage;
    @SerializedName("totalDrawOver25Percentage")
    @Expose
    private Integer totalDrawOver25Percentage;
    /**
     * No sum rule links totalWinPercentage, totalDrawPercentage and totalLostPercentage; values of
     * 50, 30 and 30, which total 110, are held and returned unchanged.
     */
    @SerializedName("totalDrawPercentage")
    @Expose
    private Integer totalDrawPercentage;
    @SerializedName("totalDrawUnder25Percentage")
    @Expose
    private Integer totalDrawUnder25Percentage;
    @SerializedName("totalGGPercentage")
    @Expose
    private Integer totalGGPercentage;
    /**
     * totalGols01Percentage, totalGols23Percentage and totalGols4PlusPercentage are independent
     * fields, and no check makes them add up to any total.
     */
    @SerializedName("totalGols01Percentage")
    @Expose
    private Integer totalGols01Percentage;
    @SerializedName("totalGols23Percentage")
    @Expose
    private Integer totalGols23Percentage;
    @SerializedName("totalGols4PlusPercentage")
    @Expose
    private Integer totalGols4PlusPercentage;
    @SerializedName("totalGolsLatestLocalMatches")
    @Expose
    private Integer totalGolsLatestLocalMatches;
    @SerializedName("totalGolsLatestMatches")
    @Expose
    private Integer totalGolsLatestMatches;
    @SerializedName("totalGolsLatestMatchesHT")
    @Expose
    private Integer totalGolsLatestMatchesHT;
    @SerializedName("totalGolsLatestVisitorMatches")
    @Expose
    private Integer totalGolsLatestVisitorMatches;
    @SerializedName("totalGolsMeanLatestLocalMatches")
    @Expose
    private Double totalGolsMeanLatestLocalMatches;
    @SerializedName("totalGolsMeanLatestMatches")
    @Expose
    private Double totalGolsMeanLatestMatches;
    @SerializedName("totalGolsMeanLatestMatchesHT")
    @Expose
    private Double totalGolsMeanLatestMatchesHT;
    @SerializedName("totalGolsMeanLatestVisitorMatches")
    @Expose
    private Double totalGolsMeanLatestVisitorMatches;
    @SerializedName("totalHomeGGPercentage")
    @Expose
    private Integer totalHomeGGPercentage;
    @SerializedName("totalHomeNGPercentage")
    @Expose
    private Integer totalHomeNGPercentage;
    @SerializedName("totalHomeOver25Percentage")
    @Expose
    private Integer totalHomeOver25Percentage;
    @SerializedName("totalHomeUnder25Percentage")
    @Expose
    private Integer totalHomeUnder25Percentage;
    @SerializedName("totalLostPercentage")
    @Expose
    private Integer totalLostPercentage;
    @SerializedName("totalNGPercentage")
    @Expose
    private Integer totalNGPercentage;
    @SerializedName("totalWinPercentage")
    @Expose
    private Integer totalWinPercentage;
    @SerializedName("totalx2Percentage")
    @Expose
    private Integer totalx2Percentage;
    @SerializedName("under15Percentage")
    @Expose
    private Integer under15Percentage;
    /**
     * over25Percentage and under25Percentage are separate values with no enforced link, so a pair
     * such as 60 and 30 is stored without complaint.
     */
    @SerializedName("under25Percentage")
    @Expose
    private Integer under25Percentage;
    @SerializedName("under35Percentage")
    @Expose
    private Integer under35Percentage;

    /**
     * 
     * @return
     *     The cleanSheetPercentage
     */
    public Integer getCleanSheetPercentage() {
        // Returns the stored reference, which is null when the key was absent or null in the JSON.
        // Unboxing it, as in int p = team.getCleanSheetPercentage(), then throws
        // NullPointerException, so a caller that needs a primitive must test for null first.
        return cleanSheetPercentage;
    }

    /**
     * 
     * @param cleanSheetPercentage
     *     The cleanSheetPercentage
     */
    public void setCleanSheetPercentage(Integer cleanSheetPercentage) {
        // Accepts null and any integer, including negatives or values above 100, and replaces the
        // field without checks. With default Gson settings a null field is left out of serialized
        // JSON unless serializeNulls() was set on the builder.
        this.cleanSheetPercentage = cleanSheetPercentage;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Long getId() {
        // Because the result is a Long, comparing two ids with == tests object identity, which is
        // reliable only inside the boxed cache of -128 to 127. Use equals or compare longValue()
        // so that ids like 3000000000 match.
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Long id) {
        // Nothing ties the id to the other fields, so changing it after decoding keeps every
        // figure in place under the new identifier.
        this.id = id;
    }

    /**
     * 
     * @return
     *     The logoPath
     */
    public String getLogoPath() {
        return logoPath;
    }

    /**
     * 
     * @param logoPath
     *     The logoPath
     */
    public void setLogoPath(String logoPath) {
        this.logoPath = logoPath;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        // Null when the JSON had no "name" key; callers that concatenate or compare it should
        // expect that.
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The over15Percentage
     */
    public Integer getOver15Percentage() {
        return over15Percentage;
    }

    /**
     * 
     * @param over15Percentage
     *     The over15Percentage
     */
    public void setOver15Percentage(Integer over15Percentage) {
        this.over15Percentage = over15Percentage;
    }

    /**
     * 
     * @return
     *     The over25Percentage
     */
    public Integer getOver25Percentage() {
        // Returns whatever Gson decoded or a setter last stored; no value is derived from the
        // under or other over fields at read time.
        return over25Percentage;
    }

    /**
     * 
     * @param over25Percentage
     *     The over25Percentage
     */
    public void setOver25Percentage(Integer over25Percentage) {
        this.over25Percentage = over25Percentage;
    }

    /**
     * 
     * @return
     *     The over35Percentage
     */
    public Integer getOver35Percentage() {
        return over35Percentage;
    }

    /**
     * 
     * @param over35Percentage
     *     The over35Percentage
     */
    public void setOver35Percentage(Integer over35Percentage) {
        this.over35Percentage = over35Percentage;
    }

    /**
     * 
     * @return
     *     The shortCode
     */
    public String getShortCode() {
        return shortCode;
    }

    /**
     * 
     * @param shortCode
     *     The shortCode
     */
    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    /**
     * 
     * @return
     *     The total12Percentage
     */
    public Integer getTotal12Percentage() {
        return total12Percentage;
    }

    /**
     * 
     * @param total12Percentage
     *     The total12Percentage
     */
    public void setTotal12Percentage(Integer total12Percentage) {
        this.total12Percentage = total12Percentage;
    }

    /**
     * 
     * @return
     *     The total1xPercentage
     */
    public Integer getTotal1xPercentage() {
        // Returned exactly as stored; this class does not compute it from totalWinPercentage,
        // totalDrawPercentage or any other field.
        return total1xPercentage;
    }

    /**
     * 
     * @param total1xPercentage
     *     The total1xPercentage
     */
    public void setTotal1xPercentage(Integer total1xPercentage) {
        this.total1xPercentage = total1xPercentage;
    }

    /**
     * 
     * @return
     *     The totalAwayGGPercentage
     */
    public Integer getTotalAwayGGPercentage() {
        return totalAwayGGPercentage;
    }

    /**
     * 
     * @param totalAwayGGPercentage
     *     The totalAwayGGPercentage
     */
    public void setTotalAwayGGPercentage(Integer totalAwayGGPercentage) {
        this.totalAwayGGPercentage = totalAwayGGPercentage;
    }

    /**
     * 
     * @return
     *     The totalAwayNGPercentage
     */
    public Integer getTotalAwayNGPercentage() {
        return totalAwayNGPercentage;
    }

    /**
     * 
     * @param totalAwayNGPercentage
     *     The totalAwayNGPercentage
     */
    public void setTotalAwayNGPercentage(Integer totalAwayNGPercentage) {
        this.totalAwayNGPercentage = totalAwayNGPercentage;
    }

    /**
     * 
     * @return
     *     The totalAwayOver25Percentage
     */
    public Integer getTotalAwayOver25Percentage() {
        return totalAwayOver25Percentage;
    }

    /**
     * 
     * @param totalAwayOver25Percentage
     *     The totalAwayOver25Percentage
     */
    public void setTotalAwayOver25Percentage(Integer totalAwayOver25Percentage) {
        this.totalAwayOver25Percentage = totalAwayOver25Percentage;
    }

    /**
     * 
     * @return
     *     The totalAwayUnder25Percentage
     */
    public Integer getTotalAwayUnder25Percentage() {
        return totalAwayUnder25Percentage;
    }

    /**
     * 
     * @param totalAwayUnder25Percentage
     *     The totalAwayUnder25Percentage
     */
    public void setTotalAwayUnder25Percentage(Integer totalAwayUnder25Percentage) {
        this.totalAwayUnder25Percentage = totalAwayUnder25Percentage;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsLatestLocalMatches
     */
    public Integer getTotalConcededGolsLatestLocalMatches() {
        // Returned as stored; the class does not derive it from
        // totalConcededGolsMeanLatestLocalMatches or the reverse, so callers must not assume the
        // two agree.
        return totalConcededGolsLatestLocalMatches;
    }

    /**
     * 
     * @param totalConcededGolsLatestLocalMatches
     *     The totalConcededGolsLatestLocalMatches
     */
    public void setTotalConcededGolsLatestLocalMatches(Integer totalConcededGolsLatestLocalMatches) {
        this.totalConcededGolsLatestLocalMatches = totalConcededGolsLatestLocalMatches;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsLatestMatches
     */
    public Integer getTotalConcededGolsLatestMatches() {
        return totalConcededGolsLatestMatches;
    }

    /**
     * 
     * @param totalConcededGolsLatestMatches
     *     The totalConcededGolsLatestMatches
     */
    public void setTotalConcededGolsLatestMatches(Integer totalConcededGolsLatestMatches) {
        this.totalConcededGolsLatestMatches = totalConcededGolsLatestMatches;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsLatestMatchesHT
     */
    public Integer getTotalConcededGolsLatestMatchesHT() {
        return totalConcededGolsLatestMatchesHT;
    }

    /**
     * 
     * @param totalConcededGolsLatestMatchesHT
     *     The totalConcededGolsLatestMatchesHT
     */
    public void setTotalConcededGolsLatestMatchesHT(Integer totalConcededGolsLatestMatchesHT) {
        this.totalConcededGolsLatestMatchesHT = totalConcededGolsLatestMatchesHT;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsLatestVisitorMatches
     */
    public Integer getTotalConcededGolsLatestVisitorMatches() {
        return totalConcededGolsLatestVisitorMatches;
    }

    /**
     * 
     * @param totalConcededGolsLatestVisitorMatches
     *     The totalConcededGolsLatestVisitorMatches
     */
    public void setTotalConcededGolsLatestVisitorMatches(Integer totalConcededGolsLatestVisitorMatches) {
        this.totalConcededGolsLatestVisitorMatches = totalConcededGolsLatestVisitorMatches;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsMeanLatestLocalMatches
     */
    public Double getTotalConcededGolsMeanLatestLocalMatches() {
        return totalConcededGolsMeanLatestLocalMatches;
    }

    /**
     * 
     * @param totalConcededGolsMeanLatestLocalMatches
     *     The totalConcededGolsMeanLatestLocalMatches
     */
    public void setTotalConcededGolsMeanLatestLocalMatches(Double totalConcededGolsMeanLatestLocalMatches) {
        this.totalConcededGolsMeanLatestLocalMatches = totalConcededGolsMeanLatestLocalMatches;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsMeanLatestMatches
     */
    public Double getTotalConcededGolsMeanLatestMatches() {
        // A value decoded from a JSON integral number such as 2 comes back as 2.0. Null means the
        // key was absent, and comparing two Double results with == tests identity, not value.
        return totalConcededGolsMeanLatestMatches;
    }

    /**
     * 
     * @param totalConcededGolsMeanLatestMatches
     *     The totalConcededGolsMeanLatestMatches
     */
    public void setTotalConcededGolsMeanLatestMatches(Double totalConcededGolsMeanLatestMatches) {
        this.totalConcededGolsMeanLatestMatches = totalConcededGolsMeanLatestMatches;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsMeanLatestMatchesHT
     */
    public Double getTotalConcededGolsMeanLatestMatchesHT() {
        return totalConcededGolsMeanLatestMatchesHT;
    }

    /**
     * 
     * @param totalConcededGolsMeanLatestMatchesHT
     *     The totalConcededGolsMeanLatestMatchesHT
     */
    public void setTotalConcededGolsMeanLatestMatchesHT(Double totalConcededGolsMeanLatestMatchesHT) {
        this.totalConcededGolsMeanLatestMatchesHT = totalConcededGolsMeanLatestMatchesHT;
    }

    /**
     * 
     * @return
     *     The totalConcededGolsMeanLatestVisitorMatches
     */
    public Double getTotalConcededGolsMeanLatestVisitorMatches() {
        return totalConcededGolsMeanLatestVisitorMatches;
    }

    /**
     * 
     * @param totalConcededGolsMeanLatestVisitorMatches
     *     The totalConcededGolsMeanLatestVisitorMatches
     */
    public void setTotalConcededGolsMeanLatestVisitorMatches(Double totalConcededGolsMeanLatestVisitorMatches) {
        // Like every setter here it writes one field and touches nothing else, so updating a mean
        // leaves its matching integer total at its old value.
        this.totalConcededGolsMeanLatestVisitorMatches = totalConcededGolsMeanLatestVisitorMatches;
    }

    /**
     * 
     * @return
     *     The totalDrawGGPercentage
     */
    public Integer getTotalDrawGGPercentage() {
        return totalDrawGGPercentage;
    }

    /**
     * 
     * @param totalDrawGGPercentage
     *     The totalDrawGGPercentage
     */
    public void setTotalDrawGGPercentage(Integer totalDrawGGPercentage) {
        this.totalDrawGGPercentage = totalDrawGGPercentage;
    }

    /**
     * 
     * @return
     *     The totalDrawNGPercentage
     */
    public Integer getTotalDrawNGPercentage() {
        return totalDrawNGPercentage;
    }

    /**
     * 
     * @param totalDrawNGPercentage
     *     The totalDrawNGPercentage
     */
    public void setTotalDrawNGPercentage(Integer totalDrawNGPercentage) {
        this.totalDrawNGPercentage = totalDrawNGPercentage;
    }

    /**
     * 
     * @return
     *     The totalDrawOver25Percentage
     */
    public Integer getTotalDrawOver25Percentage() {
        return totalDrawOver25Percentage;
    }

    /**
     * 
     * @param totalDrawOver25Percentage
     *     The totalDrawOver25Percentage
     */
    public void setTotalDrawOver25Percentage(Integer totalDrawOver25Percentage) {
        this.totalDrawOver25Percentage = totalDrawOver25Percentage;
    }

    /**
     * 
     * @return
     *     The totalDrawPercentage
     */
    public Integer getTotalDrawPercentage() {
        // Returns the stored figure, or null for an absent key, so code that adds it to win and
        // loss figures should check each for null before unboxing.
        return totalDrawPercentage;
    }

    /**
     * 
     * @param totalDrawPercentage
     *     The totalDrawPercentage
     */
    public void setTotalDrawPercentage(Integer totalDrawPercentage) {
        this.totalDrawPercentage = totalDrawPercentage;
    }

    /**
     * 
     * @return
     *     The totalDrawUnder25Percentage
     */
    public Integer getTotalDrawUnder25Percentage() {
        return totalDrawUnder25Percentage;
    }

    /**
     * 
     * @param totalDrawUnder25Percentage
     *     The totalDrawUnder25Percentage
     */
    public void setTotalDrawUnder25Percentage(Integer totalDrawUnder25Percentage) {
        this.totalDrawUnder25Percentage = totalDrawUnder25Percentage;
    }

    /**
     * 
     * @return
     *     The totalGGPercentage
     */
    public Integer getTotalGGPercentage() {
        return totalGGPercentage;
    }

    /**
     * 
     * @param totalGGPercentage
     *     The totalGGPercentage
     */
    public void setTotalGGPercentage(Integer totalGGPercentage) {
        // Fields are plain, non-volatile and unsynchronized, so a value set on one thread is not
        // guaranteed visible to a getter on another thread without outside synchronization.
        this.totalGGPercentage = totalGGPercentage;
    }

    /**
     * 
     * @return
     *     The totalGols01Percentage
     */
    public Integer getTotalGols01Percentage() {
        return totalGols01Percentage;
    }

    /**
     * 
     * @param totalGols01Percentage
     *     The totalGols01Percentage
     */
    public void setTotalGols01Percentage(Integer totalGols01Percentage) {
        this.totalGols01Percentage = totalGols01Percentage;
    }

    /**
     * 
     * @return
     *     The totalGols23Percentage
     */
    public Integer getTotalGols23Percentage() {
        return totalGols23Percentage;
    }

    /**
     * 
     * @param totalGols23Percentage
     *     The totalGols23Percentage
     */
    public void setTotalGols23Percentage(Integer totalGols23Percentage) {
        this.totalGols23Percentage = totalGols23Percentage;
    }

    /**
     * 
     * @return
     *     The totalGols4PlusPercentage
     */
    public Integer getTotalGols4PlusPercentage() {
        return totalGols4PlusPercentage;
    }

    /**
     * 
     * @param totalGols4PlusPercentage
     *     The totalGols4PlusPercentage
     */
    public void setTotalGols4PlusPercentage(Integer totalGols4PlusPercentage) {
        this.totalGols4PlusPercentage = totalGols4PlusPercentage;
    }

    /**
     * 
     * @return
     *     The totalGolsLatestLocalMatches
     */
    public Integer getTotalGolsLatestLocalMatches() {
        return totalGolsLatestLocalMatches;
    }

    /**
     * 
     * @param totalGolsLatestLocalMatches
     *     The totalGolsLatestLocalMatches
     */
    public void setTotalGolsLatestLocalMatches(Integer totalGolsLatestLocalMatches) {
        this.totalGolsLatestLocalMatches = totalGolsLatestLocalMatches;
    }

    /**
     * 
     * @return
     *     The totalGolsLatestMatches
     */
    public Integer getTotalGolsLatestMatches() {
        // This total comes straight from the JSON. Totals such as 14 here and 9 in
        // totalConcededGolsLatestMatches are independent, and no difference or ratio is computed
        // by this class.
        return totalGolsLatestMatches;
    }

    /**
     * 
     * @param totalGolsLatestMatches
     *     The totalGolsLatestMatches
     */
    public void setTotalGolsLatestMatches(Integer totalGolsLatestMatches) {
        this.totalGolsLatestMatches = totalGolsLatestMatches;
    }

    /**
     * 
     * @return
     *     The totalGolsLatestMatchesHT
     */
    public Integer getTotalGolsLatestMatchesHT() {
        return totalGolsLatestMatchesHT;
    }

    /**
     * 
     * @param totalGolsLatestMatchesHT
     *     The totalGolsLatestMatchesHT
     */
    public void setTotalGolsLatestMatchesHT(Integer totalGolsLatestMatchesHT) {
        this.totalGolsLatestMatchesHT = totalGolsLatestMatchesHT;
    }

    /**
     * 
     * @return
     *     The totalGolsLatestVisitorMatches
     */
    public Integer getTotalGolsLatestVisitorMatches() {
        return totalGolsLatestVisitorMatches;
    }

    /**
     * 
     * @param totalGolsLatestVisitorMatches
     *     The totalGolsLatestVisitorMatches
     */
    public void setTotalGolsLatestVisitorMatches(Integer totalGolsLatestVisitorMatches) {
        this.totalGolsLatestVisitorMatches = totalGolsLatestVisitorMatches;
    }

    /**
     * 
     * @return
     *     The totalGolsMeanLatestLocalMatches
     */
    public Double getTotalGolsMeanLatestLocalMatches() {
        return totalGolsMeanLatestLocalMatches;
    }

    /**
     * 
     * @param totalGolsMeanLatestLocalMatches
     *     The totalGolsMeanLatestLocalMatches
     */
    public void setTotalGolsMeanLatestLocalMatches(Double totalGolsMeanLatestLocalMatches) {
        this.totalGolsMeanLatestLocalMatches = totalGolsMeanLatestLocalMatches;
    }

    /**
     * 
     * @return
     *     The totalGolsMeanLatestMatches
     */
    public Double getTotalGolsMeanLatestMatches() {
        return totalGolsMeanLatestMatches;
    }

    /**
     * 
     * @param totalGolsMeanLatestMatches
     *     The totalGolsMeanLatestMatches
     */
    public void setTotalGolsMeanLatestMatches(Double totalGolsMeanLatestMatches) {
        this.totalGolsMeanLatestMatches = totalGolsMeanLatestMatches;
    }

    /**
     * 
     * @return
     *     The totalGolsMeanLatestMatchesHT
     */
    public Double getTotalGolsMeanLatestMatchesHT() {
        return totalGolsMeanLatestMatchesHT;
    }

    /**
     * 
     * @param totalGolsMeanLatestMatchesHT
     *     The totalGolsMeanLatestMatchesHT
     */
    public void setTotalGolsMeanLatestMatchesHT(Double totalGolsMeanLatestMatchesHT) {
        this.totalGolsMeanLatestMatchesHT = totalGolsMeanLatestMatchesHT;
    }

    /**
     * 
     * @return
     *     The totalGolsMeanLatestVisitorMatches
     */
    public Double getTotalGolsMeanLatestVisitorMatches() {
        // Null when the key was absent. Arithmetic on the unboxed value, such as
        // getTotalGolsMeanLatestVisitorMatches() * 2, then throws NullPointerException rather than
        // yielding NaN.
        return totalGolsMeanLatestVisitorMatches;
    }

    /**
     * 
     * @param totalGolsMeanLatestVisitorMatches
     *     The totalGolsMeanLatestVisitorMatches
     */
    public void setTotalGolsMeanLatestVisitorMatches(Double totalGolsMeanLatestVisitorMatches) {
        this.totalGolsMeanLatestVisitorMatches = totalGolsMeanLatestVisitorMatches;
    }

    /**
     * 
     * @return
     *     The totalHomeGGPercentage
     */
    public Integer getTotalHomeGGPercentage() {
        return totalHomeGGPercentage;
    }

    /**
     * 
     * @param totalHomeGGPercentage
     *     The totalHomeGGPercentage
     */
    public void setTotalHomeGGPercentage(Integer totalHomeGGPercentage) {
        this.totalHomeGGPercentage = totalHomeGGPercentage;
    }

    /**
     * 
     * @return
     *     The totalHomeNGPercentage
     */
    public Integer getTotalHomeNGPercentage() {
        return totalHomeNGPercentage;
    }

    /**
     * 
     * @param totalHomeNGPercentage
     *     The totalHomeNGPercentage
     */
    public void setTotalHomeNGPercentage(Integer totalHomeNGPercentage) {
        this.totalHomeNGPercentage = totalHomeNGPercentage;
    }

    /**
     * 
     * @return
     *     The totalHomeOver25Percentage
     */
    public Integer getTotalHomeOver25Percentage() {
        return totalHomeOver25Percentage;
    }

    /**
     * 
     * @param totalHomeOver25Percentage
     *     The totalHomeOver25Percentage
     */
    public void setTotalHomeOver25Percentage(Integer totalHomeOver25Percentage) {
        this.totalHomeOver25Percentage = totalHomeOver25Percentage;
    }

    /**
     * 
     * @return
     *     The totalHomeUnder25Percentage
     */
    public Integer getTotalHomeUnder25Percentage() {
        return totalHomeUnder25Percentage;
    }

    /**
     * 
     * @param totalHomeUnder25Percentage
     *     The totalHomeUnder25Percentage
     */
    public void setTotalHomeUnder25Percentage(Integer totalHomeUnder25Percentage) {
        this.totalHomeUnder25Percentage = totalHomeUnder25Percentage;
    }

    /**
     * 
     * @return
     *     The totalLostPercentage
     */
    public Integer getTotalLostPercentage() {
        // Returned as stored; a null here does not imply zero, since the class never fills absent
        // figures with defaults.
        return totalLostPercentage;
    }

    /**
     * 
     * @param totalLostPercentage
     *     The totalLostPercentage
     */
    public void setTotalLostPercentage(Integer totalLostPercentage) {
        this.totalLostPercentage = totalLostPercentage;
    }

    /**
     * 
     * @return
     *     The totalNGPercentage
     */
    public Integer getTotalNGPercentage() {
        return totalNGPercentage;
    }

    /**
     * 
     * @param totalNGPercentage
     *     The totalNGPercentage
     */
    public void setTotalNGPercentage(Integer totalNGPercentage) {
        this.totalNGPercentage = totalNGPercentage;
    }

    /**
     * 
     * @return
     *     The totalWinPercentage
     */
    public Integer getTotalWinPercentage() {
        // Win, draw and loss figures are read separately, so a caller checking that they total 100
        // must do the addition and null checks itself.
        return totalWinPercentage;
    }

    /**
     * 
     * @param totalWinPercentage
     *     The totalWinPercentage
     */
    public void setTotalWinPercentage(Integer totalWinPercentage) {
        this.totalWinPercentage = totalWinPercentage;
    }

    /**
     * 
     * @return
     *     The totalx2Percentage
     */
    public Integer getTotalx2Percentage() {
        return totalx2Percentage;
    }

    /**
     * 
     * @param totalx2Percentage
     *     The totalx2Percentage
     */
    public void setTotalx2Percentage(Integer totalx2Percentage) {
        // Stored as given with no range check, replacing any value Gson decoded earlier.
        this.totalx2Percentage = totalx2Percentage;
    }

    /**
     * 
     * @return
     *     The under15Percentage
     */
    public Integer getUnder15Percentage() {
        // Returned as stored; under15Percentage and over15Percentage are independent, so nothing
        // guarantees they add up to 100.
        return under15Percentage;
    }

    /**
     * 
     * @param under15Percentage
     *     The under15Percentage
     */
    public void setUnder15Percentage(Integer under15Percentage) {
        this.under15Percentage = under15Percentage;
    }

    /**
     * 
     * @return
     *     The under25Percentage
     */
    public Integer getUnder25Percentage() {
        return under25Percentage;
    }

    /**
     * 
     * @param under25Percentage
     *     The under25Percentage
     */
    public void setUnder25Percentage(Integer under25Percentage) {
        this.under25Percentage = under25Percentage;
    }

    /**
     * 
     * @return
     *     The under35Percentage
     */
    public Integer getUnder35Percentage() {
        // Reads the last field in declaration order, which has no effect on decoding, since Gson
        // matches keys by name and not by position in the JSON object.
        return under35Percentage;
    }

    /**
     * 
     * @param under35Percentage
     *     The under35Percentage
     */
    public void setUnder35Percentage(Integer under35Percentage) {
        // A partial update through setters, such as changing only this field, leaves every other
        // field at whatever Gson decoded or earlier setters stored, because no method here resets
        // or recomputes other fields.
        this.under35Percentage = under35Percentage;
    }
}
