/*
 * Drives the home activity through its drawer menu and checks what each store, help and link
 * screen shows or hands to the system. Billing queries find no products and the ad video never
 * loads. A fresh MainActivity is launched before each test and kept in main, which every test and
 * started() read. Steps use the inherited menu, tap, waitUntil and dialog helpers. They advance
 * Robolectric's main looper so that posted callbacks run before a check.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.utils.AdManager;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.PurchaseHelper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store, free diamonds, FAQ, web content, help files and the drawer's links. */
public class StoreAndHelpTest extends AppTest {

    private MainActivity main;

    @Before
    public void openHome() {
        main = launchHome();
    }

    /**
     * Reads the text of a TextView found by id under the given parent; a view of another type
     * fails the cast and a missing id throws NullPointerException.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void storeRowsFindNoProductsAndTheUserStaysUnpaid() {
        menu(main, R.id.menu_store);
        // Waits for the asynchronous product query to post its empty result, which the screen
        // shows as the no-data line under the header text.
        waitUntil(() -> screen(main).contains("Unlock every premium feature with no ads.\nNo data available"));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.store_recycler_view)).getAdapter().getItemCount());

        menu(main, R.id.menu_remove_ads);
        waitUntil(() -> screen(main).contains("Use the app without any advertising.\nNo data available"));
        // Both flags stay false because no purchase is ever reported to either helper.
        assertFalse(PurchaseHelper.getInstance().isPremiumUser());
        assertFalse(AdManager.getInstance().isUserAdsFree());
    }

    @Test
    public void freeDiamondsOfferAVideoThatNeverComes() {
        signIn("demo", "demo1234");
        // Relaunched after signIn so the new home activity starts in the signed-in state.
        main = launchHome();
        main.openDrawer();
        settle();
        tap(main.findViewById(R.id.header_diamonds));
        assertTrue(dialog(), dialog().startsWith("Free diamonds\nWatch a short video to get free diamonds."));
        // The positive button starts the video request, which is why the progress indicator is
        // expected right after.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(main.isProgressShowing());
        // Advances the main looper by eight seconds so every callback and delay posted within that
        // window runs; the checks then expect the progress gone, no toast and a count still
        // reading 1500.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertFalse(main.isProgressShowing());
        assertNull(ShadowToast.getLatestToast());
        assertEquals("1500", text(main.findViewById(R.id.menu_header), R.id.text_diamonds));
    }

    @Test
    public void faqListsItsQuestionsAndExpandsAnAnswer() {
        menu(main, R.id.menu_faq);
        RecyclerView list = main.findViewById(R.id.faq_recycler_view);
        // 23 questions in all; only the first row is checked, its answer hidden until its header
        // is tapped, and its text is the faq_40_answer string.
        assertEquals(23, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("How do I place a bet?", text(first, R.id.text_title));
        assertFalse(first.findViewById(R.id.text_content).isShown());
        tap(first.findViewById(R.id.layout_faq_header));
        assertTrue(first.findViewById(R.id.text_content).isShown());
        assertEquals(main.getString(R.string.faq_40_answer), text(first, R.id.text_content));
    }

    @Test
    public void privacyAndTermsShowTheServersText() {
        // Each row pairs a drawer item with the heading that the served HTML must contain.
        for (Object[] row : new Object[][]{{R.id.menu_privacy, "Privacy policy"}, {R.id.menu_terms_condition, "Terms and conditions"}}) {
            menu(main, (int) row[0]);
            WebView web = main.findViewById(R.id.webView);
            LaunchApp.pageShown(web);
            // Reads the HTML last passed to loadDataWithBaseURL, so the page comes from a string
            // rather than a URL load.
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<h2>" + row[1] + "</h2>"));
            assertFalse(main.findViewById(R.id.progressBar).isShown());
        }
    }

    @Test
    public void helpButtonsShowTheirHelpFiles() throws Exception {
        for (Object[] row : new Object[][]{{R.id.menu_best_leagues, "help_best_leagues.txt"}, {R.id.menu_trends, "help_trends.txt"}}) {
            menu(main, (int) row[0]);
            tap(main.findViewById(R.id.container).findViewById(R.id.button_bets_faq));
            // Renders the asset through Html.fromHtml and trims it, since the dialog shows
            // formatted text without the file's markup or surrounding whitespace.
            String help = Html.fromHtml(AppUtils.readAssetTextFile(main, (String) row[1])).toString();
            assertTrue(dialog(), dialog().contains(help.trim()));
            // Closes the dialog before the next row opens another screen.
            tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        }
    }

    @Test
    public void linkRowsHandTheirLinkOrMailToTheSystem() {
        menu(main, R.id.menu_video_tutorial);
        tap(main.findViewById(R.id.button_menu_video_tutorial_filter));
        // Each link leaves as an ACTION_VIEW intent, read back in launch order by started().
        assertEquals("https://www.youtube.com/playlist?list=PLLngLGNuaigW_msQfkiNnHNKd3cjKwoak", started(Intent.ACTION_VIEW).getDataString());
        menu(main, R.id.menu_vote_app);
        assertEquals("market://details?id=com.brarevan", started(Intent.ACTION_VIEW).getDataString());
        menu(main, R.id.menu_social);
        tap(main.findViewById(R.id.button_social_telegram));
        assertEquals(main.getString(R.string.social_telegram_url), started(Intent.ACTION_VIEW).getDataString());
        menu(main, R.id.menu_contact_us);
        // Contact opens a chooser whose EXTRA_INTENT carries the mailto intent and its recipient
        // list.
        Intent mail = started(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals("info@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /**
     * Pops the next activity started by main and checks its action; intents are consumed in order,
     * so each call must match the next launch, and a missing launch makes next null and getAction
     * throw NullPointerException.
     */
    private Intent started(String action) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(action, next.getAction());
        return next;
    }
}
