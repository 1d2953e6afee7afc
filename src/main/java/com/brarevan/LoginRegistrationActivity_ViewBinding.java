/*
 * Binds the login and registration screen's views to fields on the activity and routes taps on
 * five controls to activity methods. The constructor looks up every view by id under a source
 * view, stores it on the activity, and attaches click listeners that call back into the activity.
 * The five clickable views are also kept here so that unbind can detach their listeners after it
 * nulls the activity's view fields. Binding has to happen after the layout is in the window, and
 * unbind may run only once.
 */
package com.brarevan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.tabs.TabLayout;

public class LoginRegistrationActivity_ViewBinding implements Unbinder {
  private LoginRegistrationActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored on the
   * activity as mButtonGoogle.
   */
  private View googleLoginButtonView;

  private View termsCheckBoxView;

  private View passwordRecoveryView;

  private View loginView;

  private View registerView;

  public LoginRegistrationActivity_ViewBinding(LoginRegistrationActivity target) {
    // Searches the whole window's decor view, so the activity's content layout must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginRegistrationActivity_ViewBinding(final LoginRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type,
    // and the quoted description names the field in that error.
    target.mLayoutArrow = Utils.findRequiredViewAsType(source, R.id.layout_arrow, "field 'mLayoutArrow'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mScrollLogin = Utils.findRequiredViewAsType(source, R.id.scroll_login, "field 'mScrollLogin'", ScrollView.class);
    target.mTxtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'mTxtEmail'", AppCompatEditText.class);
    target.mTxtPassword = Utils.findRequiredViewAsType(source, R.id.txtPassword, "field 'mTxtPassword'", AppCompatEditText.class);
    target.mButtonFacebook = Utils.findRequiredViewAsType(source, R.id.buttonFacebook, "field 'mButtonFacebook'", LoginButton.class);
    // Fetched untyped first so the same view can both be cast into the field and given a click
    // listener; the description covers both uses for error messages.
    view = Utils.findRequiredView(source, R.id.buttonGoogle, "field 'mButtonGoogle' and method 'googleLoginNew'");
    target.mButtonGoogle = Utils.castView(view, R.id.buttonGoogle, "field 'mButtonGoogle'", SignInButton.class);
    googleLoginButtonView = view;
    // The debouncing listener drops rapid repeat taps, and the anonymous class keeps a reference
    // to target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleLoginNew();
      }
    });
    target.mScrollRegistration = Utils.findRequiredViewAsType(source, R.id.scroll_registration, "field 'mScrollRegistration'", ScrollView.class);
    target.mLayoutFormRegistration = Utils.findRequiredViewAsType(source, R.id.layout_form_registration, "field 'mLayoutFormRegistration'", LinearLayout.class);
    target.mLayoutSuccessRegistration = Utils.findRequiredViewAsType(source, R.id.layout_registration_success, "field 'mLayoutSuccessRegistration'", RelativeLayout.class);
    target.mTxtRegistrationEmail = Utils.findRequiredViewAsType(source, R.id.txtRegistrationEmail, "field 'mTxtRegistrationEmail'", AppCompatEditText.class);
    target.mTxtRegistrationPassword = Utils.findRequiredViewAsType(source, R.id.txtRegistrationPassword, "field 'mTxtRegistrationPassword'", AppCompatEditText.class);
    target.mTxtConfirmRegistrationPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmRegistrationPassword, "field 'mTxtConfirmRegistrationPassword'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.checkBoxTerms, "field 'mCheckBoxTerms' and method 'checkBoxTermsTapped'");
    target.mCheckBoxTerms = Utils.castView(view, R.id.checkBoxTerms, "field 'mCheckBoxTerms'", ImageButton.class);
    termsCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxTermsTapped();
      }
    });
    target.mTextTerms = Utils.findRequiredViewAsType(source, R.id.textTerms, "field 'mTextTerms'", TextView.class);
    // Wired for clicks only: the activity gets no field for this view, so the reference here is
    // what unbind uses to detach it.
    view = Utils.findRequiredView(source, R.id.button_password_recovery, "method 'showPasswordRecovery'");
    passwordRecoveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPasswordRecovery();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonLogin, "method 'login'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonRegister, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegistrationActivity target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutArrow = null;
    target.mTabLayout = null;
    target.mScrollLogin = null;
    target.mTxtEmail = null;
    target.mTxtPassword = null;
    target.mButtonFacebook = null;
    target.mButtonGoogle = null;
    target.mScrollRegistration = null;
    target.mLayoutFormRegistration = null;
    target.mLayoutSuccessRegistration = null;
    target.mTxtRegistrationEmail = null;
    target.mTxtRegistrationPassword = null;
    target.mTxtConfirmRegistrationPassword = null;
    target.mCheckBoxTerms = null;
    target.mTextTerms = null;

    // Removing each listener releases the anonymous listener and its captured reference to the
    // activity, so the views no longer keep the activity reachable.
    googleLoginButtonView.setOnClickListener(null);
    googleLoginButtonView = null;
    termsCheckBoxView.setOnClickListener(null);
    termsCheckBoxView = null;
    passwordRecoveryView.setOnClickListener(null);
    passwordRecoveryView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
