/*
 * Screen with two tabs for signing in and registering: the login tab checks an email or username
 * and a password and posts them to the backend, and also offers Facebook and Google sign-in, while
 * the registration tab checks a form, requires the terms to be accepted and submits a new account.
 * All three login paths end in handleLoginResponse, which stores the returned user in the
 * UserHelper singleton and then fetches the user's rank and followed list at the same time.
 * getFollowed normally finishes by calling postLoginActions, which refreshes favourites, sends the
 * login/logout local broadcast and closes the activity. Every backend request is an enqueued
 * Retrofit call: progress is shown before the call and hidden in its callbacks. Outlets are bound
 * by ButterKnife in onCreate, so the other methods assume onCreate has run. Server errors are
 * sorted by specific codes: an inactive account is offered a new activation link, and an invalid
 * email during registration gets its own dialog.
 */
package com.brarevan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.credentials.Credential;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialCancellationException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException;
import androidx.credentials.exceptions.GetCredentialUnsupportedException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.ErrorResponse;
import com.brarevan.models.User;
import com.brarevan.models.UserRequest;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.ModelsHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.libraries.identity.googleid.GetGoogleIdOption;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.material.tabs.TabLayout;

import it.xabaras.android.logger.Logger;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity accedi
 */
public class LoginRegistrationActivity extends BaseActivity {

    /**
     * Read only by onActivityResult, where a result carrying this request code is not forwarded to
     * the Facebook CallbackManager.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;

    //region Outlet
    @BindView(R.id.layout_arrow)
    RelativeLayout mLayoutArrow;
    /**
     * Tab strip holding the two tabs that setupView adds at tabLoginPosition and
     * tabRegistrationPosition. Selecting a tab only toggles which of the two scroll views is
     * visible; no state is reset between tabs.
     */
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    /**
     * Login panel. For positions 0 and 1, onTabChanged makes exactly one of this view and
     * mScrollRegistration visible.
     */
    @BindView(R.id.scroll_login)
    ScrollView mScrollLogin;
    /**
     * Email or username field. login only checks that it is non-empty, while
     * handleSendActivationLink reuses its text when it holds a valid email address.
     */
    @BindView(R.id.txtEmail)
    AppCompatEditText mTxtEmail;
    @BindView(R.id.txtPassword)
    AppCompatEditText mTxtPassword;
    /**
     * Facebook SDK login button. Its outcome comes back through onActivityResult and the
     * CallbackManager created in setupFacebookLogin, which then invokes the callback registered
     * there.
     */
    @BindView(R.id.buttonFacebook)
    LoginButton mButtonFacebook;
    /**
     * Google button, restyled in setupGoogleLogin. Its click is bound to googleLoginNew, which
     * starts the Credential Manager request.
     */
    @BindView(R.id.buttonGoogle)
    SignInButton mButtonGoogle;

    @BindView(R.id.scroll_registration)
    ScrollView mScrollRegistration;
    /**
     * Registration form inside mScrollRegistration. setupView makes it visible, and
     * handleRegistrationSuccess hides it in favour of mLayoutSuccessRegistration.
     */
    @BindView(R.id.layout_form_registration)
    LinearLayout mLayoutFormRegistration;
    @BindView(R.id.txtRegistrationPassword)
    AppCompatEditText mTxtRegistrationPassword;
    @BindView(R.id.txtRegistrationEmail)
    AppCompatEditText mTxtRegistrationEmail;
    @BindView(R.id.txtConfirmRegistrationPassword)
    AppCompatEditText mTxtConfirmRegistrationPassword;
    /**
     * ImageButton used as a checkbox. Its selected state records whether the terms are accepted:
     * it starts false in setupView, checkBoxTermsTapped flips it, and register requires it.
     */
    @BindView(R.id.checkBoxTerms)
    ImageButton mCheckBoxTerms;
    @BindView(R.id.textTerms)
    TextView mTextTerms;

    /**
     * Shown in place of the registration form once the server accepts a registration.
     */
    @BindView(R.id.layout_registration_success)
    RelativeLayout mLayoutSuccessRegistration;
    //endregion

    //region Private fields
    private CallbackManager mCallbackManager;

    /**
     * Sets the login tab to index 0 and the registration tab to index 1. setupView inserts the
     * tabs at these indices, and onTabChanged maps a selected position back to its panel with
     * them, so both methods must agree on the values.
     */
    public LoginRegistrationActivity() {
        this.tabLoginPosition = 0;
        this.tabRegistrationPosition = 1;
    }

    private final int tabLoginPosition;
    private final int tabRegistrationPosition;
    //endregion


    //region Activity life

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Any exception during setup is logged and swallowed, so a failure leaves a partly
        // initialised screen instead of a crash. For example, if binding throws, setupView and
        // both social setups are skipped.
        try {
            setContentView(R.layout.activity_login_registration);
            // registra listener per inset di sistema
            applyStatusBarMargin(this.findViewById(R.id.nav_bar));

            // Binding must come after setContentView and before setupView, because every outlet
            // field stays null until ButterKnife fills it from the inflated layout.
            ButterKnife.bind(this);

            this.setupView();

            // setupFacebookLogin creates mCallbackManager. onActivityResult dereferences it for
            // every request code other than RC_GOOGLE_SIGN_IN, so this call must have run first.
            this.setupFacebookLogin();
            this.setupGoogleLogin();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Keeps the given view below the status bar by setting its top margin to the status-bar inset
     * each time insets are dispatched. The view's layout params must be MarginLayoutParams, or the
     * cast in the listener throws. With a 24 px status bar the margin becomes 24. setLayoutParams
     * is called only when the value changes, so repeated inset passes with the same height request
     * no new layout.
     */
    public static void applyStatusBarMargin(View view) {
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            if (lp.topMargin != top) {
                lp.topMargin = top;
                v.setLayoutParams(lp);
            }
            // The insets are returned unconsumed, so views further down the hierarchy still
            // receive them.
            return insets;
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for any other request code go to the Facebook CallbackManager. This is how
        // LoginButton delivers its outcome to the callback registered in setupFacebookLogin.
        if (requestCode != RC_GOOGLE_SIGN_IN) {
            this.mCallbackManager.onActivityResult(requestCode, resultCode, data);
        }

        // The superclass is called afterwards in every case, so its own result handling still
        // runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //endregion

    //region Setup

    /**
     * Inizializza la view
     */
    private void setupView() {

        try {
            this.mLayoutArrow.setClickable(true);
            this.mLayoutArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // il finish nasconde anche la tastiera
                    LoginRegistrationActivity.this.finish();
                }
            });

            // definiamo i tab
            this.mTabLayout.addTab(this.mTabLayout.newTab().setText(this.getString(R.string.tab_login_login)), this.tabLoginPosition, true);
            // The registration tab is added unselected. The login tab above was selected before
            // any listener existed, so no onTabSelected fired for it; this is why onTabChanged is
            // called explicitly further down.
            this.mTabLayout.addTab(this.mTabLayout.newTab().setText(this.getString(R.string.tab_login_registration)), this.tabRegistrationPosition, false);

            // aggiungiamo un listener
            this.mTabLayout.addOnTabSelectedListener(
                    new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Only the newly selected position matters. Unselection and
                            // reselection do nothing, so tapping the active tab again changes
                            // nothing.
                            LoginRegistrationActivity.this.onTabChanged(tab.getPosition());
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            //Do nothing
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                            //Do nothing
                        }
                    });

            // ripuliamo frame
            this.mScrollLogin.setVisibility(View.GONE);
            this.mScrollRegistration.setVisibility(View.GONE);
            // The registration form starts visible and the success layout hidden, so the
            // registration tab opens on an empty form.
            this.mLayoutFormRegistration.setVisibility(View.VISIBLE);
            this.mLayoutSuccessRegistration.setVisibility(View.GONE);

            // refresh view
            this.onTabChanged(this.tabLoginPosition);

            // checkbox
            this.mCheckBoxTerms.setSelected(false);

            // termini e condizioni
            this.mTextTerms.setClickable(true);
            // Tapping the terms text only opens the terms page. Acceptance is recorded separately
            // through the checkbox image button.
            this.mTextTerms.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    openTermsAndConditions();
                }
            });

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
    //endregion

    //region Navigation

    /**
     * La tab selezionata è cambiata quindi bisogna adattare la view
     *
     * @param tabPosition - indice del tab selezionato
     */
    protected void onTabChanged(int tabPosition) {

        // Positions other than the two tab indices leave both panels unchanged. For example,
        // selecting the tab at position 1 hides the login scroll view and shows the registration
        // one.
        if (tabPosition == this.tabLoginPosition) {
            // ripuliamo frame

            this.mScrollLogin.setVisibility(View.VISIBLE);
            this.mScrollRegistration.setVisibility(View.GONE);

        } else if (tabPosition == this.tabRegistrationPosition) {
            // ripuliamo frame

            this.mScrollLogin.setVisibility(View.GONE);
            this.mScrollRegistration.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Hides the soft keyboard through AppUtils, then clears focus from all five text fields of
     * both forms. finish and every submit path call it.
     */
    protected void dismissKeyboard() {

        AppUtils.dismissKeyboard(this);

        this.mTxtEmail.clearFocus();
        this.mTxtPassword.clearFocus();
        this.mTxtRegistrationPassword.clearFocus();
        this.mTxtRegistrationEmail.clearFocus();
        this.mTxtConfirmRegistrationPassword.clearFocus();
    }

    @Override
    public void finish() {

        // The keyboard is dismissed before the activity closes. The finally block makes sure
        // super.finish runs even if the dismissal throws.
        try {
            this.dismissKeyboard();
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            super.finish();
        }
    }

    @OnClick(R.id.textForgotPassword)
    protected void showPasswordRecovery() {

        try {

            // Opens the password recovery screen on top of this one. No intent flags are set, so
            // this activity stays on the back stack.
            this.startActivity(new Intent(this, PasswordRecoveryActivity.class));
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    //endregion

    //region Azioni utente
    @OnClick(R.id.buttonLogin)
    public void login() {

        try {

            // Old errors are cleared first. The checks below then run in order, and each one marks
            // its field, moves focus there and returns, so only the first failing check shows a
            // message.
            this.mTxtEmail.setError(null);
            this.mTxtPassword.setError(null);

            if (!AppUtils.hasValue(this.mTxtEmail.getText().toString())) {

                this.mTxtEmail.setError(this.getString(R.string.msg_error_no_valid_email_username));
                this.mTxtEmail.requestFocus();
                return;
            }

            if (!AppUtils.hasValue(this.mTxtPassword.getText().toString())) {

                this.mTxtPassword.setError(this.getString(R.string.msg_error_password_required));
                this.mTxtPassword.requestFocus();
                return;
            }

            // The minimum length is 6 characters. A 5-character password such as abc12 stops here,
            // and 6 is formatted into the message.
            if (AppUtils.getSafeString(this.mTxtPassword.getText().toString()).length() < 6) {

                this.mTxtPassword.setError(String.format(Locale.getDefault(), this.getString(R.string.msg_error_password_length), 6));
                this.mTxtPassword.requestFocus();
                return;
            }

            // Allowed characters are ASCII letters, digits and @ . _ ! ? ( ) # * -. The anchors
            // together with + require the whole password to match and to be non-empty, so abc12!
            // passes while abc 12! fails on the space. The same list is shown in the error
            // message.
            String pattern = "^[a-zA-Z0-9@._!?()#*\\-]+$";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(this.mTxtPassword.getText().toString());

            if (!m.matches()) {

                this.mTxtPassword.setError(String.format(Locale.getDefault(), this.getString(R.string.msg_error_password_regex), "._@!?()#*-"));
                this.mTxtPassword.requestFocus();
                return;
            }

            this.dismissKeyboard();

            // Without a connection nothing is sent, and the form keeps what was typed.
            if (!AppUtils.isConnectionAvailable(this, false)) {

                this.hideProgress();
                return;
            }

            this.showProgress("");

            // The field texts are sent exactly as typed, with no trimming, so surrounding spaces
            // in the email reach the server.
            Call<User> call = RetrofitUtils.getService().login(this.mTxtEmail.getText().toString(), this.mTxtPassword.getText().toString(), true);
            call.enqueue(
                    new Callback<User>() {

                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {

                            try {

                                // handleErrorLogin shows any error UI itself and returns true.
                                // Only a successful response moves on to handleLoginResponse,
                                // which then takes over hiding the progress.
                                if (LoginRegistrationActivity.this.handleErrorLogin(LoginRegistrationActivity.this, response)) {

                                    // gestita opportunamente nel metodo handleError
                                    LoginRegistrationActivity.this.hideProgress();
                                    return;
                                }

                                LoginRegistrationActivity.this.handleLoginResponse(response);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                                LoginRegistrationActivity.this.hideProgress();
                            }

                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {    // errore dal server

                            try {

                                // Transport failures, where no HTTP response arrived at all, are
                                // reported by RetrofitUtils. The finally block hides progress in
                                // every case.
                                RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                LoginRegistrationActivity.this.hideProgress();
                            }
                        }
                    }
            );

        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }

    private void handleLoginError() {
    }


    /**
     * Gestisce l'errore di login
     *
     * @param context  - context
     * @param response - response dal server
     * @return true se c'è stato errore
     */
    private boolean handleErrorLogin(Context context, Response<User> response) {

        try {

            // A null response is treated as an error and shows the generic message.
            if (response == null) {

                AppUtils.showAlert(context, R.string.msg_error_generic);
                return true;
            }

            // hanndling errori
            if (!response.isSuccessful()) {

                // Defaults used when the error body cannot be read or parsed: an empty message,
                // which falls back to the generic text further down, and -99 meaning no specific
                // code.
                String errorMessageToShow = "";
                int errorCode = -99;
                ErrorResponse errorResponse = null;

                try {
                    // Any failure here, such as a missing or non-JSON error body, is logged and
                    // leaves the defaults in place, so the status-code checks below still run.
                    String errorData = AppUtils.getSafeString(response.errorBody().string());
                    errorResponse = ModelsHelper.getObjectFromJSON(errorData, ErrorResponse.class);
                    errorMessageToShow = errorResponse.getLocalizedErrorMessage(context);
                    if (errorResponse.getSpecificCode() != null) {
                        errorCode = errorResponse.getSpecificCode();
                    }
                } catch (Exception ex) {
                    Logger.e("RetrofitUtils", ex);
                }

                // gestisci utente non attivo
                if (errorCode != -99 && errorCode == 60003) {

                    new AlertDialog.Builder(context)
                            .setTitle(R.string.alert_view_not_active_user_title)
                            .setMessage(R.string.alert_view_not_active_user_message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.alert_view_not_active_send_button, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                    try {

                                        // The dialog is dismissed in finally whether or not
                                        // sending the link starts. Cancel has no listener and
                                        // simply closes it.
                                        LoginRegistrationActivity.this.handleSendActivationLink();

                                    } catch (Exception ex) {
                                        Logger.e(this, ex);
                                    } finally {
                                        dialog.dismiss();
                                    }
                                }
                            })
                            .setNegativeButton(R.string.button_cancel, null).show();
                    return true;
                }

                // A 401 without code 60003 is handled as an expired session, and the server's
                // message is passed along.
                if (response.code() == 401) {

                    AppUtils.handleSessionExpired(context, errorMessageToShow);
                    return true;
                }

                // Any other failure shows the server's localized message, or the generic string
                // when that message is empty. For example, a 500 whose body cannot be parsed shows
                // the generic text.
                AppUtils.showAlert(context, !AppUtils.hasValue(errorMessageToShow) ? context.getString(R.string.msg_error_generic) : errorMessageToShow);
                return true;
            }

            return false;
        } catch (Exception ex) {
            // An unexpected exception is logged and the method returns false, so the caller goes
            // on to handleLoginResponse as if the response had succeeded.
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Sends the link right away when the login email field already holds a valid address.
     * Otherwise it asks for the address in a non-cancelable dialog.
     */
    private void handleSendActivationLink() {

        try {

            if (AppUtils.hasValue(this.mTxtEmail.getText().toString())
                    && AppUtils.isValidEmailAddress(this.mTxtEmail.getText().toString())) {

                // invia direttamente la mail già precaricata nel form
                this.sendActivationLink(this.mTxtEmail.getText().toString());
                return;
            }

            // Inflated with a null parent because the AlertDialog supplies its own container
            // through setView.
            View dialogContentView = this.getLayoutInflater().inflate(R.layout.dialog_email_view, null);

            final EditText edt = dialogContentView.findViewById(R.id.edit1);
            edt.setHint(null);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.alert_view_not_active_user_message)
                    .setView(dialogContentView)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            try {

                                // Cancel only hides the keyboard and closes the dialog; no request
                                // is made.
                                AppUtils.dismissKeyboard(LoginRegistrationActivity.this);
                            } catch (Exception ex) {
                                Logger.e("OnClickListener", ex);
                            } finally {
                                dialogInterface.dismiss();
                            }
                        }
                    })
                    .setPositiveButton(R.string.button_continue, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            try {
                                AppUtils.dismissKeyboard(LoginRegistrationActivity.this);

                                // An empty entry closes the dialog without sending anything. A
                                // non-empty one is checked again inside sendActivationLink, which
                                // shows a snackbar if the address is malformed.
                                if (edt != null && AppUtils.hasValue(edt.getText().toString())) {

                                    LoginRegistrationActivity.this.sendActivationLink(edt.getText().toString());
                                }

                            } catch (Exception ex) {
                                Logger.e("OnClickListener", ex);
                            } finally {
                                dialog.dismiss();
                            }
                        }
                    }).create().show();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    /**
     * Invia la richiesta al server di invio link per l'attivazione dell'utenza
     *
     * @param userEmail - eMail utente
     */
    private void sendActivationLink(String userEmail) {

        try {

            this.dismissKeyboard();

            // Surrounding spaces are trimmed before validation, so an address typed with a
            // trailing space is accepted and sent without it.
            String eMail = AppUtils.getSafeString(userEmail).trim();

            // Empty and malformed input both end with the same snackbar, and no request is sent.
            if (!AppUtils.hasValue(eMail)) {

                AppUtils.showSnackbar(this, R.string.msg_error_no_valid_email);
                return;
            }

            if (!AppUtils.isValidEmailAddress(eMail)) {

                AppUtils.showSnackbar(this, R.string.msg_error_no_valid_email);
                return;
            }

            this.showProgress("");

            // The current language code is sent along with the address.
            Call<ResponseBody> call = RetrofitUtils.getService().sendActivationLink(eMail, AppUtils.getCurrentLanguageCode());
            call.enqueue
                    (
                            new Callback<ResponseBody>() {

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                                    try {

                                        // Unlike login, errors here go through the shared
                                        // RetrofitUtils.handleError. On success an alert confirms
                                        // that the activation link was sent.
                                        if (RetrofitUtils.handleError(LoginRegistrationActivity.this, response)) {

                                            // gestita opportunamente nel metodo handleError
                                            LoginRegistrationActivity.this.hideProgress();
                                            return;
                                        }

                                        LoginRegistrationActivity.this.hideProgress();
                                        AppUtils.showAlert(LoginRegistrationActivity.this, R.string.alert_view_not_active_user_activation_sent);

                                    } catch (Exception ex) {
                                        Logger.e(this, ex);
                                        LoginRegistrationActivity.this.hideProgress();
                                    }

                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {    // errore dal server

                                    try {

                                        RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);

                                    } catch (Exception ex) {
                                        Logger.e(this, ex);
                                    } finally {
                                        LoginRegistrationActivity.this.hideProgress();
                                    }
                                }
                            }
                    );

        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }
    //endregion

    //region Facebook
    private void setupFacebookLogin() {

        try {
            // The CallbackManager must exist before registerCallback, and before any result
            // reaches onActivityResult.
            this.mCallbackManager = CallbackManager.Factory.create();

            // Only the email read permission is requested from Facebook.
            this.mButtonFacebook.setReadPermissions(Arrays.asList("email"));
            this.mButtonFacebook.registerCallback(this.mCallbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    try {
                        // A result without a non-empty access token is treated as a failure and
                        // shows the generic alert. Otherwise the token string is exchanged with
                        // the backend in doFacebookLogin.
                        if (loginResult == null || loginResult.getAccessToken() == null || !AppUtils.hasValue(loginResult.getAccessToken().getToken())) {

                            AppUtils.showAlert(LoginRegistrationActivity.this, R.string.msg_error_generic);
                            return;
                        }

                        // login dati mediante chiamata a servizio
                        LoginRegistrationActivity.this.doFacebookLogin(loginResult.getAccessToken().getToken());

                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }

                // Cancelling the Facebook dialog shows nothing and leaves the form as it was.
                @Override
                public void onCancel() {
                    //Do nothing
                }

                @Override
                public void onError(FacebookException e) {

                    try {
                        // Facebook SDK errors show the SDK's own localized message in an alert.
                        AppUtils.showAlert(LoginRegistrationActivity.this, e.getLocalizedMessage());
                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }
            });

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Exchanges a Facebook access token for an app user through the backend, then follows the same
     * handleLoginResponse path as email login.
     */
    public void doFacebookLogin(String facebookToken) {

        try {

            this.dismissKeyboard();

            // With no connection the method still calls postLoginActions. Since no user has been
            // stored by this flow, that normally sends the broadcast and closes the screen.
            if (!AppUtils.isConnectionAvailable(this, true)) {

                this.hideProgress();
                this.postLoginActions();
                return;
            }

            this.showProgress("");

            // The platform string android is sent together with the token.
            Call<User> call = RetrofitUtils.getService().loginFacebook(facebookToken, "android");
            call.enqueue(
                    new Callback<User>() {

                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {

                            try {

                                // Errors here go through RetrofitUtils.handleError, so social
                                // logins do not get the inactive-account dialog that
                                // handleErrorLogin offers.
                                if (RetrofitUtils.handleError(LoginRegistrationActivity.this, response)) {

                                    // gestita opportunamente nel metodo handleError
                                    LoginRegistrationActivity.this.hideProgress();
                                    return;
                                }

                                LoginRegistrationActivity.this.handleLoginResponse(response);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                                LoginRegistrationActivity.this.hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {    // errore dal server

                            try {

                                RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                LoginRegistrationActivity.this.hideProgress();
                            }
                        }
                    }
            );

        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }

    //endregion

    //region Google
    private void setupGoogleLogin() {

        try {

            // mi assicuro che sia quello originario
            this.mButtonGoogle.setSize(SignInButton.SIZE_STANDARD);
            // Size and color scheme are reset first. The label is then replaced by scanning the
            // button's children for its TextView.
            this.mButtonGoogle.setColorScheme(SignInButton.COLOR_LIGHT);
            // The loop stops at the first TextView it finds, so only that one is relabelled. A
            // text size of 16 uses the scaled-pixel unit that setTextSize(float) applies.
            for (int i = 0; i < mButtonGoogle.getChildCount(); i++) {
                View v = mButtonGoogle.getChildAt(i);

                if (v instanceof TextView) {

                    TextView tv = (TextView) v;
                    tv.setText(this.getString(R.string.button_login_google));
                    tv.setTextSize(16);
                    return;
                }
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Same flow as doFacebookLogin, but with a Google ID token. handleGoogleSignIn calls it on the
     * main thread.
     */
    public void doGoogleLogin(String googleToken) {

        try {

            this.dismissKeyboard();

            if (!AppUtils.isConnectionAvailable(this, true)) {

                this.hideProgress();
                this.postLoginActions();
                return;
            }

            this.showProgress("");

            Call<User> call = RetrofitUtils.getService().loginGoogle(googleToken, "android");
            call.enqueue(
                    new Callback<User>() {

                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {

                            try {

                                if (RetrofitUtils.handleError(LoginRegistrationActivity.this, response)) {

                                    // gestita opportunamente nel metodo handleError
                                    LoginRegistrationActivity.this.hideProgress();
                                    return;
                                }

                                LoginRegistrationActivity.this.handleLoginResponse(response);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                                LoginRegistrationActivity.this.hideProgress();
                            }
                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {    // errore dal server

                            try {

                                RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                LoginRegistrationActivity.this.hideProgress();
                            }
                        }
                    }
            );

        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }

    /**
     * Starts Google sign-in through Credential Manager and does not filter by accounts already
     * authorised for the app, so any Google account on the device can be offered. The ID token
     * obtained is later sent to the backend by doGoogleLogin.
     */
    @OnClick(R.id.buttonGoogle)
    public void googleLoginNew() {
        try {
            // 1. Crea il CredentialManager
            CredentialManager credentialManager = CredentialManager.create(this);

            // 2. Client ID WEB (server-client-id)
            String clientId = getString(R.string.web_client_id);

            // 3. Configura le opzioni GetGoogleId
            GetGoogleIdOption googleIdOption = new GetGoogleIdOption.Builder()
                    .setFilterByAuthorizedAccounts(false)
                    .setServerClientId(clientId)
                    .build();

            // 4. Crea la richiesta per il CredentialManager
            GetCredentialRequest request = new GetCredentialRequest.Builder()
                    .addCredentialOption(googleIdOption)
                    .setPreferImmediatelyAvailableCredentials(false)
                    .build();

            // 5. Imposta cancellation signal
            CancellationSignal cancellationSignal = new CancellationSignal();
            // The listener shows a short toast if this signal is cancelled while the request is
            // pending.
            cancellationSignal.setOnCancelListener(() ->
                    Toast.makeText(this, "Cancelled.", Toast.LENGTH_SHORT).show()
            );

            // 6. Esegui la richiesta con CredentialManager
            credentialManager.getCredentialAsync(
                    this,
                    request,
                    cancellationSignal,
                    ContextCompat.getMainExecutor(this),
                    new CredentialManagerCallback<GetCredentialResponse, GetCredentialException>() {

                        // Results arrive on the main thread through the activity's main executor.
                        // Every UI change in these callbacks, and in handleGoogleSignIn, still
                        // goes through runOnUiThread.
                        @Override
                        public void onResult(GetCredentialResponse result) {
                            // Every successful response is passed on; handleGoogleSignIn decides
                            // whether the credential type can be used.
                            handleGoogleSignIn(result);
                        }

                        @Override
                        public void onError(@NonNull GetCredentialException e) {

                            // Every failure is logged first and then classified by exception type.
                            // Cancellation, and other errors whose type is not the no-credential
                            // type, end without any toast.
                            Logger.e("CredentialManager", "Google Sign-In failed " + e);

                            // Configurazione errata del provider
                            if (e instanceof GetCredentialProviderConfigurationException) {

                                // correggi: usa il WEB client ID corretto e verifica SHA-1 registrato
                                Logger.e(
                                        "CredentialManager",
                                        "Misconfigured provider – controlla clientId e SHA-1"
                                );

                                // A misconfigured provider and an unsupported device both show the
                                // same generic toast; the two cases differ only in what is logged.
                                runOnUiThread(() ->
                                        AppUtils.showToast(
                                                LoginRegistrationActivity.this,
                                                getString(R.string.msg_error_generic)
                                        )
                                );

                            }
                            // Google Play Services non risponde
                            else if (e instanceof GetCredentialUnsupportedException) {

                                Logger.e(
                                        "CredentialManager",
                                        "Google Play Services non ha risposto"
                                );

                                runOnUiThread(() ->
                                        AppUtils.showToast(
                                                LoginRegistrationActivity.this,
                                                getString(R.string.msg_error_generic)
                                        )
                                );

                            }
                            // Utente ha annullato – irrilevante
                            else if (e instanceof GetCredentialCancellationException) {

                                // User cancellation is only logged, so dismissing the account
                                // picker leaves the screen silent.
                                Logger.e("CredentialManager", "Utente ha annullato");

                            }
                            // Qualunque altro errore
                            else {

                                Logger.e("CredentialManager", "Altro errore: " + e.getMessage());

                                // Mostra un messaggio più specifico se siamo in TYPE_NO_CREDENTIAL
                                try {
                                    // The type is compared case-insensitively with the full type
                                    // string, and only a match shows the no-accounts toast. The
                                    // surrounding catch stops a failing comparison from escaping
                                    // the callback.
                                    if (e.getType().equalsIgnoreCase("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL")) {
                                        runOnUiThread(() ->
                                                AppUtils.showToast(
                                                        LoginRegistrationActivity.this,
                                                        getString(R.string.msg_no_google_accounts)
                                                )
                                        );
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
            );

        } catch (Exception ex) {
            // A failure while building or starting the request falls back to the generic toast.
            Logger.e(this, ex);
            runOnUiThread(() ->
                    AppUtils.showToast(
                            LoginRegistrationActivity.this,
                            getString(R.string.msg_error_generic)
                    )
            );
        }
    }

    /**
     * This runs on the main thread. Only a CustomCredential of the Google ID token
     * type leads to a backend login. Other custom types show a generic toast. A credential that is
     * not a CustomCredential is ignored without any message.
     */
    public void handleGoogleSignIn(GetCredentialResponse result) {

        try {

            // A null result or any failure while reading it ends in the outer catch, which shows
            // the generic toast.
            Credential credential = result.getCredential();

            if (credential instanceof CustomCredential) {

                if (GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL.equals(credential.getType())) {

                    // estrae il token Google dalla credenziale
                    try {
                        // createFrom parses the credential's data bundle. A bundle that cannot be
                        // parsed lands in the catch below, which shows the generic toast and does
                        // not log in.
                        GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(((CustomCredential) credential).getData());

                        // doGoogleLogin shows progress and starts a Retrofit call, so it is run
                        // on the main thread.
                        this.runOnUiThread(() -> {

                            // login dati mediante chiamata a servizio
                            LoginRegistrationActivity.this.doGoogleLogin(googleIdTokenCredential.getIdToken());
                        });

                    } catch (Exception ex) {
                        Logger.e(this, ex);

                        this.runOnUiThread(() ->
                                AppUtils.showToast(
                                        LoginRegistrationActivity.this,
                                        getString(R.string.msg_error_generic)
                                )
                        );
                    }

                } else {

                    this.runOnUiThread(() ->
                            AppUtils.showToast(
                                    LoginRegistrationActivity.this,
                                    getString(R.string.msg_error_generic)
                            )
                    );
                }
            }

        } catch (Exception ex) {
            Logger.e(this, ex);

            this.runOnUiThread(() ->
                    AppUtils.showToast(
                            LoginRegistrationActivity.this,
                            getString(R.string.msg_error_generic)
                    )
            );
        }
    }


    private void handleGoogleFailure(GetCredentialException ex) {

        String message = AppUtils.getSafeString(ex.getLocalizedMessage());

        if (!message.isEmpty()) {

            this.runOnUiThread(() -> AppUtils.showToast(LoginRegistrationActivity.this, message));

        } else {

            this.runOnUiThread(() ->
                    AppUtils.showToast(
                            LoginRegistrationActivity.this,
                            getString(R.string.msg_error_generic)
                    )
            );
        }
    }
    //endregion

    //region Gestione risposta
    protected void postLoginActions() {

        try {

            // Both branches end the same way, with the login/logout local broadcast followed by
            // finish. A logged-in user first waits for the favourites update, and the completion
            // flag it reports does not change the outcome.
            if (UserHelper.getInstance().isLoggedIn()) {

                UserHelper.getInstance().updateUserFavourites(
                        new BooleanResultHandler() {

                            @Override
                            public void onCompletion(boolean canPerformBasicActions) {

                                AppUtils.sendLocalBroadcast(LoginRegistrationActivity.this, "intent_action_login_logout");
                                LoginRegistrationActivity.this.finish();
                            }
                        }
                );
            } else {

                AppUtils.sendLocalBroadcast(this, "intent_action_login_logout");
                this.finish();
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Gestisce la response da servizio
     *
     * @param response - response
     */
    protected void handleLoginResponse(Response<User> response) {

        // Starts false, so the finally block below treats any exception raised before the login
        // check as a failed login.
        boolean isLoggedIn = false;

        // A missing body clears any stored user and shows the generic alert. This early return
        // happens before the try, so the finally block does not run and no second alert appears.
        if (response == null || response.body() == null) {

            this.hideProgress();
            UserHelper.getInstance().setUser(null);
            AppUtils.showAlert(this, R.string.msg_error_generic);
            return;
        }

        try {
            // l'utente è stato recuperato e lo setto
            UserHelper.getInstance().setUser(response.body());

            // The logged-in state is read back from UserHelper after the body is stored, so a user
            // the helper does not count as logged in is handled as an error by the finally block.
            isLoggedIn = UserHelper.getInstance().isLoggedIn();

            if (isLoggedIn) {

                // inizializza rank
                Long userId = UserHelper.getInstance().getUser().getId();

                // Fetches the rank for the new user with the all scope. This request and
                // getFollowed, started from the finally block, run at the same time, and each
                // hides progress in its own callbacks.
                Call<User> call = RetrofitUtils.getService().getRanking(UserHelper.getInstance().getAccessToken(), "all", userId);
                call.enqueue(
                        new Callback<User>() {

                            @Override
                            public void onResponse(Call<User> call, Response<User> response) {

                                try {

                                    // This handleError overload takes two extra arguments, null
                                    // and false. When it reports an error, the rank is left unset
                                    // and only the finally block runs.
                                    if (RetrofitUtils.handleError(LoginRegistrationActivity.this, response, null, false)) {

                                        // gestita opportunamente nel metodo handleError
                                        return;
                                    }

                                    if (response == null || response.body() == null) {

                                        return;
                                    }

                                    // Only the rank is copied from this response onto the stored
                                    // user; the rest of the returned object is dropped.
                                    UserHelper.getInstance().getUser().setRank(response.body().getRank());

                                } catch (Exception ex) {
                                    Logger.e(this, ex);
                                } finally {
                                    LoginRegistrationActivity.this.hideProgress();
                                }
                            }

                            @Override
                            public void onFailure(Call<User> call, Throwable t) {

                                try {

                                    RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);

                                } catch (Exception ex) {
                                    Logger.e(this, ex);
                                } finally {
                                    LoginRegistrationActivity.this.hideProgress();
                                }
                            }
                        }
                );
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {

            // Runs after the normal path and after an exception alike. A false isLoggedIn clears
            // the user and shows the generic alert; otherwise BMApplication.updateUserOneSignalId
            // runs and then the followed list is fetched.
            if (!isLoggedIn) {

                // c'è stato un errore
                this.hideProgress();
                UserHelper.getInstance().setUser(null);
                AppUtils.showAlert(this, R.string.msg_error_generic);
            } else {

                // verifica id one signal ed esegui le azioni post login
                BMApplication.getInstance().updateUserOneSignalId();

                // scarica elenco seguiti se l'utente è loggato
                this.getFollowed();
            }
        }
    }

    /**
     * Downloads the users that the logged-in user follows, stores them in UserHelper, and then
     * hands off to postLoginActions, which closes the screen.
     */
    private void getFollowed() {

        try {

            // Without a connection the list is skipped, and the screen closes through
            // postLoginActions with the user still logged in.
            if (!AppUtils.isConnectionAvailable(this, true)) {

                this.hideProgress();
                this.postLoginActions();
                return;
            }

            Call<List<User>> call = RetrofitUtils.getService().getFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId());
            call.enqueue(
                    new Callback<List<User>>() {

                        @Override
                        public void onResponse(Call<List<User>> call, Response<List<User>> response) {

                            try {

                                // An error response logs the user out. The finally block still
                                // calls postLoginActions, which then finds no logged-in user,
                                // sends the broadcast and finishes.
                                if (RetrofitUtils.handleError(LoginRegistrationActivity.this, response)) {

                                    // gestita opportunamente nel metodo handleError
                                    UserHelper.getInstance().logout();
                                    return;
                                }

                                UserHelper.getInstance().setFollowed(response.body());

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                // hideProgress and postLoginActions run after a success, an error
                                // response or an exception alike.
                                LoginRegistrationActivity.this.hideProgress();
                                LoginRegistrationActivity.this.postLoginActions();
                            }
                        }

                        @Override
                        public void onFailure(Call<List<User>> call, Throwable t) {

                            try {

                                // A transport failure also logs the user out. Unlike onResponse it
                                // does not call postLoginActions, so the screen stays open with
                                // the service error shown.
                                UserHelper.getInstance().logout();
                                RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);

                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                LoginRegistrationActivity.this.hideProgress();
                            }
                        }
                    }
            );
        } catch (Exception ex) {
            // A failure before the call is enqueued still closes the screen through
            // postLoginActions.
            Logger.e(this, ex);
            this.hideProgress();
            this.postLoginActions();
        }
    }

    //endregion


    //region Termini e condizioni
    private void openTermsAndConditions() {

        try {

            // Opens the terms page through AppUtils.openWebPage; any failure is only logged.
            AppUtils.openWebPage(this, "https://app.example/terms");
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @OnClick(R.id.checkBoxTerms)
    public void checkBoxTermsTapped() {

        try {

            // Toggles acceptance by flipping the selected state, which register reads before
            // sending anything.
            this.mCheckBoxTerms.setSelected(!this.mCheckBoxTerms.isSelected());
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }
    //endregion


    //region Registrazione
    @OnClick(R.id.buttonRegistration)
    public void register() {

        try {
            // All three errors are cleared first. The checks then run in order: valid email,
            // password present, confirmation present, length of at least 6, allowed characters,
            // matching confirmation. The first failure marks its field and returns.
            this.mTxtRegistrationPassword.setError(null);
            this.mTxtRegistrationEmail.setError(null);
            this.mTxtConfirmRegistrationPassword.setError(null);

            // validazione form
            if (!AppUtils.isValidEmailAddress(this.mTxtRegistrationEmail.getText().toString())) {

                this.mTxtRegistrationEmail.setError(this.getString(R.string.msg_error_no_valid_email));
                this.mTxtRegistrationEmail.requestFocus();
                return;
            }

            if (!AppUtils.hasValue(this.mTxtRegistrationPassword.getText().toString())) {

                this.mTxtRegistrationPassword.setError(this.getString(R.string.msg_error_password_required));
                this.mTxtRegistrationPassword.requestFocus();
                return;
            }

            if (!AppUtils.hasValue(this.mTxtConfirmRegistrationPassword.getText().toString())) {

                this.mTxtConfirmRegistrationPassword.setError(this.getString(R.string.msg_error_confirm_password_required));
                this.mTxtConfirmRegistrationPassword.requestFocus();
                return;
            }

            if (AppUtils.getSafeString(this.mTxtRegistrationPassword.getText().toString()).length() < 6) {

                this.mTxtRegistrationPassword.setError(String.format(Locale.getDefault(), this.getString(R.string.msg_error_password_length), 6));
                this.mTxtRegistrationPassword.requestFocus();
                return;
            }

            // Same character rule as login. It is applied only to the password, since the
            // confirmation must equal the password exactly in the next check.
            String pattern = "^[a-zA-Z0-9@._!?()#*\\-]+$";
            Pattern r = Pattern.compile(pattern);
            Matcher m = r.matcher(this.mTxtRegistrationPassword.getText().toString());

            if (!m.matches()) {

                this.mTxtRegistrationPassword.setError(String.format(Locale.getDefault(), this.getString(R.string.msg_error_password_regex), "._@!?()#*-"));
                this.mTxtRegistrationPassword.requestFocus();
                return;
            }

            if (!this.mTxtRegistrationPassword.getText().toString().equals(this.mTxtConfirmRegistrationPassword.getText().toString())) {

                this.mTxtConfirmRegistrationPassword.setError(this.getString(R.string.msg_error_password_not_match));
                this.mTxtConfirmRegistrationPassword.requestFocus();
                return;
            }

            // The keyboard is hidden before the terms check, so it is gone even when the terms
            // snackbar stops the request.
            this.dismissKeyboard();

            if (!this.mCheckBoxTerms.isSelected()) {

                AppUtils.showSnackbar(this, R.string.msg_error_terms_and_conditions);
                return;
            }

            // Without a connection nothing is sent, and the form keeps its contents.
            if (!AppUtils.isConnectionAvailable(this, false)) {

                this.hideProgress();
                return;
            }

            this.showProgress("");

            // The request carries the email and password as typed, plus the current language code
            // and the platform string android.
            UserRequest requestUser = new UserRequest();
            requestUser.setEmail(this.mTxtRegistrationEmail.getText().toString());
            requestUser.setPassword(this.mTxtRegistrationPassword.getText().toString());
            Call<ResponseBody> call =
                    RetrofitUtils.getService().registerUser(
                            requestUser,
                            AppUtils.getCurrentLanguageCode(),
                            "android"
                    );
            call.enqueue(
                    new Callback<ResponseBody>() {

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // handleErrorRegistration shows any error itself, and a success swaps
                            // in the success layout. hideProgress runs in the finally block on
                            // every path.
                            try {
                                // Controlla se c'è stato un errore
                                if (LoginRegistrationActivity.this.handleErrorRegistration(LoginRegistrationActivity.this, response)) {
                                    // Gestito opportunamente nel metodo handleError
                                    return;
                                }

                                // Registrazione riuscita
                                LoginRegistrationActivity.this.handleRegistrationSuccess();
                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                LoginRegistrationActivity.this.hideProgress();
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            try {
                                RetrofitUtils.showServiceError(LoginRegistrationActivity.this, t);
                            } catch (Exception ex) {
                                Logger.e(this, ex);
                            } finally {
                                LoginRegistrationActivity.this.hideProgress();
                            }

                        }
                    }
            );

        } catch (Exception ex) {
            Logger.e(this, ex);
            this.hideProgress();
        }
    }


    /**
     * Gestisce l'errore di registrazione
     *
     * @param context  - context
     * @param response - response dal server
     * @return true se c'è stato errore
     */
    private boolean handleErrorRegistration(Context context, Response<ResponseBody> response) {

        try {

            if (response == null) {

                AppUtils.showAlert(context, R.string.msg_error_generic);
                return true;
            }

            // hanndling errori
            if (!response.isSuccessful()) {

                // Same defaults as handleErrorLogin: -99 for no specific code, and an empty
                // message that later becomes the generic text.
                String errorMessageToShow = "";
                int errorCode = -99;
                ErrorResponse errorResponse = null;

                try {
                    String errorData = AppUtils.getSafeString(response.errorBody().string());
                    errorResponse = ModelsHelper.getObjectFromJSON(errorData, ErrorResponse.class);
                    errorMessageToShow = errorResponse.getLocalizedErrorMessage(context);
                    if (errorResponse.getSpecificCode() != null) {
                        errorCode = errorResponse.getSpecificCode();
                    }
                } catch (Exception ex) {
                    Logger.e("RetrofitUtils", ex);
                }

                // gestisci email non valida
                if (errorCode == 12016) {

                    // Code 12016 from the error body gets a dedicated invalid-email dialog with a
                    // single continue button. This check comes before the 401 case.
                    new AlertDialog.Builder(context)
                            .setTitle(R.string.alert_view_invalid_email_title)
                            .setMessage(R.string.alert_view_invalid_email_message)
                            .setCancelable(false)
                            .setNeutralButton(R.string.button_continue, null).show();
                    return true;
                }

                // gestisci token non valido
                if (response.code() == 401) {

                    // A 401 is handled as an expired session, and the server's message is passed
                    // along.
                    AppUtils.handleSessionExpired(context, errorMessageToShow);
                    return true;
                }

                // recupero errore generico
                AppUtils.showAlert(context, !AppUtils.hasValue(errorMessageToShow) ? context.getString(R.string.msg_error_generic) : errorMessageToShow);
                return true;
            }

            // nessun errore
            return false;

        } catch (Exception ex) {
            // Unexpected exceptions are logged and yield false, which lets the caller run
            // handleRegistrationSuccess.
            Logger.e(this, ex);
        }

        return false;
    }

    /**
     * Replaces the registration form with the success layout. Only setupView, which runs from
     * onCreate, shows the form again, so a second registration needs a new instance of the
     * activity.
     */
    private void handleRegistrationSuccess() {

        // scambio view
        try {

            this.mLayoutFormRegistration.setVisibility(View.GONE);
            this.mLayoutSuccessRegistration.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    //endregion
}
