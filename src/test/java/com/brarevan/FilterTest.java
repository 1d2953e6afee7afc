/*
 * Drives the filter and machine pages of the home screen's tab bar. Criteria are set through
 * buttons and range seek bars, and each search passes the premium dialog by asking for a video
 * that never comes. The request object put into the started intent is checked field by field, then
 * the result screen's rows are checked against the same limits. Results then feed the bet slip
 * held in CartHelper or a diamond stake. The static helpers walk the live view tree for shown text
 * and are package-visible, so other tests in the package can call them.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarevan.fragments.BMFilterFragment;
import com.brarevan.fragments.MachineFragment;
import com.brarevan.models.FilterRequest;
import com.brarevan.models.Fixture;
import com.brarevan.models.MachineRequest;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.jaygoo.widget.RangeSeekBar;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The filter (tab 3) and the machine (tab 4), each behind the premium gate with no video to be had. */
@Config(qualifiers = "w411dp-h3000dp")
public class FilterTest extends AppTest {

    @Test
    public void filterListsTheServersFixturesForTheCriteria() {
        MainActivity main = launchHome();
        // Item 4 of the tab bar holds the filter page.
        View filter = tab(main, 4, BMFilterFragment.class);
        tap(filter, R.id.button_over_15);
        tap(filter, R.id.button_date_tomorrow);
        tap(filter, R.id.button_date_3_days);
        ((RangeSeekBar) filter.findViewById(R.id.range_seek_bar)).setProgress(1.1f, 2.0f);
        ((RangeSeekBar) filter.findViewById(R.id.probabilities_seek_bar)).setProgress(40, 100);
        tap(filter, R.id.button_f1_30);
        ((RangeSeekBar) filter.findViewById(R.id.range_seek_bar_local_scored_avg)).setProgress(0.5f, 4f);
        tapCentre(filter.findViewById(R.id.expander_leagues));
        tapCentre(filter.findViewById(R.id.layout_leagues));
        // The league selector is a screen started for a result: England is expanded, Premier
        // Division checked, and back returns the choice.
        pick(main, selector -> {
            clickText(selector, "England", R.id.layout_league_header);
            tap(up(find(selector, "Premier Division"), R.id.layout_league), R.id.checkbox);
            tap(selector, R.id.button_back);
        });
        // The leagues value must read as the plural string for one league.
        assertTrue(texts(filter).contains(app().getResources().getQuantityString(R.plurals.leagues, 1, 1)));
        tap(filter, R.id.button_search);
        watchVideo();

        // Peeked, not taken, so the same intent stays queued for follow to open the results below.
        Intent sent = shadowOf(main).peekNextStartedActivity();
        FilterRequest request = (FilterRequest) sent.getSerializableExtra("bm_extra_filter_request");
        // Each criterion arrives in request form: Over 1.5 as O15, the odds as strings, the f1_30
        // button as home percentage 30, and Premier Division as league id "8".
        assertEquals("O15", request.getEvent());
        assertEquals("1.1", request.getMinOdd());
        assertEquals("2.0", request.getMaxOdd());
        assertEquals(Integer.valueOf(40), request.getMinProbability());
        assertEquals(Integer.valueOf(30), request.getHomePercentage());
        assertEquals("0.5", request.getMinLocalAvgScored());
        assertEquals(List.of("8"), request.getLeagues());
        Activity results = follow(main);
        List<TextView> odds = views(results, R.id.text_best_odd_value);
        assertFalse(odds.isEmpty());
        for (TextView odd : odds) {
            double value = Double.parseDouble(odd.getText().toString());
            // Every best odd shown must lie in the chosen range of 1.1 to 2.0.
            assertTrue(value >= 1.1 && value <= 2.0);
        }
        for (TextView league : views(results, R.id.text_nation_league)) {
            assertTrue(league.getText().toString().contains("Premier Division"));
        }
        assertTrue(views(results, R.id.text_best_odd).stream().allMatch(t -> t.getText().toString().equals("Over 1.5")));

        // best odd into the slip and out again, then the row opens the fixture
        View row = up(odds.get(0), R.id.item_layout);
        // The columns area toggles the best odd in the slip: the first tap adds it with code O15,
        // the second removes it.
        tap(row, R.id.layout_columns);
        settle();
        assertEquals(1, CartHelper.getInstance().getItemsCount());
        assertEquals("O15", CartHelper.getInstance().getItems().get(0).getOdd());
        tap(row, R.id.layout_columns);
        settle();
        assertEquals(0, CartHelper.getInstance().getItemsCount());
        tap(row, R.id.layout_fixture_line_1);
        Intent open = shadowOf(results).getNextStartedActivity();
        assertEquals(FixtureActivity.class.getName(), open.getComponent().getClassName());
        assertNotNull(((Fixture) open.getSerializableExtra("bm_extra_fixture")).getId());
    }

    @Test
    public void filterNeedsTypeAndDatesAndShowsTheEmptyMessageWhenNothingMatches() {
        MainActivity main = launchHome();
        View filter = tab(main, 4, BMFilterFragment.class);
        tap(filter, R.id.button_search);
        String alert = message();
        assertTrue(alert.contains(app().getString(R.string.suffix_is_mandatory)));
        // Each missing field is a line starting with " - ": a heading plus two such lines splits
        // into three parts, and 3 − 1 gives 2 missing fields.
        assertEquals(2, alert.split("\n - ").length - 1);
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);

        // These criteria leave no fixture, so the results show the empty text and no odds.
        tap(filter, R.id.button_corners_over_105);
        tap(filter, R.id.button_date_today);
        tap(filter, R.id.button_f1_100);
        tap(filter, R.id.button_f1_100v);
        tap(filter, R.id.button_f5_100);
        tap(filter, R.id.button_search);
        watchVideo();
        Activity results = follow(main);
        assertTrue(results.findViewById(R.id.text_empty).isShown());
        assertTrue(views(results, R.id.text_best_odd_value).isEmpty());
    }

    @Test
    public void machinePicksFixturesWithTheirCombinedOddForTheSlipOrADiamondStake() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        View machine = tab(main, 5, MachineFragment.class);
        tap(machine, R.id.button_remove_match);
        tap(machine, R.id.button_remove_match);
        tap(machine, R.id.button_1);
        tap(machine, R.id.button_x);
        tap(machine, R.id.button_over_25);
        tap(machine, R.id.button_date_3_days);
        ((RangeSeekBar) machine.findViewById(R.id.range_seek_bar)).setProgress(1.2f, 3f);
        ((RangeSeekBar) machine.findViewById(R.id.probabilities_seek_bar)).setProgress(30, 100);
        // After the two removals and the picks, the match count must read 3, the number the
        // request carries.
        assertEquals("3", ((TextView) machine.findViewById(R.id.text_matches_number)).getText().toString());
        tap(machine, R.id.button_search);
        watchVideo();

        Intent sent = shadowOf(main).getNextStartedActivity();
        MachineRequest request = (MachineRequest) sent.getSerializableExtra("bm_extra_machine_request");
        // The chosen outcomes arrive as codes in the order they were tapped.
        assertEquals(List.of("1", "X", "O25"), request.getOdds());
        assertEquals(Integer.valueOf(3), request.getMatches());
        assertEquals(Integer.valueOf(30), request.getMinProbability());
        // The result screen is built directly from the sent intent, so the same intent can start
        // it again below for the second action.
        Activity result = start(MachineActivity.class, sent);
        List<TextView> odds = views(result, R.id.text_best_odd_value);
        assertEquals(3, odds.size());
        // The total odd is the product of the three, e.g. 1.5 × 2.0 × 1.3 = 3.9, formatted the
        // same way the screen formats it.
        double total = 1;
        for (TextView odd : odds) {
            double value = Double.parseDouble(odd.getText().toString());
            assertTrue(value >= 1.2 && value <= 3.0);
            total *= value;
        }
        assertEquals(FixtureHelper.getShortStringOddFromDouble(total), text(result, R.id.text_total_odd));
        assertEquals("3", text(result, R.id.text_matches));

        // all to the slip
        chooseAction(result, 0);
        assertEquals(3, CartHelper.getInstance().getItemsCount());
        assertTrue(result.isFinishing());

        // or a stake of 1 diamond on all of them
        CartHelper.getInstance().clearCart();
        // The slip is emptied first so the stake starts from no items; a stake of 1 leaves demo
        // 1500 − 1 = 1499 diamonds.
        Activity again = start(MachineActivity.class, sent);
        chooseAction(again, 1);
        waitUntil(again::isFinishing);
        assertEquals(1499, UserHelper.getInstance().getUser().getCoins().intValue());
    }

    @Test
    public void machineTakesAComboMarketAndAsksAGuestToSignInBeforeStaking() {
        MainActivity main = launchHome();
        View machine = tab(main, 5, MachineFragment.class);
        tap(machine, R.id.button_search);
        // With nothing chosen, the alert lists one missing field.
        assertEquals(1, message().split("\n - ").length - 1);
        tap(machine, R.id.button_1x2_GGNG);
        tap(machine, R.id.button_search);
        watchVideo();
        Activity result = follow(main);
        List<TextView> picks = views(result, R.id.text_best_odd);
        assertFalse(picks.isEmpty());
        // Each pick of the combo market reads as a 1X2 result joined to a both-teams-score
        // outcome, in either of two wordings.
        assertTrue(picks.stream().allMatch(t -> t.getText().toString().matches("[1X2] & (Both|Not both) teams score|[1X2] & (GG|NG)")));
        // A guest tapping bet gets the not-logged-in alert, and nothing goes into the slip.
        tap(result, R.id.button_bet);
        assertTrue(message().contains(app().getString(R.string.msg_error_not_logged_in)));
        assertEquals(0, CartHelper.getInstance().getItemsCount());
    }

    // ---- helpers ----

    /** Taps the tab bar's n-th item and returns the page's view once it is laid out. */
    private static View tab(MainActivity main, int item, Class<? extends Fragment> type) {
        // item is 1-based into the six tab ids; the page counts as ready once its search button
        // exists.
        main.findViewById(new int[]{R.id.layout_item_1, R.id.layout_item_2, R.id.layout_item_3, R.id.layout_item_4,
                R.id.layout_item_5, R.id.layout_item_6}[item - 1]).performClick();
        waitUntil(() -> page(main, type) != null && page(main, type).findViewById(R.id.button_search) != null);
        settle();
        return page(main, type);
    }

    /** The view of the activity's last added fragment of the type, or null. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        View view = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                view = f.getView();
            }
        }
        return view;
    }

    /** The premium dialog: "watch video"; no video comes, so after the polling the screen goes on. */
    static void watchVideo() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String minutes = String.valueOf(app().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded"));
        // The dialog must mention the rewarded minutes read from Firebase Remote Config.
        assertTrue(String.join("\n", texts(dialog.getWindow().getDecorView())).contains(minutes));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper for eight seconds lets the delayed polls for a video run out
        // before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        settle();
    }

    /** The text of the alert on screen, which is then closed. */
    static String message() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The text is joined from every shown, non-empty text view in the dialog window, title and
        // message alike.
        String text = String.join("\n", texts(dialog.getWindow().getDecorView()));
        dialog.dismiss();
        return text;
    }

    /** Starts the activity the parent started for a result, lets the user act in it and hands its result back. */
    static void pick(Activity parent, java.util.function.Consumer<Activity> action) {
        // The request is peeked before follow opens the child, keeping the intent that
        // receiveResult needs to match the result to the parent's request.
        Intent request = shadowOf(parent).peekNextStartedActivityForResult().intent;
        Activity child = follow(parent);
        waitUntil(() -> !texts(child.getWindow().getDecorView()).isEmpty());
        action.accept(child);
        settle();
        shadowOf(parent).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private static void chooseAction(Activity machine, int item) {
        tap(machine, R.id.button_bet);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The bet button opens a list dialog; the item index picks the action, 0 for the slip and
        // 1 for the stake.
        shadowOf(dialog.getListView()).performItemClick(item);
        settle();
    }

    static TextView find(Activity activity, String text) {
        // With id 0 every shown text view counts; the wait polls until the exact text appears,
        // then the first one in tree order is returned.
        waitUntil(() -> views(activity, 0).stream().anyMatch(t -> t.getText().toString().equals(text)));
        return views(activity, 0).stream().filter(t -> t.getText().toString().equals(text)).findFirst().get();
    }

    static void clickText(Activity activity, String text, int rowId) {
        up(find(activity, text), rowId).performClick();
        settle();
    }

    static View up(View view, int id) {
        // The climb starts at the view itself, so the id must be on it or on one of its ancestors.
        while (view.getId() != id) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Shown TextViews with the id (0 = any) under the activity's window. */
    static List<TextView> views(Activity activity, int id) {
        List<TextView> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(View view, int id, List<TextView> out) {
        // A hidden view cuts off its whole subtree, and empty texts are skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).getText().length() > 0) {
            out.add((TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
