package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.brarevan.models.League;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The fixture detail screen, its tabs per match status, the who-wins vote, odds to the slip, alerts. */
public class FixtureTest extends AppTest {

    private static FixtureActivity open(long fixtureId) {
        FixtureActivity f = start(FixtureActivity.class, new Intent(app(), FixtureActivity.class).putExtra("bm_extra_fixture_id", fixtureId));
        waitUntil(() -> !tabs(f).isEmpty());
        return f;
    }

    private static List<String> tabs(FixtureActivity f) {
        TabLayout tabs = f.findViewById(R.id.tabLayout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(tabs.getTabAt(i).getText().toString());
        }
        return out;
    }

    /** Taps tab i and gives its page. */
    private static View page(FixtureActivity f, int i) {
        ((TabLayout) f.findViewById(R.id.tabLayout)).getTabAt(i).select();
        settle();
        return f.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
    }

    private static String dialogText() {
        return String.join("\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    @Test
    public void detailFromMatchesRow() {
        signIn("demo", "demo1234");
        MainActivity home = launchHome();
        View row = PickTest.row(home, "Ashford Rovers");
        row.findViewById(R.id.layout_fixture_line_1).performClick();
        row.findViewById(R.id.layout_fixture_detail).performClick();
        assertEquals(1014L, shadowOf(home).peekNextStartedActivity().getLongExtra("bm_extra_fixture_id", 0));
        FixtureActivity f = (FixtureActivity) follow(home);
        waitUntil(() -> !tabs(f).isEmpty());

        List<String> header = texts(f.findViewById(R.id.appbar));
        assertTrue(header.containsAll(List.of("PREMIER DIVISION - 2025/2026", "Ashford Rovers", "Oakmere Athletic")));
        assertTrue(header.stream().anyMatch(t -> t.matches("\\d+/\\d+/\\d+ - .+")));
        assertEquals(List.of("Probability", "Odds", "Matches", "Stats", "Standings", "Brarevan"), tabs(f));
        View matches = page(f, 2);
        assertTrue(texts(matches).contains("LAST 5 MATCHES ASHFORD ROVERS"));
        assertEquals("Lost", ((TextView) matches.findViewById(R.id.matches_head_2_head).findViewById(R.id.text_lost_title)).getText().toString());
        assertTrue(texts(page(f, 4)).contains("Kingsport United"));
        View similars = page(f, 5);
        waitUntil(() -> texts(similars).contains("FT"));

        // The home star adds Ashford Rovers to the user's teams on the server, then takes it out.
        f.findViewById(R.id.image_favourite_team_home).performClick();
        waitUntil(() -> UserHelper.getInstance().isTeamFavourite(103L));
        f.findViewById(R.id.image_favourite_team_home).performClick();
        waitUntil(() -> !UserHelper.getInstance().isTeamFavourite(103L));

        f.findViewById(R.id.text_title).performClick();
        Intent season = shadowOf(f).getNextStartedActivity();
        assertEquals(SeasonActivity.class.getName(), season.getComponent().getClassName());
        assertEquals(8L, (long) ((League) season.getSerializableExtra("bm_extra_league")).getId());
    }

    @Test
    public void finishedHasEightTabsLiveNine() {
        FixtureActivity done = open(3007);
        assertEquals(List.of("Match stats", "Live score", "Probability", "Odds", "Matches", "Stats", "Standings", "Brarevan"), tabs(done));
        assertTrue(texts(done.findViewById(R.id.appbar)).contains("2 - 1"));
        assertTrue(texts(page(done, 1)).stream().anyMatch(t -> t.matches("\\d+'")));

        FixtureActivity live = open(1013);
        assertEquals(List.of("Match stats", "Live score", "Live odds", "Probability", "Odds", "Matches", "Stats", "Standings", "Brarevan"), tabs(live));
        List<String> header = texts(live.findViewById(R.id.appbar));
        assertTrue(header.stream().anyMatch(t -> t.matches("\\d+'")));
        assertTrue(header.stream().anyMatch(t -> t.matches("\\d+ - \\d+")));
        assertTrue(texts(page(live, 2)).contains("1X2"));
    }

    @Test
    public void voteCountsOnce() throws Exception {
        FixtureActivity f = open(1014);
        View probability = page(f, 0);
        probability.findViewById(R.id.text_option_X_1X2).performClick();
        waitUntil(() -> texts(probability).contains("13 votes"));
        assertTrue(texts(probability).containsAll(List.of("54%", "31%", "15%")));

        probability.findViewById(R.id.image_option_1_1X2).performClick();
        settle();
        assertTrue(screen(f).contains(app().getString(R.string.match_bets_already_voted_msg)));
        assertEquals(13, (int) RetrofitUtils.getService().getFixtureVotes("", 1014L).execute().body().getTotal1X2Count());
    }

    @Test
    public void oddFromOddsTabAsksSignInThenGoesToSlip() {
        FixtureActivity f = open(1014);
        View odds = page(f, 1);
        odds.findViewById(R.id.expander_1X2).findViewById(R.id.layout_expander_main).performClick();
        View odd1 = odds.findViewById(R.id.view_odd_1).findViewById(R.id.button_odd);
        odd1.performClick();
        settle();
        assertTrue(dialogText().contains(app().getString(R.string.msg_error_not_logged_in)));
        assertEquals(0, CartHelper.getInstance().getItemsCount());

        signIn("demo", "demo1234");
        odd1.performClick();

        settle();
        assertEquals("1", CartHelper.getInstance().getItems().get(0).getOdd());
        assertEquals(1014L, (long) CartHelper.getInstance().getItems().get(0).getFixtureId());
        assertTrue(odd1.isSelected());
        assertEquals(List.of("1.74", "1"), List.of(texts(f.findViewById(R.id.text_cart)).get(0), texts(f.findViewById(R.id.text_badge)).get(0)));
    }

    @Test
    public void bellSendsChosenAlerts() {
        FixtureActivity f = open(1014);
        f.findViewById(R.id.notifications_none).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(6, dialog.getListView().getCount());
        shadowOf(dialog.getListView()).performItemClick(1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(AppPreferencesHelper.getInstance().containsFixtureNotification(1014L));
        // The bell falls back to "none" when the server refuses the alerts.
        assertEquals(View.VISIBLE, f.findViewById(R.id.notifications_active).getVisibility());
        assertEquals(View.INVISIBLE, f.findViewById(R.id.notifications_none).getVisibility());
    }
}
