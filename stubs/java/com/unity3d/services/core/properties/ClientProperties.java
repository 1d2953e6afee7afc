// Stand-in for com.unity3d.services.core.properties.ClientProperties (Unity Ads, not served
// here): the application context, which here is the app's own.
package com.unity3d.services.core.properties;

import android.content.Context;

import com.brarevan.BMApplication;

public class ClientProperties {

    private ClientProperties() {
    }

    public static Context getApplicationContext() {
        return BMApplication.getInstance();
    }
}
