// Stand-in for com.applovin.sdk.AppLovinCmpService (AppLovin SDK consent flow, not served here).
package com.applovin.sdk;

import android.app.Activity;

public interface AppLovinCmpService {

    void showCmpForExistingUser(Activity activity, OnCompletedListener listener);

    interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }
}
