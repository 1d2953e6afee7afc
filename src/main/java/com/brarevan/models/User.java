package com.brarevan.models;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class User implements Serializable {

    private String competitionScore;

    @Expose
    @SerializedName("access_token")
    private String accessToken = null;

    @Expose
    @SerializedName("almostWinningBets")
    private Long almostWinningBets = null;

    @Expose
    @SerializedName("almostWinningBetsOddMean")
    private Double almostWinningBetsOddMean = null;

    @Expose
    @SerializedName("badBets")
    private Long badBets = null;

    @Expose
    @SerializedName("badBetsOddMean")
    private Double badBetsOddMean = null;

    @Expose
    @SerializedName("coins")
    private Double coins = null;

    @Expose
    @SerializedName("createdDateTime")
    private String createdDateTime = null;

    @Expose
    @SerializedName("yield")
    private Long yield = null;

    @Expose
    @SerializedName("email")
    private String email = null;

    @Expose
    @SerializedName("firstName")
    private String firstName = null;

    @Expose
    @SerializedName("followers")
    private Long followers = null;

    @Expose
    @SerializedName("id")
    private Long id = null;

    @Expose
    @SerializedName("lastName")
    private String lastName = null;

    @Expose
    @SerializedName("nextFreeCoinDate")
    private Date nextFreeCoinDate = null;

    @Expose
    @SerializedName("role")
    private Role role = null;

    @Expose
    @SerializedName("selectedPeriodCoins")
    private Double selectedPeriodCoins = null;

    @Expose
    @SerializedName("totalBets")
    private Long totalBets = null;

    @Expose
    @SerializedName("totalBetsOddMean")
    private Double totalBetsOddMean = null;

    @Expose
    @SerializedName("updateDateTime")
    private String updateDateTime = null;

    @Expose
    @SerializedName("userKey")
    private String userKey = null;

    @Expose
    @SerializedName("username")
    private String username = null;

    @Expose
    @SerializedName("birthDate")
    private String birthDate = null;

    @Expose
    @SerializedName("winningBets")
    private Long winningBets = null;

    @Expose
    @SerializedName("winningBetsOddMean")
    private Double winningBetsOddMean = null;

    @Expose
    @SerializedName("avatar")
    private String avatar = null;

    @Expose
    @SerializedName("cloudAvatar")
    private String cloudAvatar = null;

    @Expose
    @SerializedName("storedPassword")
    private String storedPassword = null;

    @Expose
    @SerializedName("oneSignalId")
    private String oneSignalId = null;

    /**
     * Starts as false, so a profile whose JSON lacks this key still reads false. receiveNewsletter
     * below has no initializer and stays null in that case.
     */
    @Expose
    @SerializedName("receivePushNotification")
    private Boolean receivePushNotification = false;

    @Expose
    @SerializedName("receiveNewsletter")
    private Boolean receiveNewsletter;

    @Expose
    @SerializedName("rank")
    private Integer rank = null;

    @Expose
    @SerializedName("last10Results")
    private String last10Results = null;

    @Expose
    @SerializedName("rankSingle")
    private Integer rankSingle;


    @Expose
    @SerializedName("roiSingleBets")
    private Long roiSingleBets;

    @Expose
    @SerializedName("score")
    private Integer score;


    private boolean followed = false;

    @Expose
    @SerializedName("favouriteLeagues")
    private List<UserFavouriteLeague> favouriteLeagues = null;

    @Expose
    @SerializedName("favouriteTeamGroups")
    private List<UserFavouriteTeamGroup> favouriteTeamGroups = null;

    /**
     * The ACCESS_TOKEN
     * <p>
     *
     * @return The ACCESS_TOKEN
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Sets the ACCESS_TOKEN. <p>
     *
     * @param accesstoken The ACCESS_TOKEN to set
     */
    public void setAccessToken(String accesstoken) {
        this.accessToken = accesstoken;
    }

    /**
     * The ALMOSTWINNINGBETS
     * <p>
     *
     * @return The ALMOSTWINNINGBETS
     */
    public Long getAlmostWinningBets() {
        return almostWinningBets;
    }

    /**
     * Sets the ALMOSTWINNINGBETS. <p>
     *
     * @param almostwinningbets The ALMOSTWINNINGBETS to set
     */
    public void setAlmostWinningBets(Long almostwinningbets) {
        this.almostWinningBets = almostwinningbets;
    }

    /**
     * The ALMOSTWINNINGBETSODDMEAN
     * <p>
     *
     * @return The ALMOSTWINNINGBETSODDMEAN
     */
    public Double getAlmostWinningBetsOddMean() {
        return almostWinningBetsOddMean;
    }

    /**
     * Sets the ALMOSTWINNINGBETSODDMEAN. <p>
     *
     * @param almostwinningbetsoddmean The ALMOSTWINNINGBETSODDMEAN to set
     */
    public void setAlmostWinningBetsOddMean(Double almostwinningbetsoddmean) {
        this.almostWinningBetsOddMean = almostwinningbetsoddmean;
    }

    /**
     * The BADBETS
     * <p>
     *
     * @return The BADBETS
     */
    public Long getBadBets() {
        return badBets;
    }

    /**
     * Sets the BADBETS. <p>
     *
     * @param badbets The BADBETS to set
     */
    public void setBadBets(Long badbets) {
        this.badBets = badbets;
    }

    /**
     * The BADBETSODDMEAN
     * <p>
     *
     * @return The BADBETSODDMEAN
     */
    public Double getBadBetsOddMean() {
        return badBetsOddMean;
    }

    /**
     * Sets the BADBETSODDMEAN. <p>
     *
     * @param badbetsoddmean The BADBETSODDMEAN to set
     */
    public void setBadBetsOddMean(Double badbetsoddmean) {
        this.badBetsOddMean = badbetsoddmean;
    }

    /**
     * The COINS
     * <p>
     *
     * @return The COINS
     */
    public Double getCoins() {
        return coins;
    }

    /**
     * Sets the COINS. <p>
     *
     * @param basiccoins The COINS to set
     */
    public void setCoins(Double basiccoins) {
        this.coins = basiccoins;
    }

    /**
     * The CREATEDDATETIME
     * <p>
     *
     * @return The CREATEDDATETIME
     */
    public String getCreatedDateTime() {
        return createdDateTime;
    }

    /**
     * Sets the CREATEDDATETIME. <p>
     *
     * @param createddatetime The CREATEDDATETIME to set
     */
    public void setCreatedDateTime(String createddatetime) {
        this.createdDateTime = createddatetime;
    }

    /**
     * The YIELD
     * <p>
     *
     * @return The YIELD
     */
    public Long getYield() {
        return yield;
    }

    /**
     * Sets the YIELD. <p>
     *
     * @param yield The YIELD to set
     */
    public void setYield(Long yield) {
        this.yield = yield;
    }

    /**
     * The EMAIL
     * <p>
     *
     * @return The EMAIL
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the EMAIL. <p>
     *
     * @param email The EMAIL to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * The FIRSTNAME
     * <p>
     *
     * @return The FIRSTNAME
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the FIRSTNAME. <p>
     *
     * @param firstname The FIRSTNAME to set
     */
    public void setFirstName(String firstname) {
        this.firstName = firstname;
    }

    /**
     * The FOLLOWERS
     * <p>
     *
     * @return The FOLLOWERS
     */
    public Long getFollowers() {
        return followers;
    }

    /**
     * Sets the FOLLOWERS. <p>
     *
     * @param followers The FOLLOWERS to set
     */
    public void setFollowers(Long followers) {
        this.followers = followers;
    }

    /**
     * The ID
     * <p>
     *
     * @return The ID
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the ID. <p>
     *
     * @param id The ID to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The LASTNAME
     * <p>
     *
     * @return The LASTNAME
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the LASTNAME. <p>
     *
     * @param lastname The LASTNAME to set
     */
    public void setLastName(String lastname) {
        this.lastName = lastname;
    }

    /**
     * The NEXTFREECOINDATE
     * <p>
     *
     * @return The NEXTFREECOINDATE
     */
    public Date getNextFreeCoinDate() {
        return nextFreeCoinDate;
    }

    /**
     * Sets the NEXTFREECOINDATE. <p>
     *
     * @param nextfreecoindate The NEXTFREECOINDATE to set
     */
    public void setNextFreeCoinDate(Date nextfreecoindate) {
        this.nextFreeCoinDate = nextfreecoindate;
    }

    /**
     * The ROLE
     * <p>
     *
     * @return The ROLE
     */
    public Role getRole() {
        return role;
    }

    /**
     * Sets the ROLE. <p>
     *
     * @param role The ROLE to set
     */
    public void setRole(Role role) {
        this.role = role;
    }

    /**
     * The SELECTEDPERIODCOINS
     * <p>
     *
     * @return The SELECTEDPERIODCOINS
     */
    public Double getSelectedPeriodCoins() {
        return selectedPeriodCoins;
    }

    /**
     * Sets the SELECTEDPERIODCOINS. <p>
     *
     * @param selectedperiodcoins The SELECTEDPERIODCOINS to set
     */
    public void setSelectedPeriodCoins(Double selectedperiodcoins) {
        this.selectedPeriodCoins = selectedperiodcoins;
    }

    /**
     * The TOTALBETS
     * <p>
     *
     * @return The TOTALBETS
     */
    public Long getTotalBets() {
        return totalBets;
    }

    /**
     * Sets the TOTALBETS. <p>
     *
     * @param totalbets The TOTALBETS to set
     */
    public void setTotalBets(Long totalbets) {
        this.totalBets = totalbets;
    }

    /**
     * The TOTALBETSODDMEAN
     * <p>
     *
     * @return The TOTALBETSODDMEAN
     */
    public Double getTotalBetsOddMean() {
        return totalBetsOddMean;
    }

    /**
     * Sets the TOTALBETSODDMEAN. <p>
     *
     * @param totalbetsoddmean The TOTALBETSODDMEAN to set
     */
    public void setTotalBetsOddMean(Double totalbetsoddmean) {
        this.totalBetsOddMean = totalbetsoddmean;
    }

    /**
     * The UPDATEDDATETIME
     * <p>
     *
     * @return The UPDATEDDATETIME
     */
    public String getUpdateDateTime() {
        return updateDateTime;
    }

    /**
     * Sets the UPDATEDDATETIME. <p>
     *
     * @param updateddatetime The UPDATEDDATETIME to set
     */
    public void setUpdateDateTime(String updateddatetime) {
        this.updateDateTime = updateddatetime;
    }

    /**
     * The USERKEY
     * <p>
     *
     * @return The USERKEY
     */
    public String getUserKey() {
        return userKey;
    }

    /**
     * Sets the USERKEY. <p>
     *
     * @param userkey The USERKEY to set
     */
    public void setUserKey(String userkey) {
        this.userKey = userkey;
    }

    /**
     * The USERNAME
     * <p>
     *
     * @return The USERNAME
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the USERNAME. <p>
     *
     * @param username The USERNAME to set
     */
    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * The BIRTHDATE
     * <p>
     *
     * @return The BIRTHDATE
     */
    public String getBirthDate() {
        return birthDate;
    }

    /**
     * Sets the BIRTHDATE. <p>
     *
     * @param birthDate The BIRTHDATE to set
     */
    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The WINNINGBETS
     * <p>
     *
     * @return The WINNINGBETS
     */
    public Long getWinningBets() {
        return winningBets;
    }

    /**
     * Sets the WINNINGBETS. <p>
     *
     * @param winningbets The WINNINGBETS to set
     */
    public void setWinningBets(Long winningbets) {
        this.winningBets = winningbets;
    }

    /**
     * The WINNINGBETSODDMEAN
     * <p>
     *
     * @return The WINNINGBETSODDMEAN
     */
    public Double getWinningBetsOddMean() {
        return winningBetsOddMean;
    }

    /**
     * Builds the image URL for a raw avatar name. Returns "" rather than null when the name is
     * empty, the same as getAvatar.
     */
    public static String getAvatarURL(String avatar){

        String url = "";
        try{

            if(AppUtils.hasValue(avatar)) {

                url = "https://api.sports-app.example/app/v1/images/" + avatar;
            }

        }catch(Exception e){

            Logger.e("User", e);
        }

        return url;
    }

    /**
     * Sets the WINNINGBETSODDMEAN. <p>
     *
     * @param winningbetsoddmean The WINNINGBETSODDMEAN to set
     */
    public void setWinningBetsOddMean(Double winningbetsoddmean) {
        this.winningBetsOddMean = winningbetsoddmean;
    }

    /**
     * The IMAGE
     * <p>
     *
     * @return The IMAGE
     */
    public String getAvatar() {

        // Returns the full image URL, not the stored name, so getAvatar and setAvatar do not
        // round-trip: setAvatar(getAvatar()) would add the base URL twice. Never returns null;
        // gives "" when no avatar is set.
        String imageURL = "";
        try {

            if (AppUtils.hasValue(avatar)) {

                imageURL = "https://api.sports-app.example/app/v1/images/" + avatar;
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return imageURL;
    }

    /**
     * Sets the IMAGE. <p>
     *
     * @param image The IMAGE to set
     */
    public void setAvatar(String image) {
        // Expects the bare avatar name; the base URL is added on read.
        this.avatar = image;
    }

    /**
     * The PASSWORD
     * <p>
     *
     * @return The PASSWORD
     */
    public String getStoredPassword() {
        return storedPassword;
    }

    /**
     * Sets the PASSWORD. <p>
     *
     * @param password The PASSWORD to set
     */
    public void setStoredPassword(String password) {
        this.storedPassword = password;
    }

    /**
     * The oneSignalId
     * <p>
     *
     * @return The oneSignalId
     */
    public String getOneSignalId() {
        return oneSignalId;
    }

    /**
     * Sets the oneSignalId. <p>
     *
     * @param oneSignalId The oneSignalId to set
     */
    public void setOneSignalId(String oneSignalId) {
        this.oneSignalId = oneSignalId;
    }

    /**
     * The receivePushNotification
     * <p>
     *
     * @return The receivePushNotification
     */
    public Boolean getReceivePushNotification() {
        return receivePushNotification;
    }

    /**
     * Sets the receivePushNotification. <p>
     *
     * @param receivePushNotification The receivePushNotification to set
     */
    public void setReceivePushNotification(Boolean receivePushNotification) {
        this.receivePushNotification = receivePushNotification;
    }

    /**
     * Gets the validation status.
     * <p>
     *
     * @return true, if is valid
     */
    public boolean isValid() {

        // A user counts as valid only when an access token is present; no other field is checked.
        return (AppUtils.hasValue(this.accessToken));
    }

    /**
     * Gets the followed state.
     * <p>
     *
     * @return true, if is followed
     */
    public boolean isFollowed() {
        return followed;
    }

    /**
     * Sets the followed state.
     * <p>
     *
     * @param followed The followed state to set
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * The RANK
     * <p>
     *
     * @return The RANK
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * Sets the RANK. <p>
     *
     * @param rank The RANK to set
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    /**
     * The LAST10RESULTS
     * <p>
     *
     * @return The LAST10RESULTS
     */
    public String getLast10Results() {
        return last10Results;
    }

    /**
     * Sets the LAST10RESULTS. <p>
     *
     * @param last10Results The LAST10RESULTS to set
     */
    public void setLast10Results(String last10Results) {
        this.last10Results = last10Results;
    }

    /**
     * Time left until the next free coins, as "xH yM". Returns "-" when no date is set.
     */
    public String getNextFreeCoinFormattedDate() {

        String field = "-";

        try {

            if (nextFreeCoinDate == null) {
                return field;
            }

            Date today = new Date();
            // The integer divisions truncate toward zero. 5,400,000 ms gives 5,400 s and 90 min,
            // which shows as "1H 30M". A date already past gives negative parts: -5,400,000 ms
            // shows as "-1H -30M". needsUpdateNextFreeCoin reports that case.
            long diffInMs = nextFreeCoinDate.getTime() - today.getTime();
            long sec = diffInMs / 1000;
            long min = sec / 60;
            long hours = min / 60;
            // Keeps only the minutes within the hour. Days are folded into hours, so 26 hours show
            // as "26H".
            min = min % 60;

            field = String.format(Locale.getDefault(), "%dH %dM", hours, min);

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return field;
    }

    /**
     * True when no date is known or the date has been reached; a difference of exactly zero counts
     * as reached. False if the check throws.
     */
    public boolean needsUpdateNextFreeCoin() {

        boolean needsUpdate = false;

        try {

            if (nextFreeCoinDate == null) {
                return true;
            }

            Date today = new Date();
            long diffInMs = nextFreeCoinDate.getTime() - today.getTime();

            if (diffInMs <= 0) {
                needsUpdate = true;
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return needsUpdate;
    }

    /**
     * birthDate is parsed with the "yyyy-MM-dd'T'HH:mm" pattern. An empty value, or one the parser
     * returns null for, gives "" rather than null.
     */
    public String getBirthDateFormatted(String format) {

        String formatted = "";

        try {

            if (!AppUtils.hasValue(birthDate)) {

                return "";
            }

            Date date = AppUtils.getDateFromString(birthDate, "yyyy-MM-dd'T'HH:mm");
            if (date == null) {

                return "";
            }

            formatted = AppUtils.getStringFromDate(date, format);

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return formatted;
    }

    /**
     * Uses the same pattern as getBirthDateFormatted. Returns null when birthDate is empty or when
     * parsing throws.
     */
    public Date getBirthDateAsDate() {

        Date date = null;
        try {

            if (!AppUtils.hasValue(birthDate)) {

                return null;
            }

            date = AppUtils.getDateFromString(birthDate, "yyyy-MM-dd'T'HH:mm");

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return date;
    }

    /**
     * True only when someone is logged in and both ids match. A null id or user on either side
     * throws inside the try, and the result is false.
     */
    public boolean isMe() {

        boolean me = false;

        try {

            if (!UserHelper.getInstance().isLoggedIn()) {

                return false;
            }

            // Compares the long values, because == on two Long objects would compare references.
            if (this.getId().longValue() == UserHelper.getInstance().getUser().getId().longValue()) {

                me = true;
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return me;
    }

    /**
     * Null, zero or negative coins show as "0". Below 100, two decimals are kept: 12.5 gives
     * "12.50". From 100 up, the value is rounded to a whole number: 1234.6 gives "1235".
     */
    public String getCoinsFormatted() {

        String coinsFormatted = "0";

        try {

            if (coins == null || coins <= 0) {

                return "0";
            }

            if (coins < 100){

                // Swaps a locale's decimal comma for a dot, so small amounts read "12.50" in comma
                // locales too. The whole-number branch has no separator to swap.
                coinsFormatted = String.format(Locale.getDefault(), "%.2f", coins).replace(",", ".");
            }else {

                coinsFormatted = String.format(Locale.getDefault(), "%.0f", coins);
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return coinsFormatted;
    }

    /**
     * Never returns null; gives "" when no cloud avatar is set. Unlike getAvatar, the stored value
     * is returned as is.
     */
    public String getCloudAvatar() {

        String avatar = "";
        try {

            if (AppUtils.hasValue(cloudAvatar)) {

                avatar = cloudAvatar;
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return avatar;
    }

    public String getAvatarFileName() {

        // Example: "dir/abc.jpg" gives "abc". With no slash, the name starts at index 0. A value
        // too short for the cut throws inside the try, and the result is "".
        String avatarFileName = "";
        try {

            if (AppUtils.hasValue(this.cloudAvatar)) {

                // file name after the last slash, without its 4-character extension
                avatarFileName = this.cloudAvatar.substring(this.cloudAvatar.lastIndexOf("/") + 1, this.cloudAvatar.length() - 4);
            }

        } catch (Exception e) {

            Logger.e(this, e);
        }

        return avatarFileName;
    }

    /**
     * Drawable shown when a user has no avatar.
     */
    public static int getAvatarPlaceholder() {

        return R.drawable.avatar;
    }

    public void setCloudAvatar(String cloudAvatar) {

        this.cloudAvatar = cloudAvatar;
    }

    public String getCompetitionScore() {
        return competitionScore;
    }

    public void setCompetitionScore(String competitionScore) {
        this.competitionScore = competitionScore;
    }

    public Boolean getReceiveNewsletter() {
        return receiveNewsletter;
    }

    public void setReceiveNewsletter(Boolean receiveNewsletter) {
        this.receiveNewsletter = receiveNewsletter;
    }

    /**
     * Returns null, not an empty array, when there are no results, so callers must check for null.
     */
    public String[] getLast10ResultsAsArray(){

        try{

            String str = AppUtils.getSafeString(last10Results).trim();

            if(str != null && !str.isEmpty()) {
                // Splitting on an empty pattern cuts between characters, so each entry holds one
                // result character.
                return str.split("");

            }

        }catch(Exception e){

            Logger.e(this, e);
        }

        return null;

    }

    public Long getRoiSingleBets() {
        return roiSingleBets;
    }

    public void setRoiSingleBets(Long roiSingleBets) {
        this.roiSingleBets = roiSingleBets;
    }

    public Integer getRankSingle() {
        return rankSingle;
    }

    public void setRankSingle(Integer rankSingle) {
        this.rankSingle = rankSingle;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * The FAVOURITELEAGUES
     * <p>
     *
     * @return The FAVOURITELEAGUES
     */
    public List<UserFavouriteLeague> getFavouriteLeagues() {
        return favouriteLeagues;
    }

    /**
     * Sets the FAVOURITELEAGUES. <p>
     *
     * @param favouriteLeagues The FAVOURITELEAGUES to set
     */
    public void setFavouriteLeagues(List<UserFavouriteLeague> favouriteLeagues) {
        this.favouriteLeagues = favouriteLeagues;
    }

    /**
     * The FAVOURITETEAMGROUPS
     * <p>
     *
     * @return The FAVOURITETEAMGROUPS
     */
    public List<UserFavouriteTeamGroup> getFavouriteTeamGroups() {
        return favouriteTeamGroups;
    }

    /**
     * Sets the FAVOURITETEAMGROUPS. <p>
     *
     * @param favouriteTeamGroups The FAVOURITETEAMGROUPS to set
     */
    public void setFavouriteTeamGroups(List<UserFavouriteTeamGroup> favouriteTeamGroups) {
        this.favouriteTeamGroups = favouriteTeamGroups;
    }
}
