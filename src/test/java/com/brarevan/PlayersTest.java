package com.brarevan;

import static com.brarevan.AccountTest.tap;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;

public class PlayersTest extends AppTest {

    @Before
    public void newProcess() {
        AccountTest.fresh();
    }

    static String texts(Activity a, int id) {
        return String.join("|", texts(a.findViewById(id)));
    }

    @Test
    public void dump() {
        signIn("demo", "demo1234");
        MainActivity main = launchHome();
        AccountTest.menu(main, R.id.menu_best_players);
        tap(main, R.id.button_menu_all_time);
        settle();
        System.out.println("DBG all " + texts(main, R.id.container));
        for (int id : new int[]{R.id.text_period_7_days, R.id.text_period_30_days, R.id.text_period_90_days}) {
            tap(main, id);
            settle();
            System.out.println("DBG p " + texts(main, R.id.container));
        }
        ((TabLayout) main.findViewById(R.id.tabBetsSubType)).getTabAt(1).select();
        settle();
        System.out.println("DBG succ " + texts(main, R.id.container));
        ((TabLayout) main.findViewById(R.id.tabBetsType)).getTabAt(1).select();
        settle();
        System.out.println("DBG mult " + texts(main, R.id.container));
    }
}
