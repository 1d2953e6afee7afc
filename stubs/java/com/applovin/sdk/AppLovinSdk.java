// Stand-in for com.applovin.sdk.AppLovinSdk (AppLovin SDK, not served here). Its consent flow is
// not available here: showing it completes at once (on the main looper) with FORM_UNAVAILABLE.
package com.applovin.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AppLovinSdk {

    private static AppLovinSdk sInstance;

    private final AppLovinCmpService mCmpService = new AppLovinCmpService() {
        @Override
        public void showCmpForExistingUser(Activity activity, final OnCompletedListener listener) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCompleted(new AppLovinCmpError() {
                            @Override
                            public Code getCode() {
                                return Code.FORM_UNAVAILABLE;
                            }

                            @Override
                            public String getMessage() {
                                return "not available";
                            }
                        });
                    }
                }
            });
        }
    };

    private AppLovinSdk() {
    }

    /**
     * The context is ignored; one instance is shared by every caller.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AppLovinSdk();
        }
        return sInstance;
    }

    public AppLovinCmpService getCmpService() {
        return mCmpService;
    }
}
