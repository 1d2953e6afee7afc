/*
 * Lets the user request a password reset by e-mail. onCreate inflates and binds the views, and
 * setupView shows the empty form and hides the success panel. The reset button runs reset, which
 * checks that the field is not empty and that a connection exists, then sends the address with the
 * current language code. On a response that RetrofitUtils does not treat as an error,
 * handleSuccess swaps the form for the success panel. Every network outcome hides the progress
 * indicator that reset showed.
 */
package com.brarevan;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordRecoveryActivity extends BaseActivity {

    @BindView(R.id.layout_arrow)
    RelativeLayout mLayoutArrow;

    @BindView(R.id.text_title)
    TextView mTextTitle;


    @BindView(R.id.layout_form)
    RelativeLayout mLayoutForm;

    @BindView(R.id.txtEmail)
    AppCompatEditText mTxtEmail;

    @BindView(R.id.layout_success)
    RelativeLayout mLayoutSuccess;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout, binding and setup share one try, so a failure in any of them is logged and the
        // screen stays open rather than crashing.
        try {
            setContentView(R.layout.activity_password_recovery);
            ButterKnife.bind(this);

            setupView();
        } catch(Exception exc) {
            Logger.e(this, exc);
        }
    }

    private void setupView() {
        try {
            // The arrow layout acts as a back button: a tap simply finishes this screen.
            mLayoutArrow.setClickable(true);
            mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });

            mTextTitle.setText(getString(R.string.password_recovery_title));
            // Starting from an empty field means the first reset press shows the "no valid email"
            // error until something is typed.
            mTxtEmail.setText("");

            // Form visible, success hidden is the start state; handleSuccess flips exactly these
            // two views.
            mLayoutForm.setVisibility(View.VISIBLE);
            mLayoutSuccess.setVisibility(View.GONE);
        } catch(Exception exc) {
            Logger.e(this, exc);
        }
    }

    protected void dismissKeyboard() {
        AppUtils.dismissKeyboard(this);
        mTxtEmail.clearFocus();
    }

    @OnClick(R.id.buttonReset)
    public void reset() {
        try {
            // Clearing the earlier error first means a corrected entry does not keep showing the
            // old message.
            mTxtEmail.setError(null);
            // Only emptiness is checked here; the typed text is sent as it is, and any further
            // validation comes from the server's response.
            if(!AppUtils.hasValue(mTxtEmail.getText().toString())) {
                mTxtEmail.setError(getString(R.string.msg_error_no_valid_email_username));
                mTxtEmail.requestFocus();
                return;
            }

            // Without a connection the method returns before any request, so no callback will run;
            // no progress is visible yet at this point.
            if(!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            // The keyboard is dismissed and the field unfocused before progress appears, so
            // neither covers the indicator.
            dismissKeyboard();
            showProgress();
            // The call is asynchronous; reset returns at once, and the result reaches the UI only
            // through the callbacks below.
            RetrofitUtils.getService().resetPassword(mTxtEmail.getText().toString(), AppUtils.getCurrentLanguageCode()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // handleError returns true when it dealt with an error response itself;
                        // only when it returns false does the success panel appear.
                        if(!RetrofitUtils.handleError(PasswordRecoveryActivity.this, response)) {
                            handleSuccess();
                        }
                    } catch(Exception exc) {
                        Logger.e(this, exc);
                    } finally {
                        // Placed in finally so the indicator goes away even if handling the
                        // response throws.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(PasswordRecoveryActivity.this, t);
                    } catch(Exception exc) {
                        Logger.e(this, exc);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch(Exception exc) {
            Logger.e(this, exc);
            // Covers a failure while building or enqueuing the call, after which no callback would
            // hide the indicator.
            hideProgress();
        }
    }

    /**
     * Hiding the form at the same time stops a second reset from this screen until it is reopened.
     */
    private void handleSuccess() {
        try {
            mLayoutForm.setVisibility(View.GONE);
            mLayoutSuccess.setVisibility(View.VISIBLE);
        } catch(Exception exc) {
            Logger.e(this, exc);
        }
    }
}
