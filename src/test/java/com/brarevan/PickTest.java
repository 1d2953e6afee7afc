package com.brarevan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.brarevan.utils.CartHelper;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class PickTest extends AppTest {
    static View row(Activity home, String team) {
        RecyclerView list = home.findViewById(R.id.matches_recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle();
            for (int c = 0; c < list.getChildCount(); c++)
                if (texts(list.getChildAt(c)).contains(team)) return list.getChildAt(c);
        }
        throw new AssertionError("no row " + team);
    }

    @Test
    public void a() {
        CartHelper.getInstance().clearCart();
        MainActivity home = launchHome();
        View row = row(home, "Ashford Rovers");
        row.findViewById(R.id.layout_fixture_line_1).performClick();
        row.findViewById(R.id.layout_add_to_bet).performClick();
        settle();
        ShadowActivity.IntentForResult req = shadowOf(home).getNextStartedActivityForResult();
        System.out.println("REQ " + req.intent + " " + req.requestCode);
        FixtureBetSelectorActivity sel = start(FixtureBetSelectorActivity.class, req.intent);
        System.out.println("SEL:\n" + String.join("|", texts(sel.getWindow().getDecorView())));
        RecyclerView odds = sel.findViewById(R.id.matches_recycler_view);
        System.out.println("COUNT " + odds.getAdapter().getItemCount());
        odds.getChildAt(1).findViewById(R.id.layout_container).performClick();
        System.out.println("RESULT " + shadowOf(sel).getResultCode() + " fin " + sel.isFinishing());
        shadowOf(home).receiveResult(req.intent, shadowOf(sel).getResultCode(), shadowOf(sel).getResultIntent());
        settle();
        System.out.println("CART " + CartHelper.getInstance().getItemsCount() + " toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("HOME:\n" + String.join("|", texts(home.getWindow().getDecorView())).substring(0, 300));
        row = row(home, "Northbridge FC");
        row.findViewById(R.id.layout_fixture_line_1).performClick();
        row.findViewById(R.id.layout_add_to_bet).performClick();
        settle();
        System.out.println("DLG " + String.join("|", texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())));
        row = row(home, "FC Vento");
        row.findViewById(R.id.layout_fixture_line_1).performClick();
        row.findViewById(R.id.layout_add_to_bet).performClick();
        settle();
        System.out.println("DLG " + String.join("|", texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView())));
    }
}
