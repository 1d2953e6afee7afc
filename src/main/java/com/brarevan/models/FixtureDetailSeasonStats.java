/*
 * Holds one flat record of season statistics that Gson reads from and writes to JSON. Each private
 * field carries a @SerializedName key, and Gson matches that key against the member names of the
 * JSON object. The @Expose marker only matters when the Gson instance was built with
 * excludeFieldsWithoutExposeAnnotation. Gson creates the object through the implicit no-argument
 * constructor and writes the fields directly by reflection, so the setters below are not on the
 * parsing path. Data then leaves unchanged through the getters. No method reads any other field,
 * so no call order is required and nothing in the class is derived or kept consistent.
 */
package com.brarevan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java object streams, and every field type
 * here, Integer or Double, is itself serializable. No serialVersionUID is declared, so the runtime
 * computes one from the shape of the class. Adding, removing or retyping any field changes that
 * value, and instances serialized before the change then fail to deserialize with
 * InvalidClassException. All fields are boxed rather than int or double, so a key missing from the
 * JSON, or sent as JSON null, leaves the field null instead of zero.
 */
public class FixtureDetailSeasonStats implements Serializable {
    /**
     * The six average fields are Double, so Gson accepts both fractional and whole JSON numbers
     * here: 1.75 is stored as 1.75, and 2 is stored as 2.0. Nothing in the class computes these
     * averages from the totals further down. avgTotalGoals therefore keeps whatever the JSON or a
     * setter supplied, even after totalGoals or nbMatches is changed.
     */
    @SerializedName("avgTotalAwayConcededGoals")
    @Expose
    private Double avgTotalAwayConcededGoals;
    @SerializedName("avgTotalAwayGoals")
    @Expose
    private Double avgTotalAwayGoals;
    @SerializedName("avgTotalConcededGoals")
    @Expose
    private Double avgTotalConcededGoals;
    @SerializedName("avgTotalGoals")
    @Expose
    private Double avgTotalGoals;
    /**
     * The home averages are separate keys from the away averages above and from the overall
     * averages. The class never combines them, so avgTotalGoals is not checked against
     * avgTotalHomeGoals and avgTotalAwayGoals and may disagree with both.
     */
    @SerializedName("avgTotalHomeConcededGoals")
    @Expose
    private Double avgTotalHomeConcededGoals;
    @SerializedName("avgTotalHomeGoals")
    @Expose
    private Double avgTotalHomeGoals;
    /**
     * The away GG and NG counts are Integer. Gson reads an Integer through JsonReader.nextInt,
     * which accepts a number only if it has no fractional part and fits in 32 bits. So 7 and 7.0
     * both store 7, while 7.5 or 3000000000 aborts the whole parse with a JsonSyntaxException, not
     * just this one field.
     */
    @SerializedName("awayGG")
    @Expose
    private Integer awayGG;
    @SerializedName("awayGG1stHalf")
    @Expose
    private Integer awayGG1stHalf;
    /**
     * The half-based away percentages are Integer, but the full-match awayGGPercentage below is
     * Double. A payload that sends 33.3 here makes the parse fail, while the same number in
     * awayGGPercentage loads. Changing either type changes which inputs load and what the getter
     * hands to callers.
     */
    @SerializedName("awayGG1stHalfPercentage")
    @Expose
    private Integer awayGG1stHalfPercentage;
    @SerializedName("awayGG2ndtHalf")
    @Expose
    private Integer awayGG2ndtHalf;
    @SerializedName("awayGG2ndtHalfPercentage")
    @Expose
    private Integer awayGG2ndtHalfPercentage;
    @SerializedName("awayGGPercentage")
    @Expose
    private Double awayGGPercentage;
    /**
     * The NG fields mirror the GG block key for key, with the same split of Integer for halves and
     * Double for the full match. The class keeps no relation between the two blocks, so awayGG
     * plus awayNG is never compared with nbAwayMatches or with anything else.
     */
    @SerializedName("awayNG")
    @Expose
    private Integer awayNG;
    @SerializedName("awayNG1stHalf")
    @Expose
    private Integer awayNG1stHalf;
    @SerializedName("awayNG1stHalfPercentage")
    @Expose
    private Integer awayNG1stHalfPercentage;
    @SerializedName("awayNG2ndtHalf")
    @Expose
    private Integer awayNG2ndtHalf;
    @SerializedName("awayNG2ndtHalfPercentage")
    @Expose
    private Integer awayNG2ndtHalfPercentage;
    @SerializedName("awayNGPercentage")
    @Expose
    private Double awayNGPercentage;
    /**
     * The away goal-line fields come in groups of four for each line value: a count, a count with
     * the HT suffix, an Integer HT percentage and a Double full-match percentage. This holds for
     * 05, 15 and 25. The 35 line has only a count and a Double percentage, so there is no HT value
     * to read for it.
     */
    @SerializedName("awayOver05")
    @Expose
    private Integer awayOver05;
    @SerializedName("awayOver05HT")
    @Expose
    private Integer awayOver05HT;
    @SerializedName("awayOver05HTPercentage")
    @Expose
    private Integer awayOver05HTPercentage;
    @SerializedName("awayOver05Percentage")
    @Expose
    private Double awayOver05Percentage;
    @SerializedName("awayOver15")
    @Expose
    private Integer awayOver15;
    @SerializedName("awayOver15HT")
    @Expose
    private Integer awayOver15HT;
    @SerializedName("awayOver15HTPercentage")
    @Expose
    private Integer awayOver15HTPercentage;
    @SerializedName("awayOver15Percentage")
    @Expose
    private Double awayOver15Percentage;
    @SerializedName("awayOver25")
    @Expose
    private Integer awayOver25;
    @SerializedName("awayOver25HT")
    @Expose
    private Integer awayOver25HT;
    @SerializedName("awayOver25HTPercentage")
    @Expose
    private Integer awayOver25HTPercentage;
    @SerializedName("awayOver25Percentage")
    @Expose
    private Double awayOver25Percentage;
    @SerializedName("awayOver35")
    @Expose
    private Integer awayOver35;
    @SerializedName("awayOver35Percentage")
    @Expose
    private Double awayOver35Percentage;
    /**
     * The corner-line fields are declared in the string order of their keys, so 105 comes before
     * 75, 85 and 95. Gson matches by key name, so this order does not affect parsing. Each line
     * pairs an Integer count with a Double percentage and has no HT or half-time variant.
     */
    @SerializedName("awayOverCorner105")
    @Expose
    private Integer awayOverCorner105;
    @SerializedName("awayOverCorner105Percentage")
    @Expose
    private Double awayOverCorner105Percentage;
    @SerializedName("awayOverCorner75")
    @Expose
    private Integer awayOverCorner75;
    @SerializedName("awayOverCorner75Percentage")
    @Expose
    private Double awayOverCorner75Percentage;
    @SerializedName("awayOverCorner85")
    @Expose
    private Integer awayOverCorner85;
    @SerializedName("awayOverCorner85Percentage")
    @Expose
    private Double awayOverCorner85Percentage;
    @SerializedName("awayOverCorner95")
    @Expose
    private Integer awayOverCorner95;
    @SerializedName("awayOverCorner95Percentage")
    @Expose
    private Double awayOverCorner95Percentage;
    /**
     * The away Under fields use the same shapes as the Over block above: Integer counts and HT
     * percentages, and Double full-match percentages. awayUnder05 and awayOver05 are stored
     * independently, so nothing makes their percentages add up to a total.
     */
    @SerializedName("awayUnder05")
    @Expose
    private Integer awayUnder05;
    @SerializedName("awayUnder05HT")
    @Expose
    private Integer awayUnder05HT;
    @SerializedName("awayUnder05HTPercentage")
    @Expose
    private Integer awayUnder05HTPercentage;
    @SerializedName("awayUnder05Percentage")
    @Expose
    private Double awayUnder05Percentage;
    @SerializedName("awayUnder15")
    @Expose
    private Integer awayUnder15;
    @SerializedName("awayUnder15HT")
    @Expose
    private Integer awayUnder15HT;
    @SerializedName("awayUnder15HTPercentage")
    @Expose
    private Integer awayUnder15HTPercentage;
    @SerializedName("awayUnder15Percentage")
    @Expose
    private Double awayUnder15Percentage;
    @SerializedName("awayUnder25")
    @Expose
    private Integer awayUnder25;
    @SerializedName("awayUnder25HT")
    @Expose
    private Integer awayUnder25HT;
    @SerializedName("awayUnder25HTPercentage")
    @Expose
    private Integer awayUnder25HTPercentage;
    @SerializedName("awayUnder25Percentage")
    @Expose
    private Double awayUnder25Percentage;
    @SerializedName("awayUnder35")
    @Expose
    private Integer awayUnder35;
    @SerializedName("awayUnder35Percentage")
    @Expose
    private Double awayUnder35Percentage;
    /**
     * The away under-corner fields repeat the over-corner layout: an Integer count, a Double
     * percentage, and key order 105, 75, 85, 95. As with every field here, a key missing from the
     * payload leaves the value null, not 0.
     */
    @SerializedName("awayUnderCorner105")
    @Expose
    private Integer awayUnderCorner105;
    @SerializedName("awayUnderCorner105Percentage")
    @Expose
    private Double awayUnderCorner105Percentage;
    @SerializedName("awayUnderCorner75")
    @Expose
    private Integer awayUnderCorner75;
    @SerializedName("awayUnderCorner75Percentage")
    @Expose
    private Double awayUnderCorner75Percentage;
    @SerializedName("awayUnderCorner85")
    @Expose
    private Integer awayUnderCorner85;
    @SerializedName("awayUnderCorner85Percentage")
    @Expose
    private Double awayUnderCorner85Percentage;
    @SerializedName("awayUnderCorner95")
    @Expose
    private Integer awayUnderCorner95;
    @SerializedName("awayUnderCorner95Percentage")
    @Expose
    private Double awayUnderCorner95Percentage;
    /**
     * From here to the id field, the home block repeats the away block field for field, including
     * the Integer and Double split and the "2ndt" keys. The two sides are declared separately, so
     * retyping a home field does not retype its away twin. Inputs that load on one side can then
     * fail on the other.
     */
    @SerializedName("homeGG")
    @Expose
    private Integer homeGG;
    @SerializedName("homeGG1stHalf")
    @Expose
    private Integer homeGG1stHalf;
    /**
     * homeGG1stHalfPercentage is Integer like its away twin, so the same whole-number rule
     * applies. 40 or 40.0 loads, while 40.5 aborts the parse of the whole object.
     */
    @SerializedName("homeGG1stHalfPercentage")
    @Expose
    private Integer homeGG1stHalfPercentage;
    @SerializedName("homeGG2ndtHalf")
    @Expose
    private Integer homeGG2ndtHalf;
    @SerializedName("homeGG2ndtHalfPercentage")
    @Expose
    private Integer homeGG2ndtHalfPercentage;
    @SerializedName("homeGGPercentage")
    @Expose
    private Double homeGGPercentage;
    @SerializedName("homeNG")
    @Expose
    private Integer homeNG;
    @SerializedName("homeNG1stHalf")
    @Expose
    private Integer homeNG1stHalf;
    @SerializedName("homeNG1stHalfPercentage")
    @Expose
    private Integer homeNG1stHalfPercentage;
    @SerializedName("homeNG2ndtHalf")
    @Expose
    private Integer homeNG2ndtHalf;
    @SerializedName("homeNG2ndtHalfPercentage")
    @Expose
    private Integer homeNG2ndtHalfPercentage;
    @SerializedName("homeNGPercentage")
    @Expose
    private Double homeNGPercentage;
    /**
     * The home goal-line group holds the same four values for each line as the away group, with
     * the 35 line again lacking HT fields. Code that unboxes one of these, for example int n =
     * getHomeOver25(), throws NullPointerException when the key was absent, so callers have to
     * test for null first.
     */
    @SerializedName("homeOver05")
    @Expose
    private Integer homeOver05;
    @SerializedName("homeOver05HT")
    @Expose
    private Integer homeOver05HT;
    @SerializedName("homeOver05HTPercentage")
    @Expose
    private Integer homeOver05HTPercentage;
    @SerializedName("homeOver05Percentage")
    @Expose
    private Double homeOver05Percentage;
    @SerializedName("homeOver15")
    @Expose
    private Integer homeOver15;
    @SerializedName("homeOver15HT")
    @Expose
    private Integer homeOver15HT;
    @SerializedName("homeOver15HTPercentage")
    @Expose
    private Integer homeOver15HTPercentage;
    @SerializedName("homeOver15Percentage")
    @Expose
    private Double homeOver15Percentage;
    @SerializedName("homeOver25")
    @Expose
    private Integer homeOver25;
    @SerializedName("homeOver25HT")
    @Expose
    private Integer homeOver25HT;
    @SerializedName("homeOver25HTPercentage")
    @Expose
    private Integer homeOver25HTPercentage;
    @SerializedName("homeOver25Percentage")
    @Expose
    private Double homeOver25Percentage;
    @SerializedName("homeOver35")
    @Expose
    private Integer homeOver35;
    @SerializedName("homeOver35Percentage")
    @Expose
    private Double homeOver35Percentage;
    /**
     * The home over-corner fields keep the key-string ordering of 105, 75, 85, 95, with an Integer
     * count and a Double percentage for each line.
     */
    @SerializedName("homeOverCorner105")
    @Expose
    private Integer homeOverCorner105;
    @SerializedName("homeOverCorner105Percentage")
    @Expose
    private Double homeOverCorner105Percentage;
    @SerializedName("homeOverCorner75")
    @Expose
    private Integer homeOverCorner75;
    @SerializedName("homeOverCorner75Percentage")
    @Expose
    private Double homeOverCorner75Percentage;
    @SerializedName("homeOverCorner85")
    @Expose
    private Integer homeOverCorner85;
    @SerializedName("homeOverCorner85Percentage")
    @Expose
    private Double homeOverCorner85Percentage;
    @SerializedName("homeOverCorner95")
    @Expose
    private Integer homeOverCorner95;
    @SerializedName("homeOverCorner95Percentage")
    @Expose
    private Double homeOverCorner95Percentage;
    /**
     * The home Under fields use Integer for counts and HT percentages and Double for full-match
     * percentages. There is no 35 HT variant here either.
     */
    @SerializedName("homeUnder05")
    @Expose
    private Integer homeUnder05;
    @SerializedName("homeUnder05HT")
    @Expose
    private Integer homeUnder05HT;
    @SerializedName("homeUnder05HTPercentage")
    @Expose
    private Integer homeUnder05HTPercentage;
    @SerializedName("homeUnder05Percentage")
    @Expose
    private Double homeUnder05Percentage;
    @SerializedName("homeUnder15")
    @Expose
    private Integer homeUnder15;
    @SerializedName("homeUnder15HT")
    @Expose
    private Integer homeUnder15HT;
    @SerializedName("homeUnder15HTPercentage")
    @Expose
    private Integer homeUnder15HTPercentage;
    @SerializedName("homeUnder15Percentage")
    @Expose
    private Double homeUnder15Percentage;
    @SerializedName("homeUnder25")
    @Expose
    private Integer homeUnder25;
    @SerializedName("homeUnder25HT")
    @Expose
    private Integer homeUnder25HT;
    @SerializedName("homeUnder25HTPercentage")
    @Expose
    private Integer homeUnder25HTPercentage;
    @SerializedName("homeUnder25Percentage")
    @Expose
    private Double homeUnder25Percentage;
    @SerializedName("homeUnder35")
    @Expose
    private Integer homeUnder35;
    @SerializedName("homeUnder35Percentage")
    @Expose
    private Double homeUnder35Percentage;
    /**
     * The home under-corner fields close the home block. Like the others, they are filled only
     * from their exact keys, and no value is derived from the matching over-corner field.
     */
    @SerializedName("homeUnderCorner105")
    @Expose
    private Integer homeUnderCorner105;
    @SerializedName("homeUnderCorner105Percentage")
    @Expose
    private Double homeUnderCorner105Percentage;
    @SerializedName("homeUnderCorner75")
    @Expose
    private Integer homeUnderCorner75;
    @SerializedName("homeUnderCorner75Percentage")
    @Expose
    private Double homeUnderCorner75Percentage;
    @SerializedName("homeUnderCorner85")
    @Expose
    private Integer homeUnderCorner85;
    @SerializedName("homeUnderCorner85Percentage")
    @Expose
    private Double homeUnderCorner85Percentage;
    @SerializedName("homeUnderCorner95")
    @Expose
    private Integer homeUnderCorner95;
    @SerializedName("homeUnderCorner95Percentage")
    @Expose
    private Double homeUnderCorner95Percentage;
    /**
     * id is an Integer read from the "id" key. The class defines no equals or hashCode, so two
     * instances that carry the same id are still unequal. A HashSet or HashMap keyed by these
     * objects therefore holds both.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * These are the match counts that the percentages and averages appear beside, but the class
     * never divides by them. For callers that do divide: unboxing a null count throws
     * NullPointerException, 5 / 0 in int arithmetic throws ArithmeticException, and 0.0 / 0 in
     * double arithmetic gives NaN.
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
     * The half goal totals are Integer counts. No code checks that total1stHalfGoals plus
     * total2ndHalfGoals equals totalGoals, so the fields can disagree if the source or a setter
     * makes them.
     */
    @SerializedName("total1stHalfConcededGoals")
    @Expose
    private Integer total1stHalfConcededGoals;
    @SerializedName("total1stHalfGoals")
    @Expose
    private Integer total1stHalfGoals;
    @SerializedName("total2ndHalfConcededGoals")
    @Expose
    private Integer total2ndHalfConcededGoals;
    @SerializedName("total2ndHalfGoals")
    @Expose
    private Integer total2ndHalfGoals;
    /**
     * The away half totals split goals scored and conceded by half. They are stored independently
     * of totalAwayGoals and totalAwayConcededGoals.
     */
    @SerializedName("totalAway1stHalfConcededGoals")
    @Expose
    private Integer totalAway1stHalfConcededGoals;
    @SerializedName("totalAway1stHalfGoals")
    @Expose
    private Integer totalAway1stHalfGoals;
    @SerializedName("totalAway2ndHalfConcededGoals")
    @Expose
    private Integer totalAway2ndHalfConcededGoals;
    @SerializedName("totalAway2ndHalfGoals")
    @Expose
    private Integer totalAway2ndHalfGoals;
    /**
     * The away totals for conceded goals, corners and goals are plain Integer counts. A JSON value
     * outside the 32-bit int range, such as 2147483648, fails the whole parse.
     */
    @SerializedName("totalAwayConcededGoals")
    @Expose
    private Integer totalAwayConcededGoals;
    @SerializedName("totalAwayCorners")
    @Expose
    private Integer totalAwayCorners;
    @SerializedName("totalAwayGoals")
    @Expose
    private Integer totalAwayGoals;
    /**
     * The off-goal and on-goal shot counts for away play are not summed anywhere in the class.
     * totalAwayShots is a separate key and holds whatever the JSON sends.
     */
    @SerializedName("totalAwayOffGoalShots")
    @Expose
    private Integer totalAwayOffGoalShots;
    @SerializedName("totalAwayOnGoalShots")
    @Expose
    private Integer totalAwayOnGoalShots;
    /**
     * From here to the yellow-card field, the JSON keys contain an underscore, for example
     * "totalAwayOver05_2ndHalf", while the Java names drop it. Gson uses only the annotation, so
     * the key cannot be found from the field name alone. In this away group, both the counts and
     * the percentages are Integer.
     */
    @SerializedName("totalAwayOver05_2ndHalf")
    @Expose
    private Integer totalAwayOver052ndHalf;
    @SerializedName("totalAwayOver05_2ndHalfPercentage")
    @Expose
    private Integer totalAwayOver052ndHalfPercentage;
    @SerializedName("totalAwayOver15_2ndHalf")
    @Expose
    private Integer totalAwayOver152ndHalf;
    @SerializedName("totalAwayOver15_2ndHalfPercentage")
    @Expose
    private Integer totalAwayOver152ndHalfPercentage;
    @SerializedName("totalAwayOver25_2ndHalf")
    @Expose
    private Integer totalAwayOver252ndHalf;
    @SerializedName("totalAwayOver25_2ndHalfPercentage")
    @Expose
    private Integer totalAwayOver252ndHalfPercentage;
    /**
     * totalAwayRedCards is an Integer count read from its own key. It is independent of
     * totalRedCards further down.
     */
    @SerializedName("totalAwayRedCards")
    @Expose
    private Integer totalAwayRedCards;
    @SerializedName("totalAwayShots")
    @Expose
    private Integer totalAwayShots;
    /**
     * The shots inside the box and outside the box are separate keys. No code checks that they add
     * up to totalAwayShots.
     */
    @SerializedName("totalAwayShotsInsideBox")
    @Expose
    private Integer totalAwayShotsInsideBox;
    @SerializedName("totalAwayShotsOutsideBox")
    @Expose
    private Integer totalAwayShotsOutsideBox;
    /**
     * The away second-half Under fields follow the Over pattern above: underscore keys and Integer
     * percentages. A fractional percentage such as 62.5 fails the parse, while 62 or 62.0 loads.
     */
    @SerializedName("totalAwayUnder05_2ndHalf")
    @Expose
    private Integer totalAwayUnder052ndHalf;
    @SerializedName("totalAwayUnder05_2ndHalfPercentage")
    @Expose
    private Integer totalAwayUnder052ndHalfPercentage;
    @SerializedName("totalAwayUnder15_2ndHalf")
    @Expose
    private Integer totalAwayUnder152ndHalf;
    @SerializedName("totalAwayUnder15_2ndHalfPercentage")
    @Expose
    private Integer totalAwayUnder152ndHalfPercentage;
    @SerializedName("totalAwayUnder25_2ndHalf")
    @Expose
    private Integer totalAwayUnder252ndHalf;
    @SerializedName("totalAwayUnder25_2ndHalfPercentage")
    @Expose
    private Integer totalAwayUnder252ndHalfPercentage;
    @SerializedName("totalAwayYellowCards")
    @Expose
    private Integer totalAwayYellowCards;
    /**
     * This group holds shots, corners and on-goal or off-goal shots that the away side conceded.
     * All of them are Integer counts taken from their own keys.
     */
    @SerializedName("totalConcededAwayCorners")
    @Expose
    private Integer totalConcededAwayCorners;
    @SerializedName("totalConcededAwayOffGoalShots")
    @Expose
    private Integer totalConcededAwayOffGoalShots;
    @SerializedName("totalConcededAwayOnGoalShots")
    @Expose
    private Integer totalConcededAwayOnGoalShots;
    @SerializedName("totalConcededAwayShots")
    @Expose
    private Integer totalConcededAwayShots;
    @SerializedName("totalConcededAwayShotsInsideBox")
    @Expose
    private Integer totalConcededAwayShotsInsideBox;
    @SerializedName("totalConcededAwayShotsOutsideBox")
    @Expose
    private Integer totalConcededAwayShotsOutsideBox;
    /**
     * The overall conceded corners and goals are standalone fields. They are not computed from the
     * home and away conceded fields on either side of them.
     */
    @SerializedName("totalConcededCorners")
    @Expose
    private Integer totalConcededCorners;
    @SerializedName("totalConcededGoals")
    @Expose
    private Integer totalConcededGoals;
    /**
     * The home conceded shot and corner counts parallel the away conceded group key for key. They
     * are all Integer, and each is null when its key is missing.
     */
    @SerializedName("totalConcededHomeCorners")
    @Expose
    private Integer totalConcededHomeCorners;
    @SerializedName("totalConcededHomeOffGoalShots")
    @Expose
    private Integer totalConcededHomeOffGoalShots;
    @SerializedName("totalConcededHomeOnGoalShots")
    @Expose
    private Integer totalConcededHomeOnGoalShots;
    @SerializedName("totalConcededHomeShots")
    @Expose
    private Integer totalConcededHomeShots;
    @SerializedName("totalConcededHomeShotsInsideBox")
    @Expose
    private Integer totalConcededHomeShotsInsideBox;
    @SerializedName("totalConcededHomeShotsOutsideBox")
    @Expose
    private Integer totalConcededHomeShotsOutsideBox;
    /**
     * The overall conceded shot fields sit beside their home and away parts. The class never sums
     * the parts, so the three values can disagree.
     */
    @SerializedName("totalConcededOffGoalShots")
    @Expose
    private Integer totalConcededOffGoalShots;
    @SerializedName("totalConcededOnGoalShots")
    @Expose
    private Integer totalConcededOnGoalShots;
    @SerializedName("totalConcededShots")
    @Expose
    private Integer totalConcededShots;
    @SerializedName("totalConcededShotsInsideBox")
    @Expose
    private Integer totalConcededShotsInsideBox;
    @SerializedName("totalConcededShotsOutsideBox")
    @Expose
    private Integer totalConcededShotsOutsideBox;
    /**
     * totalCorners is an Integer count that none of the corner-line fields or percentages are
     * computed from.
     */
    @SerializedName("totalCorners")
    @Expose
    private Integer totalCorners;
    /**
     * In the draw group, totalDraw, totalDrawAway and totalDrawHome are Integer. The home and away
     * draw percentages are Integer, but totalDrawPercentage is Double. totalDrawHT and its
     * percentage are Double as well, so a JSON value of 4 for totalDrawHT is read as 4.0.
     */
    @SerializedName("totalDraw")
    @Expose
    private Integer totalDraw;
    @SerializedName("totalDrawAway")
    @Expose
    private Integer totalDrawAway;
    @SerializedName("totalDrawAwayPercentage")
    @Expose
    private Integer totalDrawAwayPercentage;
    /**
     * totalDrawHT is declared Double even though the other draw totals are Integer. Its getter
     * returns a Double, and Integer.valueOf(4).equals(4.0) is false, so comparing it with an
     * Integer draw count needs an explicit conversion.
     */
    @SerializedName("totalDrawHT")
    @Expose
    private Double totalDrawHT;
    @SerializedName("totalDrawHTPercentage")
    @Expose
    private Double totalDrawHTPercentage;
    @SerializedName("totalDrawHome")
    @Expose
    private Integer totalDrawHome;
    @SerializedName("totalDrawHomePercentage")
    @Expose
    private Integer totalDrawHomePercentage;
    @SerializedName("totalDrawPercentage")
    @Expose
    private Double totalDrawPercentage;
    /**
     * Unlike the home and away GG halves, the overall GG percentages, halves included, are Double.
     * So 33.3 loads for totalGG1stHalfPercentage but fails the parse for homeGG1stHalfPercentage.
     */
    @SerializedName("totalGG")
    @Expose
    private Integer totalGG;
    @SerializedName("totalGG1stHalf")
    @Expose
    private Integer totalGG1stHalf;
    @SerializedName("totalGG1stHalfPercentage")
    @Expose
    private Double totalGG1stHalfPercentage;
    @SerializedName("totalGG2ndtHalf")
    @Expose
    private Integer totalGG2ndtHalf;
    @SerializedName("totalGG2ndtHalfPercentage")
    @Expose
    private Double totalGG2ndtHalfPercentage;
    @SerializedName("totalGGPercentage")
    @Expose
    private Double totalGGPercentage;
    /**
     * totalGoals is an Integer count. Neither avgTotalGoals nor any half total is derived from it
     * inside the class.
     */
    @SerializedName("totalGoals")
    @Expose
    private Integer totalGoals;
    /**
     * The home half totals mirror the away half totals, with Integer counts for goals scored and
     * conceded in each half.
     */
    @SerializedName("totalHome1stHalfConcededGoals")
    @Expose
    private Integer totalHome1stHalfConcededGoals;
    @SerializedName("totalHome1stHalfGoals")
    @Expose
    private Integer totalHome1stHalfGoals;
    @SerializedName("totalHome2ndHalfConcededGoals")
    @Expose
    private Integer totalHome2ndHalfConcededGoals;
    @SerializedName("totalHome2ndHalfGoals")
    @Expose
    private Integer totalHome2ndHalfGoals;
    /**
     * These are the Integer home totals for conceded goals, corners and goals scored. Each is
     * filled only from its own key.
     */
    @SerializedName("totalHomeConcededGoals")
    @Expose
    private Integer totalHomeConcededGoals;
    @SerializedName("totalHomeCorners")
    @Expose
    private Integer totalHomeCorners;
    @SerializedName("totalHomeGoals")
    @Expose
    private Integer totalHomeGoals;
    /**
     * The home off-goal and on-goal shot counts are not combined into totalHomeShots here.
     */
    @SerializedName("totalHomeOffGoalShots")
    @Expose
    private Integer totalHomeOffGoalShots;
    @SerializedName("totalHomeOnGoalShots")
    @Expose
    private Integer totalHomeOnGoalShots;
    /**
     * The home second-half Over fields use underscore keys such as "totalHomeOver05_2ndHalf" and
     * Integer percentages, matching the away group.
     */
    @SerializedName("totalHomeOver05_2ndHalf")
    @Expose
    private Integer totalHomeOver052ndHalf;
    @SerializedName("totalHomeOver05_2ndHalfPercentage")
    @Expose
    private Integer totalHomeOver052ndHalfPercentage;
    @SerializedName("totalHomeOver15_2ndHalf")
    @Expose
    private Integer totalHomeOver152ndHalf;
    @SerializedName("totalHomeOver15_2ndHalfPercentage")
    @Expose
    private Integer totalHomeOver152ndHalfPercentage;
    @SerializedName("totalHomeOver25_2ndHalf")
    @Expose
    private Integer totalHomeOver252ndHalf;
    @SerializedName("totalHomeOver25_2ndHalfPercentage")
    @Expose
    private Integer totalHomeOver252ndHalfPercentage;
    /**
     * The home card counts and shot counts are Integer. The inside-box and outside-box shots are
     * kept apart from totalHomeShots.
     */
    @SerializedName("totalHomeRedCards")
    @Expose
    private Integer totalHomeRedCards;
    @SerializedName("totalHomeShots")
    @Expose
    private Integer totalHomeShots;
    @SerializedName("totalHomeShotsInsideBox")
    @Expose
    private Integer totalHomeShotsInsideBox;
    @SerializedName("totalHomeShotsOutsideBox")
    @Expose
    private Integer totalHomeShotsOutsideBox;
    /**
     * The home second-half Under fields close the underscore-key group for the home side. Their
     * counts and percentages are both Integer.
     */
    @SerializedName("totalHomeUnder05_2ndHalf")
    @Expose
    private Integer totalHomeUnder052ndHalf;
    @SerializedName("totalHomeUnder05_2ndHalfPercentage")
    @Expose
    private Integer totalHomeUnder052ndHalfPercentage;
    @SerializedName("totalHomeUnder15_2ndHalf")
    @Expose
    private Integer totalHomeUnder152ndHalf;
    @SerializedName("totalHomeUnder15_2ndHalfPercentage")
    @Expose
    private Integer totalHomeUnder152ndHalfPercentage;
    @SerializedName("totalHomeUnder25_2ndHalf")
    @Expose
    private Integer totalHomeUnder252ndHalf;
    @SerializedName("totalHomeUnder25_2ndHalfPercentage")
    @Expose
    private Integer totalHomeUnder252ndHalfPercentage;
    /**
     * totalHomeYellowCards is a standalone Integer count, and totalYellowCards is not computed
     * from it.
     */
    @SerializedName("totalHomeYellowCards")
    @Expose
    private Integer totalHomeYellowCards;
    /**
     * This field and its key are both spelled totalLosPercentage, and its getter is
     * getTotalLosPercentage. A search for "Lost" does not find it. It is Double, while the home
     * and away loss percentages below are Integer.
     */
    @SerializedName("totalLosPercentage")
    @Expose
    private Double totalLosPercentage;
    /**
     * The loss counts are Integer and the home and away loss percentages are Integer. totalLostHT
     * and its percentage are Double, like the HT fields in the draw and win groups.
     */
    @SerializedName("totalLost")
    @Expose
    private Integer totalLost;
    @SerializedName("totalLostAway")
    @Expose
    private Integer totalLostAway;
    @SerializedName("totalLostAwayPercentage")
    @Expose
    private Integer totalLostAwayPercentage;
    @SerializedName("totalLostHT")
    @Expose
    private Double totalLostHT;
    @SerializedName("totalLostHTPercentage")
    @Expose
    private Double totalLostHTPercentage;
    @SerializedName("totalLostHome")
    @Expose
    private Integer totalLostHome;
    @SerializedName("totalLostHomePercentage")
    @Expose
    private Integer totalLostHomePercentage;
    /**
     * The overall NG count and the NG half counts are Integer, and all three NG percentages are
     * Double. This matches the overall GG group, not the home and away NG groups.
     */
    @SerializedName("totalNG")
    @Expose
    private Integer totalNG;
    @SerializedName("totalNG1stHalf")
    @Expose
    private Integer totalNG1stHalf;
    @SerializedName("totalNG1stHalfPercentage")
    @Expose
    private Double totalNG1stHalfPercentage;
    @SerializedName("totalNG2ndtHalf")
    @Expose
    private Integer totalNG2ndtHalf;
    @SerializedName("totalNG2ndtHalfPercentage")
    @Expose
    private Double totalNG2ndtHalfPercentage;
    @SerializedName("totalNGPercentage")
    @Expose
    private Double totalNGPercentage;
    /**
     * The overall off-goal and on-goal shot counts are separate from totalShots. The class does
     * not check that they are consistent with it.
     */
    @SerializedName("totalOffGoalShots")
    @Expose
    private Integer totalOffGoalShots;
    @SerializedName("totalOnGoalShots")
    @Expose
    private Integer totalOnGoalShots;
    /**
     * In the overall goal-line groups, the second-half percentages are Double, while the home and
     * away second-half percentages are Integer. The same JSON number can load here and fail there.
     */
    @SerializedName("totalOver05")
    @Expose
    private Integer totalOver05;
    /**
     * The underscore key "totalOver05_2ndHalf" maps to the name without it. Only the annotation
     * decides which JSON member fills this field.
     */
    @SerializedName("totalOver05_2ndHalf")
    @Expose
    private Integer totalOver052ndHalf;
    @SerializedName("totalOver05_2ndHalfPercentage")
    @Expose
    private Double totalOver052ndHalfPercentage;
    @SerializedName("totalOver05HT")
    @Expose
    private Integer totalOver05HT;
    @SerializedName("totalOver05HTPercentage")
    @Expose
    private Double totalOver05HTPercentage;
    @SerializedName("totalOver05Percentage")
    @Expose
    private Double totalOver05Percentage;
    @SerializedName("totalOver15")
    @Expose
    private Integer totalOver15;
    @SerializedName("totalOver15_2ndHalf")
    @Expose
    private Integer totalOver152ndHalf;
    @SerializedName("totalOver15_2ndHalfPercentage")
    @Expose
    private Double totalOver152ndHalfPercentage;
    @SerializedName("totalOver15HT")
    @Expose
    private Integer totalOver15HT;
    @SerializedName("totalOver15HTPercentage")
    @Expose
    private Double totalOver15HTPercentage;
    @SerializedName("totalOver15Percentage")
    @Expose
    private Double totalOver15Percentage;
    @SerializedName("totalOver25")
    @Expose
    private Integer totalOver25;
    @SerializedName("totalOver25_2ndHalf")
    @Expose
    private Integer totalOver252ndHalf;
    @SerializedName("totalOver25_2ndHalfPercentage")
    @Expose
    private Double totalOver252ndHalfPercentage;
    @SerializedName("totalOver25HT")
    @Expose
    private Integer totalOver25HT;
    @SerializedName("totalOver25HTPercentage")
    @Expose
    private Double totalOver25HTPercentage;
    @SerializedName("totalOver25Percentage")
    @Expose
    private Double totalOver25Percentage;
    /**
     * The 35 line has only a count and a Double percentage, with no HT or second-half variants,
     * the same shape as on the home and away sides.
     */
    @SerializedName("totalOver35")
    @Expose
    private Integer totalOver35;
    @SerializedName("totalOver35Percentage")
    @Expose
    private Double totalOver35Percentage;
    /**
     * The overall over-corner fields again follow the key-string order of 105, 75, 85, 95, with an
     * Integer count and a Double percentage for each line.
     */
    @SerializedName("totalOverCorner105")
    @Expose
    private Integer totalOverCorner105;
    @SerializedName("totalOverCorner105Percentage")
    @Expose
    private Double totalOverCorner105Percentage;
    @SerializedName("totalOverCorner75")
    @Expose
    private Integer totalOverCorner75;
    @SerializedName("totalOverCorner75Percentage")
    @Expose
    private Double totalOverCorner75Percentage;
    @SerializedName("totalOverCorner85")
    @Expose
    private Integer totalOverCorner85;
    @SerializedName("totalOverCorner85Percentage")
    @Expose
    private Double totalOverCorner85Percentage;
    @SerializedName("totalOverCorner95")
    @Expose
    private Integer totalOverCorner95;
    @SerializedName("totalOverCorner95Percentage")
    @Expose
    private Double totalOverCorner95Percentage;
    /**
     * totalRedCards is an Integer count that is independent of the home and away red-card fields.
     */
    @SerializedName("totalRedCards")
    @Expose
    private Integer totalRedCards;
    /**
     * The overall shot totals are standalone Integer counts. Inside-box plus outside-box is not
     * checked against totalShots.
     */
    @SerializedName("totalShots")
    @Expose
    private Integer totalShots;
    @SerializedName("totalShotsInsideBox")
    @Expose
    private Integer totalShotsInsideBox;
    @SerializedName("totalShotsOutsideBox")
    @Expose
    private Integer totalShotsOutsideBox;
    /**
     * The overall Under fields use Integer counts and Double percentages for full match, HT and
     * second half alike.
     */
    @SerializedName("totalUnder05")
    @Expose
    private Integer totalUnder05;
    @SerializedName("totalUnder05_2ndHalf")
    @Expose
    private Integer totalUnder052ndHalf;
    @SerializedName("totalUnder05_2ndHalfPercentage")
    @Expose
    private Double totalUnder052ndHalfPercentage;
    @SerializedName("totalUnder05HT")
    @Expose
    private Integer totalUnder05HT;
    @SerializedName("totalUnder05HTPercentage")
    @Expose
    private Double totalUnder05HTPercentage;
    @SerializedName("totalUnder05Percentage")
    @Expose
    private Double totalUnder05Percentage;
    @SerializedName("totalUnder15")
    @Expose
    private Integer totalUnder15;
    @SerializedName("totalUnder15_2ndHalf")
    @Expose
    private Integer totalUnder152ndHalf;
    @SerializedName("totalUnder15_2ndHalfPercentage")
    @Expose
    private Double totalUnder152ndHalfPercentage;
    @SerializedName("totalUnder15HT")
    @Expose
    private Integer totalUnder15HT;
    @SerializedName("totalUnder15HTPercentage")
    @Expose
    private Double totalUnder15HTPercentage;
    @SerializedName("totalUnder15Percentage")
    @Expose
    private Double totalUnder15Percentage;
    @SerializedName("totalUnder25")
    @Expose
    private Integer totalUnder25;
    @SerializedName("totalUnder25_2ndHalf")
    @Expose
    private Integer totalUnder252ndHalf;
    @SerializedName("totalUnder25_2ndHalfPercentage")
    @Expose
    private Double totalUnder252ndHalfPercentage;
    @SerializedName("totalUnder25HT")
    @Expose
    private Integer totalUnder25HT;
    @SerializedName("totalUnder25HTPercentage")
    @Expose
    private Double totalUnder25HTPercentage;
    @SerializedName("totalUnder25Percentage")
    @Expose
    private Double totalUnder25Percentage;
    @SerializedName("totalUnder35")
    @Expose
    private Integer totalUnder35;
    @SerializedName("totalUnder35Percentage")
    @Expose
    private Double totalUnder35Percentage;
    /**
     * The overall under-corner fields end the goal-line and corner data. Each percentage is Double
     * and each count is Integer.
     */
    @SerializedName("totalUnderCorner105")
    @Expose
    private Integer totalUnderCorner105;
    @SerializedName("totalUnderCorner105Percentage")
    @Expose
    private Double totalUnderCorner105Percentage;
    @SerializedName("totalUnderCorner75")
    @Expose
    private Integer totalUnderCorner75;
    @SerializedName("totalUnderCorner75Percentage")
    @Expose
    private Double totalUnderCorner75Percentage;
    @SerializedName("totalUnderCorner85")
    @Expose
    private Integer totalUnderCorner85;
    @SerializedName("totalUnderCorner85Percentage")
    @Expose
    private Double totalUnderCorner85Percentage;
    @SerializedName("totalUnderCorner95")
    @Expose
    private Integer totalUnderCorner95;
    @SerializedName("totalUnderCorner95Percentage")
    @Expose
    private Double totalUnderCorner95Percentage;
    /**
     * In the win group, totalWinning and its home and away splits are Integer, as are the home and
     * away percentages. totalWinningHT and both remaining percentages are Double.
     */
    @SerializedName("totalWinning")
    @Expose
    private Integer totalWinning;
    @SerializedName("totalWinningAway")
    @Expose
    private Integer totalWinningAway;
    @SerializedName("totalWinningAwayPercentage")
    @Expose
    private Integer totalWinningAwayPercentage;
    /**
     * totalWinningHT is Double like totalDrawHT and totalLostHT, so a getter caller receives 3.0
     * rather than 3 for a JSON value of 3.
     */
    @SerializedName("totalWinningHT")
    @Expose
    private Double totalWinningHT;
    @SerializedName("totalWinningHTPercentage")
    @Expose
    private Double totalWinningHTPercentage;
    @SerializedName("totalWinningHome")
    @Expose
    private Integer totalWinningHome;
    @SerializedName("totalWinningHomePercentage")
    @Expose
    private Integer totalWinningHomePercentage;
    @SerializedName("totalWinningPercentage")
    @Expose
    private Double totalWinningPercentage;
    /**
     * totalYellowCards is the last field. Like every other field, it defaults to null when the key
     * is missing.
     */
    @SerializedName("totalYellowCards")
    @Expose
    private Integer totalYellowCards;

    /**
     * Getters return the stored reference unchanged. Integer and Double are immutable, so no
     * caller can alter this record through the returned object. A null result cannot tell a
     * missing key, a JSON null and an earlier setter call with null apart.
     */
    public Double getAvgTotalAwayConcededGoals() {
        return avgTotalAwayConcededGoals;
    }

    /**
     * Setters store the argument with no null, sign or range check, so
     * setAvgTotalAwayConcededGoals(-1.0) is kept exactly as given. They also touch only their own
     * field: no total, average or percentage is updated alongside.
     */
    public void setAvgTotalAwayConcededGoals(Double avgTotalAwayConcededGoals) {
        this.avgTotalAwayConcededGoals = avgTotalAwayConcededGoals;
    }

    public Double getAvgTotalAwayGoals() {
        return avgTotalAwayGoals;
    }

    public void setAvgTotalAwayGoals(Double avgTotalAwayGoals) {
        this.avgTotalAwayGoals = avgTotalAwayGoals;
    }

    public Double getAvgTotalConcededGoals() {
        return avgTotalConcededGoals;
    }

    public void setAvgTotalConcededGoals(Double avgTotalConcededGoals) {
        this.avgTotalConcededGoals = avgTotalConcededGoals;
    }

    public Double getAvgTotalGoals() {
        return avgTotalGoals;
    }

    public void setAvgTotalGoals(Double avgTotalGoals) {
        this.avgTotalGoals = avgTotalGoals;
    }

    public Double getAvgTotalHomeConcededGoals() {
        return avgTotalHomeConcededGoals;
    }

    public void setAvgTotalHomeConcededGoals(Double avgTotalHomeConcededGoals) {
        this.avgTotalHomeConcededGoals = avgTotalHomeConcededGoals;
    }

    public Double getAvgTotalHomeGoals() {
        return avgTotalHomeGoals;
    }

    public void setAvgTotalHomeGoals(Double avgTotalHomeGoals) {
        this.avgTotalHomeGoals = avgTotalHomeGoals;
    }

    /**
     * Unboxing the result into an int, for example int gg = getAwayGG(), throws
     * NullPointerException when the key was absent. Callers that need a default have to supply one
     * themselves.
     */
    public Integer getAwayGG() {
        return awayGG;
    }

    public void setAwayGG(Integer awayGG) {
        this.awayGG = awayGG;
    }

    public Integer getAwayGG1stHalf() {
        return awayGG1stHalf;
    }

    public void setAwayGG1stHalf(Integer awayGG1stHalf) {
        this.awayGG1stHalf = awayGG1stHalf;
    }

    public Integer getAwayGG1stHalfPercentage() {
        return awayGG1stHalfPercentage;
    }

    public void setAwayGG1stHalfPercentage(Integer awayGG1stHalfPercentage) {
        this.awayGG1stHalfPercentage = awayGG1stHalfPercentage;
    }

    public Integer getAwayGG2ndtHalf() {
        return awayGG2ndtHalf;
    }

    public void setAwayGG2ndtHalf(Integer awayGG2ndtHalf) {
        this.awayGG2ndtHalf = awayGG2ndtHalf;
    }

    public Integer getAwayGG2ndtHalfPercentage() {
        return awayGG2ndtHalfPercentage;
    }

    public void setAwayGG2ndtHalfPercentage(Integer awayGG2ndtHalfPercentage) {
        this.awayGG2ndtHalfPercentage = awayGG2ndtHalfPercentage;
    }

    /**
     * This getter returns Double, while the half-time GG getters next to it return Integer.
     * Integer.valueOf(50).equals(Double.valueOf(50.0)) is false, so a caller that mixes the two
     * types must convert them before comparing.
     */
    public Double getAwayGGPercentage() {
        return awayGGPercentage;
    }

    public void setAwayGGPercentage(Double awayGGPercentage) {
        this.awayGGPercentage = awayGGPercentage;
    }

    public Integer getAwayNG() {
        return awayNG;
    }

    public void setAwayNG(Integer awayNG) {
        this.awayNG = awayNG;
    }

    public Integer getAwayNG1stHalf() {
        return awayNG1stHalf;
    }

    public void setAwayNG1stHalf(Integer awayNG1stHalf) {
        this.awayNG1stHalf = awayNG1stHalf;
    }

    public Integer getAwayNG1stHalfPercentage() {
        return awayNG1stHalfPercentage;
    }

    public void setAwayNG1stHalfPercentage(Integer awayNG1stHalfPercentage) {
        this.awayNG1stHalfPercentage = awayNG1stHalfPercentage;
    }

    public Integer getAwayNG2ndtHalf() {
        return awayNG2ndtHalf;
    }

    public void setAwayNG2ndtHalf(Integer awayNG2ndtHalf) {
        this.awayNG2ndtHalf = awayNG2ndtHalf;
    }

    public Integer getAwayNG2ndtHalfPercentage() {
        return awayNG2ndtHalfPercentage;
    }

    public void setAwayNG2ndtHalfPercentage(Integer awayNG2ndtHalfPercentage) {
        this.awayNG2ndtHalfPercentage = awayNG2ndtHalfPercentage;
    }

    public Double getAwayNGPercentage() {
        return awayNGPercentage;
    }

    public void setAwayNGPercentage(Double awayNGPercentage) {
        this.awayNGPercentage = awayNGPercentage;
    }

    /**
     * The away goal-line accessors pass through whatever Gson or a setter stored. If the JSON says
     * awayOver05 is 12 and awayUnder05 is 12 while nbAwayMatches is 12, both getters still return
     * 12 unchanged.
     */
    public Integer getAwayOver05() {
        return awayOver05;
    }

    public void setAwayOver05(Integer awayOver05) {
        this.awayOver05 = awayOver05;
    }

    public Integer getAwayOver05HT() {
        return awayOver05HT;
    }

    public void setAwayOver05HT(Integer awayOver05HT) {
        this.awayOver05HT = awayOver05HT;
    }

    /**
     * The HT percentage getters return Integer, so callers receive whole numbers only. A payload
     * that needs a fractional value here would already have failed to parse.
     */
    public Integer getAwayOver05HTPercentage() {
        return awayOver05HTPercentage;
    }

    public void setAwayOver05HTPercentage(Integer awayOver05HTPercentage) {
        this.awayOver05HTPercentage = awayOver05HTPercentage;
    }

    public Double getAwayOver05Percentage() {
        return awayOver05Percentage;
    }

    public void setAwayOver05Percentage(Double awayOver05Percentage) {
        this.awayOver05Percentage = awayOver05Percentage;
    }

    public Integer getAwayOver15() {
        return awayOver15;
    }

    public void setAwayOver15(Integer awayOver15) {
        this.awayOver15 = awayOver15;
    }

    public Integer getAwayOver15HT() {
        return awayOver15HT;
    }

    public void setAwayOver15HT(Integer awayOver15HT) {
        this.awayOver15HT = awayOver15HT;
    }

    public Integer getAwayOver15HTPercentage() {
        return awayOver15HTPercentage;
    }

    public void setAwayOver15HTPercentage(Integer awayOver15HTPercentage) {
        this.awayOver15HTPercentage = awayOver15HTPercentage;
    }

    public Double getAwayOver15Percentage() {
        return awayOver15Percentage;
    }

    public void setAwayOver15Percentage(Double awayOver15Percentage) {
        this.awayOver15Percentage = awayOver15Percentage;
    }

    public Integer getAwayOver25() {
        return awayOver25;
    }

    public void setAwayOver25(Integer awayOver25) {
        this.awayOver25 = awayOver25;
    }

    public Integer getAwayOver25HT() {
        return awayOver25HT;
    }

    public void setAwayOver25HT(Integer awayOver25HT) {
        this.awayOver25HT = awayOver25HT;
    }

    public Integer getAwayOver25HTPercentage() {
        return awayOver25HTPercentage;
    }

    public void setAwayOver25HTPercentage(Integer awayOver25HTPercentage) {
        this.awayOver25HTPercentage = awayOver25HTPercentage;
    }

    public Double getAwayOver25Percentage() {
        return awayOver25Percentage;
    }

    public void setAwayOver25Percentage(Double awayOver25Percentage) {
        this.awayOver25Percentage = awayOver25Percentage;
    }

    public Integer getAwayOver35() {
        return awayOver35;
    }

    public void setAwayOver35(Integer awayOver35) {
        this.awayOver35 = awayOver35;
    }

    public Double getAwayOver35Percentage() {
        return awayOver35Percentage;
    }

    public void setAwayOver35Percentage(Double awayOver35Percentage) {
        this.awayOver35Percentage = awayOver35Percentage;
    }

    /**
     * The corner accessors follow the same key-string order as the fields. A Double percentage set
     * to NaN, for example from 0.0 / 0, makes a default Gson throw IllegalArgumentException when
     * it writes this object, unless serializeSpecialFloatingPointValues was enabled.
     */
    public Integer getAwayOverCorner105() {
        return awayOverCorner105;
    }

    public void setAwayOverCorner105(Integer awayOverCorner105) {
        this.awayOverCorner105 = awayOverCorner105;
    }

    public Double getAwayOverCorner105Percentage() {
        return awayOverCorner105Percentage;
    }

    public void setAwayOverCorner105Percentage(Double awayOverCorner105Percentage) {
        this.awayOverCorner105Percentage = awayOverCorner105Percentage;
    }

    public Integer getAwayOverCorner75() {
        return awayOverCorner75;
    }

    public void setAwayOverCorner75(Integer awayOverCorner75) {
        this.awayOverCorner75 = awayOverCorner75;
    }

    public Double getAwayOverCorner75Percentage() {
        return awayOverCorner75Percentage;
    }

    public void setAwayOverCorner75Percentage(Double awayOverCorner75Percentage) {
        this.awayOverCorner75Percentage = awayOverCorner75Percentage;
    }

    public Integer getAwayOverCorner85() {
        return awayOverCorner85;
    }

    public void setAwayOverCorner85(Integer awayOverCorner85) {
        this.awayOverCorner85 = awayOverCorner85;
    }

    public Double getAwayOverCorner85Percentage() {
        return awayOverCorner85Percentage;
    }

    public void setAwayOverCorner85Percentage(Double awayOverCorner85Percentage) {
        this.awayOverCorner85Percentage = awayOverCorner85Percentage;
    }

    public Integer getAwayOverCorner95() {
        return awayOverCorner95;
    }

    public void setAwayOverCorner95(Integer awayOverCorner95) {
        this.awayOverCorner95 = awayOverCorner95;
    }

    public Double getAwayOverCorner95Percentage() {
        return awayOverCorner95Percentage;
    }

    public void setAwayOverCorner95Percentage(Double awayOverCorner95Percentage) {
        this.awayOverCorner95Percentage = awayOverCorner95Percentage;
    }

    /**
     * The away Under getters and setters work on their own fields only. Calling setAwayUnder05(3)
     * leaves awayOver05 and both percentages as they were.
     */
    public Integer getAwayUnder05() {
        return awayUnder05;
    }

    public void setAwayUnder05(Integer awayUnder05) {
        this.awayUnder05 = awayUnder05;
    }

    public Integer getAwayUnder05HT() {
        return awayUnder05HT;
    }

    public void setAwayUnder05HT(Integer awayUnder05HT) {
        this.awayUnder05HT = awayUnder05HT;
    }

    public Integer getAwayUnder05HTPercentage() {
        return awayUnder05HTPercentage;
    }

    public void setAwayUnder05HTPercentage(Integer awayUnder05HTPercentage) {
        this.awayUnder05HTPercentage = awayUnder05HTPercentage;
    }

    public Double getAwayUnder05Percentage() {
        return awayUnder05Percentage;
    }

    public void setAwayUnder05Percentage(Double awayUnder05Percentage) {
        this.awayUnder05Percentage = awayUnder05Percentage;
    }

    public Integer getAwayUnder15() {
        return awayUnder15;
    }

    public void setAwayUnder15(Integer awayUnder15) {
        this.awayUnder15 = awayUnder15;
    }

    public Integer getAwayUnder15HT() {
        return awayUnder15HT;
    }

    public void setAwayUnder15HT(Integer awayUnder15HT) {
        this.awayUnder15HT = awayUnder15HT;
    }

    public Integer getAwayUnder15HTPercentage() {
        return awayUnder15HTPercentage;
    }

    public void setAwayUnder15HTPercentage(Integer awayUnder15HTPercentage) {
        this.awayUnder15HTPercentage = awayUnder15HTPercentage;
    }

    public Double getAwayUnder15Percentage() {
        return awayUnder15Percentage;
    }

    public void setAwayUnder15Percentage(Double awayUnder15Percentage) {
        this.awayUnder15Percentage = awayUnder15Percentage;
    }

    public Integer getAwayUnder25() {
        return awayUnder25;
    }

    public void setAwayUnder25(Integer awayUnder25) {
        this.awayUnder25 = awayUnder25;
    }

    public Integer getAwayUnder25HT() {
        return awayUnder25HT;
    }

    public void setAwayUnder25HT(Integer awayUnder25HT) {
        this.awayUnder25HT = awayUnder25HT;
    }

    public Integer getAwayUnder25HTPercentage() {
        return awayUnder25HTPercentage;
    }

    public void setAwayUnder25HTPercentage(Integer awayUnder25HTPercentage) {
        this.awayUnder25HTPercentage = awayUnder25HTPercentage;
    }

    public Double getAwayUnder25Percentage() {
        return awayUnder25Percentage;
    }

    public void setAwayUnder25Percentage(Double awayUnder25Percentage) {
        this.awayUnder25Percentage = awayUnder25Percentage;
    }

    public Integer getAwayUnder35() {
        return awayUnder35;
    }

    public void setAwayUnder35(Integer awayUnder35) {
        this.awayUnder35 = awayUnder35;
    }

    public Double getAwayUnder35Percentage() {
        return awayUnder35Percentage;
    }

    public void setAwayUnder35Percentage(Double awayUnder35Percentage) {
        this.awayUnder35Percentage = awayUnder35Percentage;
    }

    /**
     * The under-corner accessors accept null. When Gson writes this object with default settings,
     * it omits null fields from the JSON unless the instance was built with serializeNulls.
     */
    public Integer getAwayUnderCorner105() {
        return awayUnderCorner105;
    }

    public void setAwayUnderCorner105(Integer awayUnderCorner105) {
        this.awayUnderCorner105 = awayUnderCorner105;
    }

    public Double getAwayUnderCorner105Percentage() {
        return awayUnderCorner105Percentage;
    }

    public void setAwayUnderCorner105Percentage(Double awayUnderCorner105Percentage) {
        this.awayUnderCorner105Percentage = awayUnderCorner105Percentage;
    }

    public Integer getAwayUnderCorner75() {
        return awayUnderCorner75;
    }

    public void setAwayUnderCorner75(Integer awayUnderCorner75) {
        this.awayUnderCorner75 = awayUnderCorner75;
    }

    public Double getAwayUnderCorner75Percentage() {
        return awayUnderCorner75Percentage;
    }

    public void setAwayUnderCorner75Percentage(Double awayUnderCorner75Percentage) {
        this.awayUnderCorner75Percentage = awayUnderCorner75Percentage;
    }

    public Integer getAwayUnderCorner85() {
        return awayUnderCorner85;
    }

    public void setAwayUnderCorner85(Integer awayUnderCorner85) {
        this.awayUnderCorner85 = awayUnderCorner85;
    }

    public Double getAwayUnderCorner85Percentage() {
        return awayUnderCorner85Percentage;
    }

    public void setAwayUnderCorner85Percentage(Double awayUnderCorner85Percentage) {
        this.awayUnderCorner85Percentage = awayUnderCorner85Percentage;
    }

    public Integer getAwayUnderCorner95() {
        return awayUnderCorner95;
    }

    public void setAwayUnderCorner95(Integer awayUnderCorner95) {
        this.awayUnderCorner95 = awayUnderCorner95;
    }

    public Double getAwayUnderCorner95Percentage() {
        return awayUnderCorner95Percentage;
    }

    public void setAwayUnderCorner95Percentage(Double awayUnderCorner95Percentage) {
        this.awayUnderCorner95Percentage = awayUnderCorner95Percentage;
    }

    /**
     * These values are boxed Integers. Comparing two records with getHomeGG() == other.getHomeGG()
     * compares references, and Integer.valueOf caches only -128 to 127, so two values of 200 can
     * compare unequal. Use equals instead.
     */
    public Integer getHomeGG() {
        return homeGG;
    }

    public void setHomeGG(Integer homeGG) {
        this.homeGG = homeGG;
    }

    public Integer getHomeGG1stHalf() {
        return homeGG1stHalf;
    }

    public void setHomeGG1stHalf(Integer homeGG1stHalf) {
        this.homeGG1stHalf = homeGG1stHalf;
    }

    /**
     * The home half-time GG percentage accessors use Integer, the same as their away twins.
     * Setting 150 or -5 is stored as given.
     */
    public Integer getHomeGG1stHalfPercentage() {
        return homeGG1stHalfPercentage;
    }

    public void setHomeGG1stHalfPercentage(Integer homeGG1stHalfPercentage) {
        this.homeGG1stHalfPercentage = homeGG1stHalfPercentage;
    }

    public Integer getHomeGG2ndtHalf() {
        return homeGG2ndtHalf;
    }

    public void setHomeGG2ndtHalf(Integer homeGG2ndtHalf) {
        this.homeGG2ndtHalf = homeGG2ndtHalf;
    }

    public Integer getHomeGG2ndtHalfPercentage() {
        return homeGG2ndtHalfPercentage;
    }

    public void setHomeGG2ndtHalfPercentage(Integer homeGG2ndtHalfPercentage) {
        this.homeGG2ndtHalfPercentage = homeGG2ndtHalfPercentage;
    }

    public Double getHomeGGPercentage() {
        return homeGGPercentage;
    }

    public void setHomeGGPercentage(Double homeGGPercentage) {
        this.homeGGPercentage = homeGGPercentage;
    }

    public Integer getHomeNG() {
        return homeNG;
    }

    public void setHomeNG(Integer homeNG) {
        this.homeNG = homeNG;
    }

    public Integer getHomeNG1stHalf() {
        return homeNG1stHalf;
    }

    public void setHomeNG1stHalf(Integer homeNG1stHalf) {
        this.homeNG1stHalf = homeNG1stHalf;
    }

    public Integer getHomeNG1stHalfPercentage() {
        return homeNG1stHalfPercentage;
    }

    public void setHomeNG1stHalfPercentage(Integer homeNG1stHalfPercentage) {
        this.homeNG1stHalfPercentage = homeNG1stHalfPercentage;
    }

    public Integer getHomeNG2ndtHalf() {
        return homeNG2ndtHalf;
    }

    public void setHomeNG2ndtHalf(Integer homeNG2ndtHalf) {
        this.homeNG2ndtHalf = homeNG2ndtHalf;
    }

    public Integer getHomeNG2ndtHalfPercentage() {
        return homeNG2ndtHalfPercentage;
    }

    public void setHomeNG2ndtHalfPercentage(Integer homeNG2ndtHalfPercentage) {
        this.homeNG2ndtHalfPercentage = homeNG2ndtHalfPercentage;
    }

    public Double getHomeNGPercentage() {
        return homeNGPercentage;
    }

    public void setHomeNGPercentage(Double homeNGPercentage) {
        this.homeNGPercentage = homeNGPercentage;
    }

    /**
     * The home goal-line accessors mirror the away ones. Each setter changes one field, so code
     * that updates a count has to update the related percentage as well, or the two drift apart.
     */
    public Integer getHomeOver05() {
        return homeOver05;
    }

    public void setHomeOver05(Integer homeOver05) {
        this.homeOver05 = homeOver05;
    }

    public Integer getHomeOver05HT() {
        return homeOver05HT;
    }

    public void setHomeOver05HT(Integer homeOver05HT) {
        this.homeOver05HT = homeOver05HT;
    }

    public Integer getHomeOver05HTPercentage() {
        return homeOver05HTPercentage;
    }

    public void setHomeOver05HTPercentage(Integer homeOver05HTPercentage) {
        this.homeOver05HTPercentage = homeOver05HTPercentage;
    }

    public Double getHomeOver05Percentage() {
        return homeOver05Percentage;
    }

    public void setHomeOver05Percentage(Double homeOver05Percentage) {
        this.homeOver05Percentage = homeOver05Percentage;
    }

    public Integer getHomeOver15() {
        return homeOver15;
    }

    public void setHomeOver15(Integer homeOver15) {
        this.homeOver15 = homeOver15;
    }

    public Integer getHomeOver15HT() {
        return homeOver15HT;
    }

    public void setHomeOver15HT(Integer homeOver15HT) {
        this.homeOver15HT = homeOver15HT;
    }

    public Integer getHomeOver15HTPercentage() {
        return homeOver15HTPercentage;
    }

    public void setHomeOver15HTPercentage(Integer homeOver15HTPercentage) {
        this.homeOver15HTPercentage = homeOver15HTPercentage;
    }

    public Double getHomeOver15Percentage() {
        return homeOver15Percentage;
    }

    public void setHomeOver15Percentage(Double homeOver15Percentage) {
        this.homeOver15Percentage = homeOver15Percentage;
    }

    public Integer getHomeOver25() {
        return homeOver25;
    }

    public void setHomeOver25(Integer homeOver25) {
        this.homeOver25 = homeOver25;
    }

    public Integer getHomeOver25HT() {
        return homeOver25HT;
    }

    public void setHomeOver25HT(Integer homeOver25HT) {
        this.homeOver25HT = homeOver25HT;
    }

    public Integer getHomeOver25HTPercentage() {
        return homeOver25HTPercentage;
    }

    public void setHomeOver25HTPercentage(Integer homeOver25HTPercentage) {
        this.homeOver25HTPercentage = homeOver25HTPercentage;
    }

    public Double getHomeOver25Percentage() {
        return homeOver25Percentage;
    }

    public void setHomeOver25Percentage(Double homeOver25Percentage) {
        this.homeOver25Percentage = homeOver25Percentage;
    }

    public Integer getHomeOver35() {
        return homeOver35;
    }

    public void setHomeOver35(Integer homeOver35) {
        this.homeOver35 = homeOver35;
    }

    public Double getHomeOver35Percentage() {
        return homeOver35Percentage;
    }

    public void setHomeOver35Percentage(Double homeOver35Percentage) {
        this.homeOver35Percentage = homeOver35Percentage;
    }

    /**
     * The home corner accessors return Integer counts and Double percentages in the same pairs as
     * the away ones.
     */
    public Integer getHomeOverCorner105() {
        return homeOverCorner105;
    }

    public void setHomeOverCorner105(Integer homeOverCorner105) {
        this.homeOverCorner105 = homeOverCorner105;
    }

    public Double getHomeOverCorner105Percentage() {
        return homeOverCorner105Percentage;
    }

    public void setHomeOverCorner105Percentage(Double homeOverCorner105Percentage) {
        this.homeOverCorner105Percentage = homeOverCorner105Percentage;
    }

    public Integer getHomeOverCorner75() {
        return homeOverCorner75;
    }

    public void setHomeOverCorner75(Integer homeOverCorner75) {
        this.homeOverCorner75 = homeOverCorner75;
    }

    public Double getHomeOverCorner75Percentage() {
        return homeOverCorner75Percentage;
    }

    public void setHomeOverCorner75Percentage(Double homeOverCorner75Percentage) {
        this.homeOverCorner75Percentage = homeOverCorner75Percentage;
    }

    public Integer getHomeOverCorner85() {
        return homeOverCorner85;
    }

    public void setHomeOverCorner85(Integer homeOverCorner85) {
        this.homeOverCorner85 = homeOverCorner85;
    }

    public Double getHomeOverCorner85Percentage() {
        return homeOverCorner85Percentage;
    }

    public void setHomeOverCorner85Percentage(Double homeOverCorner85Percentage) {
        this.homeOverCorner85Percentage = homeOverCorner85Percentage;
    }

    public Integer getHomeOverCorner95() {
        return homeOverCorner95;
    }

    public void setHomeOverCorner95(Integer homeOverCorner95) {
        this.homeOverCorner95 = homeOverCorner95;
    }

    public Double getHomeOverCorner95Percentage() {
        return homeOverCorner95Percentage;
    }

    public void setHomeOverCorner95Percentage(Double homeOverCorner95Percentage) {
        this.homeOverCorner95Percentage = homeOverCorner95Percentage;
    }

    /**
     * The home Under accessors are independent of the home Over accessors. Their values are
     * neither recomputed nor checked against each other.
     */
    public Integer getHomeUnder05() {
        return homeUnder05;
    }

    public void setHomeUnder05(Integer homeUnder05) {
        this.homeUnder05 = homeUnder05;
    }

    public Integer getHomeUnder05HT() {
        return homeUnder05HT;
    }

    public void setHomeUnder05HT(Integer homeUnder05HT) {
        this.homeUnder05HT = homeUnder05HT;
    }

    public Integer getHomeUnder05HTPercentage() {
        return homeUnder05HTPercentage;
    }

    public void setHomeUnder05HTPercentage(Integer homeUnder05HTPercentage) {
        this.homeUnder05HTPercentage = homeUnder05HTPercentage;
    }

    public Double getHomeUnder05Percentage() {
        return homeUnder05Percentage;
    }

    public void setHomeUnder05Percentage(Double homeUnder05Percentage) {
        this.homeUnder05Percentage = homeUnder05Percentage;
    }

    public Integer getHomeUnder15() {
        return homeUnder15;
    }

    public void setHomeUnder15(Integer homeUnder15) {
        this.homeUnder15 = homeUnder15;
    }

    public Integer getHomeUnder15HT() {
        return homeUnder15HT;
    }

    public void setHomeUnder15HT(Integer homeUnder15HT) {
        this.homeUnder15HT = homeUnder15HT;
    }

    public Integer getHomeUnder15HTPercentage() {
        return homeUnder15HTPercentage;
    }

    public void setHomeUnder15HTPercentage(Integer homeUnder15HTPercentage) {
        this.homeUnder15HTPercentage = homeUnder15HTPercentage;
    }

    public Double getHomeUnder15Percentage() {
        return homeUnder15Percentage;
    }

    public void setHomeUnder15Percentage(Double homeUnder15Percentage) {
        this.homeUnder15Percentage = homeUnder15Percentage;
    }

    public Integer getHomeUnder25() {
        return homeUnder25;
    }

    public void setHomeUnder25(Integer homeUnder25) {
        this.homeUnder25 = homeUnder25;
    }

    public Integer getHomeUnder25HT() {
        return homeUnder25HT;
    }

    public void setHomeUnder25HT(Integer homeUnder25HT) {
        this.homeUnder25HT = homeUnder25HT;
    }

    public Integer getHomeUnder25HTPercentage() {
        return homeUnder25HTPercentage;
    }

    public void setHomeUnder25HTPercentage(Integer homeUnder25HTPercentage) {
        this.homeUnder25HTPercentage = homeUnder25HTPercentage;
    }

    public Double getHomeUnder25Percentage() {
        return homeUnder25Percentage;
    }

    public void setHomeUnder25Percentage(Double homeUnder25Percentage) {
        this.homeUnder25Percentage = homeUnder25Percentage;
    }

    public Integer getHomeUnder35() {
        return homeUnder35;
    }

    public void setHomeUnder35(Integer homeUnder35) {
        this.homeUnder35 = homeUnder35;
    }

    public Double getHomeUnder35Percentage() {
        return homeUnder35Percentage;
    }

    public void setHomeUnder35Percentage(Double homeUnder35Percentage) {
        this.homeUnder35Percentage = homeUnder35Percentage;
    }

    /**
     * The home under-corner accessors return the raw stored objects, which may be null when the
     * source omitted a line.
     */
    public Integer getHomeUnderCorner105() {
        return homeUnderCorner105;
    }

    public void setHomeUnderCorner105(Integer homeUnderCorner105) {
        this.homeUnderCorner105 = homeUnderCorner105;
    }

    public Double getHomeUnderCorner105Percentage() {
        return homeUnderCorner105Percentage;
    }

    public void setHomeUnderCorner105Percentage(Double homeUnderCorner105Percentage) {
        this.homeUnderCorner105Percentage = homeUnderCorner105Percentage;
    }

    public Integer getHomeUnderCorner75() {
        return homeUnderCorner75;
    }

    public void setHomeUnderCorner75(Integer homeUnderCorner75) {
        this.homeUnderCorner75 = homeUnderCorner75;
    }

    public Double getHomeUnderCorner75Percentage() {
        return homeUnderCorner75Percentage;
    }

    public void setHomeUnderCorner75Percentage(Double homeUnderCorner75Percentage) {
        this.homeUnderCorner75Percentage = homeUnderCorner75Percentage;
    }

    public Integer getHomeUnderCorner85() {
        return homeUnderCorner85;
    }

    public void setHomeUnderCorner85(Integer homeUnderCorner85) {
        this.homeUnderCorner85 = homeUnderCorner85;
    }

    public Double getHomeUnderCorner85Percentage() {
        return homeUnderCorner85Percentage;
    }

    public void setHomeUnderCorner85Percentage(Double homeUnderCorner85Percentage) {
        this.homeUnderCorner85Percentage = homeUnderCorner85Percentage;
    }

    public Integer getHomeUnderCorner95() {
        return homeUnderCorner95;
    }

    public void setHomeUnderCorner95(Integer homeUnderCorner95) {
        this.homeUnderCorner95 = homeUnderCorner95;
    }

    public Double getHomeUnderCorner95Percentage() {
        return homeUnderCorner95Percentage;
    }

    public void setHomeUnderCorner95Percentage(Double homeUnderCorner95Percentage) {
        this.homeUnderCorner95Percentage = homeUnderCorner95Percentage;
    }

    /**
     * getId returns the Integer exactly as it was read from "id". setId allows null and any
     * number, including duplicates of other instances, and nothing here enforces uniqueness.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The match-count getters are the values a caller would divide by when it derives its own
     * rates. For example, with totalAwayGoals at 18 and nbAwayMatches at 6, (double) 18 / 6 gives
     * 3.0, but only after null checks on both values.
     */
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
     * The half goal accessors have no link to totalGoals. Calling setTotal1stHalfGoals(2) leaves
     * totalGoals unchanged.
     */
    public Integer getTotal1stHalfConcededGoals() {
        return total1stHalfConcededGoals;
    }

    public void setTotal1stHalfConcededGoals(Integer total1stHalfConcededGoals) {
        this.total1stHalfConcededGoals = total1stHalfConcededGoals;
    }

    public Integer getTotal1stHalfGoals() {
        return total1stHalfGoals;
    }

    public void setTotal1stHalfGoals(Integer total1stHalfGoals) {
        this.total1stHalfGoals = total1stHalfGoals;
    }

    public Integer getTotal2ndHalfConcededGoals() {
        return total2ndHalfConcededGoals;
    }

    public void setTotal2ndHalfConcededGoals(Integer total2ndHalfConcededGoals) {
        this.total2ndHalfConcededGoals = total2ndHalfConcededGoals;
    }

    public Integer getTotal2ndHalfGoals() {
        return total2ndHalfGoals;
    }

    public void setTotal2ndHalfGoals(Integer total2ndHalfGoals) {
        this.total2ndHalfGoals = total2ndHalfGoals;
    }

    /**
     * The away half goal accessors work one field at a time, the same as the rest of the class.
     */
    public Integer getTotalAway1stHalfConcededGoals() {
        return totalAway1stHalfConcededGoals;
    }

    public void setTotalAway1stHalfConcededGoals(Integer totalAway1stHalfConcededGoals) {
        this.totalAway1stHalfConcededGoals = totalAway1stHalfConcededGoals;
    }

    public Integer getTotalAway1stHalfGoals() {
        return totalAway1stHalfGoals;
    }

    public void setTotalAway1stHalfGoals(Integer totalAway1stHalfGoals) {
        this.totalAway1stHalfGoals = totalAway1stHalfGoals;
    }

    public Integer getTotalAway2ndHalfConcededGoals() {
        return totalAway2ndHalfConcededGoals;
    }

    public void setTotalAway2ndHalfConcededGoals(Integer totalAway2ndHalfConcededGoals) {
        this.totalAway2ndHalfConcededGoals = totalAway2ndHalfConcededGoals;
    }

    public Integer getTotalAway2ndHalfGoals() {
        return totalAway2ndHalfGoals;
    }

    public void setTotalAway2ndHalfGoals(Integer totalAway2ndHalfGoals) {
        this.totalAway2ndHalfGoals = totalAway2ndHalfGoals;
    }

    public Integer getTotalAwayConcededGoals() {
        return totalAwayConcededGoals;
    }

    public void setTotalAwayConcededGoals(Integer totalAwayConcededGoals) {
        this.totalAwayConcededGoals = totalAwayConcededGoals;
    }

    public Integer getTotalAwayCorners() {
        return totalAwayCorners;
    }

    public void setTotalAwayCorners(Integer totalAwayCorners) {
        this.totalAwayCorners = totalAwayCorners;
    }

    public Integer getTotalAwayGoals() {
        return totalAwayGoals;
    }

    public void setTotalAwayGoals(Integer totalAwayGoals) {
        this.totalAwayGoals = totalAwayGoals;
    }

    public Integer getTotalAwayOffGoalShots() {
        return totalAwayOffGoalShots;
    }

    public void setTotalAwayOffGoalShots(Integer totalAwayOffGoalShots) {
        this.totalAwayOffGoalShots = totalAwayOffGoalShots;
    }

    public Integer getTotalAwayOnGoalShots() {
        return totalAwayOnGoalShots;
    }

    public void setTotalAwayOnGoalShots(Integer totalAwayOnGoalShots) {
        this.totalAwayOnGoalShots = totalAwayOnGoalShots;
    }

    /**
     * These accessor names drop the underscore that appears in the JSON key.
     * getTotalAwayOver052ndHalf reads the value stored from "totalAwayOver05_2ndHalf".
     */
    public Integer getTotalAwayOver052ndHalf() {
        return totalAwayOver052ndHalf;
    }

    public void setTotalAwayOver052ndHalf(Integer totalAwayOver052ndHalf) {
        this.totalAwayOver052ndHalf = totalAwayOver052ndHalf;
    }

    /**
     * The away second-half percentage getters return Integer, unlike
     * getTotalOver052ndHalfPercentage, which returns Double.
     */
    public Integer getTotalAwayOver052ndHalfPercentage() {
        return totalAwayOver052ndHalfPercentage;
    }

    public void setTotalAwayOver052ndHalfPercentage(Integer totalAwayOver052ndHalfPercentage) {
        this.totalAwayOver052ndHalfPercentage = totalAwayOver052ndHalfPercentage;
    }

    public Integer getTotalAwayOver152ndHalf() {
        return totalAwayOver152ndHalf;
    }

    public void setTotalAwayOver152ndHalf(Integer totalAwayOver152ndHalf) {
        this.totalAwayOver152ndHalf = totalAwayOver152ndHalf;
    }

    public Integer getTotalAwayOver152ndHalfPercentage() {
        return totalAwayOver152ndHalfPercentage;
    }

    public void setTotalAwayOver152ndHalfPercentage(Integer totalAwayOver152ndHalfPercentage) {
        this.totalAwayOver152ndHalfPercentage = totalAwayOver152ndHalfPercentage;
    }

    public Integer getTotalAwayOver252ndHalf() {
        return totalAwayOver252ndHalf;
    }

    public void setTotalAwayOver252ndHalf(Integer totalAwayOver252ndHalf) {
        this.totalAwayOver252ndHalf = totalAwayOver252ndHalf;
    }

    public Integer getTotalAwayOver252ndHalfPercentage() {
        return totalAwayOver252ndHalfPercentage;
    }

    public void setTotalAwayOver252ndHalfPercentage(Integer totalAwayOver252ndHalfPercentage) {
        this.totalAwayOver252ndHalfPercentage = totalAwayOver252ndHalfPercentage;
    }

    /**
     * The away card and shot getters return the values stored from their own keys. Nothing here is
     * summed into the overall totals.
     */
    public Integer getTotalAwayRedCards() {
        return totalAwayRedCards;
    }

    public void setTotalAwayRedCards(Integer totalAwayRedCards) {
        this.totalAwayRedCards = totalAwayRedCards;
    }

    public Integer getTotalAwayShots() {
        return totalAwayShots;
    }

    public void setTotalAwayShots(Integer totalAwayShots) {
        this.totalAwayShots = totalAwayShots;
    }

    public Integer getTotalAwayShotsInsideBox() {
        return totalAwayShotsInsideBox;
    }

    public void setTotalAwayShotsInsideBox(Integer totalAwayShotsInsideBox) {
        this.totalAwayShotsInsideBox = totalAwayShotsInsideBox;
    }

    public Integer getTotalAwayShotsOutsideBox() {
        return totalAwayShotsOutsideBox;
    }

    public void setTotalAwayShotsOutsideBox(Integer totalAwayShotsOutsideBox) {
        this.totalAwayShotsOutsideBox = totalAwayShotsOutsideBox;
    }

    /**
     * The away second-half Under accessors use the underscore-free names and Integer types of the
     * Over accessors above.
     */
    public Integer getTotalAwayUnder052ndHalf() {
        return totalAwayUnder052ndHalf;
    }

    public void setTotalAwayUnder052ndHalf(Integer totalAwayUnder052ndHalf) {
        this.totalAwayUnder052ndHalf = totalAwayUnder052ndHalf;
    }

    public Integer getTotalAwayUnder052ndHalfPercentage() {
        return totalAwayUnder052ndHalfPercentage;
    }

    public void setTotalAwayUnder052ndHalfPercentage(Integer totalAwayUnder052ndHalfPercentage) {
        this.totalAwayUnder052ndHalfPercentage = totalAwayUnder052ndHalfPercentage;
    }

    public Integer getTotalAwayUnder152ndHalf() {
        return totalAwayUnder152ndHalf;
    }

    public void setTotalAwayUnder152ndHalf(Integer totalAwayUnder152ndHalf) {
        this.totalAwayUnder152ndHalf = totalAwayUnder152ndHalf;
    }

    public Integer getTotalAwayUnder152ndHalfPercentage() {
        return totalAwayUnder152ndHalfPercentage;
    }

    public void setTotalAwayUnder152ndHalfPercentage(Integer totalAwayUnder152ndHalfPercentage) {
        this.totalAwayUnder152ndHalfPercentage = totalAwayUnder152ndHalfPercentage;
    }

    public Integer getTotalAwayUnder252ndHalf() {
        return totalAwayUnder252ndHalf;
    }

    public void setTotalAwayUnder252ndHalf(Integer totalAwayUnder252ndHalf) {
        this.totalAwayUnder252ndHalf = totalAwayUnder252ndHalf;
    }

    public Integer getTotalAwayUnder252ndHalfPercentage() {
        return totalAwayUnder252ndHalfPercentage;
    }

    public void setTotalAwayUnder252ndHalfPercentage(Integer totalAwayUnder252ndHalfPercentage) {
        this.totalAwayUnder252ndHalfPercentage = totalAwayUnder252ndHalfPercentage;
    }

    public Integer getTotalAwayYellowCards() {
        return totalAwayYellowCards;
    }

    public void setTotalAwayYellowCards(Integer totalAwayYellowCards) {
        this.totalAwayYellowCards = totalAwayYellowCards;
    }

    /**
     * The away conceded accessors hold Integer counts. Storing a negative number through a setter
     * is not rejected.
     */
    public Integer getTotalConcededAwayCorners() {
        return totalConcededAwayCorners;
    }

    public void setTotalConcededAwayCorners(Integer totalConcededAwayCorners) {
        this.totalConcededAwayCorners = totalConcededAwayCorners;
    }

    public Integer getTotalConcededAwayOffGoalShots() {
        return totalConcededAwayOffGoalShots;
    }

    public void setTotalConcededAwayOffGoalShots(Integer totalConcededAwayOffGoalShots) {
        this.totalConcededAwayOffGoalShots = totalConcededAwayOffGoalShots;
    }

    public Integer getTotalConcededAwayOnGoalShots() {
        return totalConcededAwayOnGoalShots;
    }

    public void setTotalConcededAwayOnGoalShots(Integer totalConcededAwayOnGoalShots) {
        this.totalConcededAwayOnGoalShots = totalConcededAwayOnGoalShots;
    }

    public Integer getTotalConcededAwayShots() {
        return totalConcededAwayShots;
    }

    public void setTotalConcededAwayShots(Integer totalConcededAwayShots) {
        this.totalConcededAwayShots = totalConcededAwayShots;
    }

    public Integer getTotalConcededAwayShotsInsideBox() {
        return totalConcededAwayShotsInsideBox;
    }

    public void setTotalConcededAwayShotsInsideBox(Integer totalConcededAwayShotsInsideBox) {
        this.totalConcededAwayShotsInsideBox = totalConcededAwayShotsInsideBox;
    }

    public Integer getTotalConcededAwayShotsOutsideBox() {
        return totalConcededAwayShotsOutsideBox;
    }

    public void setTotalConcededAwayShotsOutsideBox(Integer totalConcededAwayShotsOutsideBox) {
        this.totalConcededAwayShotsOutsideBox = totalConcededAwayShotsOutsideBox;
    }

    /**
     * The overall conceded getters are not computed from the home and away conceded getters around
     * them.
     */
    public Integer getTotalConcededCorners() {
        return totalConcededCorners;
    }

    public void setTotalConcededCorners(Integer totalConcededCorners) {
        this.totalConcededCorners = totalConcededCorners;
    }

    public Integer getTotalConcededGoals() {
        return totalConcededGoals;
    }

    public void setTotalConcededGoals(Integer totalConcededGoals) {
        this.totalConcededGoals = totalConcededGoals;
    }

    /**
     * The home conceded accessors follow the away conceded layout, one Integer field each.
     */
    public Integer getTotalConcededHomeCorners() {
        return totalConcededHomeCorners;
    }

    public void setTotalConcededHomeCorners(Integer totalConcededHomeCorners) {
        this.totalConcededHomeCorners = totalConcededHomeCorners;
    }

    public Integer getTotalConcededHomeOffGoalShots() {
        return totalConcededHomeOffGoalShots;
    }

    public void setTotalConcededHomeOffGoalShots(Integer totalConcededHomeOffGoalShots) {
        this.totalConcededHomeOffGoalShots = totalConcededHomeOffGoalShots;
    }

    public Integer getTotalConcededHomeOnGoalShots() {
        return totalConcededHomeOnGoalShots;
    }

    public void setTotalConcededHomeOnGoalShots(Integer totalConcededHomeOnGoalShots) {
        this.totalConcededHomeOnGoalShots = totalConcededHomeOnGoalShots;
    }

    public Integer getTotalConcededHomeShots() {
        return totalConcededHomeShots;
    }

    public void setTotalConcededHomeShots(Integer totalConcededHomeShots) {
        this.totalConcededHomeShots = totalConcededHomeShots;
    }

    public Integer getTotalConcededHomeShotsInsideBox() {
        return totalConcededHomeShotsInsideBox;
    }

    public void setTotalConcededHomeShotsInsideBox(Integer totalConcededHomeShotsInsideBox) {
        this.totalConcededHomeShotsInsideBox = totalConcededHomeShotsInsideBox;
    }

    public Integer getTotalConcededHomeShotsOutsideBox() {
        return totalConcededHomeShotsOutsideBox;
    }

    public void setTotalConcededHomeShotsOutsideBox(Integer totalConcededHomeShotsOutsideBox) {
        this.totalConcededHomeShotsOutsideBox = totalConcededHomeShotsOutsideBox;
    }

    /**
     * The overall conceded shot accessors store and return values without comparing them to their
     * parts.
     */
    public Integer getTotalConcededOffGoalShots() {
        return totalConcededOffGoalShots;
    }

    public void setTotalConcededOffGoalShots(Integer totalConcededOffGoalShots) {
        this.totalConcededOffGoalShots = totalConcededOffGoalShots;
    }

    public Integer getTotalConcededOnGoalShots() {
        return totalConcededOnGoalShots;
    }

    public void setTotalConcededOnGoalShots(Integer totalConcededOnGoalShots) {
        this.totalConcededOnGoalShots = totalConcededOnGoalShots;
    }

    public Integer getTotalConcededShots() {
        return totalConcededShots;
    }

    public void setTotalConcededShots(Integer totalConcededShots) {
        this.totalConcededShots = totalConcededShots;
    }

    public Integer getTotalConcededShotsInsideBox() {
        return totalConcededShotsInsideBox;
    }

    public void setTotalConcededShotsInsideBox(Integer totalConcededShotsInsideBox) {
        this.totalConcededShotsInsideBox = totalConcededShotsInsideBox;
    }

    public Integer getTotalConcededShotsOutsideBox() {
        return totalConcededShotsOutsideBox;
    }

    public void setTotalConcededShotsOutsideBox(Integer totalConcededShotsOutsideBox) {
        this.totalConcededShotsOutsideBox = totalConcededShotsOutsideBox;
    }

    /**
     * getTotalCorners returns the Integer from "totalCorners" as received. It is not the sum of
     * the home and away corner fields.
     */
    public Integer getTotalCorners() {
        return totalCorners;
    }

    public void setTotalCorners(Integer totalCorners) {
        this.totalCorners = totalCorners;
    }

    /**
     * The draw accessors cover counts that are all Integer.
     */
    public Integer getTotalDraw() {
        return totalDraw;
    }

    public void setTotalDraw(Integer totalDraw) {
        this.totalDraw = totalDraw;
    }

    public Integer getTotalDrawAway() {
        return totalDrawAway;
    }

    public void setTotalDrawAway(Integer totalDrawAway) {
        this.totalDrawAway = totalDrawAway;
    }

    /**
     * The home and away draw percentage accessors take Integer, but setTotalDrawPercentage takes
     * Double. Code that copies one into the other has to convert, for example with intValue, which
     * drops the fraction.
     */
    public Integer getTotalDrawAwayPercentage() {
        return totalDrawAwayPercentage;
    }

    public void setTotalDrawAwayPercentage(Integer totalDrawAwayPercentage) {
        this.totalDrawAwayPercentage = totalDrawAwayPercentage;
    }

    public Integer getTotalDrawHome() {
        return totalDrawHome;
    }

    public void setTotalDrawHome(Integer totalDrawHome) {
        this.totalDrawHome = totalDrawHome;
    }

    public Integer getTotalDrawHomePercentage() {
        return totalDrawHomePercentage;
    }

    public void setTotalDrawHomePercentage(Integer totalDrawHomePercentage) {
        this.totalDrawHomePercentage = totalDrawHomePercentage;
    }

    /**
     * Storing NaN or Infinity here, for instance from a 0 / 0 draw rate computed in double, makes
     * a default Gson refuse to serialize the object.
     */
    public Double getTotalDrawPercentage() {
        return totalDrawPercentage;
    }

    public void setTotalDrawPercentage(Double totalDrawPercentage) {
        this.totalDrawPercentage = totalDrawPercentage;
    }

    /**
     * The overall GG count getters return Integer, while the three overall GG percentage getters
     * return Double.
     */
    public Integer getTotalGG() {
        return totalGG;
    }

    public void setTotalGG(Integer totalGG) {
        this.totalGG = totalGG;
    }

    public Integer getTotalGG1stHalf() {
        return totalGG1stHalf;
    }

    public void setTotalGG1stHalf(Integer totalGG1stHalf) {
        this.totalGG1stHalf = totalGG1stHalf;
    }

    public Double getTotalGG1stHalfPercentage() {
        return totalGG1stHalfPercentage;
    }

    public void setTotalGG1stHalfPercentage(Double totalGG1stHalfPercentage) {
        this.totalGG1stHalfPercentage = totalGG1stHalfPercentage;
    }

    public Integer getTotalGG2ndtHalf() {
        return totalGG2ndtHalf;
    }

    public void setTotalGG2ndtHalf(Integer totalGG2ndtHalf) {
        this.totalGG2ndtHalf = totalGG2ndtHalf;
    }

    public Double getTotalGG2ndtHalfPercentage() {
        return totalGG2ndtHalfPercentage;
    }

    public void setTotalGG2ndtHalfPercentage(Double totalGG2ndtHalfPercentage) {
        this.totalGG2ndtHalfPercentage = totalGG2ndtHalfPercentage;
    }

    public Double getTotalGGPercentage() {
        return totalGGPercentage;
    }

    public void setTotalGGPercentage(Double totalGGPercentage) {
        this.totalGGPercentage = totalGGPercentage;
    }

    /**
     * getTotalGoals returns the raw count. avgTotalGoals is not refreshed when setTotalGoals is
     * called.
     */
    public Integer getTotalGoals() {
        return totalGoals;
    }

    public void setTotalGoals(Integer totalGoals) {
        this.totalGoals = totalGoals;
    }

    /**
     * The home half goal accessors keep the same independence from totalHomeGoals as the away
     * ones.
     */
    public Integer getTotalHome1stHalfConcededGoals() {
        return totalHome1stHalfConcededGoals;
    }

    public void setTotalHome1stHalfConcededGoals(Integer totalHome1stHalfConcededGoals) {
        this.totalHome1stHalfConcededGoals = totalHome1stHalfConcededGoals;
    }

    public Integer getTotalHome1stHalfGoals() {
        return totalHome1stHalfGoals;
    }

    public void setTotalHome1stHalfGoals(Integer totalHome1stHalfGoals) {
        this.totalHome1stHalfGoals = totalHome1stHalfGoals;
    }

    public Integer getTotalHome2ndHalfConcededGoals() {
        return totalHome2ndHalfConcededGoals;
    }

    public void setTotalHome2ndHalfConcededGoals(Integer totalHome2ndHalfConcededGoals) {
        this.totalHome2ndHalfConcededGoals = totalHome2ndHalfConcededGoals;
    }

    public Integer getTotalHome2ndHalfGoals() {
        return totalHome2ndHalfGoals;
    }

    public void setTotalHome2ndHalfGoals(Integer totalHome2ndHalfGoals) {
        this.totalHome2ndHalfGoals = totalHome2ndHalfGoals;
    }

    public Integer getTotalHomeConcededGoals() {
        return totalHomeConcededGoals;
    }

    public void setTotalHomeConcededGoals(Integer totalHomeConcededGoals) {
        this.totalHomeConcededGoals = totalHomeConcededGoals;
    }

    public Integer getTotalHomeCorners() {
        return totalHomeCorners;
    }

    public void setTotalHomeCorners(Integer totalHomeCorners) {
        this.totalHomeCorners = totalHomeCorners;
    }

    public Integer getTotalHomeGoals() {
        return totalHomeGoals;
    }

    public void setTotalHomeGoals(Integer totalHomeGoals) {
        this.totalHomeGoals = totalHomeGoals;
    }

    public Integer getTotalHomeOffGoalShots() {
        return totalHomeOffGoalShots;
    }

    public void setTotalHomeOffGoalShots(Integer totalHomeOffGoalShots) {
        this.totalHomeOffGoalShots = totalHomeOffGoalShots;
    }

    public Integer getTotalHomeOnGoalShots() {
        return totalHomeOnGoalShots;
    }

    public void setTotalHomeOnGoalShots(Integer totalHomeOnGoalShots) {
        this.totalHomeOnGoalShots = totalHomeOnGoalShots;
    }

    /**
     * The home second-half accessors drop the underscore found in their JSON keys, such as
     * "totalHomeOver05_2ndHalf".
     */
    public Integer getTotalHomeOver052ndHalf() {
        return totalHomeOver052ndHalf;
    }

    public void setTotalHomeOver052ndHalf(Integer totalHomeOver052ndHalf) {
        this.totalHomeOver052ndHalf = totalHomeOver052ndHalf;
    }

    public Integer getTotalHomeOver052ndHalfPercentage() {
        return totalHomeOver052ndHalfPercentage;
    }

    public void setTotalHomeOver052ndHalfPercentage(Integer totalHomeOver052ndHalfPercentage) {
        this.totalHomeOver052ndHalfPercentage = totalHomeOver052ndHalfPercentage;
    }

    public Integer getTotalHomeOver152ndHalf() {
        return totalHomeOver152ndHalf;
    }

    public void setTotalHomeOver152ndHalf(Integer totalHomeOver152ndHalf) {
        this.totalHomeOver152ndHalf = totalHomeOver152ndHalf;
    }

    public Integer getTotalHomeOver152ndHalfPercentage() {
        return totalHomeOver152ndHalfPercentage;
    }

    public void setTotalHomeOver152ndHalfPercentage(Integer totalHomeOver152ndHalfPercentage) {
        this.totalHomeOver152ndHalfPercentage = totalHomeOver152ndHalfPercentage;
    }

    public Integer getTotalHomeOver252ndHalf() {
        return totalHomeOver252ndHalf;
    }

    public void setTotalHomeOver252ndHalf(Integer totalHomeOver252ndHalf) {
        this.totalHomeOver252ndHalf = totalHomeOver252ndHalf;
    }

    public Integer getTotalHomeOver252ndHalfPercentage() {
        return totalHomeOver252ndHalfPercentage;
    }

    public void setTotalHomeOver252ndHalfPercentage(Integer totalHomeOver252ndHalfPercentage) {
        this.totalHomeOver252ndHalfPercentage = totalHomeOver252ndHalfPercentage;
    }

    /**
     * The home card and shot accessors store Integer counts with no range checks.
     */
    public Integer getTotalHomeRedCards() {
        return totalHomeRedCards;
    }

    public void setTotalHomeRedCards(Integer totalHomeRedCards) {
        this.totalHomeRedCards = totalHomeRedCards;
    }

    public Integer getTotalHomeShots() {
        return totalHomeShots;
    }

    public void setTotalHomeShots(Integer totalHomeShots) {
        this.totalHomeShots = totalHomeShots;
    }

    public Integer getTotalHomeShotsInsideBox() {
        return totalHomeShotsInsideBox;
    }

    public void setTotalHomeShotsInsideBox(Integer totalHomeShotsInsideBox) {
        this.totalHomeShotsInsideBox = totalHomeShotsInsideBox;
    }

    public Integer getTotalHomeShotsOutsideBox() {
        return totalHomeShotsOutsideBox;
    }

    public void setTotalHomeShotsOutsideBox(Integer totalHomeShotsOutsideBox) {
        this.totalHomeShotsOutsideBox = totalHomeShotsOutsideBox;
    }

    /**
     * The home second-half Under accessors take Integer percentages, so 62.5 cannot be represented
     * through them.
     */
    public Integer getTotalHomeUnder052ndHalf() {
        return totalHomeUnder052ndHalf;
    }

    public void setTotalHomeUnder052ndHalf(Integer totalHomeUnder052ndHalf) {
        this.totalHomeUnder052ndHalf = totalHomeUnder052ndHalf;
    }

    public Integer getTotalHomeUnder052ndHalfPercentage() {
        return totalHomeUnder052ndHalfPercentage;
    }

    public void setTotalHomeUnder052ndHalfPercentage(Integer totalHomeUnder052ndHalfPercentage) {
        this.totalHomeUnder052ndHalfPercentage = totalHomeUnder052ndHalfPercentage;
    }

    public Integer getTotalHomeUnder152ndHalf() {
        return totalHomeUnder152ndHalf;
    }

    public void setTotalHomeUnder152ndHalf(Integer totalHomeUnder152ndHalf) {
        this.totalHomeUnder152ndHalf = totalHomeUnder152ndHalf;
    }

    public Integer getTotalHomeUnder152ndHalfPercentage() {
        return totalHomeUnder152ndHalfPercentage;
    }

    public void setTotalHomeUnder152ndHalfPercentage(Integer totalHomeUnder152ndHalfPercentage) {
        this.totalHomeUnder152ndHalfPercentage = totalHomeUnder152ndHalfPercentage;
    }

    public Integer getTotalHomeUnder252ndHalf() {
        return totalHomeUnder252ndHalf;
    }

    public void setTotalHomeUnder252ndHalf(Integer totalHomeUnder252ndHalf) {
        this.totalHomeUnder252ndHalf = totalHomeUnder252ndHalf;
    }

    public Integer getTotalHomeUnder252ndHalfPercentage() {
        return totalHomeUnder252ndHalfPercentage;
    }

    public void setTotalHomeUnder252ndHalfPercentage(Integer totalHomeUnder252ndHalfPercentage) {
        this.totalHomeUnder252ndHalfPercentage = totalHomeUnder252ndHalfPercentage;
    }

    public Integer getTotalHomeYellowCards() {
        return totalHomeYellowCards;
    }

    public void setTotalHomeYellowCards(Integer totalHomeYellowCards) {
        this.totalHomeYellowCards = totalHomeYellowCards;
    }

    /**
     * The accessors keep the totalLosPercentage spelling of the field and its key. Renaming them
     * changes the public method names but not the JSON mapping, which depends only on the
     * annotation.
     */
    public Double getTotalLosPercentage() {
        return totalLosPercentage;
    }

    public void setTotalLosPercentage(Double totalLosPercentage) {
        this.totalLosPercentage = totalLosPercentage;
    }

    /**
     * The loss count accessors are Integer, and they are separate from the HT loss accessors
     * defined near the end of the class.
     */
    public Integer getTotalLost() {
        return totalLost;
    }

    public void setTotalLost(Integer totalLost) {
        this.totalLost = totalLost;
    }

    public Integer getTotalLostAway() {
        return totalLostAway;
    }

    public void setTotalLostAway(Integer totalLostAway) {
        this.totalLostAway = totalLostAway;
    }

    /**
     * The home and away loss percentage accessors take and return Integer, the same as the draw
     * and win home and away percentages.
     */
    public Integer getTotalLostAwayPercentage() {
        return totalLostAwayPercentage;
    }

    public void setTotalLostAwayPercentage(Integer totalLostAwayPercentage) {
        this.totalLostAwayPercentage = totalLostAwayPercentage;
    }

    public Integer getTotalLostHome() {
        return totalLostHome;
    }

    public void setTotalLostHome(Integer totalLostHome) {
        this.totalLostHome = totalLostHome;
    }

    public Integer getTotalLostHomePercentage() {
        return totalLostHomePercentage;
    }

    public void setTotalLostHomePercentage(Integer totalLostHomePercentage) {
        this.totalLostHomePercentage = totalLostHomePercentage;
    }

    /**
     * The overall NG count accessors return Integer. Their percentage partners return Double.
     */
    public Integer getTotalNG() {
        return totalNG;
    }

    public void setTotalNG(Integer totalNG) {
        this.totalNG = totalNG;
    }

    public Integer getTotalNG1stHalf() {
        return totalNG1stHalf;
    }

    public void setTotalNG1stHalf(Integer totalNG1stHalf) {
        this.totalNG1stHalf = totalNG1stHalf;
    }

    public Double getTotalNG1stHalfPercentage() {
        return totalNG1stHalfPercentage;
    }

    public void setTotalNG1stHalfPercentage(Double totalNG1stHalfPercentage) {
        this.totalNG1stHalfPercentage = totalNG1stHalfPercentage;
    }

    public Integer getTotalNG2ndtHalf() {
        return totalNG2ndtHalf;
    }

    public void setTotalNG2ndtHalf(Integer totalNG2ndtHalf) {
        this.totalNG2ndtHalf = totalNG2ndtHalf;
    }

    public Double getTotalNG2ndtHalfPercentage() {
        return totalNG2ndtHalfPercentage;
    }

    public void setTotalNG2ndtHalfPercentage(Double totalNG2ndtHalfPercentage) {
        this.totalNG2ndtHalfPercentage = totalNG2ndtHalfPercentage;
    }

    public Double getTotalNGPercentage() {
        return totalNGPercentage;
    }

    public void setTotalNGPercentage(Double totalNGPercentage) {
        this.totalNGPercentage = totalNGPercentage;
    }

    /**
     * The overall shot accessors have no link to totalShots.
     */
    public Integer getTotalOffGoalShots() {
        return totalOffGoalShots;
    }

    public void setTotalOffGoalShots(Integer totalOffGoalShots) {
        this.totalOffGoalShots = totalOffGoalShots;
    }

    public Integer getTotalOnGoalShots() {
        return totalOnGoalShots;
    }

    public void setTotalOnGoalShots(Integer totalOnGoalShots) {
        this.totalOnGoalShots = totalOnGoalShots;
    }

    /**
     * The overall goal-line accessors are grouped by line: count, HT count, HT percentage,
     * full-match percentage, then the second-half pair.
     */
    public Integer getTotalOver05() {
        return totalOver05;
    }

    public void setTotalOver05(Integer totalOver05) {
        this.totalOver05 = totalOver05;
    }

    public Integer getTotalOver05HT() {
        return totalOver05HT;
    }

    public void setTotalOver05HT(Integer totalOver05HT) {
        this.totalOver05HT = totalOver05HT;
    }

    public Double getTotalOver05HTPercentage() {
        return totalOver05HTPercentage;
    }

    public void setTotalOver05HTPercentage(Double totalOver05HTPercentage) {
        this.totalOver05HTPercentage = totalOver05HTPercentage;
    }

    public Double getTotalOver05Percentage() {
        return totalOver05Percentage;
    }

    public void setTotalOver05Percentage(Double totalOver05Percentage) {
        this.totalOver05Percentage = totalOver05Percentage;
    }

    /**
     * getTotalOver052ndHalf returns an Integer count, while its percentage getter returns Double.
     * This is the reverse of the home and away second-half percentages, which are Integer.
     */
    public Integer getTotalOver052ndHalf() {
        return totalOver052ndHalf;
    }

    public void setTotalOver052ndHalf(Integer totalOver052ndHalf) {
        this.totalOver052ndHalf = totalOver052ndHalf;
    }

    public Double getTotalOver052ndHalfPercentage() {
        return totalOver052ndHalfPercentage;
    }

    public void setTotalOver052ndHalfPercentage(Double totalOver052ndHalfPercentage) {
        this.totalOver052ndHalfPercentage = totalOver052ndHalfPercentage;
    }

    public Integer getTotalOver15() {
        return totalOver15;
    }

    public void setTotalOver15(Integer totalOver15) {
        this.totalOver15 = totalOver15;
    }

    public Integer getTotalOver15HT() {
        return totalOver15HT;
    }

    public void setTotalOver15HT(Integer totalOver15HT) {
        this.totalOver15HT = totalOver15HT;
    }

    public Double getTotalOver15HTPercentage() {
        return totalOver15HTPercentage;
    }

    public void setTotalOver15HTPercentage(Double totalOver15HTPercentage) {
        this.totalOver15HTPercentage = totalOver15HTPercentage;
    }

    public Double getTotalOver15Percentage() {
        return totalOver15Percentage;
    }

    public void setTotalOver15Percentage(Double totalOver15Percentage) {
        this.totalOver15Percentage = totalOver15Percentage;
    }

    public Integer getTotalOver152ndHalf() {
        return totalOver152ndHalf;
    }

    public void setTotalOver152ndHalf(Integer totalOver152ndHalf) {
        this.totalOver152ndHalf = totalOver152ndHalf;
    }

    public Double getTotalOver152ndHalfPercentage() {
        return totalOver152ndHalfPercentage;
    }

    public void setTotalOver152ndHalfPercentage(Double totalOver152ndHalfPercentage) {
        this.totalOver152ndHalfPercentage = totalOver152ndHalfPercentage;
    }

    public Integer getTotalOver25() {
        return totalOver25;
    }

    public void setTotalOver25(Integer totalOver25) {
        this.totalOver25 = totalOver25;
    }

    public Integer getTotalOver25HT() {
        return totalOver25HT;
    }

    public void setTotalOver25HT(Integer totalOver25HT) {
        this.totalOver25HT = totalOver25HT;
    }

    public Double getTotalOver25HTPercentage() {
        return totalOver25HTPercentage;
    }

    public void setTotalOver25HTPercentage(Double totalOver25HTPercentage) {
        this.totalOver25HTPercentage = totalOver25HTPercentage;
    }

    public Double getTotalOver25Percentage() {
        return totalOver25Percentage;
    }

    public void setTotalOver25Percentage(Double totalOver25Percentage) {
        this.totalOver25Percentage = totalOver25Percentage;
    }

    public Integer getTotalOver252ndHalf() {
        return totalOver252ndHalf;
    }

    public void setTotalOver252ndHalf(Integer totalOver252ndHalf) {
        this.totalOver252ndHalf = totalOver252ndHalf;
    }

    public Double getTotalOver252ndHalfPercentage() {
        return totalOver252ndHalfPercentage;
    }

    public void setTotalOver252ndHalfPercentage(Double totalOver252ndHalfPercentage) {
        this.totalOver252ndHalfPercentage = totalOver252ndHalfPercentage;
    }

    /**
     * The overall 35 accessors are only a count and a Double percentage, the same as the home and
     * away 35 lines.
     */
    public Integer getTotalOver35() {
        return totalOver35;
    }

    public void setTotalOver35(Integer totalOver35) {
        this.totalOver35 = totalOver35;
    }

    public Double getTotalOver35Percentage() {
        return totalOver35Percentage;
    }

    public void setTotalOver35Percentage(Double totalOver35Percentage) {
        this.totalOver35Percentage = totalOver35Percentage;
    }

    /**
     * The overall over-corner accessors return Double percentages, which may be null, fractional,
     * or any value a setter stored.
     */
    public Integer getTotalOverCorner105() {
        return totalOverCorner105;
    }

    public void setTotalOverCorner105(Integer totalOverCorner105) {
        this.totalOverCorner105 = totalOverCorner105;
    }

    public Double getTotalOverCorner105Percentage() {
        return totalOverCorner105Percentage;
    }

    public void setTotalOverCorner105Percentage(Double totalOverCorner105Percentage) {
        this.totalOverCorner105Percentage = totalOverCorner105Percentage;
    }

    public Integer getTotalOverCorner75() {
        return totalOverCorner75;
    }

    public void setTotalOverCorner75(Integer totalOverCorner75) {
        this.totalOverCorner75 = totalOverCorner75;
    }

    public Double getTotalOverCorner75Percentage() {
        return totalOverCorner75Percentage;
    }

    public void setTotalOverCorner75Percentage(Double totalOverCorner75Percentage) {
        this.totalOverCorner75Percentage = totalOverCorner75Percentage;
    }

    public Integer getTotalOverCorner85() {
        return totalOverCorner85;
    }

    public void setTotalOverCorner85(Integer totalOverCorner85) {
        this.totalOverCorner85 = totalOverCorner85;
    }

    public Double getTotalOverCorner85Percentage() {
        return totalOverCorner85Percentage;
    }

    public void setTotalOverCorner85Percentage(Double totalOverCorner85Percentage) {
        this.totalOverCorner85Percentage = totalOverCorner85Percentage;
    }

    public Integer getTotalOverCorner95() {
        return totalOverCorner95;
    }

    public void setTotalOverCorner95(Integer totalOverCorner95) {
        this.totalOverCorner95 = totalOverCorner95;
    }

    public Double getTotalOverCorner95Percentage() {
        return totalOverCorner95Percentage;
    }

    public void setTotalOverCorner95Percentage(Double totalOverCorner95Percentage) {
        this.totalOverCorner95Percentage = totalOverCorner95Percentage;
    }

    /**
     * The overall red-card, shot and box accessors return their own fields only.
     */
    public Integer getTotalRedCards() {
        return totalRedCards;
    }

    public void setTotalRedCards(Integer totalRedCards) {
        this.totalRedCards = totalRedCards;
    }

    public Integer getTotalShots() {
        return totalShots;
    }

    public void setTotalShots(Integer totalShots) {
        this.totalShots = totalShots;
    }

    public Integer getTotalShotsInsideBox() {
        return totalShotsInsideBox;
    }

    public void setTotalShotsInsideBox(Integer totalShotsInsideBox) {
        this.totalShotsInsideBox = totalShotsInsideBox;
    }

    public Integer getTotalShotsOutsideBox() {
        return totalShotsOutsideBox;
    }

    public void setTotalShotsOutsideBox(Integer totalShotsOutsideBox) {
        this.totalShotsOutsideBox = totalShotsOutsideBox;
    }

    /**
     * The overall Under accessors follow the Over layout, with full-match, HT and second-half
     * percentages all Double.
     */
    public Integer getTotalUnder05() {
        return totalUnder05;
    }

    public void setTotalUnder05(Integer totalUnder05) {
        this.totalUnder05 = totalUnder05;
    }

    public Integer getTotalUnder05HT() {
        return totalUnder05HT;
    }

    public void setTotalUnder05HT(Integer totalUnder05HT) {
        this.totalUnder05HT = totalUnder05HT;
    }

    public Double getTotalUnder05HTPercentage() {
        return totalUnder05HTPercentage;
    }

    public void setTotalUnder05HTPercentage(Double totalUnder05HTPercentage) {
        this.totalUnder05HTPercentage = totalUnder05HTPercentage;
    }

    public Double getTotalUnder05Percentage() {
        return totalUnder05Percentage;
    }

    public void setTotalUnder05Percentage(Double totalUnder05Percentage) {
        this.totalUnder05Percentage = totalUnder05Percentage;
    }

    public Integer getTotalUnder052ndHalf() {
        return totalUnder052ndHalf;
    }

    public void setTotalUnder052ndHalf(Integer totalUnder052ndHalf) {
        this.totalUnder052ndHalf = totalUnder052ndHalf;
    }

    public Double getTotalUnder052ndHalfPercentage() {
        return totalUnder052ndHalfPercentage;
    }

    public void setTotalUnder052ndHalfPercentage(Double totalUnder052ndHalfPercentage) {
        this.totalUnder052ndHalfPercentage = totalUnder052ndHalfPercentage;
    }

    public Integer getTotalUnder15() {
        return totalUnder15;
    }

    public void setTotalUnder15(Integer totalUnder15) {
        this.totalUnder15 = totalUnder15;
    }

    public Integer getTotalUnder15HT() {
        return totalUnder15HT;
    }

    public void setTotalUnder15HT(Integer totalUnder15HT) {
        this.totalUnder15HT = totalUnder15HT;
    }

    public Double getTotalUnder15HTPercentage() {
        return totalUnder15HTPercentage;
    }

    public void setTotalUnder15HTPercentage(Double totalUnder15HTPercentage) {
        this.totalUnder15HTPercentage = totalUnder15HTPercentage;
    }

    public Double getTotalUnder15Percentage() {
        return totalUnder15Percentage;
    }

    public void setTotalUnder15Percentage(Double totalUnder15Percentage) {
        this.totalUnder15Percentage = totalUnder15Percentage;
    }

    public Integer getTotalUnder152ndHalf() {
        return totalUnder152ndHalf;
    }

    public void setTotalUnder152ndHalf(Integer totalUnder152ndHalf) {
        this.totalUnder152ndHalf = totalUnder152ndHalf;
    }

    public Double getTotalUnder152ndHalfPercentage() {
        return totalUnder152ndHalfPercentage;
    }

    public void setTotalUnder152ndHalfPercentage(Double totalUnder152ndHalfPercentage) {
        this.totalUnder152ndHalfPercentage = totalUnder152ndHalfPercentage;
    }

    public Integer getTotalUnder25() {
        return totalUnder25;
    }

    public void setTotalUnder25(Integer totalUnder25) {
        this.totalUnder25 = totalUnder25;
    }

    public Integer getTotalUnder25HT() {
        return totalUnder25HT;
    }

    public void setTotalUnder25HT(Integer totalUnder25HT) {
        this.totalUnder25HT = totalUnder25HT;
    }

    public Double getTotalUnder25HTPercentage() {
        return totalUnder25HTPercentage;
    }

    public void setTotalUnder25HTPercentage(Double totalUnder25HTPercentage) {
        this.totalUnder25HTPercentage = totalUnder25HTPercentage;
    }

    public Double getTotalUnder25Percentage() {
        return totalUnder25Percentage;
    }

    public void setTotalUnder25Percentage(Double totalUnder25Percentage) {
        this.totalUnder25Percentage = totalUnder25Percentage;
    }

    public Integer getTotalUnder252ndHalf() {
        return totalUnder252ndHalf;
    }

    public void setTotalUnder252ndHalf(Integer totalUnder252ndHalf) {
        this.totalUnder252ndHalf = totalUnder252ndHalf;
    }

    public Double getTotalUnder252ndHalfPercentage() {
        return totalUnder252ndHalfPercentage;
    }

    public void setTotalUnder252ndHalfPercentage(Double totalUnder252ndHalfPercentage) {
        this.totalUnder252ndHalfPercentage = totalUnder252ndHalfPercentage;
    }

    public Integer getTotalUnder35() {
        return totalUnder35;
    }

    public void setTotalUnder35(Integer totalUnder35) {
        this.totalUnder35 = totalUnder35;
    }

    public Double getTotalUnder35Percentage() {
        return totalUnder35Percentage;
    }

    public void setTotalUnder35Percentage(Double totalUnder35Percentage) {
        this.totalUnder35Percentage = totalUnder35Percentage;
    }

    /**
     * The overall under-corner accessors pass values straight through, and each setter leaves the
     * matching over-corner value alone.
     */
    public Integer getTotalUnderCorner105() {
        return totalUnderCorner105;
    }

    public void setTotalUnderCorner105(Integer totalUnderCorner105) {
        this.totalUnderCorner105 = totalUnderCorner105;
    }

    public Double getTotalUnderCorner105Percentage() {
        return totalUnderCorner105Percentage;
    }

    public void setTotalUnderCorner105Percentage(Double totalUnderCorner105Percentage) {
        this.totalUnderCorner105Percentage = totalUnderCorner105Percentage;
    }

    public Integer getTotalUnderCorner75() {
        return totalUnderCorner75;
    }

    public void setTotalUnderCorner75(Integer totalUnderCorner75) {
        this.totalUnderCorner75 = totalUnderCorner75;
    }

    public Double getTotalUnderCorner75Percentage() {
        return totalUnderCorner75Percentage;
    }

    public void setTotalUnderCorner75Percentage(Double totalUnderCorner75Percentage) {
        this.totalUnderCorner75Percentage = totalUnderCorner75Percentage;
    }

    public Integer getTotalUnderCorner85() {
        return totalUnderCorner85;
    }

    public void setTotalUnderCorner85(Integer totalUnderCorner85) {
        this.totalUnderCorner85 = totalUnderCorner85;
    }

    public Double getTotalUnderCorner85Percentage() {
        return totalUnderCorner85Percentage;
    }

    public void setTotalUnderCorner85Percentage(Double totalUnderCorner85Percentage) {
        this.totalUnderCorner85Percentage = totalUnderCorner85Percentage;
    }

    public Integer getTotalUnderCorner95() {
        return totalUnderCorner95;
    }

    public void setTotalUnderCorner95(Integer totalUnderCorner95) {
        this.totalUnderCorner95 = totalUnderCorner95;
    }

    public Double getTotalUnderCorner95Percentage() {
        return totalUnderCorner95Percentage;
    }

    public void setTotalUnderCorner95Percentage(Double totalUnderCorner95Percentage) {
        this.totalUnderCorner95Percentage = totalUnderCorner95Percentage;
    }

    /**
     * The win accessors return Integer counts.
     */
    public Integer getTotalWinning() {
        return totalWinning;
    }

    public void setTotalWinning(Integer totalWinning) {
        this.totalWinning = totalWinning;
    }

    public Integer getTotalWinningAway() {
        return totalWinningAway;
    }

    public void setTotalWinningAway(Integer totalWinningAway) {
        this.totalWinningAway = totalWinningAway;
    }

    /**
     * The home and away win percentage accessors are Integer, while getTotalWinningPercentage
     * returns Double.
     */
    public Integer getTotalWinningAwayPercentage() {
        return totalWinningAwayPercentage;
    }

    public void setTotalWinningAwayPercentage(Integer totalWinningAwayPercentage) {
        this.totalWinningAwayPercentage = totalWinningAwayPercentage;
    }

    public Integer getTotalWinningHome() {
        return totalWinningHome;
    }

    public void setTotalWinningHome(Integer totalWinningHome) {
        this.totalWinningHome = totalWinningHome;
    }

    public Integer getTotalWinningHomePercentage() {
        return totalWinningHomePercentage;
    }

    public void setTotalWinningHomePercentage(Integer totalWinningHomePercentage) {
        this.totalWinningHomePercentage = totalWinningHomePercentage;
    }

    public Double getTotalWinningPercentage() {
        return totalWinningPercentage;
    }

    public void setTotalWinningPercentage(Double totalWinningPercentage) {
        this.totalWinningPercentage = totalWinningPercentage;
    }

    /**
     * getTotalYellowCards returns the overall count as received. It is not the sum of the home and
     * away yellow-card counts.
     */
    public Integer getTotalYellowCards() {
        return totalYellowCards;
    }

    public void setTotalYellowCards(Integer totalYellowCards) {
        this.totalYellowCards = totalYellowCards;
    }

    /**
     * The HT win, draw and loss accessors are placed after the others rather than beside their
     * groups. All six read and write Double, so getTotalWinningHT returns 3.0 for a JSON value of
     * 3.
     */
    public Double getTotalWinningHT() {
        return totalWinningHT;
    }

    public void setTotalWinningHT(Double totalWinningHT) {
        this.totalWinningHT = totalWinningHT;
    }

    public Double getTotalWinningHTPercentage() {
        return totalWinningHTPercentage;
    }

    public void setTotalWinningHTPercentage(Double totalWinningHTPercentage) {
        this.totalWinningHTPercentage = totalWinningHTPercentage;
    }

    /**
     * The HT draw accessors keep totalDrawHT as a Double, separate from the Integer totalDraw.
     * setTotalDrawHT does not change totalDraw.
     */
    public Double getTotalDrawHT() {
        return totalDrawHT;
    }

    public void setTotalDrawHT(Double totalDrawHT) {
        this.totalDrawHT = totalDrawHT;
    }

    public Double getTotalDrawHTPercentage() {
        return totalDrawHTPercentage;
    }

    public void setTotalDrawHTPercentage(Double totalDrawHTPercentage) {
        this.totalDrawHTPercentage = totalDrawHTPercentage;
    }

    /**
     * The HT loss accessors end the class. Like every setter here, setTotalLostHTPercentage
     * accepts null, NaN or negative values without a check.
     */
    public Double getTotalLostHT() {
        return totalLostHT;
    }

    public void setTotalLostHT(Double totalLostHT) {
        this.totalLostHT = totalLostHT;
    }

    public Double getTotalLostHTPercentage() {
        return totalLostHTPercentage;
    }

    public void setTotalLostHTPercentage(Double totalLostHTPercentage) {
        this.totalLostHTPercentage = totalLostHTPercentage;
    }
}
