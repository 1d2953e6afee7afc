// Stand-in for com.applovin.mediation.MaxError (AppLovin MAX, not served here): why an ad failed.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
