// Stand-in for com.applovin.mediation.ads.MaxAdView (AppLovin MAX, not served here): an empty
// banner/MREC container. Ads are not served here, so every loadAd() reports onAdLoadFailed to the
// listener (on the main looper) and the view stays empty.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {

    /** AppLovin's "no fill" code: no ad was available. */
    private static final int NO_FILL = 204;

    private final String mAdUnitId;
    private final MaxAdFormat mAdFormat;
    private MaxAdViewAdListener mListener;

    public MaxAdView(String adUnitId, Context context) {
        this(adUnitId, MaxAdFormat.BANNER, context);
    }

    public MaxAdView(String adUnitId, MaxAdFormat adFormat, Context context) {
        super(context);
        mAdUnitId = adUnitId;
        mAdFormat = adFormat;
    }

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdUnitId = attrs != null ? attrs.getAttributeValue("http://schemas.applovin.com/android/1.0", "adUnitId") : null;
        mAdFormat = MaxAdFormat.BANNER;
    }

    public void setListener(MaxAdViewAdListener listener) {
        mListener = listener;
    }

    /**
     * Extra parameters are dropped here; AppLovin applies them to later loads.
     */
    public void setExtraParameter(String key, String value) {
    }

    /**
     * Auto-refresh does nothing here, unlike AppLovin, which reloads the view on its refresh
     * timer.
     */
    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onAdLoadFailed(mAdUnitId, new MaxError() {
                        @Override
                        public int getCode() {
                            return NO_FILL;
                        }

                        @Override
                        public String getMessage() {
                            return "Ads are not available";
                        }
                    });
                }
            }
        });
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public MaxAdFormat getAdFormat() {
        return mAdFormat;
    }

    /**
     * Only the listener is dropped here, so a loadAd() already posted reports nothing.
     */
    public void destroy() {
        mListener = null;
    }
}
