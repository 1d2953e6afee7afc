/*
 * Lets a signed-in user change their password. The screen closes at once for a guest. Otherwise
 * the form is checked one field at a time, stopping at the first problem. Only a valid form sends
 * the old and new password, with the access token and user id, through a queued Retrofit call. The
 * progress indicator is shown just before that call and hidden in every callback path. A success
 * shows a toast and closes the screen.
 */
package com.brarevan;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.Locale;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the signed-in user's password (from SettingsFragment, no extras). The new password
 * follows the registration rules; a 401 goes through RetrofitUtils.handleError to the
 * session-expired dialog.
 */
public class ChangePasswordActivity extends BaseActivity {

    /**
     * View references are bound in onCreate only after the login check passes, and setupView runs
     * only after binding, so listeners never touch unbound fields.
     */
    private RelativeLayout mLayoutArrow;
    private TextView mTextTitle;
    private EditText mTxtOldPassword;
    private EditText mTxtNewPassword;
    private EditText mTxtConfirmPassword;
    private Button mButtonSetPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any setup exception is logged instead of thrown, so the screen can stay open with only
        // part of its setup done.
        try {
            setContentView(R.layout.activity_change_password);

            // The row that opens this screen is shown only when logged in.
            if (!UserHelper.getInstance().isLoggedIn()) {
                // The return skips the view lookups and listener setup for a screen that is
                // already finishing.
                finish();
                return;
            }

            mLayoutArrow = findViewById(R.id.layout_arrow);
            mTextTitle = findViewById(R.id.text_title);
            mTxtOldPassword = findViewById(R.id.txtOldPassword);
            mTxtNewPassword = findViewById(R.id.txtNewPassword);
            mTxtConfirmPassword = findViewById(R.id.txtConfirmPassword);
            mButtonSetPassword = findViewById(R.id.buttonSetPassword);

            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {
            mTextTitle.setText(R.string.change_password_title);
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            mButtonSetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setPassword();
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Hides the soft keyboard and removes focus from all three fields before the request, so no
     * field keeps its cursor while progress is shown.
     */
    protected void dismissKeyboard() {
        AppUtils.dismissKeyboard(this);
        mTxtOldPassword.clearFocus();
        mTxtNewPassword.clearFocus();
        mTxtConfirmPassword.clearFocus();
    }

    /**
     * Returns the first problem of the form, marking the field, or true when it can be sent.
     */
    private boolean checkFields() {
        // Old errors are cleared first, so after this call at most one field carries a message:
        // the one of the first failed check.
        mTxtOldPassword.setError(null);
        mTxtNewPassword.setError(null);
        mTxtConfirmPassword.setError(null);

        String oldPassword = mTxtOldPassword.getText().toString();
        String newPassword = mTxtNewPassword.getText().toString();

        // Checks run in a fixed order: old required, new required, confirm required, length,
        // allowed characters, match. For example, new "abc" with confirm "xyz" reports only the
        // length error on the new field.
        if (!AppUtils.hasValue(oldPassword)) {
            return fieldError(mTxtOldPassword, getString(R.string.msg_error_password_required));
        }
        if (!AppUtils.hasValue(newPassword)) {
            return fieldError(mTxtNewPassword, getString(R.string.msg_error_password_required));
        }
        if (!AppUtils.hasValue(mTxtConfirmPassword.getText().toString())) {
            return fieldError(mTxtConfirmPassword, getString(R.string.msg_error_confirm_password_required));
        }
        if (newPassword.length() < 6) {
            // The minimum of 6 is passed as the value for the message's format placeholder, so the
            // text shows the same limit the check uses.
            return fieldError(mTxtNewPassword, String.format(Locale.getDefault(), getString(R.string.msg_error_password_length), 6));
        }
        // Same characters as the registration form allows.
        if (!Pattern.compile("^[a-zA-Z0-9@._!?()#*\\-]+$").matcher(newPassword).matches()) {
            // The character list in the message is the same symbol set the pattern allows besides
            // letters and digits. For example, "pass word1" fails here because of the space.
            return fieldError(mTxtNewPassword, String.format(Locale.getDefault(), getString(R.string.msg_error_password_regex), "._@!?()#*-"));
        }
        // Exact, case-sensitive comparison, so "Secret1" and "secret1" count as different.
        if (!newPassword.equals(mTxtConfirmPassword.getText().toString())) {
            return fieldError(mTxtConfirmPassword, getString(R.string.msg_error_password_not_match));
        }
        return true;
    }

    /**
     * Marks and focuses the field, then returns false, so each check in checkFields can return its
     * result directly.
     */
    private boolean fieldError(EditText field, String message) {
        field.setError(message);
        field.requestFocus();
        return false;
    }

    protected void setPassword() {
        try {
            if (!checkFields()) {
                return;
            }

            // With no connection the method stops before any request is made, and the form keeps
            // what was typed.
            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            dismissKeyboard();
            showProgress();
            // The passwords are read from the fields again here; this runs right after checkFields
            // on the same thread, so the values sent are the ones just checked.
            RetrofitUtils.getService().setPassword(UserHelper.getInstance().getAccessToken(),
                    UserHelper.getInstance().getUser().getId(),
                    mTxtOldPassword.getText().toString(),
                    mTxtNewPassword.getText().toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // A 401 shows the session-expired dialog, any other error its message.
                        if (RetrofitUtils.handleError(ChangePasswordActivity.this, response)) {
                            return;
                        }
                        // The application context is used because the activity finishes right
                        // after the toast is shown.
                        AppUtils.showToast(getApplicationContext(), R.string.msg_password_changed);
                        finish();
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        // Progress is hidden whether the response was an error handled above, a
                        // success, or an exception.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        // Reached when no HTTP response was obtained, for example a network error;
                        // the user is shown a service error and the screen stays open.
                        RetrofitUtils.showServiceError(ChangePasswordActivity.this, t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            // An exception thrown while building or queueing the request is logged, and progress
            // is hidden so no spinner is left showing.
            Logger.e(this, e);
            hideProgress();
        }
    }
}
