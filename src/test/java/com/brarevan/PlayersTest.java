package com.brarevan;

import static com.brarevan.AccountTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.utils.UserHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Best players, search a user. */
public class PlayersTest extends AppTest {

    /** Drawer → Best players → a period; the drawer screen's container. */
    private static View bestPlayers(MainActivity main, int period) {
        menu(main, R.id.menu_best_players);
        tap(main, period);
        settle();
        return main.findViewById(R.id.container);
    }

    /** The ranking's rows: "position name", and the own rank when shown. */
    private static String ranking(View a) {
        RecyclerView list = a.findViewById(R.id.players_recycler_view);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.text_position)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.text_username)).getText()).append(", ");
        }
        return out + (a.findViewById(R.id.layout_rank).isShown() ? "rank " + ((TextView) a.findViewById(R.id.text_rank)).getText() : "");
    }

    private static void waitRanking(View a, String expected) {
        waitUntil(() -> ranking(a).equals(expected));
    }

    private static View row(View a, int index) {
        return ((RecyclerView) a.findViewById(R.id.players_recycler_view)).getChildAt(index);
    }

    @Test
    @Config(qualifiers = "w411dp-h1600dp") // every row on screen, above the own rank's bar
    public void rankingByPeriodKindAndRateWithOwnRankAndProfile() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        View ranking = bestPlayers(main, R.id.button_menu_last_day);
        // It opens on the last day, with no finished bets yet.
        waitUntil(() -> ranking.findViewById(R.id.text_empty).isShown());
        tap(ranking, R.id.text_period_7_days);
        waitRanking(ranking, "1 analyst, 2 demo, rank 2");
        tap(ranking, R.id.text_period_90_days);
        waitRanking(ranking, "1 lucky, 2 tipster, 3 analyst, 4 demo, rank 4");
        assertTrue(String.join("|", texts(row(ranking, 3))).endsWith("|demo|Yield|68%|Bets|1|Rate|68%"));
        ((TabLayout) ranking.findViewById(R.id.tabBetsSubType)).getTabAt(1).select();
        waitRanking(ranking, "1 demo, 2 tipster, 3 lucky, 4 analyst, rank 1");
        ((TabLayout) ranking.findViewById(R.id.tabBetsType)).getTabAt(1).select();
        waitRanking(ranking, "1 tipster, 2 analyst, 3 demo, 4 lucky, rank 3");
        assertTrue(String.join("|", texts(row(ranking, 2))).endsWith("|demo|Yield|69%|Bets|4|Rate|50.00%"));
        // A tap on the user's own row opens nothing.
        tapCentre(row(ranking, 2).findViewById(R.id.item_layout));
        assertNull(shadowOf(main).peekNextStartedActivity());

        tapCentre(row(ranking, 1).findViewById(R.id.item_layout));
        Activity profile = follow(main);
        waitUntil(() -> screen(profile).startsWith("Profile\nanalyst\n"));
        assertEquals(5L, profile.getIntent().getLongExtra("bm_extra_user_id", 0));
    }

    @Test
    public void drawerPeriodOpensTheRankingOnIt() {
        View ranking = bestPlayers(launchHome(), R.id.button_menu_last_week);
        waitRanking(ranking, "1 analyst, 2 demo, ");
        assertFalse(ranking.findViewById(R.id.text_period_7_days).isClickable());
    }

    @Test
    public void followFromRankingNeedsSignIn() {
        View ranking = bestPlayers(launchHome(), R.id.button_menu_all_time);
        waitRanking(ranking, "1 lucky, 2 tipster, 3 analyst, 4 demo, ");
        row(ranking, 2).findViewById(R.id.image_action_follow).performClick();
        assertTrue(dialog().contains("You are not logged in. Do you want to log in?"));
        press(DialogInterface.BUTTON_NEGATIVE);

        signIn("demo", "demo1234");
        tap(ranking, R.id.text_period_30_days);
        waitRanking(ranking, "1 lucky, 2 tipster, 3 analyst, 4 demo, rank 4");
        row(ranking, 2).findViewById(R.id.image_action_follow).performClick();
        waitUntil(() -> UserHelper.getInstance().isUserFollowed(5L));
    }

    @Test
    public void searchUserOpensTheProfileOrSaysNoMatch() {
        MainActivity main = launchHome();
        searchFor(main, "zzz");
        waitUntil(() -> dialog().contains("No user found"));
        press(DialogInterface.BUTTON_NEUTRAL);

        searchFor(main, "tip");
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity profile = follow(main);
        assertEquals(2L, profile.getIntent().getLongExtra("bm_extra_user_id", 0));
        waitUntil(() -> screen(profile).startsWith("Profile\ntipster\n"));

        // Several matches: a list to choose from.
        searchFor(main, "e");
        waitUntil(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView names = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("demo tipster newbie", String.join(" ", texts(names)));
        names.performItemClick(names.getChildAt(2), 2, 2);
        settle();
        assertEquals(4L, follow(main).getIntent().getLongExtra("bm_extra_user_id", 0));
    }

    /** Drawer → Search user, a name typed and OK tapped. */
    private static void searchFor(MainActivity main, String name) {
        menu(main, R.id.menu_search_user);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(d.getWindow().getDecorView()).setText(name);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = editText(((ViewGroup) v).getChildAt(i));
            if (e != null) {
                return e;
            }
        }
        return null;
    }
}
