/*
 * Drives the settings screen inside MainActivity and checks what each row changes. Picks made in
 * dialogs are read back from AppPreferencesHelper and from the matches list. Theme, odds format
 * and language must carry over into a new or restarted MainActivity. Newsletter and push switches
 * are checked against the user the server returns and against OneSignal's device state. settings()
 * must run first in each test because it sets main, which tap(int) and pick read; restoreLocale
 * resets the default locale after each test.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.fragments.MatchesFragment;
import com.brarevan.models.User;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.ThemeUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.onesignal.OneSignal;

import java.io.IOException;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings rows and push preferences. */
public class SettingsTest extends AppTest {

    /**
     * The push test turns these off in this order and expects push to stay enabled until the last
     * one is off.
     */
    private static final int[] SWITCHES = {R.id.switch_push, R.id.switch_push_followers, R.id.switch_competitions_push};
    /**
     * Captured when the test instance is built, before any test can change the default locale.
     */
    private final Locale locale = Locale.getDefault();
    /**
     * Set by settings() and replaced with the activity from follow after a restart, so row lookups
     * always hit the live screen.
     */
    private MainActivity main;

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static AppPreferencesHelper ap() {
        return AppPreferencesHelper.getInstance();
    }

    /** Home, then the drawer's Settings row. */
    private MainActivity settings() {
        main = launchHome();
        menu(main, R.id.menu_settings);
        return main;
    }

    private void tap(int id) {
        tap(main.findViewById(id));
    }

    /** Taps a settings row and picks the item with that label in its dialog. */
    private void pick(int row, String label) {
        tap(row);
        // The latest dialog must be an AlertDialog with a list; items are matched on the toString
        // of each adapter item.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItemAtPosition(i).toString().equals(label)) {
                // A null view with the position as the id is enough to trigger the dialog's item
                // listener.
                items.performItemClick(null, i, i);
                // Runs the effects of the pick before the caller asserts on them.
                settle();
                return;
            }
        }
        // Fails with the missing label, so a renamed dialog item is visible in the test output.
        throw new AssertionError("no item " + label);
    }

    /** The first row of the Matches tab that shows an odd in its first column. */
    private static View matchesRow(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchesFragment) {
                RecyclerView list = f.getView().findViewById(R.id.matches_recycler_view);
                // Waits until the list has bound more than one child before scanning it.
                waitUntil(() -> list.getChildCount() > 1);
                for (int i = 0; i < list.getChildCount(); i++) {
                    TextView odd = list.getChildAt(i).findViewById(R.id.text_column_3);
                    // Rows whose third column is absent or empty are skipped, so the returned row
                    // always shows an odd.
                    if (odd != null && odd.getText().length() > 0) {
                        return list.getChildAt(i);
                    }
                }
            }
        }
        // Reached when no MatchesFragment is attached or none of its rows shows an odd.
        throw new AssertionError("no matches row");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static User serverMe() throws IOException {
        // Calls the server synchronously with the stored access token; Retrofit's body() is null
        // when the response is not successful.
        return RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken()).execute().body();
    }

    @Test
    public void rowsAreKeptAndTheMatchesListFollowsTheDefaultMarket() {
        settings();
        pick(R.id.layout_timer, "120 sec");
        pick(R.id.layout_default_bet, main.getString(R.string.fixtures_filter_button_gg_ng));
        // The "120 sec" pick is stored as 120, and the GG/NG market as default list quote 1.
        assertEquals(120, ap().getLiveTimer());
        assertEquals(1, ap().getDefaultListQuote());
        String shown = screen(main);
        assertTrue(shown, shown.contains("120 sec") && shown.contains(main.getString(R.string.fixtures_filter_button_gg_ng)));

        main.onBackPressed();
        View row = matchesRow(main);
        // With that default market the matches row hides its first column and fills its second.
        assertEquals(View.GONE, row.findViewById(R.id.text_column_1).getVisibility());
        assertTrue(text(row, R.id.text_column_2).length() > 0);

        menu(main, R.id.menu_settings);
        tap(R.id.layout_clear_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());

        pick(R.id.layout_change_theme, "Dark");
        assertEquals(ThemeUtils.DARK, ThemeUtils.getTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // A new MainActivity is launched so that the dark night mode applies to its configuration.
        MainActivity dark = launchHome();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, dark.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        menu(dark, R.id.menu_settings);
        // Reads the timer row's label as the first child of its first child, so a change to that
        // row's layout breaks this lookup.
        TextView label = (TextView) ((ViewGroup) ((ViewGroup) dark.findViewById(R.id.layout_timer)).getChildAt(0)).getChildAt(0);
        // The label's colour must reach a contrast ratio of at least 3 against white.
        assertTrue(ColorUtils.calculateContrast(label.getCurrentTextColor(), Color.WHITE) >= 3);
    }

    @Test
    public void homeReloadsAfterClearCache() {
        settings();
        tap(R.id.layout_clear_cache);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        main.onBackPressed();
        // matchesRow throws when no row with an odd appears, so reaching its return shows that
        // home reloaded its matches.
        matchesRow(main);
    }

    @Test
    public void oddsFormatRestartsHomeWithOddsInIt() {
        String decimal = text(matchesRow(settings()), R.id.text_column_3);
        // The default format is decimal, for example "1.85".
        assertTrue(decimal, decimal.matches("\\d+\\.\\d+"));
        for (String format : new String[]{"Fractional", "American"}) {
            pick(R.id.layout_odd_format, format);
            // Picking a format finishes MainActivity, and follow gives the activity that replaces
            // it.
            assertTrue(main.isFinishing());
            main = (MainActivity) follow(main);
            String odd = text(matchesRow(main), R.id.text_column_3);
            // Expected forms are for example "+150" or "-200" for American and "17/20" for
            // Fractional.
            assertTrue(odd, odd.matches(format.equals("American") ? "[+-]\\d+" : "\\d+/\\d+"));
            menu(main, R.id.menu_settings);
            assertTrue(screen(main).contains(format));
        }
    }

    @Test
    public void languageIsKeptAndTheAppRestartsInIt() {
        settings();
        pick(R.id.layout_language, "Italian");
        // The pick is stored under pref_language_key as "it" before the restart.
        assertEquals("it", PreferenceManager.getDefaultSharedPreferences(app()).getString("pref_language_key", null));
        assertTrue(main.isFinishing());
        main = (MainActivity) follow(main);
        // The restarted activity must take its first locale from that stored language.
        assertEquals("it", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        menu(main, R.id.menu_settings);
        assertTrue(screen(main).contains("Italian"));
    }

    @Test
    public void newsletterIsSavedOnTheServerAndAccountRowsNeedSignIn() throws IOException {
        settings();
        for (int id : new int[]{R.id.layout_newsletter, R.id.layout_change_password}) {
            // While signed out, the newsletter and change-password rows stay hidden.
            assertFalse(main.findViewById(id).isShown());
        }
        signIn("demo", "demo1234");
        settings();
        // The demo account starts with the newsletter on; one tap must set it off on the server.
        assertTrue(((LabeledSwitch) main.findViewById(R.id.switch_newsletter)).isOn());
        tap(R.id.switch_newsletter);
        assertFalse(serverMe().getReceiveNewsletter());
        tap(R.id.layout_change_password);
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.layout_push_notifications);
        // The push-notifications row reveals the switches that the following tests use.
        assertTrue(main.findViewById(R.id.switch_push).isShown());
    }

    @Test
    public void pushSwitchesAreKeptAndSavedAndAllOffDisablesPush() throws IOException {
        signIn("demo", "demo1234");
        settings();
        tap(R.id.layout_push_notifications);
        for (int id : SWITCHES) {
            assertTrue(((LabeledSwitch) main.findViewById(id)).isOn());
            // Checked before each tap, so push is still enabled while at least one switch remains
            // on.
            assertFalse(OneSignal.getDeviceState().isPushDisabled());
            tap(id);
        }
        // Each switch has a matching notification tag, and every one must be unsubscribed once its
        // switch is off.
        for (String tag : new String[]{"genericPush", "followerPush", "competitionsPush"}) {
            assertFalse(ap().isSubscribedToNotificationTag(tag));
        }
        assertTrue(OneSignal.getDeviceState().isPushDisabled());
        assertFalse(serverMe().getReceivePushNotification());

        // Turning the main switch back on must re-enable push and store the current OneSignal user
        // id on the server.
        tap(R.id.switch_push);
        assertFalse(OneSignal.getDeviceState().isPushDisabled());
        User me = serverMe();
        assertTrue(me.getReceivePushNotification());
        assertEquals(OneSignal.getDeviceState().getUserId(), me.getOneSignalId());
        // Going back and reopening the pane checks that the switches show the stored state rather
        // than their defaults.
        main.onBackPressed();
        settle();
        tap(R.id.layout_push_notifications);
        assertTrue(((LabeledSwitch) main.findViewById(R.id.switch_push)).isOn());
        assertFalse(((LabeledSwitch) main.findViewById(R.id.switch_push_followers)).isOn());
    }

    @Test
    public void serverRefusalPutsTheSwitchBack() {
        signIn("demo", "demo1234");
        settings();
        tap(R.id.layout_push_notifications);
        Host.resetServer(); // the server forgets the session
        tap(R.id.switch_push_followers);
        // The server rejects the change, so the tag stays subscribed and the switch returns to on.
        assertTrue(ap().isSubscribedToNotificationTag("followerPush"));
        assertTrue(((LabeledSwitch) main.findViewById(R.id.switch_push_followers)).isOn());
    }

    @Test
    public void systemNotificationsOffShowTheBannerThatLeadsToSettings() {
        // Robolectric's shadow NotificationManager reports that notifications are disabled for the
        // app.
        shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        settings();
        tap(R.id.layout_push_notifications);
        assertTrue(main.findViewById(R.id.layoutDisabledNotifications).isShown());
        assertFalse(main.findViewById(R.id.switch_push).isEnabled());
        tap(R.id.buttonNotificationsSettings);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.getAction());
        // The banner's button opens this app's own notification page in system settings.
        assertEquals(app().getPackageName(), next.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
