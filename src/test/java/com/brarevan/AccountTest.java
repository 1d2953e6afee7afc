package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brarevan.models.Fixture;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.UserHelper;
import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J29: register, sign in, stay signed in, refusals, activation, recovery, social sign-in, sign out, expired session. */
public class AccountTest extends AppTest {

    /** The drawer header's Login → LoginRegistrationActivity. */
    private static Activity openLogin(MainActivity main) {
        tap(main, R.id.button_login);
        return follow(main);
    }

    @Before
    public void newProcess() {
        fresh();
    }

    /**
     * A new process: the app's singletons and ButterKnife's click gate start anew. Robolectric
     * reuses the sandbox between tests and drops the looper's queue, where the gate's reopening waits.
     */
    static void fresh() {
        try {
            for (Class<?> type : new Class<?>[]{AppPreferencesHelper.class, UserHelper.class, CartHelper.class}) {
                Field f = type.getDeclaredField("instance");
                f.setAccessible(true);
                f.set(null, null);
            }
            Field f = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            f.setAccessible(true);
            f.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A tap, then the frame after it (where ButterKnife reopens its click gate). */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        a.findViewById(id).requestFocus();
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    private static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("\n", texts(d.getWindow().getDecorView()));
    }

    private static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    /** The drawer opened by a swipe (its slide animation needs frames drawn, which this host does not draw). */
    static void drawer(MainActivity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        settle();
    }

    /** The drawer opened, its header's texts. */
    static String header(MainActivity main) {
        drawer(main);
        return String.join("\n", texts(main.findViewById(R.id.menu_header)));
    }

    @Test
    public void dbgDrawer() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        drawer(main);
        for (android.view.View v = main.findViewById(R.id.text_username); v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null)
            System.out.println("DBG " + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " shown=" + v.isShown() + " " + (v instanceof TextView ? ((TextView) v).getText() : ""));
    }

    @Test
    public void registerThenSignInAndStaySignedIn() {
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
        fresh();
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
        Activity login = openLogin(launchHome());
        tap(login, R.id.buttonFacebook);
        settle();
        assertTrue(dialog().contains("Facebook sign-in is not available"));
        press(DialogInterface.BUTTON_NEUTRAL);
        ViewGroup g = login.findViewById(R.id.buttonGoogle);
        System.out.println("DBG google " + g.getClass() + " n=" + g.getChildCount() + " " + (g.getChildCount() > 0 ? g.getChildAt(0).getClass() + " " + g.getChildAt(0).hasOnClickListeners() : "") + " own=" + g.hasOnClickListeners());
        System.out.println("DBG svc " + login.getSystemService("credential"));
        try { Object f = Class.forName("androidx.credentials.CredentialProviderFactory").getConstructor(android.content.Context.class).newInstance(login);
          for (java.lang.reflect.Method m : f.getClass().getDeclaredMethods()) System.out.println("DBG m " + m);
        } catch (Exception e) { System.out.println("DBG ex " + e); }
        ((ViewGroup) login.findViewById(R.id.buttonGoogle)).getChildAt(0).performClick(); // the button inside SignInButton
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("GOOGLE toast " + ShadowToast.getTextOfLatestToast());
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
    public void unauthorisedAnswerSignsOutWithSessionExpired() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        Host.resetServer(); // the server forgets the session
        tap(main, R.id.layout_profile);
        Activity profile = follow(main);
        waitUntil(() -> dialog().contains("Session expired"));
        press(DialogInterface.BUTTON_NEUTRAL);
        waitUntil(() -> !UserHelper.getInstance().isLoggedIn());
        assertEquals("Sign in to save your bets and favourites\nLogin", header(main));
    }
}
