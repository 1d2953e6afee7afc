package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.adapters.FixtureAdapter;
import com.brarevan.adapters.PredictionAdapter;
import com.brarevan.config.Constants;
import com.brarevan.fragments.MatchesFragment;
import com.brarevan.fragments.PredictionsFragment;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.FixturesFilterBottomSheet;
import com.brarevan.widgets.NavigationSearchBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Matches of a day (tab 0) and predictions (tab 1), and the rules they rest on. */
@Config(qualifiers = "w411dp-h1600dp")
public class MatchesTest extends AppTest {

    private MainActivity main;
    private View tab;
    private RecyclerView list;

    private void open(Class<? extends Fragment> type, int tabId) {
        open(launchHome(), type, tabId);
    }

    private void open(MainActivity home, Class<? extends Fragment> type, int tabId) {
        main = home;
        main.findViewById(tabId).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                tab = f.getView();
            }
        }
        list = tab.findViewById(R.id.matches_recycler_view);
        waitUntil(() -> !rows().isEmpty());
    }

    @Test
    public void matchesOfTodayByLeagueWithOddsOpenFixtureAndSeason() throws IOException {
        open(MatchesFragment.class, R.id.layout_item_1);
        List<Fixture> rows = rows();
        assertEquals(ids(server(day(0), false)), ids(rows));
        List<Long> leagues = new ArrayList<>();
        for (Fixture f : rows) {
            Long league = f.getLeague().getId();
            if (leagues.isEmpty() || !leagues.get(leagues.size() - 1).equals(league)) {
                assertFalse("league split: " + league, leagues.contains(league));
                leagues.add(league);
            }
        }
        Fixture first = rows.get(0);
        View row = row(first);
        assertEquals(first.getLeague().getCountryAndLeague(), text(row, R.id.text_nation_league));
        assertEquals(first.getOdd1(), text(row, R.id.text_column_1));
        assertEquals(first.getOdd2(), text(row, R.id.text_column_3));

        row.findViewById(R.id.layout_fixture_line_1).performClick();
        row.findViewById(R.id.layout_fixture_detail).performClick();
        Intent fixture = shadowOf(main).getNextStartedActivity();
        assertEquals(FixtureActivity.class.getName(), fixture.getComponent().getClassName());
        assertEquals((long) first.getId(), fixture.getLongExtra("bm_extra_fixture_id", 0));

        row.findViewById(R.id.layout_header).performClick();
        Intent season = shadowOf(main).getNextStartedActivity();
        assertEquals(SeasonActivity.class.getName(), season.getComponent().getClassName());
        assertEquals(first.getLeague().getId(), ((League) season.getSerializableExtra("bm_extra_league")).getId());
    }

    @Test
    public void dayBarMovesTheListAndShowsTheChosenDayReadably() throws IOException {
        open(MatchesFragment.class, R.id.layout_item_1);
        tab.findViewById(R.id.layout_day_3).performClick();
        List<Long> tomorrow = ids(server(day(1), false));
        waitUntil(() -> ids(rows()).equals(tomorrow));
        int background = ((ColorDrawable) tab.findViewById(R.id.layout_day_3).getBackground()).getColor();
        assertNotEquals(background, ((TextView) tab.findViewById(R.id.text_day_number_3)).getCurrentTextColor());
        assertNotEquals(background, ((TextView) tab.findViewById(R.id.text_day_name_3)).getCurrentTextColor());
    }

    @Test
    public void filterSheetSwitchesMarketAndSort() {
        open(MatchesFragment.class, R.id.layout_item_1);
        tab.findViewById(R.id.layout_filter_matches).performClick();
        settle();
        View sheet = sheet();
        sheet.findViewById(R.id.button_filter_gg_ng).performClick();
        settle();
        List<Fixture> rows = rows();
        for (int i = 1; i < rows.size(); i++) {
            assertTrue("by date", !rows.get(i).getDateTime().before(rows.get(i - 1).getDateTime()));
        }
        View row = row(rows.get(0));
        assertEquals(View.GONE, row.findViewById(R.id.text_column_1).getVisibility());
        assertEquals(rows.get(0).getOddGoal(), text(row, R.id.text_column_2));
        assertEquals(rows.get(0).getOddNoGoal(), text(row, R.id.text_column_3));

        sheet.findViewById(R.id.button_sort_goal).performClick();
        settle();
        rows = rows();
        for (int i = 1; i < rows.size(); i++) {
            assertTrue("by GG odd", rows.get(i - 1).getOddGoalNotNull().compareTo(rows.get(i).getOddGoalNotNull()) <= 0);
        }
        assertEquals(Constants.FixtureSort.SORT_GG.value(), (int) AppPreferencesHelper.getInstance().getHomeSort());

        // Reopened, the sheet shows the GG/NG sort row alone.
        tap(sheet.findViewById(R.id.button_close));
        tap(tab.findViewById(R.id.layout_filter_matches));
        assertFalse("1X2 sort row", sheet().findViewById(R.id.layout_1x2).isShown());
        assertTrue("GG/NG sort row", sheet().findViewById(R.id.layout_gg_ng).isShown());
    }

    @Test
    public void predictionsFilterSheetStaysWithoutFilterWhenRecreated() {
        ActivityController<MainActivity> home = launchHomeController();
        open(home.get(), PredictionsFragment.class, R.id.layout_item_2);
        tap(tab.findViewById(R.id.layout_filter_matches));
        assertEquals(View.GONE, sheet().findViewById(R.id.layout_filter).getVisibility());

        // A configuration change recreates the activity, and the sheet with it.
        home.recreate();
        settle();
        main = home.get();
        assertEquals(View.GONE, sheet().findViewById(R.id.layout_filter).getVisibility());
        assertEquals(View.GONE, sheet().findViewById(R.id.button_sort_probability).getVisibility());
    }

    @Test
    public void searchNarrowsFromThreeLettersAndKeepsAcrossDays() throws IOException {
        open(MatchesFragment.class, R.id.layout_item_1);
        int all = rows().size();
        TextView search = ((NavigationSearchBar) tab.findViewById(R.id.nav_search_bar)).getTextSearch();
        search.setText("Ki");
        settle();
        assertEquals(all, rows().size());
        search.setText("Kin");
        waitUntil(() -> rows().size() < all);
        assertTrue(kingsportOnly(rows()));
        List<Fixture> tomorrow = new ArrayList<>(server(day(1), false));
        tomorrow.removeIf(f -> !kingsportOnly(List.of(f)));
        tab.findViewById(R.id.layout_day_3).performClick();
        waitUntil(() -> ids(rows()).equals(ids(tomorrow)));
        tab.findViewById(R.id.layout_day_2).performClick();
        search.setText("");
        waitUntil(() -> rows().size() == all);
    }

    @Test
    public void shortSearchLeavesTheNextDayWhole() throws IOException {
        open(MatchesFragment.class, R.id.layout_item_1);
        ((NavigationSearchBar) tab.findViewById(R.id.nav_search_bar)).getTextSearch().setText("Ha");
        tab.findViewById(R.id.layout_day_3).performClick();
        List<Long> tomorrow = ids(server(day(1), false));
        waitUntil(() -> ids(rows()).equals(tomorrow));
    }

    private static boolean kingsportOnly(List<Fixture> rows) {
        for (Fixture f : rows) {
            if (!(f.getLocalTeam().getName() + f.getVisitorTeam().getName()).contains("Kingsport")) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void pastDayOpensSearchResults() throws IOException {
        open(MatchesFragment.class, R.id.layout_item_1);
        List<Long> today = ids(rows());
        tab.findViewById(R.id.button_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar past = Calendar.getInstance();
        past.setTime(day(-3));
        picker.updateDate(past.get(Calendar.YEAR), past.get(Calendar.MONTH), past.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(today, ids(rows()));
        String results = screen(follow(main));
        for (Fixture f : server(day(-3), false)) {
            assertTrue(results, results.contains(f.getLocalTeam().getName()));
        }
    }

    @Test
    public void liveFixturesFollowTheServerWhileShown() {
        AppPreferencesHelper.getInstance().setLiveTimer(1);
        open(MatchesFragment.class, R.id.layout_item_1);
        Fixture live = null;
        for (Fixture f : rows()) {
            if (live == null && f.isMatchLiveForOdds()) {
                live = f;
            }
        }
        Integer score = live.getLocalTeamScore();
        live.setLocalTeamScore(score + 7);
        Fixture shown = live;
        waitUntil(() -> shown.getLocalTeamScore() < score + 7);
        settle();
        assertEquals(live.getLocalTeamScoreFormatted(), text(row(live), R.id.text_result_team_1));
        assertEquals(live.getLiveMinute(), text(row(live), R.id.text_minute));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void predictionsOfADayPerEventOpenFixture() throws IOException {
        open(PredictionsFragment.class, R.id.layout_item_2);
        draw(main);
        assertEquals(ids(server(day(0), true)), ids(rows()));

        RecyclerView events = tab.findViewById(R.id.events_recycler_view);
        for (int i = 0; i < events.getChildCount(); i++) {
            if (text(events.getChildAt(i), R.id.textName).equals(Constants.PredictionEvents.PEvent1X2.toString())) {
                events.getChildAt(i).findViewById(R.id.layoutContent).performClick();
            }
        }
        settle();
        tab.findViewById(R.id.layout_day_3).performClick();
        List<Long> tomorrow = ids(server(day(1), true));
        waitUntil(() -> ids(rows()).equals(tomorrow));
        Fixture first = rows().get(0);
        View row = row(first);
        assertEquals(String.valueOf(first.getProbability().getHome()), text(row, R.id.text_column_1));
        assertEquals(String.valueOf(first.getProbability().getAway()), text(row, R.id.text_column_3));

        row.findViewById(R.id.layout_fixture_line_1).performClick();
        Intent fixture = shadowOf(main).getNextStartedActivity();
        assertEquals(FixtureActivity.class.getName(), fixture.getComponent().getClassName());
        assertEquals(first.getId(), ((Fixture) fixture.getSerializableExtra("bm_extra_fixture")).getId());
    }

    /* Helpers */

    /** The fixtures the shown list holds, in its order (ad slots left out). */
    private List<Fixture> rows() {
        List<Fixture> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Fixture f = adapter instanceof FixtureAdapter ? ((FixtureAdapter) adapter).getItemAtPosition(i)
                    : ((PredictionAdapter) adapter).getItemAtPosition(i);
            if (f != null) {
                out.add(f);
            }
        }
        return out;
    }

    /** The laid-out row of a fixture, found by its home team. */
    private View row(Fixture fixture) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView team = child.findViewById(R.id.text_team_1);
            if (team != null && team.getText().toString().equals(fixture.getLocalTeam().getName())) {
                return child;
            }
        }
        throw new AssertionError("no row for " + fixture.getLocalTeam().getName());
    }

    private View sheet() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FixturesFilterBottomSheet) {
                return ((FixturesFilterBottomSheet) f).getDialog().getWindow().getDecorView();
            }
        }
        throw new AssertionError("no filter sheet");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static List<Long> ids(List<Fixture> fixtures) {
        List<Long> out = new ArrayList<>();
        for (Fixture f : fixtures) {
            out.add(f.getId());
        }
        out.sort(null);
        return out;
    }

    /** Local midnight of today plus days, as the day bar keeps its days. */
    private static Date day(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return AppUtils.addDaysToDate(days, c.getTime());
    }

    /** The backend's fixtures (or predictions) of a day, asked as the app asks. */
    private static List<Fixture> server(Date day, boolean predictions) throws IOException {
        TimeZone gmt = TimeZone.getTimeZone("GMT");
        String from = AppUtils.getStringFromDate(day, "yyyy-MM-dd'T'HH:mm:ss'Z'", gmt);
        String to = AppUtils.getStringFromDate(AppUtils.addDaysToDate(1, day), "yyyy-MM-dd'T'HH:mm:ss'Z'", gmt);
        return (predictions ? RetrofitUtils.getService().getPredictions(from, to, "extended", "android")
                : RetrofitUtils.getService().getFixtures(from, to, "extended", AppUtils.getVersionCode(app()), "android")).execute().body();
    }
}
