package com.brarevan.utils;

import android.app.Activity;

import com.applovin.mediation.ads.MaxAdView;
import com.brarevan.BMApplication;
import com.brarevan.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import it.xabaras.android.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Ads front (AppLovin MAX). No ad network is served here: no rewarded video or interstitial is
 * ever available and the banner view never loads an ad. The ads-free flag is kept in
 * AppPreferencesHelper (is_ads_free_user) and is written only by PurchaseHelper.
 */
public class AdManager {

    private static final String BANNER_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final long DEFAULT_SECONDS_FIRST_INTERSTITIAL = 60L;
    private static final long DEFAULT_MINUTES_INTERSTITIAL = 3L;

    private static AdManager instance;

    private MaxAdView mBannerView = null;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /* Ads free */

    public boolean isUserAdsFree() {
        return AppPreferencesHelper.getInstance().isAdsFreeUser();
    }

    public void setUserAdsFree(boolean adsFree, String reason) {
        try {
            Logger.i(this, "setUserAdsFree " + adsFree + " (" + reason + ")");
            AppPreferencesHelper.getInstance().setIsAdsFreeUser(adsFree);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Rewarded video */

    public boolean hasRewardedVideo() {
        return false;
    }

    /**
     * type 1 = diamonds, 2 = premium unlock. No video can be shown, so the user is told so and
     * nothing is rewarded.
     */
    public void showRewardedVideo(int type, String placement) {
        try {
            Logger.i(this, "showRewardedVideo " + type + " " + placement + ": no video available");
            AppUtils.showToast(BMApplication.getInstance(), R.string.msg_video_not_available);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Interstitial */

    public void showInterstitialAd(Activity activity) {
        // No interstitial is available.
    }

    /**
     * Next interstitial no earlier than now + remote config "seconds_first_interstitial".
     */
    public void addDefaultSecondsToInterstitialDate() {
        setInterstitialDateFromNow(Calendar.SECOND, getRemoteLong("seconds_first_interstitial", DEFAULT_SECONDS_FIRST_INTERSTITIAL));
    }

    /**
     * Next interstitial no earlier than now + remote config "minutes_interstitial".
     */
    public void initInterstitialExpirationDate() {
        setInterstitialDateFromNow(Calendar.MINUTE, getRemoteLong("minutes_interstitial", DEFAULT_MINUTES_INTERSTITIAL));
    }

    private void setInterstitialDateFromNow(int field, long amount) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            calendar.add(field, (int) amount);

            String date = AppUtils.getStringFromDate(calendar.getTime(), DATE_FORMAT, TimeZone.getTimeZone("GMT"));
            AppPreferencesHelper.getInstance().setAdInterstitialExpirationDate(date);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private long getRemoteLong(String key, long fallback) {
        try {
            FirebaseRemoteConfig remoteConfig = BMApplication.getInstance().getFirebaseRemoteConfigInstance();
            if (remoteConfig != null) {
                long value = remoteConfig.getLong(key);
                if (value > 0) {
                    return value;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return fallback;
    }

    /* Banner */

    /**
     * The shared banner view, or null for ads-free users.
     */
    public MaxAdView getBannerMAX() {
        try {
            if (isUserAdsFree()) {
                return null;
            }
            if (mBannerView == null) {
                mBannerView = new MaxAdView(BANNER_AD_UNIT_ID, BMApplication.getInstance());
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return mBannerView;
    }
}
