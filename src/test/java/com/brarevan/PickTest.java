/*
 * Robolectric tests of the "+" and stats icons on a Matches row, and of the slip limits kept by
 * the CartHelper singleton, using named fixtures from the test backend's data. row() finds a
 * team's row by scrolling, tap() opens the row and clicks an icon, and choose() completes the
 * start-for-result round trip to the bet selector by hand: it starts the selector from the
 * captured intent, picks an odd and passes the result back to home. These three helpers are
 * package-visible static methods, so other tests can reuse them. The tests read the slip directly
 * from CartHelper, and one fills it before home is launched.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.models.CartItem;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureOddsContainer;
import com.brarevan.models.FixtureStatsContainer;
import com.brarevan.utils.CartHelper;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "+" and stats icons of a fixture row, and the slip's rules (CartHelper). */
public class PickTest extends AppTest {

    /** The row of the Matches list showing the team, scrolled into view. */
    static View row(Activity home, String team) {
        // It scrolls to each adapter position in turn and searches the attached children, so a row
        // already on screen is found before its own position is reached; if all positions are
        // tried without a match, it throws.
        RecyclerView list = home.findViewById(R.id.matches_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (texts(list.getChildAt(c)).contains(team)) {
                    return list.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no row of " + team);
    }

    /** Opens the row (unless open) and taps one of its icons. */
    static void tap(Activity home, String team, int icon) {
        View row = row(home, team);
        // The icons are in the row's second line; the first line is clicked only while that line
        // is not visible.
        if (row.findViewById(R.id.layout_fixture_line_2).getVisibility() != View.VISIBLE) {
            row.findViewById(R.id.layout_fixture_line_1).performClick();
        }
        row.findViewById(icon).performClick();
        settle();
    }

    /** Picks the odd in the given row of the selector that "+" opened, and hands the choice back. */
    static FixtureBetSelectorActivity choose(Activity home, int position) {
        // The request is taken off the queue here, so each call needs a new start from "+".
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The selector is built from the exact intent home sent, so it gets the same odds extras.
        FixtureBetSelectorActivity selector = start(FixtureBetSelectorActivity.class, request.intent);
        ((RecyclerView) selector.findViewById(R.id.matches_recycler_view)).getChildAt(position).findViewById(R.id.layout_container).performClick();
        assertTrue(selector.isFinishing());
        // receiveResult matches the result to the request by its intent and hands home the
        // selector's result code and data.
        shadowOf(home).receiveResult(request.intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        settle();
        return selector;
    }

    private static String dialogText() {
        return String.join("\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        settle();
    }

    @Test
    public void plusOpensOddsAndPickGoesToSlip() {
        MainActivity home = launchHome();
        tap(home, "Ashford Rovers", R.id.layout_add_to_bet);
        FixtureOddsContainer odds = (FixtureOddsContainer) shadowOf(home).peekNextStartedActivityForResult().intent.getSerializableExtra("bm_extra_odds");
        // Ashford Rovers is fixture 1014 in the test data.
        assertEquals(1014L, (long) odds.getFixture().getId());
        FixtureBetSelectorActivity selector = choose(home, 1);
        assertTrue(texts(selector.getWindow().getDecorView()).containsAll(List.of("Choose your bet", "1X2", "1.74", "3.67", "4.71")));

        CartItem pick = CartHelper.getInstance().getItems().get(0);
        // Row 1 of the selector gives the home-win odd "1" at 1.74; the badge then counts one
        // pick.
        assertEquals(List.of(1014L, "1", 1.74), List.of(pick.getFixtureId(), pick.getOdd(), pick.getOddValue()));
        assertEquals(app().getString(R.string.msg_odd_added), ShadowToast.getTextOfLatestToast());
        assertEquals("1", texts(home.findViewById(R.id.text_badge)).get(0));
    }

    @Test
    public void secondPickOnSameFixtureAsksBeforeReplacing() {
        MainActivity home = launchHome();
        tap(home, "Ashford Rovers", R.id.layout_add_to_bet);
        choose(home, 1);

        tap(home, "Ashford Rovers", R.id.layout_add_to_bet);
        assertTrue(dialogText().contains(app().getString(R.string.msg_fixture_already_in_bet)));
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Cancelling the replace prompt starts no selector, so no start-for-result request is
        // queued.
        assertNull(shadowOf(home).getNextStartedActivityForResult());

        tap(home, "Ashford Rovers", R.id.layout_add_to_bet);
        answer(DialogInterface.BUTTON_POSITIVE);
        // Accepting replaces the pick: the count stays 1 and the odd becomes "X" from row 2.
        choose(home, 2);
        assertEquals(1, CartHelper.getInstance().getItemsCount());
        assertEquals("X", CartHelper.getInstance().getItems().get(0).getOdd());
    }

    @Test
    public void startedFixtureCannotBeAdded() {
        MainActivity home = launchHome();
        // Live: offers its detail instead.
        tap(home, "Northbridge FC", R.id.layout_add_to_bet);
        // A match already under way prompts with both team names; accepting opens fixture 1013's
        // detail instead of the selector.
        assertTrue(dialogText().contains(app().getString(R.string.msg_confirm_match_started_for_betting, "Northbridge FC", "Kingsport United")));
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(FixtureActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1013L, (long) ((Fixture) detail.getSerializableExtra("bm_extra_fixture")).getId());
        // Finished: refused.
        tap(home, "FC Vento", R.id.layout_add_to_bet);
        assertTrue(dialogText().contains(app().getString(R.string.msg_error_match_started_for_betting, "FC Vento", "AC Borgo")));
        // A finished match is only refused: nothing is started and the slip stays empty.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(0, CartHelper.getInstance().getItemsCount());
    }

    @Test
    public void slipHoldsAtMostTwenty() {
        // Twenty distinct fixture ids are each accepted by addItem and reach the limit before home
        // is launched, so the badge starts at "20".
        for (long id = 1; id <= 20; id++) {
            Fixture fixture = new Fixture();
            fixture.setId(id);
            assertTrue(CartHelper.getInstance().addItem(fixture, "1", 1.5));
        }
        assertTrue(CartHelper.getInstance().isFull());
        MainActivity home = launchHome();
        assertEquals("20", texts(home.findViewById(R.id.text_badge)).get(0));
        tap(home, "Ashford Rovers", R.id.layout_add_to_bet);
        choose(home, 1);
        // A pick made through the selector while the slip is full shows the limit message with 20,
        // and the count does not change.
        assertTrue(screen(home).contains(app().getString(R.string.msg_error_cart_items_exceeded, 20)));
        assertEquals(20, CartHelper.getInstance().getItemsCount());
    }

    @Test
    public void statsIconShowsBetStats() {
        MainActivity home = launchHome();
        tap(home, "Ashford Rovers", R.id.layout_fixture_stats);
        // peek leaves the intent queued, so follow() can still start the stats screen from it.
        Intent intent = shadowOf(home).peekNextStartedActivity();
        assertEquals(FixtureStatsActivity.class.getName(), intent.getComponent().getClassName());
        int rows = ((FixtureStatsContainer) intent.getSerializableExtra("bm_extra_stats")).getStats().size();
        Activity stats = follow(home);
        assertTrue(rows > 0);
        // The list must hold at least as many items as the intent's stats entries, so extra items
        // are allowed.
        assertTrue(((RecyclerView) stats.findViewById(R.id.matches_recycler_view)).getAdapter().getItemCount() >= rows);
        assertTrue(screen(stats).contains("1X"));
    }
}
