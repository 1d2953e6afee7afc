// Stand-in for com.applovin.sdk.AppLovinCmpError (AppLovin SDK consent flow, not served here).
package com.applovin.sdk;

public interface AppLovinCmpError {

    enum Code { UNSPECIFIED, INTEGRATION_ERROR, FORM_UNAVAILABLE, FORM_NOT_REQUIRED }

    Code getCode();

    String getMessage();
}
