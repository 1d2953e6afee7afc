// Stand-in for com.facebook.AccessToken (Facebook SDK, not served here): the type only, as no
// Facebook sign-in ever succeeds here.
package com.facebook;

public final class AccessToken {

    private final String mToken;

    private AccessToken(String token) {
        mToken = token;
    }

    public String getToken() {
        return mToken;
    }
}
