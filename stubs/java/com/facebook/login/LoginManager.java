// Stand-in for com.facebook.login.LoginManager (Facebook Login, not served here): nobody is ever
// signed in to Facebook here, so logging out has nothing to do.
package com.facebook.login;

public class LoginManager {

    private static LoginManager sInstance;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void logOut() {
    }
}
