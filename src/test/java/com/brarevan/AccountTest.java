package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.brarevan.models.Fixture;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.UserHelper;
import com.google.android.material.tabs.TabLayout;


import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

/** Register, sign in, stay signed in, refusals, activation, recovery, social sign-in, sign out, expired session. */
public class AccountTest extends AppTest {

    /** The drawer header's Login → LoginRegistrationActivity. */
    private static Activity openLogin(MainActivity main) {
        tap(main, R.id.button_login);
        return follow(main);
    }

    static void type(Activity a, int id, String text) {
        a.findViewById(id).requestFocus();
        ((EditText) a.findViewById(id)).setText(text);
    }

    static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    /** The drawer opened, its header's texts. */
    static String header(MainActivity main) {
        drawer(main);
        return String.join("\n", texts(main.findViewById(R.id.menu_header)));
    }

    @Test
    public void registerThenSignInAndStaySignedIn() throws ReflectiveOperationException {
        MainActivity main = launchHome();
        Activity login = openLogin(main);
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(login, R.id.txtRegistrationEmail, "newfan@example.com");
        type(login, R.id.txtRegistrationPassword, "goal2024");
        type(login, R.id.txtConfirmRegistrationPassword, "goal2024");
        tap(login, R.id.checkBoxTerms);
        tap(login, R.id.buttonRegister);
        waitUntil(() -> login.findViewById(R.id.layout_registration_success).isShown());

        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(0).select();
        type(login, R.id.txtEmail, "newfan");
        type(login, R.id.txtPassword, "goal2024");
        tap(login, R.id.buttonLogin);
        waitUntil(login::isFinishing);
        settle();
        assertEquals("newfan\n500\nLogout", header(main));

        // A restart reads the stored user.
        main.finish();
        endProcess();
        assertEquals("newfan\n500\nLogout", header(launchHome()));
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPassword() {
        Activity login = openLogin(launchHome());
        tap(login, R.id.buttonLogin);
        assertEquals("Please enter a valid email or username.", error(login, R.id.txtEmail).toString());
        type(login, R.id.txtEmail, "demo");
        tap(login, R.id.buttonLogin);
        assertEquals("Please enter your password.", error(login, R.id.txtPassword).toString());
        type(login, R.id.txtPassword, "wrong99");
        tap(login, R.id.buttonLogin);
        waitUntil(() -> dialog().contains("Wrong username or password"));
        assertFalse(UserHelper.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void registrationRefusesInvalidEmailAndUntickedTerms() {
        Activity login = openLogin(launchHome());
        ((TabLayout) login.findViewById(R.id.tabLayout)).getTabAt(1).select();
        type(login, R.id.txtRegistrationEmail, "newfan@");
        tap(login, R.id.buttonRegister);
        assertEquals("Please enter a valid email.", error(login, R.id.txtRegistrationEmail).toString());

        type(login, R.id.txtRegistrationEmail, "newfan@example.com");
        tap(login, R.id.buttonRegister);
        assertEquals("Please enter your password.", error(login, R.id.txtRegistrationPassword).toString());

        type(login, R.id.txtRegistrationPassword, "goal2024");
        type(login, R.id.txtConfirmRegistrationPassword, "goal2024");
        tap(login, R.id.buttonRegister);
        settle();
        assertTrue(screen(login).contains("Please accept the terms and conditions."));
        assertFalse(login.findViewById(R.id.layout_registration_success).isShown());
    }

    @Test
    public void inactiveAccountOffersToResendActivation() {
        Activity login = openLogin(launchHome());
        type(login, R.id.txtEmail, "newbie@example.com");
        type(login, R.id.txtPassword, "newbie123");
        tap(login, R.id.buttonLogin);
        waitUntil(() -> dialog().contains("Account not active"));
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> dialog().contains("We have sent you a new activation email."));
        assertFalse(UserHelper.getInstance().isLoggedIn());
    }

    @Test
    public void passwordRecoverySendsForUsername() {
        Activity login = openLogin(launchHome());
        tap(login, R.id.button_password_recovery);
        Activity recovery = follow(login);
        assertTrue(recovery instanceof PasswordRecoveryActivity);
        type(recovery, R.id.txtEmail, "nobody");
        tap(recovery, R.id.buttonReset);
        waitUntil(() -> dialog().contains("No account with this email"));
        press(DialogInterface.BUTTON_NEUTRAL);
        type(recovery, R.id.txtEmail, "demo");
        tap(recovery, R.id.buttonReset);
        waitUntil(() -> recovery.findViewById(R.id.layout_success).isShown());
        assertTrue(screen(recovery).contains("We sent you an email with the instructions."));
    }

    @Test
    public void facebookAndGoogleFailPolitely() {
        // This host has no Google services: Robolectric's credential service never answers, so it is declared absent.
        ShadowServiceManager.setServiceAvailability("credential", false);
        Activity login = openLogin(launchHome());
        tap(login, R.id.buttonFacebook);
        settle();
        assertTrue(dialog().contains("Facebook sign-in is not available"));
        press(DialogInterface.BUTTON_NEUTRAL);
        ((ViewGroup) login.findViewById(R.id.buttonGoogle)).getChildAt(0).performClick(); // the button inside SignInButton
        waitUntil(() -> "Something went wrong. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserHelper.getInstance().isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void signOutClearsUserAndSlip() {
        signIn("demo", "demo1234");
        Fixture fixture = new Fixture();
        fixture.setId(1L);
        CartHelper.getInstance().addItem(fixture, "1", 1.8);
        MainActivity main = launchHome();
        assertTrue(header(main).startsWith("demo"));
        tap(main, R.id.button_logout);
        waitUntil(() -> !UserHelper.getInstance().isLoggedIn());
        assertEquals(0, CartHelper.getInstance().getItemsCount());
        assertNull(AppPreferencesHelper.getInstance().getUser());
        assertEquals("Sign in to save your bets and favourites\nLogin", header(main));
    }

    @Test
    public void signOutWithNoConnectionStillSignsOut() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(main, R.id.button_logout);
        waitUntil(() -> !UserHelper.getInstance().isLoggedIn());
        assertEquals("Sign in to save your bets and favourites\nLogin", header(main));
    }

    @Test
    public void unauthorisedAnswerSignsOutWithSessionExpired() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        Host.resetServer(); // the server forgets the session
        tap(main, R.id.layout_profile);
        follow(main);
        waitUntil(() -> dialog().contains("Session expired"));
        press(DialogInterface.BUTTON_NEUTRAL);
        waitUntil(() -> !UserHelper.getInstance().isLoggedIn());
        assertEquals("Sign in to save your bets and favourites\nLogin", header(main));
    }
}
