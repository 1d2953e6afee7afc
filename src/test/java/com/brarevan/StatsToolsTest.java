package com.brarevan;

import static com.brarevan.FilterTest.clickText;
import static com.brarevan.FilterTest.find;
import static com.brarevan.FilterTest.page;
import static com.brarevan.FilterTest.pick;
import static com.brarevan.FilterTest.up;
import static com.brarevan.FilterTest.views;
import static com.brarevan.FilterTest.watchVideo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.config.Constants;
import com.brarevan.fragments.AdvancedTeamStatsFragment;
import com.brarevan.fragments.BestLeaguesFragment;
import com.brarevan.fragments.BestOddsFragment;
import com.brarevan.fragments.TrendsFragment;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.models.TrendsRequest;
import com.brarevan.utils.CartHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Best odds, trends, advanced team stats and best leagues, from the drawer, behind the premium gate. */
@Config(qualifiers = "w411dp-h3000dp")
public class StatsToolsTest extends AppTest {

    @Test
    public void bestOddsListsEachMarketsFixturesWithItsBestOdd() {
        MainActivity main = launchHome();
        int[] buttons = {R.id.button_menu_win, R.id.button_menu_uo_15, R.id.button_menu_uo_25, R.id.button_menu_uo_35,
                R.id.button_menu_uo_05_ht, R.id.button_menu_uo_15_ht, R.id.button_menu_gg_ng, R.id.button_menu_double_chance,
                R.id.button_menu_combo};
        String[][] codes = {{"1", "2"}, {"O15", "U15"}, {"O25", "U25"}, {"O35", "U35"}, {"+0.5HT", "-0.5HT"},
                {"+1.5HT", "-1.5HT"}, {"GG", "NG"}, {"1X", "12", "X2"}, combos()};
        View list = null;
        for (int i = 0; i < buttons.length; i++) {
            tap(main, buttons[i]);
            watchVideo();
            list = page(main, BestOddsFragment.class);
            List<String> allowed = new ArrayList<>();
            for (String code : codes[i]) {
                allowed.add(Constants.getHumanOddName(code, false, false));
            }
            List<String> picks = texts(list, R.id.text_best_odd);
            assertFalse(picks.isEmpty());
            assertTrue(picks + " in " + allowed, allowed.containsAll(picks));
        }
        View row = up(list.findViewById(R.id.text_best_odd), R.id.item_layout);
        tap(row, R.id.layout_columns);
        assertEquals(1, CartHelper.getInstance().getItemsCount());
        tap(row, R.id.layout_columns);
        assertEquals(0, CartHelper.getInstance().getItemsCount());
        tap(row, R.id.layout_fixture_line_1);
        assertNotNull(((Fixture) opened(main, FixtureActivity.class).getSerializableExtra("bm_extra_fixture")).getId());
    }

    @Test
    public void bestOddsGateCancelledGoesBackHomeAndSearchesWaitForAnEvent() {
        MainActivity main = launchHome();
        tap(main, R.id.button_menu_gg_ng);
        assertTrue(main.findViewById(R.id.container).isShown());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertTrue(page(main, BestOddsFragment.class) == null);

        drawerRow(main, R.id.menu_trends);
        assertFalse(page(main, TrendsFragment.class).findViewById(R.id.button_search).isEnabled());
        drawerRow(main, R.id.menu_best_leagues);
        View leagues = page(main, BestLeaguesFragment.class);
        assertFalse(leagues.findViewById(R.id.button_search).isEnabled());
        tap(leagues, R.id.button_over_25);
        assertTrue(leagues.findViewById(R.id.button_search).isEnabled());
    }

    @Test
    public void trendsShowTopAndAllTrendsForTheEventDatesAndLeague() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_trends);
        View trends = page(main, TrendsFragment.class);
        tapCentre(trends.findViewById(R.id.button_bets_faq));
        assertTrue(dialog().startsWith("Trends"));
        ShadowDialog.getLatestDialog().dismiss();
        tap(trends, R.id.expander_events);
        pick(main, events -> clickText(events, "Over 1.5 goals", R.id.main_layout));
        tap(trends, R.id.expander_leagues);
        pick(main, selector -> {
            clickText(selector, "England", R.id.layout_league_header);
            tap(up(find(selector, "Premier Division"), R.id.layout_league), R.id.checkbox);
        });
        tap(trends, R.id.button_date_tomorrow);
        assertTrue(texts(trends).containsAll(List.of("Over 1.5 goals", "Premier Division")));
        tap(trends, R.id.button_search);
        watchVideo();

        Intent sent = shadowOf(main).peekNextStartedActivity();
        TrendsRequest request = (TrendsRequest) sent.getSerializableExtra("bm_extra_trends_request");
        assertEquals("Over15", request.getEvent());
        assertEquals(Long.valueOf(8), request.getLeagueId());
        Activity results = follow(main);
        List<TextView> top = views(results, R.id.text_result);
        assertFalse(top.isEmpty());
        assertTrue(top.stream().allMatch(t -> t.getText().toString().contains("1.5")));
        ((ViewPager) results.findViewById(R.id.viewPager)).setCurrentItem(1);
        settle();
        assertFalse(views(results, R.id.text_team_home).isEmpty());
        List<String> titles = texts(results.findViewById(R.id.viewPager), R.id.text_title);
        assertTrue(titles.toString(), titles.stream().filter(t -> t.startsWith("ENG - ")).allMatch(t -> t.contains("Premier Division")));

        ((ViewPager) results.findViewById(R.id.viewPager)).setCurrentItem(0);
        settle();
        up(top.get(0), R.id.item_layout).performClick();
        settle();
        assertNotNull(((Fixture) opened(results, FixtureActivity.class).getSerializableExtra("bm_extra_fixture")).getLocalTeam());
    }

    @Test
    public void trendsLabelCleanSheetTrendsCleanSheetsOnBothTabs() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_trends);
        View trends = page(main, TrendsFragment.class);
        tap(trends, R.id.expander_events);
        pick(main, events -> clickText(events, "Clean sheet", R.id.main_layout));
        tap(trends, R.id.button_date_tomorrow);
        tap(trends, R.id.button_search);
        watchVideo();
        // AC Borgo's two home clean sheets before tomorrow's home match, on the Top and All tabs.
        ViewPager pager = follow(main).findViewById(R.id.viewPager);
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            settle();
            List<String> labels = texts(pager, R.id.text_result);
            assertFalse(labels.isEmpty());
            assertTrue(labels.toString(), labels.stream().allMatch(l -> l.startsWith("Clean sheets ")));
        }
    }

    @Test
    public void trendsLeaguePickerReturnsTheLeagueLeftTickedWhenThePreselectedOneIsUnticked() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_trends);
        View trends = page(main, TrendsFragment.class);
        tap(trends, R.id.expander_leagues);
        pick(main, selector -> {
            clickText(selector, "England", R.id.layout_league_header);
            tap(up(find(selector, "Premier Division"), R.id.layout_league), R.id.checkbox);
        });
        tap(trends, R.id.expander_leagues);
        pick(main, selector -> {
            clickText(selector, "Spain", R.id.layout_league_header);
            tap(up(find(selector, "Primera Liga"), R.id.layout_league), R.id.checkbox);
            tap(up(find(selector, "Premier Division"), R.id.layout_league), R.id.checkbox);
        });
        List<String> shown = texts(trends);
        assertTrue(shown.toString(), shown.contains("Primera Liga") && !shown.contains("Premier Division"));
    }

    @Test
    public void advancedTeamStatsListTheTeamsForTheEventFilteredAndSorted() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_advanced_stats);
        View stats = page(main, AdvancedTeamStatsFragment.class);
        tap(stats, R.id.expander_events);
        pick(main, events -> clickText(events, "Over 2.5 goals", R.id.main_layout));
        watchVideo();
        List<Integer> values = percents(stats);
        assertFalse(values.isEmpty());
        assertEquals(values.stream().sorted((a, b) -> b - a).collect(Collectors.toList()), values);

        tap(stats, R.id.layout_sort);
        assertEquals(values.stream().sorted().collect(Collectors.toList()), percents(stats));

        String team = texts(stats, R.id.text_team).get(0);
        ((EditText) stats.findViewById(R.id.text_search)).setText(team);
        settle();
        assertEquals(List.of(team), texts(stats, R.id.text_team));

        View row = up(stats.findViewById(R.id.text_team), R.id.item_layout);
        row.findViewById(R.id.text_league).performClick();
        League league = (League) opened(main, SeasonActivity.class).getSerializableExtra("bm_extra_league");
        assertNotNull(league.getCurrentSeasonId());
        row.performClick();
        settle();
        Fixture next = (Fixture) opened(main, FixtureActivity.class).getSerializableExtra("bm_extra_fixture");
        assertTrue(team.equals(next.getLocalTeam().getName()) || team.equals(next.getVisitorTeam().getName()));
    }

    @Test
    public void bestLeaguesRankTheLeaguesForTheStat() {
        MainActivity main = launchHome();
        drawerRow(main, R.id.menu_best_leagues);
        View leagues = page(main, BestLeaguesFragment.class);
        tap(leagues, R.id.button_gpm);
        tap(leagues, R.id.button_search);
        watchVideo();
        Intent sent = shadowOf(main).peekNextStartedActivity();
        assertEquals("goalpermatch", sent.getStringExtra("bm_extra_best_leagues_value"));
        Activity ranking = follow(main);
        List<String> names = texts(ranking.getWindow().getDecorView(), R.id.text_name);
        assertEquals(3, names.size());
        List<Double> values = views(ranking, R.id.text_value).stream()
                .map(t -> Double.parseDouble(t.getText().toString().replaceAll("[^0-9.]", ""))).collect(Collectors.toList());
        assertEquals(values.stream().sorted((a, b) -> Double.compare(b, a)).collect(Collectors.toList()), values);

        up(views(ranking, R.id.text_name).get(0), R.id.layout_row).performClick();
        League league = (League) opened(ranking, SeasonActivity.class).getSerializableExtra("bm_extra_league");
        assertTrue(names.get(0).endsWith(league.getName()));
    }

    // ---- helpers ----

    /** A tap on a drawer row (its inner layout takes the touch). */
    private static void drawerRow(MainActivity main, int row) {
        tap(main.findViewById(row), R.id.layout_expander_main);
        settle();
    }

    private static String[] combos() {
        List<String> out = new ArrayList<>();
        for (String r : new String[]{"1", "X", "2"}) {
            for (String s : new String[]{"O25", "U25", "GG", "NG"}) {
                out.add(r + "/" + s);
            }
        }
        return out.toArray(new String[0]);
    }

    /** The Intent of the screen the activity started last, which must be of the given type. */
    private static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        if (view.isShown() && view instanceof TextView && view.getId() == id) {
            out.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static List<Integer> percents(View stats) {
        return texts(stats, R.id.text_value).stream().map(t -> Integer.parseInt(t.replace("%", ""))).collect(Collectors.toList());
    }
}
