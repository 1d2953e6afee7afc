/*
 * Drives the competition screen end to end under Robolectric. The tests sign in, open a
 * competition from the drawer or as a push would, pick one outcome per match and validate. They
 * then check the dialogs, toasts, diamond balance, and the entry (or its absence) read back from
 * the server through the Retrofit service. The private helpers share no state and walk the live
 * view tree, so views, texts and shade read only what is shown when called. The tall-screen
 * qualifier leaves room for every match row at once, since a RecyclerView lays out only the rows
 * that fit.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.CompetitionParticipation;
import com.brarevan.models.Fixture;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The active competitions from the drawer, an entry paid with diamonds, the ranking. */
@Config(qualifiers = "w411dp-h2000dp")
public class CompetitionsTest extends AppTest {

    @Test
    public void enterWithDiamondsFromDrawer() throws IOException {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        Activity competition = openFromDrawer(main, "Weekend Challenge");
        assertTrue(screen(competition).startsWith("WEEKEND CHALLENGE\n50\nMatches\n6"));
        // A new entry has no pick yet: one pick of six leaves Validate off.
        tap(views(competition.findViewById(R.id.matches_recycler_view), R.id.button_1).get(0));
        assertFalse(competition.findViewById(R.id.button_validate).isEnabled());

        // Validate only turns on once every match has a pick, so all six are chosen before the tap
        // that brings up the video-or-diamonds popup.
        pickAllAndValidate(competition);
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Watch a video to take part, or pay 50 diamonds.", message(popup));
        popup.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(competition::isFinishing);
        assertEquals("Your participation is confirmed.", ShadowToast.getTextOfLatestToast());
        // Paying with the negative button takes the fee from the balance: demo's 1500 minus the 50
        // fee gives 1450.
        assertEquals(1450, UserHelper.getInstance().getUser().getCoins().intValue());
        CompetitionParticipation entry = RetrofitUtils.getService()
                .getCompetitionParticipation(UserHelper.getInstance().getAccessToken(), 61L, 1L).execute().body();
        // Every pick was button_1, so the stored entry holds six fixtures and the first one's
        // result is "1".
        assertEquals(6, entry.getCompetitionFixtures().size());
        assertEquals("1", entry.getCompetitionFixtures().get(0).getBetResult());

        // The screen comes back with the user's score.
        Activity again = follow(competition);
        // The score arrives after the screen opens, so the test waits for non-empty text before
        // reading it.
        waitUntil(() -> ((TextView) again.findViewById(R.id.text_score)).length() > 0);
        assertEquals("0/6", ((TextView) again.findViewById(R.id.text_score)).getText().toString());
        waitUntil(() -> !views(again.getWindow().getDecorView(), R.id.button_1).isEmpty());
        assertTrue(views(again.getWindow().getDecorView(), R.id.button_1).get(0).isSelected()); // the entry's own pick
    }

    @Test
    public void noVideoThenTooFewDiamonds() throws IOException {
        signIn("demo", "demo1234");
        // A bet of 1490 leaves 10 of demo's 1500 diamonds, under the fee of 50.
        BetRequest bet = new BetRequest();
        Fixture fixture = new Fixture();
        fixture.setId(1016L);
        bet.addMatch(new BetRequestMatch("1", 1.95, fixture));
        bet.setStake(1490);
        assertTrue(RetrofitUtils.getService().setBet(UserHelper.getInstance().getAccessToken(), bet).execute().isSuccessful());
        // The push path passes competition id 61 in the extra, the same id the entry lookup at the
        // end of this test uses.
        Activity competition = byPush(61);

        pickAllAndValidate(competition);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // five looks for a video, 1.5 s apart
        assertEquals("No video is available right now.", ShadowToast.getTextOfLatestToast());

        // Validate is tapped again to reopen the popup, this time choosing to pay, which brings
        // the refusal alert instead of the confirmation.
        tap(competition.findViewById(R.id.button_validate));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && message((AlertDialog) ShadowDialog.getLatestDialog()).startsWith("Not enough"));
        assertEquals("Not enough diamonds to pay the entry fee", message((AlertDialog) ShadowDialog.getLatestDialog()));
        // The screen stays open and the server has no entry for competition 61, so it answers 404.
        assertFalse(competition.isFinishing());
        assertEquals(404, RetrofitUtils.getService()
                .getCompetitionParticipation(UserHelper.getInstance().getAccessToken(), 61L, 1L).execute().code());
    }

    @Test
    public void signedOutValidateAsksSignIn() {
        MainActivity main = launchHome();
        Activity competition = openFromDrawer(main, "Weekend Challenge");
        pickAllAndValidate(competition);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("You are not logged in. Do you want to log in?", message(dialog));
        // Agreeing to log in starts the sign-in screen from the home activity, so main's started
        // activities are checked, not the competition screen's.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(LoginRegistrationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rankingFollowAndProfile() {
        signIn("analyst", "analyst123");
        Activity competition = byPush(61);
        ((TabLayout) competition.findViewById(R.id.tabLayout)).getTabAt(1).select();
        RecyclerView ranking = competition.findViewById(R.id.creators_recycler_view);
        waitUntil(() -> views(ranking, R.id.text_username).size() == 2);
        assertEquals(Arrays.asList("tipster", "lucky"), texts(views(ranking, R.id.text_username)));
        assertEquals(Arrays.asList("0/6", "0/6"), texts(views(ranking, R.id.text_score)));

        // Following the second row, lucky, puts user id 3 in the followed list; the first row,
        // tipster, then opens the profile with user id 2.
        tap(views(ranking, R.id.image_action_follow).get(1));
        waitUntil(() -> UserHelper.getInstance().getFollowed() != null
                && UserHelper.getInstance().getFollowed().stream().anyMatch(u -> u.getId() == 3));
        tap(views(ranking, R.id.layout_main).get(0));
        Intent profile = shadowOf(competition).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(2L, profile.getLongExtra("bm_extra_user_id", 0));
    }

    /** The screen as a push opens it, with the competition's id. */
    private static Activity byPush(long id) {
        Activity competition = start(CompetitionActivity.class, new Intent(app(), CompetitionActivity.class)
                .putExtra("bm_extra_competition_id", id));
        // Match rows load after start, so the caller gets the screen only once at least one
        // button_1 is shown.
        waitUntil(() -> !views(competition.getWindow().getDecorView(), R.id.button_1).isEmpty());
        return competition;
    }

    private static List<String> texts(List<View> views) {
        List<String> out = new ArrayList<>();
        for (View view : views) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    private static Activity openFromDrawer(MainActivity main, String name) {
        // Expanding the drawer's competitions menu loads its list; the helper waits for three
        // names before reading them.
        main.findViewById(R.id.menu_competitions).findViewById(R.id.layout_expander_main).performClick();
        settle();
        RecyclerView list = main.findViewById(R.id.competitions_recycler_view);
        waitUntil(() -> views(list, R.id.competition_name).size() == 3);
        settle();
        // The active ones, first match soonest first; each once.
        assertEquals(Arrays.asList("Both Teams Cup", "Weekend Challenge", "Half-time Heroes"), texts(views(list, R.id.competition_name)));
        for (View row : views(list, R.id.layout_main)) {
            // Each row's labels are read and every row whose labels include the name is clicked;
            // with each name listed once, that is a single click.
            if (texts(row).contains(name)) {
                row.performClick();
            }
        }
        Activity competition = follow(main);
        waitUntil(() -> !views(competition.getWindow().getDecorView(), R.id.button_1).isEmpty());
        return competition;
    }

    private static void pickAllAndValidate(Activity competition) {
        for (View button : views(competition.findViewById(R.id.matches_recycler_view), R.id.button_1)) {
            tap(button);
        }
        View chosen = views(competition.findViewById(R.id.matches_recycler_view), R.id.button_1).get(0);
        // The first row's chosen button_1 must be drawn in a different tint from its sibling
        // button_2, so the pick is visible and not only stored.
        assertNotEquals(shade(chosen), shade(((View) chosen.getParent()).findViewById(R.id.button_2)));
        tap(competition.findViewById(R.id.button_validate));
    }

    /** The button's colour as drawn in its present state (chosen or not). */
    private static int shade(View button) {
        // The tint list is resolved for the view's current drawable state, so a selected and an
        // unselected button of the same style give different colours.
        return ((MaterialButton) button).getBackgroundTintList().getColorForState(button.getDrawableState(), 0);
    }

    private static String message(AlertDialog dialog) {
        // android.R.id.message is the platform's text view holding an AlertDialog's message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The shown views with the id under the root, in screen order. */
    private static List<View> views(View view, int id) {
        List<View> out = new ArrayList<>();
        // isShown also requires every ancestor to be visible, so views under hidden parents are
        // left out; each view is tested before its children, in child index order.
        if (view.isShown() && view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }
}
