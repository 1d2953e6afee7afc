/*
 * Checks the drawer's leagues list and the season screens it opens against standings the backend
 * computes for a six-team division. The list's first item holds the top leagues and the next three
 * items are countries. Tapping a league starts the season screen with the country and league as
 * extras. The season pager holds matches, standings and stats. Standings nests its own pager of
 * total, home, away, form and events tables. Pages are reached by their FragmentPagerAdapter tags,
 * and column reads only shown text.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.models.Country;
import com.brarevan.models.League;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Leagues from the drawer, a league's season screen, the standings computed by the server. */
@Config(qualifiers = "w411dp-h2000dp")
public class LeaguesTest extends AppTest {

    // Premier Division after its twelve finished matches (points 10, 8, 6, 4, 3, 1).
    private static final List<String> OVERALL = Arrays.asList("Kingsport United", "Northbridge FC", "Redcliffe Town",
            "Millhaven City", "Ashford Rovers", "Oakmere Athletic");
    /**
     * In the home-only table Northbridge FC and Kingsport United swap places compared with the
     * overall order.
     */
    private static final List<String> HOME = Arrays.asList("Northbridge FC", "Kingsport United", "Redcliffe Town",
            "Millhaven City", "Ashford Rovers", "Oakmere Athletic");

    @Test
    public void leagueSeasonFromDrawer() {
        MainActivity main = launchHome();
        RecyclerView countries = openLeagues(main);
        // The first item lists the top leagues, so its names are league names.
        assertEquals(Arrays.asList("Premier Division", "Primera Liga"), column(countries.getChildAt(0), R.id.text_name));
        // Names 0 and 1 come from the top-leagues item, so indexes 2 to 4 are the three countries.
        assertEquals(Arrays.asList("England", "Italy", "Spain"), column(countries, R.id.text_name).subList(2, 5));

        View england = countries.getChildAt(1);
        england.findViewById(R.id.layout_league_header).performClick();
        settle();
        ((RecyclerView) england.findViewById(R.id.leagues_recycler_view)).getChildAt(0).findViewById(R.id.layout_league).performClick();
        FragmentActivity season = (FragmentActivity) follow(main);
        assertEquals("England", ((Country) season.getIntent().getSerializableExtra("bm_extra_country")).getName());
        assertEquals(8L, (long) ((League) season.getIntent().getSerializableExtra("bm_extra_league")).getId());
        String shown = screen(season);
        assertTrue(shown, shown.startsWith("PREMIER DIVISION 2025/2026") && shown.contains("Matches\nStandings\nStats"));

        // Matches tab: the league's fixtures from today on.
        FragmentManager fm = season.getSupportFragmentManager();
        assertEquals(Arrays.asList("Northbridge FC", "Ashford Rovers", "Millhaven City", "Oakmere Athletic", "Redcliffe Town",
                "Millhaven City"), column(page(fm, 0).getView(), R.id.text_team_1));
        // Standings tab: the overall table, then the teams' goal table.
        Fragment rankings = page(fm, 1);
        // The standings page holds its own pager, so its tables live in the child fragment
        // manager.
        assertEquals(OVERALL, column(page(rankings.getChildFragmentManager(), 0).getView(), R.id.text_team));
        assertEquals(Arrays.asList("TOTAL", "HOME", "AWAY", "FORM", "Events"), texts(rankings.getView().findViewById(R.id.tabLayout)));
        select(rankings.getView(), 4);
        RecyclerView teams = page(rankings.getChildFragmentManager(), 4).getView().findViewById(R.id.season_teams_recycler_view);
        // The events tab fills its teams list after a load, so the test waits for all six teams.
        waitUntil(() -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == 6);
        // Stats tab.
        select(season.getWindow().getDecorView(), 2);
        String stats = String.join("\n", texts(page(fm, 2).getView()));
        // 12 matches played at 2.42 goals each means 29 goals, since only 29/12 = 2.4167 rounds to
        // 2.42.
        assertTrue(stats, stats.contains("Clubs\n6\nMatches\n18\nMatches played\n12\nGoals per match\n2.42"));
    }

    @Test
    public void topLeagueTablesInServerOrder() {
        MainActivity main = launchHome();
        RecyclerView countries = openLeagues(main);
        countries.getChildAt(0).findViewById(R.id.layout_league).performClick();
        FragmentActivity season = (FragmentActivity) follow(main);
        FragmentManager tables = page(season.getSupportFragmentManager(), 1).getChildFragmentManager();
        View overall = page(tables, 0).getView();
        assertEquals(OVERALL, column(overall, R.id.text_team));
        // Column 7 holds the points. Its first text comes before the six team rows and is skipped,
        // leaving 10, 8, 6, 4, 3, 1.
        assertEquals(Arrays.asList("10", "8", "6", "4", "3", "1"), column(overall, R.id.detail_column_7).subList(1, 7));
        assertEquals(HOME, column(page(tables, 1).getView(), R.id.text_team));
        // The away table, at index 2, has the same order as the overall one.
        assertEquals(OVERALL, column(page(tables, 2).getView(), R.id.text_team));
        View form = page(tables, 3).getView();
        assertEquals(OVERALL, column(form, R.id.text_team));
        // Latest results of the leader, newest first.
        assertTrue(String.join("\n", texts(form)).contains("1\nKingsport United\nW\nW\nW\nD\n2\nNorthbridge FC"));
    }

    @Test
    public void standingsActivityByIntent() throws Exception {
        // The country with id 462 is looked up in the backend's list, and its first league is used
        // as the second extra.
        Country england = RetrofitUtils.getService().getCountriesLeagues(false).execute().body().stream()
                .filter(c -> c.getId() == 462).findFirst().get();
        Intent intent = new Intent(app(), StandingsActivity.class).putExtra("bm_extra_country", england)
                .putExtra("bm_extra_league", england.getLeagues().get(0));
        Activity standings = start(StandingsActivity.class, intent);
        // Rows arrive after a load, so the test waits for six team names.
        waitUntil(() -> column(standings.getWindow().getDecorView(), R.id.text_team).size() == 6);
        assertEquals("PREMIER DIVISION", ((TextView) standings.findViewById(R.id.text_name)).getText().toString());
        assertEquals(OVERALL, column(standings.getWindow().getDecorView(), R.id.text_team));

        // Both extras are required.
        intent.removeExtra("bm_extra_country");
        // Without the country extra the activity finishes at once.
        assertTrue(start(StandingsActivity.class, intent).isFinishing());
    }

    private static RecyclerView openLeagues(MainActivity main) {
        main.findViewById(R.id.menu_leagues).findViewById(R.id.layout_expander_main).performClick();
        settle();
        RecyclerView countries = main.findViewById(R.id.countries_recycler_view);
        // Four items: the top-leagues item and the three countries.
        waitUntil(() -> countries.getAdapter() != null && countries.getAdapter().getItemCount() == 4);
        settle();
        return countries;
    }

    /** The pager page at the position, as FragmentPagerAdapter tags it. */
    private static Fragment page(FragmentManager fm, int position) {
        return fm.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + position);
    }

    /** Taps the tab at the index in the first tab bar under the root. */
    private static void select(View root, int index) {
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(index).select();
        settle();
    }

    /** Shown texts of the views with the id, in screen order. */
    private static List<String> column(View view, int id) {
        List<String> out = new ArrayList<>();
        // A hidden view yields nothing for itself or for any of its children, so rows in hidden
        // pages or collapsed sections drop out.
        if (!view.isShown()) {
            return out;
        }
        // Empty texts are skipped, so a blank cell adds no entry to the list.
        if (view instanceof TextView && view.getId() == id && ((TextView) view).length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(column(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return out;
    }
}
