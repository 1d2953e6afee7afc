package com.brarevan;

import static com.brarevan.AccountTest.dialog;
import static com.brarevan.AccountTest.press;
import static com.brarevan.AccountTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.utils.UserHelper;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J25 best players, J26 search a user. */
public class PlayersTest extends AppTest {

    @Before
    public void newProcess() {
        AccountTest.fresh();
    }

    /** Drawer → Best players → All time; the ranking shown. */
    private static MainActivity bestPlayers() {
        MainActivity main = launchHome();
        AccountTest.menu(main, R.id.menu_best_players);
        tap(main, R.id.button_menu_all_time);
        settle();
        return main;
    }

    /** The ranking's rows: "position name", and the own rank when shown. */
    private static String ranking(Activity a) {
        RecyclerView list = a.findViewById(R.id.players_recycler_view);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(((TextView) row.findViewById(R.id.text_position)).getText()).append(' ')
                    .append(((TextView) row.findViewById(R.id.text_username)).getText()).append(", ");
        }
        return out + (a.findViewById(R.id.layout_rank).isShown() ? "rank " + ((TextView) a.findViewById(R.id.text_rank)).getText() : "");
    }

    private static void waitRanking(Activity a, String expected) {
        waitUntil(() -> ranking(a).equals(expected));
    }

    private static View row(Activity a, int index) {
        return ((RecyclerView) a.findViewById(R.id.players_recycler_view)).getChildAt(index);
    }

    @Test
    public void rankingByPeriodKindAndRateWithOwnRankAndProfile() {
        signIn("demo", "demo1234");
        MainActivity main = bestPlayers();
        // It opens on the last day, with no finished bets yet.
        for (int i = 0; i < 5; i++) { settle(); System.out.println("DBG " + main.findViewById(R.id.text_empty).getVisibility() + " " + main.findViewById(R.id.text_empty).isShown() + " " + ranking(main) + " :: " + String.join("|", texts(main.findViewById(R.id.container)))); }
        waitUntil(() -> main.findViewById(R.id.text_empty).isShown());
        tap(main, R.id.text_period_7_days);
        waitRanking(main, "1 analyst, 2 demo, rank 2");
        tap(main, R.id.text_period_90_days);
        waitRanking(main, "1 lucky, 2 tipster, 3 analyst, 4 demo, rank 4");
        ((TabLayout) main.findViewById(R.id.tabBetsSubType)).getTabAt(1).select();
        waitRanking(main, "1 demo, 2 tipster, 3 lucky, 4 analyst, rank 1");
        ((TabLayout) main.findViewById(R.id.tabBetsType)).getTabAt(1).select();
        waitRanking(main, "1 tipster, 2 analyst, 3 demo, 4 lucky, rank 3");
        assertTrue(String.join("|", texts(row(main, 2))).endsWith("|demo|Yield|69%|Bets|4|Diamonds|50.00%"));

        row(main, 1).findViewById(R.id.item_layout).performClick();
        Activity profile = follow(main);
        waitUntil(() -> screen(profile).startsWith("Profile\nanalyst\n"));
        assertEquals(5L, profile.getIntent().getLongExtra("bm_extra_user_id", 0));
    }

    @Test
    public void followFromRankingNeedsSignIn() {
        MainActivity main = bestPlayers();
        tap(main, R.id.text_period_90_days);
        waitRanking(main, "1 lucky, 2 tipster, 3 analyst, 4 demo, ");
        row(main, 2).findViewById(R.id.image_action_follow).performClick();
        assertTrue(dialog().contains("You are not logged in. Do you want to log in?"));
        press(DialogInterface.BUTTON_NEGATIVE);

        signIn("demo", "demo1234");
        tap(main, R.id.text_period_30_days);
        waitRanking(main, "1 lucky, 2 tipster, 3 analyst, 4 demo, rank 4");
        row(main, 2).findViewById(R.id.image_action_follow).performClick();
        waitUntil(() -> UserHelper.getInstance().isUserFollowed(5L));
    }

    @Test
    public void searchUserOpensTheProfileOrSaysNoMatch() {
        MainActivity main = launchHome();
        searchFor(main, "zzz");
        waitUntil(() -> dialog().contains("No user found"));
        press(DialogInterface.BUTTON_NEUTRAL);

        searchFor(main, "tip");
        Activity profile = follow(main);
        assertEquals(2L, profile.getIntent().getLongExtra("bm_extra_user_id", 0));
        waitUntil(() -> screen(profile).startsWith("Profile\ntipster\n"));

        // Several matches: a list to choose from.
        searchFor(main, "e");
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ListView names = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("demo tipster newbie", String.join(" ", texts(names)));
        names.performItemClick(names.getChildAt(2), 2, 2);
        settle();
        assertEquals(4L, follow(main).getIntent().getLongExtra("bm_extra_user_id", 0));
        assertFalse(main.isFinishing());
    }

    /** Drawer → Search user, a name typed and OK tapped. */
    private static void searchFor(MainActivity main, String name) {
        AccountTest.menu(main, R.id.menu_search_user);
        androidx.appcompat.app.AlertDialog d = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(d.getWindow().getDecorView());
        input.setText(name);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
