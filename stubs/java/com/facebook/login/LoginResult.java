// Stand-in for com.facebook.login.LoginResult (Facebook Login, not served here): the type only,
// as no Facebook sign-in ever succeeds here.
package com.facebook.login;

import com.facebook.AccessToken;

public final class LoginResult {

    private final AccessToken mAccessToken;

    private LoginResult(AccessToken accessToken) {
        mAccessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return mAccessToken;
    }
}
