/*
 * Holds one match event that Gson reads from JSON and derives display values from it. It builds a
 * sort key and a minute label from minute and extraMinute, category flags and an icon resource id
 * from the type string, and the two scores from the result text. Three boolean flags outside the
 * JSON mapping mark the event as local-team, half-time separator or penalties separator. The
 * derived methods catch any exception, log it through Logger and fall back to 0, an empty string,
 * false or -1 instead of throwing.
 */
package com.brarevan.models;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Locale;

public class FixtureEvent implements Serializable {

    /**
     * Every mapped field is a boxed type that defaults to null, so a key missing from the JSON
     * reads back as null.
     */
    @Expose
    @SerializedName("fixtureId")
    private Long fixtureId = null;
    @Expose
    @SerializedName("id")
    private Long id = null;
    @Expose
    @SerializedName("minute")
    private Long minute = null;
    @Expose
    @SerializedName("extraMinute")
    private Long extraMinute = null;
    @Expose
    @SerializedName("playerId")
    private Long playerId = null;
    @Expose
    @SerializedName("playerName")
    private String playerName = null;
    @Expose
    @SerializedName("relatedPlayerId")
    private Long relatedPlayerId = null;
    @Expose
    @SerializedName("relatedPlayerName")
    private String relatedPlayerName = null;
    @Expose
    @SerializedName("reason")
    private String reason = null;
    /**
     * teamId is a String, unlike the other ids, so comparing it with a numeric team id needs a
     * conversion.
     */
    @Expose
    @SerializedName("teamId")
    private String teamId = null;
    @Expose
    @SerializedName("type")
    private String type = null;
    /**
     * Holds the score text that getHomeResult and getAwayResult parse, expected as two numbers
     * separated by a hyphen, for example "2-1".
     */
    @Expose
    @SerializedName("result")
    private String result = null;
    @Expose
    @SerializedName("score_local")
    private Long scoreLocal;
    @Expose
    @SerializedName("score_visitor")
    private Long scoreVisitor;


    private boolean localTeam = false;
    private boolean halfTimeSeparator = false;
    private boolean penaltiesSeparator = false;


    public Long getFixtureId() {
        return fixtureId;
    }

    public void setFixtureId(Long fixtureId) {
        this.fixtureId = fixtureId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getMinute() {
        return minute;
    }

    public void setMinute(Long minute) {
        this.minute = minute;
    }

    public Long getExtraMinute() {
        return extraMinute;
    }

    public void setExtraMinute(Long extraMinute) {
        this.extraMinute = extraMinute;
    }

    public Long getPlayerId() {
        return playerId;
    }

    public void setPlayerId(Long playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public Long getRelatedPlayerId() {
        return relatedPlayerId;
    }

    public void setRelatedPlayerId(Long relatedPlayerId) {
        this.relatedPlayerId = relatedPlayerId;
    }

    public String getRelatedPlayerName() {
        return relatedPlayerName;
    }

    public void setRelatedPlayerName(String relatedPlayerName) {
        this.relatedPlayerName = relatedPlayerName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getScoreLocal() {
        return scoreLocal;
    }

    public void setScoreLocal(Long scoreLocal) {
        this.scoreLocal = scoreLocal;
    }

    public Long getScoreVisitor() {
        return scoreVisitor;
    }

    public void setScoreVisitor(Long scoreVisitor) {
        this.scoreVisitor = scoreVisitor;
    }

    public boolean isLocalTeam() {
        return localTeam;
    }

    public void setLocalTeam(boolean localTeam) {
        this.localTeam = localTeam;
    }

    public boolean isHalfTimeSeparator() {
        return halfTimeSeparator;
    }

    public void setHalfTimeSeparator(boolean halfTimeSeparator) {
        this.halfTimeSeparator = halfTimeSeparator;
    }

    public boolean isPenaltiesSeparator() {
        return penaltiesSeparator;
    }

    public void setPenaltiesSeparator(boolean penaltiesSeparator) {
        this.penaltiesSeparator = penaltiesSeparator;
    }


    /**
     * Produces an ordering key of minute plus extraMinute, so 45 and 2 give 47. A null minute
     * gives 0, and a null extraMinute gives the minute alone. A stoppage-time event at 45+2
     * therefore ties with a regular event at 47.
     */
    public Long sortCriteria(){
        Long value = 0L;
        try {
            if (getMinute() == null) return value;

            if (getExtraMinute() == null)
                return getMinute();

            value = getMinute() + getExtraMinute();
        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }

    /**
     * Builds the minute label: 23 with no extra minute gives "23'", 90 with 3 gives "90+3'", and a
     * null minute gives an empty string. The %s conversion prints each Long with toString, so the
     * default locale does not change the digits.
     */
    public String getEventMinute(){
        String value = "";
        try {

            if (getMinute() == null)
                return value;

            if (getExtraMinute() == null){
                value = String.format(Locale.getDefault(), "%s'", getMinute());
            } else {
                value = String.format(Locale.getDefault(), "%s+%s'", getMinute(), getExtraMinute());
            }
        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }

    /**
     * Uses only minute and ignores extraMinute, so 45+2 counts as first half; a null minute
     * returns false.
     */
    public boolean isFirstHalf(){
        boolean value = false;
        try {

            if (getMinute() == null)
                return value;

            value = getMinute().intValue() <= 45;

        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }

    /**
     * True for type "subst" or "substitution" in any letter case; on any exception it logs and
     * returns false.
     */
    public boolean isSubstitution(){
        boolean value = false;
        try {

            value = AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("subst") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("substitution");

        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }

    /**
     * Accepts goal, own-goal, penalty and both penalty shoot-out outcomes; it differs from
     * isScoredGoalEvent only by also accepting "pen_shootout_miss". "missed_penalty" is in neither
     * list, so it shows no result even though it has an icon.
     */
    public boolean needsShowResult(){
        boolean value = false;
        try {

            value = AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("goal")
                    || AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("own-goal") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("penalty") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("pen_shootout_goal") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("pen_shootout_miss");

        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }


    /**
     * Same list as needsShowResult without "pen_shootout_miss", so a missed shoot-out kick returns
     * false here.
     */
    public boolean isScoredGoalEvent(){
        boolean value = false;
        try {

            value = AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("goal")
                    || AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("own-goal") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("penalty") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("pen_shootout_goal");

        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }


    /**
     * True only for the two shoot-out types; a plain "penalty" or "missed_penalty" returns false.
     */
    public boolean isPenaltyShootOut(){
        boolean value = false;
        try {

            value = AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("pen_shootout_goal") ||
                    AppUtils.getSafeString(type).toLowerCase().equalsIgnoreCase("pen_shootout_miss");

        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }

    /**
     * For a substitution, returns relatedPlayerName on the first line and playerName on the
     * second, joined by a newline; for any other type, returns playerName alone.
     */
    public String getEventText(){
        String value = "";
        try {

            if (isSubstitution()){

                value = String.format(Locale.getDefault(), "%s\n%s", AppUtils.getSafeString(relatedPlayerName), AppUtils.getSafeString(playerName));
            } else {
                value = AppUtils.getSafeString(playerName);
            }

        } catch (Exception e){
            Logger.e("Fixture", e);
        }

        return value;
    }


    public int getEventResourceIcon(){
        return getEventResourceIcon(type);
    }


    /**
     * Maps the lowercased event type to a drawable resource id, and the stacked case labels let
     * types share one icon, such as "penalty" and "pen_shootout_goal". An unmatched type, or any
     * exception, yields -1, which is not a valid resource id, so callers must check for it before
     * loading the drawable.
     */
    public static int getEventResourceIcon(String eventType){
        int resource = -1;
        try {
            switch (AppUtils.getSafeString(eventType).toLowerCase()){

                case "goal":
                    resource = R.drawable.ic_goal;
                    break;

                case "penalty":
                case "pen_shootout_goal":
                    resource = R.drawable.ic_penalty;
                    break;
                case "missed_penalty":
                case "pen_shootout_miss":
                    resource = R.drawable.ic_penalty_fail;
                    break;


                case "own-goal":
                    resource = R.drawable.ic_own_goal;
                    break;

                case "yellowcard":
                    resource = R.drawable.ic_yellow_card;
                    break;

                case "yellowred":
                    resource = R.drawable.ic_yellow_red_card;
                    break;

                case "redcard":
                    resource = R.drawable.ic_red_card;
                    break;

                case "subst":
                case "substitution":
                    resource = R.drawable.ic_remplacement;
                    break;

                default:
                    resource = -1;
                    break;

            }
        }catch (Exception e){
            Logger.e("FixtureEvent", e);
        }

        return resource;
    }

    /**
     * Parses the part before the hyphen in result: "2 - 1" splits into "2 " and " 1", and trimming
     * gives 2. It returns 0 when AppUtils.hasValue rejects result, when the split gives other than
     * two parts ("2", "2-1-0", or "2-" because split drops trailing empty strings), or when the
     * part is not a number, in which case the exception is logged.
     */
    public Long getHomeResult(){
        Long value = 0L;

        try {
            if (!AppUtils.hasValue(result)){
                return value;
            }

            String [] values = result.split("\\-");
            if (values.length != 2){
                return value;
            }

            value = Long.valueOf(values[0].trim());

        }catch (Exception e){
            Logger.e(this, e);
        }

        return value;
    }

    /**
     * Parses the result the same way as getHomeResult but takes the part after the hyphen, so
     * "3-0" gives 0, which looks the same as the 0 returned for missing or malformed input.
     */
    public Long getAwayResult(){
        Long value = 0L;

        try {
            if (!AppUtils.hasValue(result)){
                return value;
            }

            String [] values = result.split("\\-");
            if (values.length != 2){
                return value;
            }

            value = Long.valueOf(values[1].trim());

        }catch (Exception e){
            Logger.e(this, e);
        }

        return value;
    }
}
