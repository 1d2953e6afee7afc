/*
 * Runs the first-launch walkthrough: onCreate binds the pager, and setupView gives it an
 * OnBoardingPagerAdapter that reports button presses back through onNextStepClicked and
 * onSkipClicked. A "next" press moves the pager one page forward. A skip press runs
 * closeOnBoarding, which records that the walkthrough was shown, shows progress and, after a 500
 * ms delay, opens MainActivity and finishes this screen. onDestroy hides that progress, because
 * the success path never does.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.adapters.OnBoardingPagerAdapter;
import com.brarevan.utils.AppPreferencesHelper;

import it.xabaras.android.logger.Logger;

public class OnBoardingActivity extends BaseActivity implements OnBoardingPagerAdapter.OnBoardingPagerAdapterListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Created in setupView and kept so the offscreen limit can be read from it; it stays null if
     * setupView fails before construction.
     */
    private OnBoardingPagerAdapter mPagerAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        // Binding has to follow setContentView, because viewPager is looked up in the inflated
        // layout; setupView then relies on it being non-null.
        ButterKnife.bind(this);

        setupView();
    }

    @Override
    protected void onDestroy() {
        // closeOnBoarding shows progress and finishes without hiding it, so this is where that
        // indicator is cleared; a failure here is only logged so super.onDestroy still runs.
        try {
            hideProgress();
        } catch(Exception exc) {
            Logger.e(this, exc);
        }

        super.onDestroy();
    }

    private void setupView() {
        try {
            // The activity is passed both as context and as the listener, which is how the pages'
            // next and skip buttons reach onNextStepClicked and onSkipClicked.
            mPagerAdapter = new OnBoardingPagerAdapter(this, getSupportFragmentManager(), this);
            viewPager.setAdapter(mPagerAdapter);
            // The adapter decides how many neighbouring pages stay built, so raising its value
            // keeps more walkthrough pages alive while the user swipes.
            viewPager.setOffscreenPageLimit(mPagerAdapter.getPagerOffscreenPageLimit());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int index) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } catch(Exception exc) {
            Logger.e(this, exc.getMessage());
        }
    }

    private void closeOnBoarding() {
        try {
            // The flag is stored before the delay, so it is already saved even if the activity
            // goes away before the delayed launch runs.
            AppPreferencesHelper.getInstance().setOnBoardingShowed();
            showProgress();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The Handler is created inside the UI-thread runnable, so it posts to the
                    // main looper; the 500 ms wait leaves the progress indicator visible before
                    // the switch.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BMApplication.getInstance().setMainActivityStarted(true);
                            Intent intent = new Intent(OnBoardingActivity.this, MainActivity.class);
                            // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task
                            // is brought forward and handed this intent instead of a second copy
                            // being stacked on top.
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            // Tells MainActivity that it is being entered straight from the
                            // walkthrough.
                            intent.putExtra("bm_extra_init_main", true);
                            startActivity(intent);
                            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            // Finishing after startActivity removes the walkthrough from the back
                            // stack, so back from MainActivity does not return here.
                            finish();
                        }
                    }, 500);
                }
            });

        } catch(Exception exc) {
            Logger.e(this, exc.getMessage());
        }
    }

    @Override
    public void onNextStepClicked(int index) {
        try {
            // Pages are zero-based: a press on page 0 animates to page 1. An index past the last
            // page is clamped by ViewPager, so the last page stays put.
            viewPager.setCurrentItem(index+1, true);
        } catch(Exception exc) {
            Logger.e(this, exc.getMessage());
        }
    }

    @Override
    public void onSkipClicked() {
        // Skip uses the same exit as finishing the walkthrough, so both paths set the preference
        // and open MainActivity.
        closeOnBoarding();
    }
}
