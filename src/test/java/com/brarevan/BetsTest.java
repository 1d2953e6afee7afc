/*
 * Drives the bets screens end to end in Robolectric: each test launches or starts an activity,
 * taps views, settles the main looper, then waits for the backend before asserting on what the
 * screens show. Expected values come partly from fixed bet ids and partly from querying the same
 * backend through RetrofitUtils, so assertions compare the UI against the server's own data
 * instead of hard-coded team names or quotes. Helpers find fragments anywhere in nested fragment
 * managers, read the texts of the latest dialog, tap list rows and collect bet ids from the three
 * adapter types. Several helpers are static and package-visible and are also called from CartTest.
 * Tests that need a user call signIn before launching the screen.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.adapters.BetAdapter;
import com.brarevan.adapters.DoublingsAdapter;
import com.brarevan.adapters.ExtraBetsAdapter;
import com.brarevan.fragments.BetDetailMatchesFragment;
import com.brarevan.fragments.BetsFavouritesFragment;
import com.brarevan.fragments.BetsFragment;
import com.brarevan.fragments.BetsMostPlayedFragment;
import com.brarevan.fragments.BetsWinningFragment;
import com.brarevan.fragments.DoublingsFragment;
import com.brarevan.fragments.ExtraBetsFragment;
import com.brarevan.fragments.SuggestedBetFragment;
import com.brarevan.models.Bet;
import com.brarevan.models.BetFixture;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.CartItem;
import com.brarevan.models.CartRequest;
import com.brarevan.models.Fixture;
import com.brarevan.models.User;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Bets tab, suggested bet, bet detail, doublings, extra bets. Bet ids are those of stubs/data. */
@Config(qualifiers = "w411dp-h891dp")
public class BetsTest extends AppTest {

    // ---- helpers ----

    static <T extends Fragment> T frag(FragmentManager fm, Class<T> type) {
        // Depth-first search: each fragment is checked, then its child fragments, so a fragment
        // nested inside a tab pager is found too. The first match in manager order wins, and null
        // comes back when none matches.
        for (Fragment f : fm.getFragments()) {
            if (f.getClass() == type) return type.cast(f);
            T child = frag(f.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /**
     * Throws NullPointerException when no fragment of that class is attached, so the caller must
     * have opened the screen first.
     */
    static View view(Activity a, Class<? extends Fragment> type) {
        return frag(((MainActivity) a).getSupportFragmentManager(), type).getView();
    }

    /**
     * Returns an empty string both when no dialog was ever shown and when the latest one is no
     * longer showing. This lets a test assert that no dialog remains open.
     */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : String.join("\n", texts(d.getWindow().getDecorView()));
    }

    /** Taps an item of the shown list dialog (e.g. "Add to basket" / "Bet"). */
    static void choose(int item) {
        // Assumes the latest dialog is an AppCompat AlertDialog with a list. performItemClick with
        // a freshly built row view reaches the dialog's item listener the way a real tap does.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
        settle();
    }

    /** "Watch video" on the premium prompt; no rewarded video can be had, so the app polls 5 times 1.5 s. */
    static void watchVideo() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advances seven seconds of main-looper time, so the delayed polls the app schedules run
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        settle();
    }

    /**
     * Ids are read through the adapter rather than from visible rows, so off-screen items count
     * too.
     */
    static List<Long> ids(RecyclerView list) {
        RecyclerView.Adapter<?> a = list.getAdapter();
        List<Long> out = new ArrayList<>();
        int n = a instanceof InfiniteAdapter ? ((InfiniteAdapter<?>) a).getCount() : a.getItemCount();
        for (int i = 0; i < n; i++) {
            // Any adapter that is not a BetAdapter or an ExtraBetsAdapter is cast to
            // DoublingsAdapter, so this helper only serves those three lists.
            Object o = a instanceof BetAdapter ? ((BetAdapter) a).getItemAtPosition(i)
                    : a instanceof ExtraBetsAdapter ? ((ExtraBetsAdapter) a).getItemAtPosition(i) : ((DoublingsAdapter) a).getItemAtPosition(i);
            // Items that are not Bet instances are skipped, so the result holds only bet ids, in
            // adapter order.
            if (o instanceof Bet) out.add(((Bet) o).getId());
        }
        return out;
    }

    /** The bets of a list once the server's answer is in. */
    static List<Long> loaded(RecyclerView list) {
        // An empty answer never satisfies this condition, so this helper cannot be used to check
        // that a list is empty.
        waitUntil(() -> !ids(list).isEmpty());
        return ids(list);
    }

    static void assertShowsWhenLoaded(View root, List<String> parts) {
        // Only the first part is awaited. The remaining parts are then checked at once, so they
        // must already be on screen when the first one appears.
        waitUntil(() -> String.join("\n", texts(root)).contains(parts.get(0)));
        assertShows(String.join("\n", texts(root)), parts);
    }

    static void tapRow(RecyclerView list, int position, int id) {
        // Scrolling and settling first make RecyclerView bind the row. Otherwise
        // findViewHolderForAdapterPosition returns null for off-screen positions.
        list.scrollToPosition(position);
        settle();
        // When the row's own id matches, the row itself is tapped; otherwise the child view with
        // that id is tapped.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (row.getId() == id ? row : row.findViewById(id)).performClick();
        settle();
    }

    static Bet serverBet(long id) {
        try {
            // Runs synchronously on the test thread, so expected data comes straight from the
            // backend, independent of the app's UI state. An I/O failure becomes a test failure.
            return RetrofitUtils.getService().getBet(id, false).execute().body();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The home team of each match of the bet, as the lists show them. */
    static List<String> homeTeams(long betId) {
        List<String> out = new ArrayList<>();
        // Collects each fixture's local team name in server order. These names serve as markers
        // that a bet's matches are on screen.
        for (BetFixture f : serverBet(betId).getFixtures()) out.add(f.getFixture().getLocalTeam().getName());
        return out;
    }

    static List<Long> fixtureIds(Bet bet) {
        List<Long> out = new ArrayList<>();
        // Collects fixture ids in the order the server lists the bet's fixtures.
        for (BetFixture f : bet.getFixtures()) out.add(f.getFixture().getId());
        return out;
    }

    /** The total odd, which the code writes in white, stands out from its header. */
    static void assertTotalOddReadable(View root) {
        // Assumes the header background is a plain ColorDrawable; any other drawable type throws
        // ClassCastException here.
        int header = ((ColorDrawable) root.findViewById(R.id.bet_header).getBackground()).getColor();
        // Requires a contrast ratio of at least 3:1 between the text colour and the header colour.
        // For example, white on black gives 21 and passes, while white on white gives 1 and fails.
        assertTrue(ColorUtils.calculateContrast(((TextView) root.findViewById(R.id.text_total_odd)).getCurrentTextColor(), header) >= 3);
    }

    static void assertShows(String shown, List<String> parts) {
        // The failure message includes the whole shown text, so a missing part can be compared
        // against what was actually there.
        for (String p : parts) assertTrue(p + " not in:\n" + shown, shown.contains(p));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the tab's own view, as a user tap would, rather than selecting the tab
     * programmatically.
     */
    static void tab(View root, int tabLayout, int index) {
        ((TabLayout) root.findViewById(tabLayout)).getTabAt(index).view.performClick();
        settle();
    }

    static MainActivity betsTab() {
        MainActivity main = launchHome();
        // layout_item_6 is the home-screen item whose click brings up BetsFragment, as the
        // callers' lookups show.
        main.findViewById(R.id.layout_item_6).performClick();
        settle();
        return main;
    }

    static void drawerRow(MainActivity main, int row) {
        // The click goes to the layout_expander_main child inside the drawer row, not to the row
        // itself.
        main.findViewById(row).findViewById(R.id.layout_expander_main).performClick();
        settle();
    }

    /** A bet placed by another user through the backend: home wins at the offered odds. */
    static void placeBet(String user, String password, long... fixtureIds) throws IOException {
        // Signs in as the other user to get an access token. All user data is cleared at the end,
        // so the app under test starts signed out afterwards.
        User u = signIn(user, password);
        BetRequest request = new BetRequest();
        request.setStake(10);
        // The quote is the product of the home odds. For example, two matches at 1.5 and 2.0 give
        // 3.0 on the fixed stake of 10.
        double quote = 1;
        for (long id : fixtureIds) {
            Fixture f = RetrofitUtils.getService().getFixtureDetail(id).execute().body();
            // getOdd1 returns a string, so a non-numeric odd makes parseDouble throw
            // NumberFormatException.
            double odd = Double.parseDouble(f.getOdd1());
            quote *= odd;
            request.addMatch(new BetRequestMatch("1", odd, f));
        }
        request.setQuote(quote);
        // The token is sent with a "Bearer " prefix. An unsuccessful response fails the test
        // before user data is cleared.
        assertTrue(RetrofitUtils.getService().setBet("Bearer " + u.getAccessToken(), request).execute().isSuccessful());
        UserHelper.getInstance().clearAllData();
    }

    // ---- bets tab ----

    @Test
    public void betsTabShowsTheDayPanelsAndTheServersPages() throws IOException {
        // Seven two-match bets by tipster are placed on the backend before the tab opens, so every
        // list loads after they exist.
        long[][] pairs = {{1016, 1017}, {1017, 1018}, {1018, 2016}, {2016, 2017}, {2017, 2018}, {2018, 3009}, {3009, 3010}};
        for (long[] pair : pairs) placeBet("tipster", "tipster123", pair);
        MainActivity main = betsTab();
        View bets = view(main, BetsFragment.class);
        // Both day panels show n/a until their requests answer, so the test waits for both before
        // reading either.
        waitUntil(() -> !text(bets, R.id.text_day_risk_quote).equals("n/a") && !text(bets, R.id.text_day_double_quote).equals("n/a"));
        // The day double is bet 5011 and the day risk is bet 5012. Their quotes are compared with
        // the server's own formatted quote, not with a literal.
        assertEquals(serverBet(5011).getFormattedQuote(), text(bets, R.id.text_day_double_quote));
        assertEquals("2", text(bets, R.id.text_day_double_matches));
        assertEquals(serverBet(5012).getFormattedQuote(), text(bets, R.id.text_day_risk_quote));

        // Single bets, winning page: the won single bets, highest odd first.
        tab(bets, R.id.tabLayout, 3);
        // Compared as a list, so both the set of won bets and their order must match exactly.
        assertEquals(Arrays.asList(5003L, 5006L, 5009L), loaded(view(main, BetsWinningFragment.class).findViewById(R.id.bets_recycler_view)));
        // Favourites need a signed-in user.
        tab(bets, R.id.tabLayout, 2);
        // While signed out, the favourites page shows the sign-in message in text_empty.
        assertEquals(main.getString(R.string.msg_error_must_be_loggied_in), text(view(main, BetsFavouritesFragment.class), R.id.text_empty));

        // Multiple bets, most played: 11 open bets, the most played first, 10 a page, the 11th on scrolling.
        tab(bets, R.id.tabBetsType, 1);
        // tabBetsType index 1 switches to multiple bets, then tabLayout index 1 selects the
        // most-played page, in that order.
        tab(bets, R.id.tabLayout, 1);
        RecyclerView list = view(main, BetsMostPlayedFragment.class).findViewById(R.id.bets_recycler_view);
        assertEquals(5011L, (long) loaded(list).get(0));
        // Right after the first load only the first page of 10 bets is present.
        assertEquals(10, ids(list).size());
        // Scrolling to the last position makes the infinite list request the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> ids(list).size() > 10);
        // Counted as a set, so the check is on 11 distinct bets, whatever repeats a second fetch
        // might add.
        assertEquals(11, new HashSet<>(ids(list)).size());

        tapRow(list, 0, R.id.layout_main);
        // The started activity's intent carries the whole Bet under bm_extra_bet, not just its id.
        Activity bet = follow(main);
        assertEquals(5011L, (long) ((Bet) bet.getIntent().getSerializableExtra("bm_extra_bet")).getId());
        assertShowsWhenLoaded(bet.getWindow().getDecorView(), homeTeams(5011));
    }

    @Test
    public void favouritesListTheBetsOfFollowedUsers() {
        signIn("demo", "demo1234");
        MainActivity main = betsTab();
        View bets = view(main, BetsFragment.class);
        tab(bets, R.id.tabBetsType, 1);
        // Compared as sets, because the order of the favourites list is not asserted.
        tab(bets, R.id.tabLayout, 2);
        // demo follows tipster and lucky: their open multiple bets.
        assertEquals(new HashSet<>(Arrays.asList(5011L, 5012L, 5014L)),
                new HashSet<>(loaded(view(main, BetsFavouritesFragment.class).findViewById(R.id.bets_recycler_view))));
    }

    // ---- suggested bet ----

    @Test
    public void betOfTheDayCanBeAddedPlayedAndPickedByDate() {
        signIn("demo", "demo1234");
        MainActivity main = betsTab();
        // Tapping the day-double panel opens SuggestedBetFragment behind the premium prompt, with
        // the total odd still empty.
        view(main, BetsFragment.class).findViewById(R.id.layout_double_of_the_day).performClick();
        settle();
        View suggested = view(main, SuggestedBetFragment.class);
        assertTrue(dialogText().contains(main.getString(R.string.button_whatch_video)));
        assertEquals("", text(suggested, R.id.text_total_odd));
        // Only after the video step does the fragment load bet 5011's matches.
        watchVideo();
        assertShowsWhenLoaded(suggested, homeTeams(5011));
        assertTotalOddReadable(suggested);

        // button_bet opens a list dialog: item 0 adds the bet's picks to the slip, and item 1
        // plays the bet with the stake typed in text_bet.
        suggested.findViewById(R.id.button_bet).performClick();
        choose(0);
        List<Long> inSlip = new ArrayList<>();
        for (CartItem item : CartHelper.getInstance().getItems()) inSlip.add(item.getFixtureId());
        // Compared as sets of fixture ids, so the order of the slip does not matter.
        assertEquals(new HashSet<>(fixtureIds(serverBet(5011))), new HashSet<>(inSlip));

        ((TextView) suggested.findViewById(R.id.text_bet)).setText("100");
        // A stake of 100 taken from 1500 coins leaves the 1400 awaited below.
        suggested.findViewById(R.id.button_bet).performClick();
        choose(1);
        waitUntil(() -> UserHelper.getInstance().getUser().getCoins() == 1400);

        // The calendar button opens a DatePickerDialog. Three days back, the fragment should load
        // bet 5008.
        suggested.findViewById(R.id.button_calendar).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, as Calendar.MONTH already is, so the values pass
        // through unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertShowsWhenLoaded(suggested, homeTeams(5008));
    }

    @Test
    public void betOfTheDayReplacesAPickOfItsMatchesOnYes() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        // The draw on Ashford Rovers (1014, a match of bet 5011) from the Matches list's "+".
        PickTest.tap(main, "Ashford Rovers", R.id.layout_add_to_bet);
        // Item 2 of the pick menu chooses the draw, which the slip stores as market X.
        PickTest.choose(main, 2);
        assertEquals("X", CartHelper.getInstance().getItems().get(0).getOdd());

        main.findViewById(R.id.layout_item_6).performClick();
        settle();
        view(main, BetsFragment.class).findViewById(R.id.layout_double_of_the_day).performClick();
        settle();
        watchVideo();
        View suggested = view(main, SuggestedBetFragment.class);
        assertShowsWhenLoaded(suggested, homeTeams(5011));
        suggested.findViewById(R.id.button_bet).performClick();
        choose(0);
        // Adding bet 5011 while its fixture 1014 already holds a different pick raises the replace
        // prompt.
        assertTrue(dialogText().contains(main.getString(R.string.msg_confirm_replace_fixture_in_cart)));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // One Yes replaces the pick: the slip holds the bet's own picks, and no dialog asks again.
        assertEquals("", dialogText());
        List<String> inSlip = new ArrayList<>(), picks = new ArrayList<>();
        for (CartItem item : CartHelper.getInstance().getItems()) inSlip.add(item.getFixtureId() + " " + item.getOdd());
        // Each expected slip entry is a fixture id with the bet's own result, in server order, so
        // the list comparison checks both content and order.
        for (BetFixture f : serverBet(5011).getFixtures()) picks.add(f.getFixture().getId() + " " + f.getBetResult());
        assertEquals(picks, inSlip);
    }

    @Test
    public void riskyBetFromTheDrawerAsksSignInToPlay() {
        MainActivity main = launchHome();
        // The test is signed out here; the drawer's suggested-bets row leads to the risky daily
        // button.
        drawerRow(main, R.id.menu_suggested_bets);
        main.findViewById(R.id.button_risky_daily_bets).performClick();
        settle();
        watchVideo();
        View suggested = view(main, SuggestedBetFragment.class);
        assertShowsWhenLoaded(suggested, homeTeams(5012));
        suggested.findViewById(R.id.button_bet).performClick();
        settle();
        assertTrue(dialogText().contains(main.getString(R.string.msg_error_not_logged_in)));
    }

    // ---- bet detail ----

    private static BetActivity openBet(long id) {
        // Only the id is passed, so the activity fetches the bet itself. Waiting for its home
        // teams ensures the screen is ready before it is returned.
        BetActivity bet = start(BetActivity.class, new Intent(app(), BetActivity.class).putExtra("bm_extra_bet_id", id));
        assertShowsWhenLoaded(bet.getWindow().getDecorView(), homeTeams(id));
        return bet;
    }

    private static boolean followsOnServer(long userId) {
        try {
            // Reads the follow list of user id 1 without a token and returns true as soon as
            // userId appears in it.
            for (User u : RetrofitUtils.getService().getFollowedNoAuth(1L).execute().body()) {
                if (u.getId() == userId) return true;
            }
            return false;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void betDetailShowsMatchesAndCreatorsWhoCanBeFollowed() {
        signIn("demo", "demo1234");
        BetActivity bet = openBet(5013);
        assertTotalOddReadable(bet.getWindow().getDecorView());

        tab(bet.getWindow().getDecorView(), R.id.tabLayout, 1);
        RecyclerView creators = bet.findViewById(R.id.creators_recycler_view);
        // Creators load after the tab switch, so the test waits for both the adapter and the text
        // analyst before tapping row 0.
        waitUntil(() -> creators.getAdapter() != null && screen(bet).contains("analyst"));
        // The first tap follows user 5 and the second unfollows. Each change is confirmed on the
        // backend rather than by the icon.
        tapRow(creators, 0, R.id.image_action_follow);
        waitUntil(() -> followsOnServer(5));
        tapRow(creators, 0, R.id.image_action_follow);
        waitUntil(() -> !followsOnServer(5));

        tapRow(creators, 0, R.id.layout_main);
        // The row tap starts ProfileActivity with the creator's id under bm_extra_user_id; 0 is
        // only the default if that extra is absent.
        Intent profile = shadowOf(bet).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(5L, profile.getLongExtra("bm_extra_user_id", 0));
    }

    @Test
    public void betCanBeReplayedOrItsPicksAddedToTheSlip() {
        signIn("demo", "demo1234");
        BetActivity bet = openBet(5013);
        View matches = frag(bet.getSupportFragmentManager(), BetDetailMatchesFragment.class).getView();
        ((TextView) matches.findViewById(R.id.text_bet)).setText("100");
        // Item 1 plays the bet with a stake of 100: coins go from 1500 to 1400, and the detail
        // screen finishes.
        matches.findViewById(R.id.button_bet).performClick();
        choose(1);
        waitUntil(() -> UserHelper.getInstance().getUser().getCoins() == 1400 && bet.isFinishing());

        // A fresh screen is opened because the first one finished. Item 0 adds bet 5013's picks to
        // the slip and also finishes the screen.
        BetActivity again = openBet(5013);
        frag(again.getSupportFragmentManager(), BetDetailMatchesFragment.class).getView().findViewById(R.id.button_bet).performClick();
        choose(0);
        // Only the number of slip items is compared, not which fixtures they are.
        assertEquals(fixtureIds(serverBet(5013)).size(), CartHelper.getInstance().getItemsCount());
        assertTrue(again.isFinishing());
    }

    @Test
    public void signedOutPlayAndFollowAskToSignIn() {
        BetActivity bet = openBet(5013);
        // While signed out, the play button shows the not-logged-in dialog instead of the play
        // menu.
        frag(bet.getSupportFragmentManager(), BetDetailMatchesFragment.class).getView().findViewById(R.id.button_bet).performClick();
        settle();
        assertTrue(dialogText().contains(bet.getString(R.string.msg_error_not_logged_in)));
        // Dismissing this dialog makes the next dialogText read the follow prompt rather than this
        // one.
        ShadowDialog.getLatestDialog().dismiss();

        tab(bet.getWindow().getDecorView(), R.id.tabLayout, 1);
        RecyclerView creators = bet.findViewById(R.id.creators_recycler_view);
        waitUntil(() -> screen(bet).contains("analyst"));
        tapRow(creators, 0, R.id.image_action_follow);
        assertTrue(dialogText().contains(bet.getString(R.string.msg_error_not_logged_in)));
        // The follow tap while signed out must leave the backend's follow list unchanged.
        assertTrue(!followsOnServer(5));
    }

    // ---- doublings, extra bets ----

    @Test
    public void doublingOpensTheSlipWithItsMatches() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_doublings);
        RecyclerView list = view(main, DoublingsFragment.class).findViewById(R.id.bets_recycler_view);
        // Bet 5011 is expected to be the only doubling listed.
        assertEquals(Arrays.asList(5011L), loaded(list));
        tapRow(list, 0, R.id.layout_main);
        Activity cart = follow(main);
        // The slip holds the doubling's own picks at its odds, and its total odd.
        List<String> inSlip = new ArrayList<>(), picks = new ArrayList<>();
        // The cart request travels in the intent under bm_extra_cart_request. Each item is written
        // as fixture, market and odd value, in the same format as the server's picks below.
        for (CartItem item : ((CartRequest) cart.getIntent().getSerializableExtra("bm_extra_cart_request")).getItems()) inSlip.add(item.getFixtureId() + " " + item.getOdd() + "@" + item.getOddValue());
        for (BetFixture f : serverBet(5011).getFixtures()) picks.add(f.getFixture().getId() + " " + f.getBetResult() + "@" + f.getBetResultQuote());
        assertEquals(picks, inSlip);
        // The slip's total odd must equal the bet's formatted quote from the server.
        assertEquals(serverBet(5011).getFormattedQuote(), text(cart.getWindow().getDecorView(), R.id.text_total_odd));
        assertShows(screen(cart), homeTeams(5011));
        // The delete icon must be absent or hidden on this slip.
        assertTrue(cart.findViewById(R.id.image_delete) == null || !cart.findViewById(R.id.image_delete).isShown());
    }

    @Test
    public void extraBetsComeAfterThePremiumPromptAndOpenTheBet() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_suggested_bets);
        main.findViewById(R.id.button_premium_bets).performClick();
        settle();
        RecyclerView list = view(main, ExtraBetsFragment.class).findViewById(R.id.bets_recycler_view);
        assertTrue(dialogText().contains(main.getString(R.string.button_whatch_video)));
        // Before the video is watched, nothing is loaded and the list is empty.
        assertEquals(0, ids(list).size());
        watchVideo();
        // The extra bets, latest first kick-off first.
        assertEquals(Arrays.asList(5013L, 5006L, 5015L), loaded(list));
        // Row 0 is bet 5013, the first of the expected order; tapping it opens that bet.
        tapRow(list, 0, R.id.layout_main);
        Activity bet = follow(main);
        assertEquals(5013L, (long) ((Bet) bet.getIntent().getSerializableExtra("bm_extra_bet")).getId());
    }

    @Test
    public void cancellingThePremiumPromptLeavesTheScreen() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_suggested_bets);
        main.findViewById(R.id.button_premium_bets).performClick();
        settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // After the negative button, ExtraBetsFragment is gone from the whole fragment tree,
        // nested managers included.
        assertNull(frag(main.getSupportFragmentManager(), ExtraBetsFragment.class));
    }
}
