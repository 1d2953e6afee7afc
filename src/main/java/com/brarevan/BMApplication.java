package com.brarevan;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.AsyncTask;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.brarevan.config.Constants;
import com.brarevan.language.LocalizationHelper;
import com.brarevan.models.User;
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.models.UserPushRequest;
import com.brarevan.push.BMNotificationOpenedHandler;
import com.brarevan.push.BMNotificationReceivedHandler;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.DataHelper;
import com.brarevan.utils.PurchaseHelper;
import com.brarevan.utils.ThemeUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OSDeviceState;
import com.onesignal.OSSubscriptionObserver;
import com.onesignal.OSSubscriptionStateChanges;
import com.onesignal.OneSignal;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class BMApplication
        extends Application
        implements LifecycleObserver, OSSubscriptionObserver {

    /**
     * Set in onCreate, so it is null before the application is created.
     */
    private static BMApplication instance = null;
    private boolean mainActivityStarted = false;
    private boolean mDownloadingUser = false;
    private String mBetPushId = null;
    private String mFixturePushId = null;
    private String mCompetitionPushId = null;
    private String mExternalUrl = null;
    private String mPlaystoreId = null;
    private FirebaseAnalytics mFirebaseAnalytics = null;
    private FirebaseRemoteConfig mFirebaseRemoteConfig = null;
    private boolean firstRun = true;
    private String mUserCountryCode = null;
    private Integer mMinutesForVideo = Constants.AD_MINUTES_FOR_VIDEO;
    private boolean mFromNotificationsSettings = false;

    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();

    public BMApplication()
    {
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Steps run in order and share one catch, so an exception skips every later step,
        // including lifecycle registration.
        try {
            BMApplication.instance = this;
            this.mainActivityStarted = false;

            ThemeUtils.setupTheme();

            // Set up before the lifecycle observer is added, because ON_START calls
            // updatePurchasedProducts.
            PurchaseHelper.getInstance().setup();
            setupFirebase();
            setupPicasso();

            setupOneSignal();
            getUserDataOnAppStart();

            DataHelper.getInstance().setup();

            // A single-thread executor runs these steps one at a time, in order, off the main
            // thread. The country must be read before updateUserIfNeeded compares it.
            backgroundExecutor.execute(() -> {
                try {
                    removeOldFixtureNotifications();
                    String userCountryCode = AppUtils.getUserCountry(getApplicationContext());
                    mUserCountryCode = userCountryCode;
                    String oneSignalUserId = getAndUpdateOneSignalId();
                    updateUserIfNeeded(oneSignalUserId, userCountryCode, false);
                }
                catch (Exception ignored) {
                    Logger.e(this, ignored);
                }
            });

            // Added last so the foreground and resume handlers find the helpers above already set
            // up.
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The base context is wrapped before anything else resolves resources, so the chosen
        // language applies from the start.
        super.attachBaseContext(LocalizationHelper.onAttach(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change brings back the system locale, so the app locale is applied
        // again.
        LocalizationHelper.overrideLocale(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onAppForegrounded() {
        handleBackgroundToForegroundTransition();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onAppResumed() {
        handleResumeTransition();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onAppBackgrounded() {
        // Cleared on every stop, so any later ON_START counts as a return from the background.
        this.firstRun = false;
        handleForegroundToBackgroundTransition();
    }

    public static BMApplication getInstance() { return instance; }

    public boolean isMainActivityStarted() {
        return mainActivityStarted;
    }

    public void setMainActivityStarted(boolean mainActivityStarted) {
        this.mainActivityStarted = mainActivityStarted;
    }

    public FirebaseAnalytics getFirebaseAnalyticsInstance() {
        return mFirebaseAnalytics;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfigInstance() {
        return mFirebaseRemoteConfig;
    }

    public String getLastBetPushId() { return mBetPushId; }

    public void setLastBetPushId(String mPushId) { this.mBetPushId = mPushId; }

    private void handleForegroundToBackgroundTransition() {
        try {
            AppUtils.sendLocalBroadcast(BMApplication.this,
                    "intent_action_stop_timers");

            // The literal 'Z' is correct only because the zone is GMT, so the format and the zone
            // must change together.
            String backgroundDate = AppUtils.getStringFromDate(new Date(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    TimeZone.getTimeZone("GMT"));

            AppPreferencesHelper.getInstance().setBackgroundDate(backgroundDate);
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    private void handleBackgroundToForegroundTransition() {
        try {
            AppUtils.sendLocalBroadcast(BMApplication.this,
                    "intent_action_start_timers");

            AnalyticsUtils.trackAppOpen();

            PurchaseHelper.getInstance().updatePurchasedProducts();

            // firstRun stays true until the first ON_STOP. Only the foreground after a cold start
            // adds the default delay to the interstitial date; every later return from the
            // background resets its expiration date.
            if (this.firstRun) {
                AdManager.getInstance().addDefaultSecondsToInterstitialDate();
            }
            else {
                AdManager.getInstance().initInterstitialExpirationDate();
            }
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    private void handleResumeTransition() {
        try {
            // The flag is set by a caller before it opens notification settings, and
            // handlePUSHTagsOnResume clears it again.
            if (mFromNotificationsSettings) {
                handlePUSHTagsOnResume();
            }
        } catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    private void setupFirebase() {
        try {
            // Firebase analytics
            this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            // Firebase remote config
            this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // Fetches within 3600 s (one hour) of the last one are served from the cache. Until
            // fetchAndActivate completes, reads return the XML defaults or the last activated
            // values.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600L)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            boolean updated = task.getResult();
                            Logger.i(BMApplication.this, "Config params updated: " + updated +
                                    " " + mFirebaseRemoteConfig.getLong("minutes_rewarded") +
                                    " " + mFirebaseRemoteConfig.getLong("minutes_interstitial") +
                                    " " + mFirebaseRemoteConfig.getLong("seconds_first_interstitial"));
                        }
                        else {
                            Logger.e(this, "Firebase remote config fetch failed");
                        }
                    });
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    private void setupPicasso() {
        try {
            // 48 * 1024 * 1024 = 50,331,648 bytes of memory cache.
            final Picasso picasso = new Picasso.Builder(this)
                    .memoryCache(new LruCache(48 * 1024 * 1024))
                    .build();

            picasso.setIndicatorsEnabled(false);

            // Picasso throws IllegalStateException if a singleton already exists, so this must run
            // before any other Picasso use. The catch below logs that case.
            Picasso.setSingletonInstance(picasso);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupOneSignal() {
        try {
            OneSignal.initWithContext(this);
            OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
            OneSignal.setNotificationOpenedHandler(new BMNotificationOpenedHandler());
            OneSignal.setNotificationWillShowInForegroundHandler(new BMNotificationReceivedHandler());
            updateUserNotificationTags();
            OneSignal.addSubscriptionObserver(this);
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    @Override
    public void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges) {
        // The ID is stored only when it has a value and the device is subscribed; otherwise the
        // stored ID is cleared. The server is updated with this ID either way.
        String userId = stateChanges.getTo().getUserId();
        OSDeviceState status = OneSignal.getDeviceState();

        if (AppUtils.hasValue(userId) && status.isSubscribed()) {
            AppPreferencesHelper.getInstance().setOneSignalUserId(userId);
            updateUserNotificationTags();
        } else {
            AppPreferencesHelper.getInstance().setOneSignalUserId(null);
        }

        updateUserIfNeeded(userId, mUserCountryCode, false);
    }

    /**
     * On the first call with a OneSignal ID, genericPush and followerPush default to true locally.
     * After that, only genericPush is sent to OneSignal again on each call, with its stored value.
     * followerPush is never sent as a tag here.
     */
    private void updateUserNotificationTags() {
        String userId = AppPreferencesHelper.getInstance().getOneSignalUserId();
        if (!AppPreferencesHelper.getInstance().contains("genericPush") &&
                AppUtils.hasValue(userId)) {
            AppPreferencesHelper.getInstance()
                    .setSubscribedToNotificationTag("genericPush", true);
            OneSignal.sendTag("genericPush", "true");
        } else if (AppPreferencesHelper.getInstance().contains("genericPush")) {
            OneSignal.sendTag("genericPush",
                    String.valueOf(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("genericPush")));
        }
        if (!AppPreferencesHelper.getInstance().contains("followerPush") &&
                AppUtils.hasValue(userId)) {
            AppPreferencesHelper.getInstance()
                    .setSubscribedToNotificationTag("followerPush", true);
        }
        // competitionsPush copies the genericPush value, so it must stay after the genericPush
        // block above.
        if (!AppPreferencesHelper.getInstance().contains("competitionsPush") &&
                AppUtils.hasValue(userId)) {
            AppPreferencesHelper.getInstance()
                    .setSubscribedToNotificationTag("competitionsPush",
                            AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("genericPush"));
        }
    }

    /**
     * The device's OneSignal ID wins over the stored one when they differ, ignoring case. The
     * stored ID is cleared when the device is not subscribed, but the ID is still returned. If
     * neither ID has a value, the stored value is returned untouched. On an exception, whatever
     * was read so far is returned.
     */
    public String getAndUpdateOneSignalId() {
        String userId = null;
        try {
            userId = AppPreferencesHelper.getInstance().getOneSignalUserId();
            OSDeviceState state = OneSignal.getDeviceState();
            if (!AppUtils.hasValue(state.getUserId()) && !AppUtils.hasValue(userId))
                return userId;
            if (AppUtils.hasValue(state.getUserId()) && (userId == null || !userId.equalsIgnoreCase(state.getUserId()))) {
                userId = state.getUserId();
            }
            AppPreferencesHelper.getInstance()
                    .setOneSignalUserId(state.isSubscribed() ? userId : null);
        }
        catch (Exception e) {
            Logger.e(this, e);
        }
        return userId;
    }

    public void updateUserOneSignalId() {
        try {
            final String userId = getAndUpdateOneSignalId();
            if (!AppUtils.hasValue(userId))
                return;

            updateUserOneSignalId(userId, false);
        }
        catch( Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    /**
     * Login is checked here and again in the task's onPreExecute.
     */
    public void updateUserOneSignalId(String userId, boolean logout) {
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                return;
            }

            new UpdateUserOneSignalIdDataAsyncTask(this,
                    userId, logout, mUserCountryCode).execute();
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    public String getmFixturePushId() {
        return mFixturePushId;
    }

    public void setmFixturePushId(String mFixturePushId) {
        this.mFixturePushId = mFixturePushId;
    }

    public String getmCompetitionPushId() {
        return mCompetitionPushId;
    }

    public void setmCompetitionPushId(String mCompetitionPushId) {
        this.mCompetitionPushId = mCompetitionPushId;
    }

    public String getmExternalUrl() {
        return mExternalUrl;
    }

    public void setmExternalUrl(String mExternalUrl) {
        this.mExternalUrl = mExternalUrl;
    }

    public String getmPlaystoreId() {
        return mPlaystoreId;
    }

    public void setmPlaystoreId(String mPlaystoreId) {
        this.mPlaystoreId = mPlaystoreId;
    }

    public String getUserCountryCode() {
        return mUserCountryCode;
    }

    public void setUserCountryCode(String mUserCountryCode) {
        this.mUserCountryCode = mUserCountryCode;
    }

    /**
     * Static, so it holds no reference to the application beyond the context it is given.
     */
    private static class UpdateUserOneSignalIdDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private Context mContext = null;
        private String mUserId = null;
        private boolean mDoLogout = false;
        private String mUserCountryCode = null;
        private String mError = null;

        public UpdateUserOneSignalIdDataAsyncTask(Context context, String userId, boolean doLogout, String userCountryCode) {
            this.mContext = context;
            this.mUserId = userId;
            this.mDoLogout = doLogout;
            this.mUserCountryCode = userCountryCode;
        }

        @Override
        protected void onPreExecute() {
            try {
                if (!UserHelper.getInstance().isLoggedIn()) {
                    // Cancelling in onPreExecute skips doInBackground, and onCancelled runs
                    // instead of onPostExecute. A requested logout is still performed there.
                    cancel(true);
                    return;
                }
                if (!AppUtils.isConnectionAvailable(this.mContext, true)) {
                    cancel(true);
                    return;
                }
            }
            catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                this.mError = null;

                UserPushRequest request = new UserPushRequest();
                // This is true only while a OneSignal ID is stored, which requires a subscribed
                // device. It does not depend on the ID passed to the task.
                request.setReceivePushNotification((AppPreferencesHelper.getInstance().getOneSignalUserId() != null) && !AppPreferencesHelper.getInstance().getOneSignalUserId().isEmpty());
                request.setOneSignalId(this.mUserId);
                request.setReceiveGenericNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("genericPush"));
                request.setReceiveFollowerNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("followerPush"));
                request.setReceiveCompetitionNotification(AppPreferencesHelper.getInstance().isSubscribedToNotificationTag("competitionsPush"));
                request.setLanguageCode(AppUtils.getSafeString(AppUtils.getCurrentLanguageCode()).toLowerCase());
                if (this.mUserCountryCode != null) {
                    request.setCountryCode(this.mUserCountryCode);
                }

                Response<ResponseBody> response =  RetrofitUtils.getService().updateMeForPush(
                        UserHelper.getInstance().getAccessToken(),
                        request)
                        .execute();
                if (!response.isSuccessful()) {
                    this.mError = RetrofitUtils.getErrorMessage(this.mContext, response);
                }
            }
            catch (Exception ignored) {
                Logger.e(this, ignored);
                this.mError = String.valueOf(ignored);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                // The last sent values are recorded only on success so that updateUserIfNeeded
                // sends them again later. Logout below runs whatever the result.
                if (this.mError == null) {
                    AppPreferencesHelper.getInstance().setLastUpdatedOneSignalId(mUserId);
                    AppPreferencesHelper.getInstance().setLastUpdatedCountry(mUserCountryCode);
                    AppPreferencesHelper.getInstance().setLastUpdatedLanguageCode(AppUtils.getSafeString(AppUtils.getCurrentLanguageCode()).toLowerCase());
                }
                if (this.mDoLogout) {
                    UserHelper.getInstance().logout();
                }
            }
            catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }

        @Override
        protected void onCancelled(Void result) {
            if (this.mDoLogout) {
                UserHelper.getInstance().logout();
            }
        }

        @Override
        protected void onCancelled() {
        }
    }

    private void updateUserIfNeeded(String userId, String userCountryCode, boolean logout) {
        if (!UserHelper.getInstance().isLoggedIn()) {
            return;
        }

        String lastOneSignalUserIdUpdate = AppPreferencesHelper.getInstance().getLastUpdatedOneSignalId();
        String lastCountryUserUpdate = AppPreferencesHelper.getInstance().getLastUpdatedCountry();
        String lastLanguageCodeUserUpdate = AppPreferencesHelper.getInstance().getLastUpdatedLanguageCode();

        String userLanguageCode = AppUtils.getSafeString(AppUtils.getCurrentLanguageCode()).toLowerCase();

        // A null ID matches only a null stored ID, and a non-null ID must equal the stored one
        // exactly, case included. The stored values are written only after a request succeeds, so
        // a failed send is retried on the next call.
        boolean isIdSame =
                (((userId == null) && (lastOneSignalUserIdUpdate == null)) ||
                        ((userId != null) && userId.equals(lastOneSignalUserIdUpdate)));

        boolean isCountryCodeSame =
                (((userCountryCode == null) && (lastCountryUserUpdate == null)) ||
                        ((userCountryCode != null) && userCountryCode.equals(lastCountryUserUpdate)));

        // The language code is built with the same getSafeString and toLowerCase as the request
        // and the stored value, so "EN" and "en" never count as a change.
        boolean isLanguageCodeSame =
                (((userLanguageCode == null) && (lastLanguageCodeUserUpdate == null)) ||
                        ((userLanguageCode != null) && userLanguageCode.equals(lastLanguageCodeUserUpdate)));

        // No request unless the OneSignal ID, country or language differs from the last values
        // sent. For example, stored "it" and current "en" sends one request even when the ID and
        // country match.
        if (isIdSame && isCountryCodeSame && isLanguageCodeSame) {
            return;
        }

        new UpdateUserOneSignalIdDataAsyncTask(this,
                userId, logout, userCountryCode).execute();
    }

    private void getUserDataOnAppStart() {
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                return;
            }

            // Guards against a second concurrent download. The flag is set in onPreExecute and
            // cleared in onPostExecute or onCancelled.
            if (this.mDownloadingUser) {
                return;
            }

            new DownloadUserDataAsyncTask(this).execute();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void getMinutesForVideoFromApi() {
        try {

            new DownloadVideoMinuteAsyncTask(this).execute();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void getUserDataIfNeeded() {
        try {
            if (!UserHelper.getInstance().isLoggedIn()) {
                return;
            }

            if (this.mDownloadingUser) {
                return;
            }

            new DownloadUserDataAsyncTask(this).execute();
        } catch (Exception ignored) {
            Logger.e(this, ignored);
        }
    }

    /**
     * Inner, not static, because it reads and writes mDownloadingUser on the application.
     */
    private class DownloadUserDataAsyncTask extends AsyncTask<Void, Void, Void> {
        private Context mContext = null;
        private String mError = null;

        public DownloadUserDataAsyncTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
            try {
                if (!UserHelper.getInstance().isLoggedIn()) {
                    mDownloadingUser = false;
                    cancel(true);
                    return;
                }

                if (!AppUtils.isConnectionAvailable(this.mContext, true)) {
                    mDownloadingUser = false;
                    cancel(true);
                    return;
                }

                if (mDownloadingUser) {
                    mDownloadingUser = false;
                    cancel(true);
                    return;
                }

                mDownloadingUser = true;
            } catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                this.mError = null;
                Response<User> responseMeDownload =
                        RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute();
                // Without a profile, nothing else is loaded and no broadcast is sent. The followed
                // request below reads the user ID set by updateUser, so this must come first.
                if (responseMeDownload.isSuccessful() && responseMeDownload.body() != null) {
                    UserHelper.getInstance().updateUser(responseMeDownload.body());
                } else {
                    this.mError = RetrofitUtils.getErrorMessage(this.mContext, responseMeDownload);
                    return null;
                }

                // FOLLOWED USERS
                Response<List<User>> responseDownloadFollowed =
                        RetrofitUtils.getService()
                                .getFollowedNoAuth(UserHelper.getInstance().getUser().getId()).execute();
                // On failure, the previous followed list is kept, whereas failed league and team
                // requests below store null.
                if (responseDownloadFollowed.isSuccessful()) {
                    // Update user data
                    UserHelper.getInstance().setFollowed(responseDownloadFollowed.body());
                }

                // Get favourite leagues
                Response<List<UserFavouriteLeague>> responseUserFavouriteLeagues = RetrofitUtils.getService()
                        .getUserFavouriteLeagues(UserHelper.getInstance().getAccessToken()).execute();
                if (responseUserFavouriteLeagues.isSuccessful()) {
                    UserHelper.getInstance().updateUserFavouriteLeagues(responseUserFavouriteLeagues.body());
                } else {
                    UserHelper.getInstance().updateUserFavouriteLeagues(null);
                }

                // Get favourite teams
                Response<List<UserFavouriteTeamGroup>> responseUserFavouriteTeamGroups = RetrofitUtils.getService()
                        .getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken()).execute();
                if (responseUserFavouriteTeamGroups.isSuccessful()) {
                    UserHelper.getInstance().updateUserFavouriteTeamGroups(responseUserFavouriteTeamGroups.body());
                } else {
                    UserHelper.getInstance().updateUserFavouriteTeamGroups(null);
                }

                // Sync favourite leagues
                if (UserHelper.getInstance().syncFavouriteUserLeagues()) {
                    responseUserFavouriteLeagues = RetrofitUtils.getService()
                            .getUserFavouriteLeagues(UserHelper.getInstance().getAccessToken()).execute();
                    if (responseUserFavouriteLeagues.isSuccessful()) {
                        UserHelper.getInstance().updateUserFavouriteLeagues(responseUserFavouriteLeagues.body());
                    } else {
                        UserHelper.getInstance().updateUserFavouriteLeagues(null);
                    }

                }

                // Sync favourite teams
                if (UserHelper.getInstance().syncFavouriteUserTeams()) {
                    responseUserFavouriteTeamGroups = RetrofitUtils.getService()
                            .getFavouriteTeamGroups(UserHelper.getInstance().getAccessToken()).execute();
                    if (responseUserFavouriteTeamGroups.isSuccessful()) {
                        UserHelper.getInstance().updateUserFavouriteTeamGroups(responseUserFavouriteTeamGroups.body());
                    } else {
                        UserHelper.getInstance().updateUserFavouriteTeamGroups(null);
                    }
                }
            } catch (Exception ignored) {
                Logger.e(this, ignored);
                this.mError = String.valueOf(ignored);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                // The login/logout broadcast goes out only when no error message was recorded.
                if (!AppUtils.hasValue(this.mError)) {
                    AppUtils.sendLocalBroadcast(this.mContext,
                            "intent_action_login_logout");
                }
            } catch (Exception ignored) {
                Logger.e(this, ignored);
            } finally {
                // In finally so the flag is cleared even if the broadcast throws.
                mDownloadingUser = false;
            }
        }

        @Override
        protected void onCancelled(Void result) {
            try {
                mDownloadingUser = false;
            } catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }

        @Override
        protected void onCancelled() {
            try {
                mDownloadingUser = false;
            } catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }
    }

    private class DownloadVideoMinuteAsyncTask extends AsyncTask<Void, Void, Void> {
        private Context mContext = null;
        private String mError = null;

        public DownloadVideoMinuteAsyncTask(Context context) {
            this.mContext = context;
        }

        @Override
        protected void onPreExecute() {
            try {

                if (!AppUtils.isConnectionAvailable(this.mContext, true)) {
                    cancel(true);
                    return;
                }

            } catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                this.mError = null;
                Response<List<com.brarevan.models.Configuration>> responseMinuteFoVideo =
                        RetrofitUtils.getService().getConfiguration("minutesForAdVideo", "global").execute();
                if (responseMinuteFoVideo.isSuccessful() && responseMinuteFoVideo.body() != null) {

                    List<com.brarevan.models.Configuration> configurationList = responseMinuteFoVideo.body();

                    // Only the first configuration entry is used. A blank or non-integer value
                    // keeps the current minutes.
                    if (configurationList.size() > 0) {

                        com.brarevan.models.Configuration configuration = configurationList.get(0);

                        if (configuration != null && AppUtils.hasValue(configuration.getValue())
                                    && AppUtils.isInteger(configuration.getValue())) {

                            mMinutesForVideo = Integer.parseInt(configuration.getValue());
                        }

                    }

                } else {
                    this.mError = RetrofitUtils.getErrorMessage(this.mContext, responseMinuteFoVideo);
                    return null;
                }

            } catch (Exception ignored) {
                Logger.e(this, ignored);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            try {
                AppUtils.hasValue(this.mError);
            } catch (Exception ignored) {
                Logger.e(this, ignored);
            }
        }

        @Override
        protected void onCancelled(Void result) {
        }

        @Override
        protected void onCancelled() {
        }
    }

    private void removeOldFixtureNotifications() {
        AppPreferencesHelper.getInstance().removeOldFixtureNotifications();
    }

    public boolean isFromNotificationsSettings() {
        return mFromNotificationsSettings;
    }

    public void setFromNotificationsSettings(boolean mFromNotificationsSettings) {
        this.mFromNotificationsSettings = mFromNotificationsSettings;
    }

    /**
     * Called on resume after the user comes back from the device notification settings.
     */
    public void handlePUSHTagsOnResume() {
        // User has just returned from device notification settings
        try {
            // Update OneSignal ID, if needed
            String oneSignalUserId = getAndUpdateOneSignalId();

            // Make sure that subscription is taken into consideration
            OSDeviceState status = OneSignal.getDeviceState();

            // The ID is stored and tags are refreshed only while subscribed. The server is updated
            // below either way.
            if (AppUtils.hasValue(oneSignalUserId) && status.isSubscribed()) {
                AppPreferencesHelper.getInstance().setOneSignalUserId(oneSignalUserId);
                updateUserNotificationTags();
            }

            // Update User model if needed, regardless of subscription
            updateUserIfNeeded(oneSignalUserId, mUserCountryCode, false);
        }
        catch (Exception ignored) {
            Logger.e(this, ignored);
        }
        finally {
            // Reset the flag, even on fail
            setFromNotificationsSettings(false);
        }
    }
}
