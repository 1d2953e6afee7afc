/*
 * Drives a fresh install from the launcher start through the privacy screen and onboarding to the
 * home screen. At each hop it checks the stored preference the route depends on: the terms flag
 * set by Accept, then the onboarding flag set by Skip. Once both are set, another launcher start
 * stays on MainActivity. Separate tests walk the five onboarding pages with the arrows, and check
 * that Back on privacy closes the app only through the confirm dialog's positive button.
 */
package com.brarevan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevan.utils.AppPreferencesHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A new install's first start (privacy, onboarding, home) and the start after it. */
public class FirstStartTest extends AppTest {

    @Test
    public void acceptPrivacySkipOnboardingThenHomeAtOnce() {
        Activity launched = start(MainActivity.class, launcherIntent());
        // With nothing accepted yet, MainActivity finishes at once and hands over to the privacy
        // screen.
        assertTrue(launched.isFinishing());
        PrivacyActivity privacy = (PrivacyActivity) follow(launched);
        View accept = privacy.findViewById(R.id.button_accept);
        // Accept stays hidden until the policy page is reported finished, which pageShown does
        // next.
        assertEquals(View.GONE, accept.getVisibility());
        WebView web = privacy.findViewById(R.id.webView);
        LaunchApp.pageShown(web);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Privacy policy"));
        accept.performClick();
        settle();
        assertTrue(AppPreferencesHelper.getInstance().isTermsAndConditionsAccepted());

        Activity routed = follow(privacy);
        // The screen privacy hands over to carries this extra set to true, and it moves on to
        // onboarding because the onboarding flag is still unset.
        assertTrue(routed.getIntent().getBooleanExtra("bm_extra_init_main", false));
        OnBoardingActivity onBoarding = (OnBoardingActivity) follow(routed);
        assertEquals(5, ((ViewPager) onBoarding.findViewById(R.id.viewPager)).getAdapter().getCount());
        assertTrue(screen(onBoarding).contains("Welcome"));
        page(onBoarding, 0).findViewById(R.id.layout_skip).performClick();
        settle();

        MainActivity home = (MainActivity) follow(onBoarding);
        assertFalse(home.isFinishing());
        assertTrue(AppPreferencesHelper.getInstance().getOnBoardingShowed());
        assertTrue(screen(home).contains("Predictions"));

        // Both flags are stored now, so a second launcher start neither finishes nor starts
        // another screen.
        MainActivity next = start(MainActivity.class, launcherIntent());
        assertFalse(next.isFinishing());
        assertNull(shadowOf(next).getNextStartedActivity());
    }

    @Test
    public void onboardingWalksFivePagesAndTheLastOneFinishes() {
        // The terms count as accepted, so the launcher start skips privacy and lands on
        // onboarding.
        AppPreferencesHelper.getInstance().setTermsAndConditionsAccepted();
        OnBoardingActivity onBoarding = (OnBoardingActivity) follow(start(MainActivity.class, launcherIntent()));
        ViewPager pager = onBoarding.findViewById(R.id.viewPager);
        // The arrow on pages 0 to 3 moves the pager one page on; for example, tapping it on page 2
        // gives current item 3.
        for (int i = 0; i < 4; i++) {
            page(onBoarding, i).findViewById(R.id.image_arrow).performClick();
            settle();
            assertEquals(i + 1, pager.getCurrentItem());
        }
        View last = page(onBoarding, 4);
        // On page 4 the top skip is invisible, so the bottom button is the one that ends
        // onboarding.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.layout_skip).getVisibility());
        last.findViewById(R.id.layout_skip_bottom).performClick();
        settle();
        assertFalse(follow(onBoarding).isFinishing());
        assertTrue(AppPreferencesHelper.getInstance().getOnBoardingShowed());
    }

    @Test
    public void backOnPrivacyAsksWhetherToCloseTheApp() {
        PrivacyActivity privacy = (PrivacyActivity) follow(start(MainActivity.class, launcherIntent()));
        privacy.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(privacy.getString(R.string.msg_confirm_close_app),
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // Negative only dismisses the dialog, while positive finishes the activity.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(ask.isShowing());
        assertFalse(privacy.isFinishing());

        privacy.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(privacy.isFinishing());
    }

    private static View page(OnBoardingActivity activity, int index) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so a
        // page's fragment is found by its position.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index);
        return f.getView();
    }
}
