/*
 * Checks that opening a OneSignal push whose data holds one key and value brings MainActivity
 * forward, and that MainActivity then opens the screen that value names. The open helper launches
 * home, opens the notification and starts MainActivity from the intent the push produced. Each
 * test then passes that activity to follow and checks the class of the screen it returns, the id
 * extra, and the text that screen shows. A link payload is checked as a VIEW intent that
 * MainActivity starts itself.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

/** An opened push brings MainActivity forward, which opens the bet, fixture or competition. */
public class PushTest extends AppTest {

    /** Home, then a push opened with that data; returns the MainActivity the push brought forward. */
    private static MainActivity open(String key, String value) throws JSONException {
        launchHome();
        // The notification's data holds only the given pair, and the Opened action carries no
        // button id, so the push is treated as a plain tap on its body.
        OneSignal.openNotification(new OSNotificationOpenedResult(new OSNotification("n1", "Title", "Body", new JSONObject().put(key, value)),
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        // getNextStartedActivity removes the intent from the queue, so later checks on the
        // application don't see it again.
        Intent front = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), front.getComponent().getClassName());
        return start(MainActivity.class, front);
    }

    @Test
    public void pushWithABetOpensTheBetOnce() throws JSONException {
        Activity bet = follow(open("betId", "5001"));
        assertEquals(BetActivity.class, bet.getClass());
        // The string "5001" from the payload must arrive as the long 5001; the default 0 would
        // show the extra is missing.
        assertEquals(5001L, bet.getIntent().getLongExtra("bm_extra_bet_id", 0));
        waitUntil(() -> screen(bet).contains("Northbridge FC"));
        // A new launcher start of MainActivity must start nothing, so the bet from the push is
        // opened only once.
        assertNull(shadowOf(start(MainActivity.class, launcherIntent())).getNextStartedActivity());
    }

    @Test
    public void pushWithAFixtureOrCompetitionOpensIt() throws JSONException {
        // Each row gives the data key, its value, the expected screen class, the extra that screen
        // must carry, and a text it must show.
        Object[][] cases = {{"fixtureId", "1001", FixtureActivity.class, "bm_extra_fixture_id", "Oakmere Athletic"},
                {"competitionId", "61", CompetitionActivity.class, "bm_extra_competition_id", "WEEKEND CHALLENGE"}};
        for (Object[] c : cases) {
            Activity opened = follow(open((String) c[0], (String) c[1]));
            assertEquals(c[2], opened.getClass());
            assertEquals(Long.parseLong((String) c[1]), opened.getIntent().getLongExtra((String) c[3], 0));
            waitUntil(() -> screen(opened).contains((String) c[4]));
        }
    }

    @Test
    public void pushWithALinkHandsItToTheSystem() throws JSONException {
        // No follow here: the link is expected to be the next intent MainActivity itself starts.
        Intent view = shadowOf(open("url", "https://app.example/news")).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://app.example/news", view.getDataString());
    }
}
