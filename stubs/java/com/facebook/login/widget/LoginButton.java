// Stand-in for com.facebook.login.widget.LoginButton (Facebook Login, not served here): a button
// whose click reports onError(FacebookException("Facebook sign-in is not available")) to the
// registered callback, as Facebook sign-in cannot succeed here.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.List;

public class LoginButton extends Button {

    private FacebookCallback<LoginResult> mCallback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Continue with Facebook");
        }
    }

    public final void setReadPermissions(List<String> permissions) {
    }

    public final void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mCallback != null) {
            mCallback.onError(new FacebookException("Facebook sign-in is not available"));
        }
        return handled;
    }
}
