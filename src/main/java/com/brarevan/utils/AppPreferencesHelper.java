/*
 * Persists the app's settings and cached model data in three SharedPreferences stores. The default
 * preferences file holds most flags, lists, counters and ad dates. An encrypted file holds the
 * user, the user configuration and the push id, and a separate file named "cart" holds the cart.
 * Callers reach everything through a lazily created singleton whose constructor takes its Context
 * from the application object, so that object must exist before the first call. Lists and maps are
 * written as JSON strings through ModelsHelper; null or empty input is stored as an empty string,
 * and the getters turn that back into null. Most accessors catch Exception, log it and return a
 * default, and the fixture and favorite helpers read the whole stored collection, change it and
 * write it back.
 */
package com.brarevan.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.brarevan.BMApplication;
import com.brarevan.config.Constants;
import com.brarevan.models.CartItem;
import com.brarevan.models.Country;
import com.brarevan.models.FavoriteItem;
import com.brarevan.models.TopCountry;
import com.brarevan.models.User;
import com.brarevan.models.UserConfiguration;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteMatch;
import com.brarevan.models.UserFavouriteTeam;
import com.brarevan.models.UserFixtureVote;
import com.google.gson.reflect.TypeToken;

import it.xabaras.android.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Holds one instance with three open preference stores. The getters read through these stores on
 * each call rather than caching values, so a write made through the same store is seen by the next
 * read.
 */
public class AppPreferencesHelper {

    /**
     * Key strings in the default preferences file, except the user, configuration and push id
     * keys, which are used in the encrypted file. Values already saved on a device stay under
     * these exact strings, so renaming a string leaves the old data unread.
     */
    private static final String PREF_ON_BOARDING_KEY = "pref_on_boarding_key";
    private static final String PREF_TERMS_CONDITIONS_KEY = "pref_terms_conditions_key";
    private static final String PREF_USER_KEY = "pref_user_key";
    private static final String PREF_USER_CONFIGURATION_KEY = "pref_user_configuration_key";
    private static final String PREF_ONE_SIGNAL_USER_ID_KEY = "pref_one_signal_user_id_key";
    private static final String PREF_FOLLOWED_KEY = "pref_followed_key";
    private static final String PREF_FIXTURE_NOTIFICATIONS_KEY = "pref_fixture_notifications_key";
    private static final String PREF_FAVORITES_KEY = "pref_favorites_key";
    private static final String PREF_LIVE_TIMER_KEY = "pref_live_timer_key";
    private static final String PREF_DEFAULT_LIST_QUOTE_KEY = "pref_default_list_quote_key";
    private static final String PREF_ODD_FORMAT_KEY = "pref_off_format_key";
    private static final String PREF_CART_KEY = "pref_cart_key";
    private static final String NOTIFICATION_TAGS = "notification_tags";
    private static final String GIFT_POPUP_ALREADY_SHOWED = "git_popup_already_showed";

    /**
     * Keys for the video-hint start counter, its shown flag, and the ad dates. The ad dates are
     * stored as strings and read back with the yyyy-MM-dd'T'HH:mm:ss'Z' pattern in GMT further
     * down.
     */
    private static final String starts_video_hint_key = "STARTS_VIDEO_HINT_CODE_KEY";
    private static final String starts_video_hint_showed_key = "STARTS_VIDEO_HINT_SHOW_CODE_KEY";
    private static final String AD_MOB_VIDEO_EXPIRATION_DATE = "ad_mob_expiration_date";
    private static final String AD_MOB_VIDEO_DATE_DIAMONDS = "ad_mob_gift_diamonds_expiration_date";
    private static final String AD_MOB_INTERSTITIAL_EXPIRATION_DATE = "ad_mob_interstitial_expiration_date";
    private static final String IS_ADS_FREE_USER = "is_ads_free_user";
    /**
     * Keys for JSON-serialized model lists. Each one holds an empty string when its list was saved
     * as null or empty.
     */
    private static final String PREF_FAVOURITE_MATCHES_KEY = "pref_favourite_matches_key";
    private static final String PREF_FAVOURITE_OFFLINE_LEAGUES_KEY = "pref_favourite_offline_leagues_key";
    private static final String PREF_FAVOURITE_OFFLINE_TEAMS_KEY = "pref_favourite_offline_teams_key";
    private static final String PREF_ALL_LEAGUES_KEY = "pref_all_leagues_key";
    private static final String PREF_FIXTURES_VOTE_KEY = "pref_fisxure_vote_key";
    private static final String PREF_TOP_LEAGUES_KEY = "pref_top_leagues_key";
    /**
     * Holds epoch milliseconds as a long rather than JSON, written only by
     * setTopLeagueDownloadDate.
     */
    private static final String PREF_TOP_LEAGUES_DOWNLOAD_DATE_KEY = "pref_top_leagues_download_date_key";

    /**
     * Set by the first getInstance call and kept in this static field from then on.
     */
    private static AppPreferencesHelper instance;
    /**
     * Default preferences file of the application context.
     */
    private final SharedPreferences mPrefs;
    /**
     * Encrypted store for the user, the user configuration and the push id. It is null if creation
     * failed, and then each of those accessors throws inside its try block and returns its
     * fallback.
     */
    private final SharedPreferences mSecurePrefs;
    /**
     * Private file named "cart", which keeps cart data apart from the default preferences.
     */
    private final SharedPreferences mCartPrefs;

    private AppPreferencesHelper() {
        // Uses the application object rather than a caller's context, so the stores are not tied
        // to any activity; BMApplication.getInstance must already be set when this runs.
        Context context = BMApplication.getInstance();
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        mSecurePrefs = getEncryptedSharedPreferences(context);
        mCartPrefs = context.getSharedPreferences("cart", Context.MODE_PRIVATE);
    }

    /**
     * Builds the helper on first use; that first call opens or creates all three preference files,
     * including the master key for the encrypted one.
     */
    public static AppPreferencesHelper getInstance() {
        if (instance == null) {
            instance = new AppPreferencesHelper();
        }

        return instance;
    }

    /**
     * Creates an EncryptedSharedPreferences file named bm_secret_shared_prefs. Preference keys use
     * AES256_SIV, which is deterministic, so the same key name always maps to the same encrypted
     * entry and lookups work; values use AES256_GCM. Any failure is logged and null is returned.
     */
    private SharedPreferences getEncryptedSharedPreferences(Context context) {
        SharedPreferences encryptedSharedPreferences = null;
        try {
            // The master key lives in the Android Keystore; build() creates it the first time and
            // reuses it afterwards.
            MasterKey masterKey = new MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            encryptedSharedPreferences = EncryptedSharedPreferences.create(
                    context,
                    "bm_secret_shared_prefs",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return encryptedSharedPreferences;
    }

    /**
     * Reads false until setOnBoardingShowed has run. This class offers no way to set the flag back
     * to false.
     */
    public boolean getOnBoardingShowed() {
        boolean onBoardingShowed = false;
        try {
            onBoardingShowed = mPrefs.getBoolean(PREF_ON_BOARDING_KEY, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return onBoardingShowed;
    }

    public void setOnBoardingShowed() {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putBoolean(PREF_ON_BOARDING_KEY, true);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Follows the same pattern as the onboarding flag: false by default, and the setter only ever
     * writes true.
     */
    public boolean isTermsAndConditionsAccepted() {
        boolean termsAccepted = false;
        try {
            termsAccepted = mPrefs.getBoolean(PREF_TERMS_CONDITIONS_KEY, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return termsAccepted;
    }

    public void setTermsAndConditionsAccepted() {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putBoolean(PREF_TERMS_CONDITIONS_KEY, true);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Stores the user as JSON in the encrypted file. Null writes an empty string, which getUser
     * reads back as null. The remove and the put share one editor, so after apply only the new
     * value remains.
     */
    public void setUser(User user) {
        try {
            SharedPreferences.Editor edit = mSecurePrefs.edit();
            edit.remove(PREF_USER_KEY);
            if (user == null) {
                edit.putString(PREF_USER_KEY, "");
            } else {
                edit.putString(PREF_USER_KEY, ModelsHelper.serializeObject(user));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns null when no user is stored, when the stored string is empty, or when decryption or
     * JSON parsing throws.
     */
    public User getUser() {
        try {
            String userStr = mSecurePrefs.getString(PREF_USER_KEY, "");
            if (AppUtils.hasValue(userStr)) {
                return ModelsHelper.getObjectFromJSON(userStr, User.class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * No remove is issued here; the put simply overwrites the previous value under the same key.
     */
    public void setUserConfiguration(UserConfiguration userConfiguration) {
        try {
            SharedPreferences.Editor edit = mSecurePrefs.edit();
            if (userConfiguration == null) {
                edit.putString(PREF_USER_CONFIGURATION_KEY, "");
            } else {
                edit.putString(PREF_USER_CONFIGURATION_KEY, ModelsHelper.serializeObject(userConfiguration));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Missing or empty data yields a new UserConfiguration with its default fields, so callers get
     * an object on a clean install; only a thrown exception yields null.
     */
    public UserConfiguration getUserConfiguration() {
        try {
            String userConfigurationStr = mSecurePrefs.getString(PREF_USER_CONFIGURATION_KEY, "");
            if (AppUtils.hasValue(userConfigurationStr)) {
                return ModelsHelper.getObjectFromJSON(userConfigurationStr, UserConfiguration.class);
            } else {
                return new UserConfiguration();
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Clears the stored user by writing an empty string through setUser, so the key stays present
     * with an empty value.
     */
    public void deleteUser() {
        try {
            setUser(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Blank and null ids are normalized to an empty string, which is what deleteOneSignalUserId
     * relies on.
     */
    public void setOneSignalUserId(String oneSignalUserId) {
        try {
            SharedPreferences.Editor edit = mSecurePrefs.edit();
            if (!AppUtils.hasValue(oneSignalUserId)) {
                edit.putString(PREF_ONE_SIGNAL_USER_ID_KEY, "");
            } else {
                edit.putString(PREF_ONE_SIGNAL_USER_ID_KEY, oneSignalUserId);
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Never returns null: an absent value, an empty value and a failing read all give an empty
     * string.
     */
    public String getOneSignalUserId() {
        try {
            String oneSignalUserId = mSecurePrefs.getString(PREF_ONE_SIGNAL_USER_ID_KEY, "");
            if (AppUtils.hasValue(oneSignalUserId)) {
                return oneSignalUserId;
            } else {
                return "";
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return "";
        }
    }

    /**
     * Counts the three known push tags: 0 to 3 depending on which are switched on.
     */
    public int getPushNotificationsTagCount() {
        int count = 0;
        if (isSubscribedToNotificationTag("genericPush")) {
            count += 1;
        }

        if (isSubscribedToNotificationTag("followerPush")) {
            count += 1;
        }

        if (isSubscribedToNotificationTag("competitionsPush")) {
            count += 1;
        }

        return count;
    }

    /**
     * Checks only the default preferences, not the encrypted or cart files. A blank key returns
     * false without any lookup.
     */
    public boolean contains(String key) {
        try {
            if (!AppUtils.hasValue(key)) {
                return false;
            }

            return mPrefs.contains(key);
        } catch (Exception ex) {
            Logger.e(this, ex);
            return false;
        }
    }

    /**
     * Tag flags are stored in the default preferences under the tag name itself, such as
     * genericPush. When the tag name is blank, false is written whatever isSubscribed says.
     */
    public void setSubscribedToNotificationTag(String tagName,
                                               Boolean isSubscribed) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (!AppUtils.hasValue(tagName)) {
                edit.putBoolean(tagName, false);
            } else {
                edit.putBoolean(tagName, isSubscribed);
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns false for a tag that was never set. It returns null only when the read throws, for
     * example when a non-boolean value sits under that key.
     */
    public Boolean isSubscribedToNotificationTag(String tagName) {
        boolean isSubscribed = false;
        try {
            isSubscribed = mPrefs.getBoolean(tagName, false);
            return isSubscribed;
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Stores the flag as given. A null Boolean throws on unboxing inside the try, and the old
     * value is left in place.
     */
    public void setGiftVideoShowed(Boolean showed) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();

            edit.putBoolean(GIFT_POPUP_ALREADY_SHOWED, showed);

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns false when the flag was never set, and null only if the read throws.
     */
    public Boolean getGiftVideoShowed() {
        try {
            return mPrefs.getBoolean(GIFT_POPUP_ALREADY_SHOWED, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Passes null, so setOneSignalUserId writes an empty string and the key stays present but
     * blank.
     */
    public void deleteOneSignalUserId() {
        try {
            setOneSignalUserId(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Replaces the whole followed list. An empty list is stored the same way as null, as an empty
     * string.
     */
    public void setFollowed(List<User> users) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (users == null || users.size() == 0) {
                edit.putString(PREF_FOLLOWED_KEY, "");
            } else {
                edit.putString(PREF_FOLLOWED_KEY, ModelsHelper.serializeObject(users));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns null rather than an empty list when nothing is stored, so a list that was never
     * saved and one that was emptied look the same to callers.
     */
    public List<User> getFollowed() {
        try {
            String followedStr = mPrefs.getString(PREF_FOLLOWED_KEY, "");
            if (AppUtils.hasValue(followedStr)) {
                return ModelsHelper.getListFromJSON(followedStr, User[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Map keys are fixture ids, and values are timestamps that removeOldFixtureNotifications
     * treats as epoch seconds. An empty map is stored as an empty string.
     */
    public void setFixtureNotificaitons(HashMap<Long, Long> fixtureIdsWithMillis) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (fixtureIdsWithMillis == null || fixtureIdsWithMillis.size() == 0) {
                edit.putString(PREF_FIXTURE_NOTIFICATIONS_KEY, "");
            } else {
                edit.putString(PREF_FIXTURE_NOTIFICATIONS_KEY, ModelsHelper.serializeObject(fixtureIdsWithMillis));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Returns null when nothing is stored. Otherwise it parses the stored JSON using the generic
     * type built below.
     */
    public HashMap<Long, Long> getFixtureNotificaitons() {
        try {
            String fixtureIdsJsonStr = mPrefs.getString(PREF_FIXTURE_NOTIFICATIONS_KEY, "");
            if (AppUtils.hasValue(fixtureIdsJsonStr)) {
                // The Gson TypeToken subclass keeps HashMap<Long, Long> available at runtime; a
                // plain class literal would lose the Long type arguments to erasure.
                Type type = new TypeToken<HashMap<Long, Long>>() {
                }.getType();
                return ModelsHelper.getHashMapFromJSON(fixtureIdsJsonStr, type);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Loads the map, removes the id, and writes the map back only if an entry existed. It returns
     * false for a missing id, an empty store or any exception.
     */
    public boolean removeFixtureNotificaiton(Long fixtureId) {
        try {
            HashMap<Long, Long> fixtureIdsWithMillis = getFixtureNotificaitons();
            if (fixtureIdsWithMillis == null || fixtureIdsWithMillis.size() == 0) {
                return false;
            }

            if (fixtureIdsWithMillis.remove(fixtureId) != null) {
                setFixtureNotificaitons(fixtureIdsWithMillis);
                return true;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Adds an entry for fixtureId, or overwrites the value if that id already has one; no second
     * entry is created. Null arguments leave the store untouched.
     */
    public void addFixtureNotification(Long fixtureId,
                                       Long millis) {
        if (fixtureId == null || millis == null) {
            return;
        }

        try {
            HashMap<Long, Long> fixtureIdsWithMillis = getFixtureNotificaitons();
            if (fixtureIdsWithMillis == null || fixtureIdsWithMillis.size() == 0) {
                // getFixtureNotificaitons returns null for an empty store, so a new map is created
                // before the put.
                fixtureIdsWithMillis = new HashMap<>();
            }

            fixtureIdsWithMillis.put(fixtureId, millis);
            setFixtureNotificaitons(fixtureIdsWithMillis);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Parses the whole stored map on every call. A null id, an empty store and any exception all
     * answer false.
     */
    public boolean containsFixtureNotification(Long fixtureId) {
        if (fixtureId == null) {
            return false;
        }

        try {
            HashMap<Long, Long> fixtureIdsWithMillis = getFixtureNotificaitons();
            if (fixtureIdsWithMillis == null || fixtureIdsWithMillis.size() == 0) {
                return false;
            }

            return fixtureIdsWithMillis.get(fixtureId) != null;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Drops entries whose stored time is more than 120 hours in the past and writes the rest back.
     */
    public void removeOldFixtureNotifications() {
        HashMap<Long, Long> fixtureIds = getFixtureNotificaitons();
        if (fixtureIds == null || fixtureIds.size() == 0) {
            return;
        }

        Iterator<Map.Entry<Long, Long>> iterator = fixtureIds.entrySet().iterator();
        while (iterator.hasNext()) {
            // Stored values are epoch seconds, so they are scaled to milliseconds before being
            // compared with the clock.
            Long saveTime = iterator.next().getValue() * 1000L;
            // Gives whole hours since the stored time, truncated by integer division. Example: a
            // value saved 130 hours ago gives 130, which is over 120, so the entry is removed; one
            // saved 120 hours 50 minutes ago gives 120 and is kept. Future times give a negative
            // result and are kept.
            long diff = (new Date().getTime() - saveTime) / (1000 * 60 * 60);

            if (diff > 120) {
                iterator.remove();
            }
        }

        // Writes back even when nothing was removed. If every entry was removed, the empty map is
        // stored as an empty string.
        setFixtureNotificaitons(fixtureIds);
    }

    /**
     * Favorites are a list of FavoriteItem, each carrying a country id and its league ids. Empty
     * input is stored as an empty string.
     */
    public void setFavorites(List<FavoriteItem> favorites) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (favorites == null || favorites.size() == 0) {
                edit.putString(PREF_FAVORITES_KEY, "");
            } else {
                edit.putString(PREF_FAVORITES_KEY, ModelsHelper.serializeObject(favorites));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<FavoriteItem> getFavorites() {
        try {
            String favoritesStr = mPrefs.getString(PREF_FAVORITES_KEY, "");
            if (AppUtils.hasValue(favoritesStr)) {
                return ModelsHelper.getListFromJSON(favoritesStr, FavoriteItem[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Removes the first item whose country id matches, together with all its leagues. Returning
     * right after the remove stops the for-each loop from continuing over the changed list. A null
     * id throws inside the try and yields false.
     */
    public boolean removeFavorite(Long favoriteCountryId) {
        try {
            List<FavoriteItem> favorites = getFavorites();
            if (favorites == null || favorites.size() == 0) {
                return false;
            }

            for (FavoriteItem favorite : favorites) {
                if (favorite.getCountryId().longValue() == favoriteCountryId.longValue()) {
                    favorites.remove(favorite);
                    setFavorites(favorites);
                    return true;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Removes one league from the matching country and drops the country once it has no leagues
     * left. It returns true as soon as the country is found, even if that league was not among its
     * leagues, and it saves in either case.
     */
    public boolean removeFavorite(Long favoriteCountryId,
                                  Long favoriteLeagueId) {
        if (favoriteCountryId == null || favoriteLeagueId == null) {
            return false;
        }

        try {
            List<FavoriteItem> favorites = getFavorites();
            if (favorites == null || favorites.size() == 0) {
                return false;
            }

            for (FavoriteItem favorite : favorites) {
                if (favorite.getCountryId().longValue() == favoriteCountryId.longValue()) {
                    favorite.removeLeague(favoriteLeagueId);
                    if (favorite.getLeaguesCount() == 0) {
                        favorites.remove(favorite);
                    }

                    setFavorites(favorites);
                    return true;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Works like the single-league removal, but removes each listed id before checking whether the
     * country is left empty. Example: a country holding leagues 1 and 2, given [1, 2], ends with
     * zero leagues and is removed from the list.
     */
    public boolean removeFavorite(Long favoriteCountryId,
                                  List<Long> favoriteLeagueIds) {
        if (favoriteCountryId == null || favoriteLeagueIds == null || favoriteLeagueIds.size() == 0) {
            return false;
        }

        try {
            List<FavoriteItem> favorites = getFavorites();
            if (favorites == null || favorites.size() == 0) {
                return false;
            }

            for (FavoriteItem favorite : favorites) {
                if (favorite.getCountryId().longValue() == favoriteCountryId.longValue()) {
                    for (Long favoriteLeagueId : favoriteLeagueIds) {
                        favorite.removeLeague(favoriteLeagueId);
                    }
                    if (favorite.getLeaguesCount() == 0) {
                        favorites.remove(favorite);
                    }

                    setFavorites(favorites);
                    return true;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Adds the league to the country's existing item, or creates a new item for a country not yet
     * stored. The result is true whenever the method reaches a save; null ids return false and
     * nothing is written.
     */
    public boolean addFavorite(Long favoriteCountryId,
                               Long favoriteLeagueId) {
        if (favoriteCountryId == null || favoriteLeagueId == null) {
            return false;
        }

        try {
            boolean toReturn = false;
            List<FavoriteItem> favorites = getFavorites();
            if (favorites == null || favorites.size() == 0) {
                favorites = new ArrayList<>();
            }

            // Only the first item with this country id is updated, and the break ends the loop
            // after the save.
            for (FavoriteItem favorite : favorites) {
                if (favorite.getCountryId().longValue() == favoriteCountryId.longValue()) {
                    favorite.addLeague(favoriteLeagueId);
                    setFavorites(favorites);
                    toReturn = true;
                    break;
                }
            }

            // Reached when the loop found no item for the country, which includes the case where
            // the stored list was empty.
            if (!toReturn) {
                FavoriteItem favoriteItem = new FavoriteItem();
                favoriteItem.setCountryId(favoriteCountryId);
                favoriteItem.addLeague(favoriteLeagueId);
                favorites.add(favoriteItem);
                setFavorites(favorites);
                toReturn = true;
            }
            return toReturn;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * List form of addFavorite. A null or empty id list returns false before anything is read.
     */
    public boolean addFavorite(Long favoriteCountryId,
                               List<Long> favoriteLeagueIds) {
        if (favoriteCountryId == null || favoriteLeagueIds == null || favoriteLeagueIds.size() == 0) {
            return false;
        }

        try {
            boolean toReturn = false;
            List<FavoriteItem> favorites = getFavorites();
            if (favorites == null || favorites.size() == 0) {
                favorites = new ArrayList<>();
            }

            for (FavoriteItem favorite : favorites) {
                if (favorite.getCountryId().longValue() == favoriteCountryId.longValue()) {
                    favorite.addLeagues(favoriteLeagueIds);
                    setFavorites(favorites);
                    toReturn = true;
                    break;
                }
            }

            if (!toReturn) {
                FavoriteItem favoriteItem = new FavoriteItem();
                favoriteItem.setCountryId(favoriteCountryId);
                favoriteItem.addLeagues(favoriteLeagueIds);
                favorites.add(favoriteItem);
                setFavorites(favorites);
                toReturn = true;
            }
            return toReturn;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Reads and parses the stored list on each call. The two-argument form takes a list that is
     * already loaded, so repeated lookups can share one parse.
     */
    public FavoriteItem getFavorite(Long favoriteCountryId) {
        return getFavorite(favoriteCountryId, getFavorites());
    }

    /**
     * Returns the first item with the country id, or null. The item is the same object held in the
     * passed list, so changes to it show in that list but are not saved until setFavorites is
     * called.
     */
    public FavoriteItem getFavorite(Long favoriteCountryId,
                                    List<FavoriteItem> favorites) {
        if (favoriteCountryId == null || favorites == null || favorites.size() == 0) {
            return null;
        }

        try {
            for (FavoriteItem favorite : favorites) {
                if (favorite.getCountryId().longValue() == favoriteCountryId.longValue()) {
                    return favorite;
                }
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;
    }

    /**
     * Zero and negative values are replaced with the LIVE_TIMER_30 interval value, which is also
     * the default when nothing is stored.
     */
    public void setLiveTimer(int timer) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putInt(PREF_LIVE_TIMER_KEY, timer <= 0 ? Constants.LIVE_TIMER_INTERVALS.LIVE_TIMER_30.value() : timer);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public int getLiveTimer() {
        try {
            return mPrefs.getInt(PREF_LIVE_TIMER_KEY, Constants.LIVE_TIMER_INTERVALS.LIVE_TIMER_30.value());
        } catch (Exception ex) {
            Logger.e(this, ex);
            return Constants.LIVE_TIMER_INTERVALS.LIVE_TIMER_30.value();
        }
    }

    /**
     * Negative indices are clamped to 0, the same value returned when nothing is stored. Example:
     * -2 is stored as 0, and 3 is stored as 3.
     */
    public void setDefaultListQuote(int index) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putInt(PREF_DEFAULT_LIST_QUOTE_KEY, index < 0 ? 0 : index);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public int getDefaultListQuote() {
        try {
            return mPrefs.getInt(PREF_DEFAULT_LIST_QUOTE_KEY, 0);
        } catch (Exception ex) {
            Logger.e(this, ex);
            return 0;
        }
    }

    /**
     * Stores the string as given, without comparing it to the format names used in
     * getDefaultOddFormat.
     */
    public void setDefaultOddFormat(String format) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString(PREF_ODD_FORMAT_KEY, format);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * A stored format always wins; the country code only chooses the default used when nothing is
     * stored. Example: with code gb and nothing saved the result is fractional, but after
     * setDefaultOddFormat("decimal") it is decimal for every country.
     */
    public String getDefaultOddFormat() {
        try {
            String code = BMApplication.getInstance().getUserCountryCode();
            Logger.i("Country Code: ", code);

            if (code == null) {
                return mPrefs.getString(PREF_ODD_FORMAT_KEY, "decimal");
            } else {
                String defaultOddFormat;
                // The switch on String is case-sensitive, so any other code, including an
                // upper-case GB, falls through to decimal.
                switch (code) {
                    case "uk":
                    case "gb":
                        defaultOddFormat = "fractional";
                        break;
                    case "us":
                        defaultOddFormat = "american";
                        break;
                    default:
                        defaultOddFormat = "decimal";
                        break;
                }

                return mPrefs.getString(PREF_ODD_FORMAT_KEY, defaultOddFormat);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        // Reached only when the code above throws.
        return "decimal";
    }

    /**
     * Writes to the separate cart file. A null or empty cart stores an empty string, which getCart
     * reads back as null.
     */
    public void setCart(List<CartItem> cart) {
        try {
            SharedPreferences.Editor edit = mCartPrefs.edit();
            if (cart == null || cart.size() == 0) {
                edit.putString(PREF_CART_KEY, "");
            } else {
                edit.putString(PREF_CART_KEY, ModelsHelper.serializeObject(cart));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<CartItem> getCart() {
        try {
            String cartItems = mCartPrefs.getString(PREF_CART_KEY, "");
            if (AppUtils.hasValue(cartItems)) {
                return ModelsHelper.getListFromJSON(cartItems, CartItem[].class);
            } else {
                return null;
            }
        } catch (
                Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Clears the cart through setCart(null), which leaves an empty string under the cart key.
     */
    public void deleteCart() {
        try {
            setCart(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public boolean getVideoHintShowed() {
        boolean showed = false;
        try {
            showed = mPrefs.getBoolean(starts_video_hint_showed_key, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return showed;
    }

    public void setVideoHintShowed(boolean showed) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putBoolean(starts_video_hint_showed_key, showed);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Reads the current count, clamped at 0, and stores that count plus one. Example: a stored 4
     * becomes 5, and a stored -2 is read as 0 and becomes 1.
     */
    public void increaseStartsNumberForVideoHint() {
        try {
            int starts = getStartsNumberForVideoHint();

            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putInt(starts_video_hint_key, ++starts);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * A negative stored value is reported as 0, so the counter is never read below zero.
     */
    public int getStartsNumberForVideoHint() {
        int startsNumber = 0;
        try {
            startsNumber = mPrefs.getInt(starts_video_hint_key, 0);
            if (startsNumber < 0) {
                startsNumber = 0;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return startsNumber;
    }

    /**
     * Saving a new video date also pushes the interstitial expiration later through
     * delayExpirationDateForInterstitials.
     */
    public void setAdVideoExpirationDate(String date) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString(AD_MOB_VIDEO_EXPIRATION_DATE, date);
            edit.apply();

            delayExpirationDateForInterstitials();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * If a stored interstitial date parses and lies in the future, it is moved later by the
     * seconds_first_interstitial value from Firebase Remote Config. When the date is missing,
     * cannot be parsed or has already passed, the AdManager default handling runs instead.
     * Example: a stored 12:00:00Z that is still ahead, with a remote value of 60, becomes
     * 12:01:00Z.
     */
    public void delayExpirationDateForInterstitials(){
        String interstitialDate = AppPreferencesHelper.getInstance().getAdInterstitialExpirationDate();
        if(interstitialDate != null && !interstitialDate.isEmpty())
        {
            // Parsing and formatting both use GMT and the same pattern, so the literal Z in the
            // stored string matches the zone actually used.
            TimeZone timeZone = TimeZone.getTimeZone("GMT");
            Date lastInterstitialDate = AppUtils.getDateFromString(interstitialDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone);
            if(lastInterstitialDate != null && lastInterstitialDate.after(new Date()))
            {
                Calendar interstitialCal = Calendar.getInstance();
                interstitialCal.setTime(lastInterstitialDate);
                interstitialCal.getTimeInMillis();

                // The remote long is cast to int because Calendar.add takes an int amount, applied
                // here in seconds.
                int secondsFromRemoteConfig = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("seconds_first_interstitial");

                interstitialCal.add(Calendar.SECOND, secondsFromRemoteConfig);

                String newTime = AppUtils.getStringFromDate(interstitialCal.getTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone);

                AppPreferencesHelper.getInstance().setAdInterstitialExpirationDate(newTime);
            }
            else
            {
                AdManager.getInstance().addDefaultSecondsToInterstitialDate();
            }
        }
        else
        {
            AdManager.getInstance().addDefaultSecondsToInterstitialDate();
        }
    }

    /**
     * Returns an empty string when the date was never set, and isAdVideoUnlocked treats that as
     * locked.
     */
    public String getAdVideoExpirationDate() {
        try {
            return mPrefs.getString(AD_MOB_VIDEO_EXPIRATION_DATE, "");
        } catch (Exception ex) {
            Logger.e(this, ex);
            return "";
        }
    }

    /**
     * As with setAdVideoExpirationDate, saving this date also delays the interstitial expiration.
     */
    public void setAdVideoDateForDiamonds(String date) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString(AD_MOB_VIDEO_DATE_DIAMONDS, date);
            edit.apply();

            delayExpirationDateForInterstitials();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public String getAdVideoDateForDiamonds() {
        try {
            return mPrefs.getString(AD_MOB_VIDEO_DATE_DIAMONDS, "");
        } catch (Exception ex) {
            Logger.e(this, ex);
            return "";
        }
    }

    /**
     * Plain setter; delayExpirationDateForInterstitials also writes the shifted date back through
     * it.
     */
    public void setAdInterstitialExpirationDate(String date) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString(AD_MOB_INTERSTITIAL_EXPIRATION_DATE, date);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public String getAdInterstitialExpirationDate() {
        try {
            return mPrefs.getString(AD_MOB_INTERSTITIAL_EXPIRATION_DATE, "");
        } catch (Exception ex) {
            Logger.e(this, ex);
            return "";
        }
    }

    /**
     * True when no date is stored, when the date cannot be parsed, or when it is not after now. It
     * is false only while a parsed expiration still lies in the future.
     */
    public Boolean showAdInterstitial() {
        String date = AppPreferencesHelper.getInstance().getAdInterstitialExpirationDate();
        if (date != null && !date.isEmpty()) {
            Date expirationDate = AppUtils.getDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
            return (expirationDate == null || !expirationDate.after(new Date()));
        }

        return true;
    }

    /**
     * Uses the opposite default to showAdInterstitial: an unset or unparseable date counts as
     * locked, and only a parsed date still in the future unlocks.
     */
    public Boolean isAdVideoUnlocked() {
        String date = AppPreferencesHelper.getInstance().getAdVideoExpirationDate();
        if (date != null && !date.isEmpty()) {
            Date expirationDate = AppUtils.getDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
            return (expirationDate != null && expirationDate.after(new Date()));
        }

        return false;
    }

    /**
     * Compares the saved date's day of year and year with today's, using the device's default
     * calendar. Example: saved on day 40 with today also day 40 of the same year gives true, while
     * saved on day 40 with today day 41 gives false.
     */
    public Boolean diamondsGiftAlreadyUnlocked() {
        String date = AppPreferencesHelper.getInstance().getAdVideoDateForDiamonds();
        if (date != null && !date.isEmpty()) {
            Date dateWithTimezone = AppUtils.getDateFromString(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));

            Calendar calendarSaved = Calendar.getInstance();
            Calendar calendarNow = Calendar.getInstance();
            calendarSaved.setTime(dateWithTimezone);
            calendarNow.setTime(new Date());

            return (calendarSaved.get(Calendar.DAY_OF_YEAR) >= calendarNow.get(Calendar.DAY_OF_YEAR) && calendarSaved.get(Calendar.YEAR) >= calendarNow.get(Calendar.YEAR));
        }

        return false;
    }

    /**
     * The BACKGROUND_DATE key is shared only by this setter and getBackgroundDate, and the value
     * is stored exactly as given.
     */
    public void setBackgroundDate(String date) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putString("BACKGROUND_DATE", date);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public String getBackgroundDate() {
        try {
            return mPrefs.getString("BACKGROUND_DATE", "");
        } catch (Exception ex) {
            Logger.e(this, ex);
            return "";
        }
    }

    /**
     * False until setIsAdsFreeUser stores true; a failed read also gives false.
     */
    public boolean isAdsFreeUser() {
        boolean isAdsfree = false;
        try {
            isAdsfree = mPrefs.getBoolean(IS_ADS_FREE_USER, false);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return isAdsfree;
    }

    public void setIsAdsFreeUser(boolean isAdsFree) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putBoolean(IS_ADS_FREE_USER, isAdsFree);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Follows the same JSON-list pattern as the other lists: null or empty stores an empty string,
     * and the getter returns null.
     */
    public void setUserFavouriteMatches(List<UserFavouriteMatch> favouriteMatches) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (favouriteMatches == null || favouriteMatches.size() == 0) {
                edit.putString(PREF_FAVOURITE_MATCHES_KEY, "");
            } else {
                edit.putString(PREF_FAVOURITE_MATCHES_KEY, ModelsHelper.serializeObject(favouriteMatches));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<UserFavouriteMatch> getUserFavouriteMatches() {
        try {
            String favouritesStr = mPrefs.getString(PREF_FAVOURITE_MATCHES_KEY, "");
            if (AppUtils.hasValue(favouritesStr)) {
                return ModelsHelper.getListFromJSON(favouritesStr, UserFavouriteMatch[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Clears the matches by writing an empty string through the setter.
     */
    public void deleteUserFavouriteMatches() {
        try {
            setUserFavouriteMatches(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void setUserFavouriteOfflineLeagues(List<UserFavouriteLeague> favouriteOfflineLeagues) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (favouriteOfflineLeagues == null || favouriteOfflineLeagues.size() == 0) {
                edit.putString(PREF_FAVOURITE_OFFLINE_LEAGUES_KEY, "");
            } else {
                edit.putString(PREF_FAVOURITE_OFFLINE_LEAGUES_KEY, ModelsHelper.serializeObject(favouriteOfflineLeagues));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<UserFavouriteLeague> getUserFavouriteOfflineLeagues() {
        try {
            String favouritesStr = mPrefs.getString(PREF_FAVOURITE_OFFLINE_LEAGUES_KEY, "");
            if (AppUtils.hasValue(favouritesStr)) {
                return ModelsHelper.getListFromJSON(favouritesStr, UserFavouriteLeague[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    public void deleteUserFavouriteOfflineLeagues() {
        try {
            setUserFavouriteOfflineLeagues(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Stores under the offline teams key and pairs with getUserFavouriteOfflineTeamGroups.
     */
    public void settUserFavouriteOfflineTeamGroups(List<UserFavouriteTeam> userFavouriteTeams) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (userFavouriteTeams == null || userFavouriteTeams.size() == 0) {
                edit.putString(PREF_FAVOURITE_OFFLINE_TEAMS_KEY, "");
            } else {
                edit.putString(PREF_FAVOURITE_OFFLINE_TEAMS_KEY, ModelsHelper.serializeObject(userFavouriteTeams));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<UserFavouriteTeam> getUserFavouriteOfflineTeamGroups() {
        try {
            String favouritesStr = mPrefs.getString(PREF_FAVOURITE_OFFLINE_TEAMS_KEY, "");
            if (AppUtils.hasValue(favouritesStr)) {
                return ModelsHelper.getListFromJSON(favouritesStr, UserFavouriteTeam[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    public void deleteUserFavouriteOfflineTeamGroups() {
        try {
            settUserFavouriteOfflineTeamGroups(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Writes the countries as one JSON string; getAllLeagues reads it back, or returns null when
     * the string is empty.
     */
    public void setAllLeagues(List<Country> countries) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (countries == null || countries.size() == 0) {
                edit.putString(PREF_ALL_LEAGUES_KEY, "");
            } else {
                edit.putString(PREF_ALL_LEAGUES_KEY, ModelsHelper.serializeObject(countries));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<Country> getAllLeagues() {
        try {
            String favouritesStr = mPrefs.getString(PREF_ALL_LEAGUES_KEY, "");
            if (AppUtils.hasValue(favouritesStr)) {
                return ModelsHelper.getListFromJSON(favouritesStr, Country[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Stores only the list. needsToDownloadTopLeagues also needs setTopLeagueDownloadDate to have
     * run, or it keeps reporting that a download is due.
     */
    public void setToplLeagues(List<TopCountry> countries) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (countries == null || countries.size() == 0) {
                edit.putString(PREF_TOP_LEAGUES_KEY, "");
            } else {
                edit.putString(PREF_TOP_LEAGUES_KEY, ModelsHelper.serializeObject(countries));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<TopCountry> getTopLeagues() {
        try {
            String favouritesStr = mPrefs.getString(PREF_TOP_LEAGUES_KEY, "");
            if (AppUtils.hasValue(favouritesStr)) {
                return ModelsHelper.getListFromJSON(favouritesStr, TopCountry[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * Records the current time in epoch milliseconds.
     */
    public void setTopLeagueDownloadDate() {
        try {
            long currentMillis = new Date().getTime();

            SharedPreferences.Editor edit = mPrefs.edit();
            edit.putLong(PREF_TOP_LEAGUES_DOWNLOAD_DATE_KEY, currentMillis);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The contains check lets an absent key return null instead of the 0 default that getLong
     * would give.
     */
    public Long getTopLeagueDownloadDate() {
        try {
            if (!mPrefs.contains(PREF_TOP_LEAGUES_DOWNLOAD_DATE_KEY)) {
                return null;
            }

            return mPrefs.getLong(PREF_TOP_LEAGUES_DOWNLOAD_DATE_KEY, 0L);
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * A download is due when no top leagues are cached, when no positive timestamp exists, or when
     * the last download is older than the limit below. Any exception also answers true.
     */
    public boolean needsToDownloadTopLeagues() {
        try {
            List<TopCountry> favouritesStr = getTopLeagues();
            if (favouritesStr == null || favouritesStr.isEmpty()) {
                return true;
            }

            Long lastDownloadMillis = getTopLeagueDownloadDate();
            if (lastDownloadMillis == null || lastDownloadMillis <= 0L) {
                return true;
            }

            long currentMillis = new Date().getTime();
            // A timestamp later than the clock, for example after the device time was moved back,
            // counts as fresh, so the method returns false.
            if (lastDownloadMillis > currentMillis) {
                return false;
            }

            // Example: a download 16 days ago gives 1,382,400,000 ms, which is above the limit, so
            // the result is true; 14 days ago gives 1,209,600,000 ms, so the result is false.
            long diffMillis = currentMillis - lastDownloadMillis;
            // 15 days
            return diffMillis > 1296000000L;
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return true;
    }

    /**
     * Votes are stored as one JSON list, and empty input clears the key to an empty string.
     */
    public void setUserFixturesVotes(List<UserFixtureVote> userFixtureVotes) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (userFixtureVotes == null || userFixtureVotes.size() == 0) {
                edit.putString(PREF_FIXTURES_VOTE_KEY, "");
            } else {
                edit.putString(PREF_FIXTURES_VOTE_KEY, ModelsHelper.serializeObject(userFixtureVotes));
            }

            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public List<UserFixtureVote> getUserFixturesVotes() {
        try {
            String favouritesStr = mPrefs.getString(PREF_FIXTURES_VOTE_KEY, "");
            if (AppUtils.hasValue(favouritesStr)) {
                return ModelsHelper.getListFromJSON(favouritesStr, UserFixtureVote[].class);
            } else {
                return null;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    public void deleteUserFixturesVotes() {
        try {
            setUserFixturesVotes(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * This constant is static, so it is initialized before any instance method can read it, even
     * though it is declared after the methods above.
     */
    private static final String KEY_HOME_SORT = "KEY_HOME_SORT";

    /**
     * Returns null when the key is absent or holds a negative value. The -1 default is only a
     * sentinel, because contains has already ruled out an absent key.
     */
    public Integer getHomeSort() {
        try {
            if (!mPrefs.contains(KEY_HOME_SORT)) return null;
            int result = mPrefs.getInt(KEY_HOME_SORT, -1);
            return result < 0 ? null : result;
        } catch (Exception ex) {
            Logger.e(this, ex);
            return null;
        }
    }

    /**
     * A negative id removes the key, so getHomeSort then returns null. Example: setHomeSort(-1)
     * clears the value, and setHomeSort(5) makes getHomeSort return 5.
     */
    public void setHomeSort(int leagueId) {
        try {
            SharedPreferences.Editor edit = mPrefs.edit();
            if (leagueId < 0) edit.remove(KEY_HOME_SORT);
            else edit.putInt(KEY_HOME_SORT, leagueId);
            edit.apply();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * These last-updated accessors have no try block and return null when unset. A null argument
     * to the matching setter stores null, which SharedPreferences treats as removing the key.
     */
    public String getLastUpdatedOneSignalId() {
        return mPrefs.getString(KEY_LAST_UPDATED_ONESIGNAL_ID, null);
    }

    public void setLastUpdatedOneSignalId(String oneSignalId) {
        mPrefs.edit().putString(KEY_LAST_UPDATED_ONESIGNAL_ID, oneSignalId).apply();
    }

    public String getLastUpdatedCountry() {
        return mPrefs.getString(KEY_LAST_UPDATED_COUNTRY, null);
    }

    public void setLastUpdatedCountry(String countryCode) {
        mPrefs.edit().putString(KEY_LAST_UPDATED_COUNTRY, countryCode).apply();
    }

    public String getLastUpdatedLanguageCode() {
        return mPrefs.getString(KEY_LAST_UPDATED_LANGUAGE_CODE, null);
    }

    public void setLastUpdatedLanguageCode(String languageCode) {
        mPrefs.edit().putString(KEY_LAST_UPDATED_LANGUAGE_CODE, languageCode).apply();
    }

    /**
     * These are static constants, so their position after the methods that use them does not
     * matter.
     */
    private static final String KEY_LAST_UPDATED_ONESIGNAL_ID = "KEY_LAST_UPDATED_ONESIGNAL_ID";
    private static final String KEY_LAST_UPDATED_COUNTRY = "KEY_LAST_UPDATED_COUNTRY";
    private static final String KEY_LAST_UPDATED_LANGUAGE_CODE = "KEY_LAST_UPDATED_LANGUAGE_CODE";
}
