/*
 * Shows a screen where the user picks one betting market from a fixed group of toggle buttons and
 * then opens BestLeaguesResultsActivity for that market. Selecting a button clears every other
 * button, and the search button is enabled only while a button is selected. Search runs at once
 * for ads-free or video-unlocked users. Otherwise a dialog offers a rewarded video, which is
 * polled for through a main-thread handler. A local broadcast on reward then runs the search and
 * stores an expiry time. The receiver is registered in onCreate and unregistered in onDestroy, and
 * pending retries are cleared in onDestroyView.
 */
package com.brarevan.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.BaseActivity;
import com.brarevan.BestLeaguesResultsActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class BestLeaguesFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.expander_events)
    ExpanderFilterNew mExpanderEvents;
    @BindView(R.id.layout_events)
    LinearLayout mLayoutEvents;
    @BindView(R.id.button_search)
    Button mButtonSearch;

    private Unbinder unbinder;

    /**
     * Market buttons scanned by the selection, search and enable checks in list order.
     * onEventClicked keeps at most one selected, so the first selected button found is the only
     * one.
     */
    @BindViews({R.id.button_under_05, R.id.button_over_05, R.id.button_under_15, R.id.button_over_15, R.id.button_under_25,
            R.id.button_over_25, R.id.button_under_35, R.id.button_over_35, R.id.button_under_45, R.id.button_over_45,
            R.id.button_under_55, R.id.button_over_55, R.id.button_gg, R.id.button_ng, R.id.button_1, R.id.button_x,
            R.id.button_2, R.id.button_gfh, R.id.button_gf2h, R.id.button_yc, R.id.button_rc, R.id.button_corners,
            R.id.button_gpm, R.id.button_home_gpm, R.id.button_away_gpm})
    List<Button> mButtonsEvent;

    /**
     * Number of attempts made so far to find a loaded rewarded video. It is reset to 1 each time
     * the user accepts the dialog and is compared against Constants.CHECK_VIDEO_ITERATIONS in
     * showAdVideo.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Bound to the main looper, so retry runnables run on the UI thread and can touch views and
     * show or hide progress.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageTitle = getString(R.string.menu_item_best_leagues);

        // Registered here rather than in onCreateView so the reward broadcast is heard for the
        // whole fragment lifetime, matching the unregister in onDestroy.
        registerMainBroadcasterReceiver();
    }

    @Override
    public void onDestroy() {
        try {
            // A failure to unregister is only logged, so super.onDestroy still runs.
            unRegisterMainBroadcasterReceiver();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Refresh banner view
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).refreshBannerVisibility();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_best_leagues, container, false);

        try {
            // Binding must come before setupView, which uses the bound views. If either step
            // throws, the error is logged and the unconfigured view is still returned.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return view;
    }

    private void showAdmPopup() {
        // The remote-config long is narrowed to int and wrapped in an array so it fills the format
        // argument of the premium-feature message.
        Object[] parametros = {(int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded")};

        new AlertDialog.Builder(getActivity())
                .setTitle(pageTitle)
                .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_error_premium_feature), parametros))
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        // Resetting before polling gives every acceptance the full number of
                        // attempts, even after an earlier attempt ran out.
                        mCurrentVideoIteration = 1;
                        showProgress();
                        showAdVideo();
                    }
                }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create()
                .show();
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // Only the back and FAQ controls are shown, which is why most
            // NavigationBarClickListener callbacks below do nothing.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);

            // Starts disabled because no market is selected yet; checkSearchButtonStatus
            // re-enables it after a selection.
            mButtonSearch.setEnabled(false);

            mExpanderEvents.setTitle(AppUtils.capitalizeString(getString(R.string.best_leagues_events)));
            // The expander is opened without animation and made non-clickable, so the events
            // layout stays visible. The listener keeps the layout's visibility in step with the
            // expander state.
            mExpanderEvents.setExpanded(true, false);
            mExpanderEvents.setIsClickable(false);
            mExpanderEvents.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutEvents.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutEvents.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void showStore() {
        try {
            showFragment(R.id.container, StoreFragment.newInstance("premium"), false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Polls for a loaded video every 1.5 s. With a limit of N, a missing video causes N-1 delayed
     * retries, about (N-1)×1.5 s. On the attempt where the counter equals the limit, progress is
     * hidden and the search runs without a video.
     */
    private void showAdVideo() {
        if (AdManager.getInstance().hasRewardedVideo()) {
            // Progress is hidden as soon as the video is shown. The search is not run here; it
            // waits for the reward broadcast handled by mBroadcastReceiver.
            AdManager.getInstance().showRewardedVideo(2, "premium_best_leagues");
            hideProgress();
        } else {
            if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {
                hideProgress();
                search();
            } else {
                mVideoRetryHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        mCurrentVideoIteration++;
                        showAdVideo();
                    }
                }, 1500);
            }
        }
    }

    protected void registerMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter filter = new IntentFilter("intent_action_video_rewarded_premium");
            lbm.registerReceiver(mBroadcastReceiver, filter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                // Switching on a String throws NullPointerException if the action is null. That
                // exception is caught and logged below.
                switch (action) {
                    case "intent_action_video_rewarded_premium":
                        onVideoRewarded();
                        break;
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Pending retries are dropped before unbinding so a queued showAdVideo cannot run against
        // a torn-down view.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            // unbinder is null if binding failed in onCreateView. The resulting exception is
            // logged, and super.onDestroyView still runs.
            unbinder.unbind();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The screen is tracked under the fragment's simple class name on every resume.
            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());

            // Configure Ad Banner
            if (getActivity() != null && getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).addBannerPlacementView();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void onVideoRewarded() {
        // The search runs before the expiry is stored, using the market that was selected when the
        // dialog was accepted.
        search();

        // The expiry is now plus the remote-config minutes converted to milliseconds. For example,
        // 30 minutes adds 30 × 60000 = 1,800,000 ms.
        Integer maxMinutes = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        Calendar calendar = Calendar.getInstance();
        long timeInMliss = calendar.getTimeInMillis();
        Date date = new Date(timeInMliss + (maxMinutes * 60000));

        // Formatted as a UTC timestamp string in GMT, so the stored value does not depend on the
        // device time zone.
        String currentDate = AppUtils.getStringFromDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(currentDate);
    }

    @OnClick(R.id.button_search)
    protected void onSearchClicked() {
        try {
            // Check if user is ads free
            if (AdManager.getInstance().isUserAdsFree() || AppPreferencesHelper.getInstance().isAdVideoUnlocked()) {
                search();
            } else {
                showAdmPopup();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns the tag of the first selected button whose tag is a String. Returns null for a null
     * or empty list, when nothing is selected, or after a logged exception.
     */
    private String getStringTagValueFromButtons(List<Button> buttons) {
        String selectedValue = null;
        try {
            if (buttons != null && buttons.size() != 0) {
                for (Button button : buttons) {
                    if (button.isSelected() && button.getTag() != null && button.getTag() instanceof String) {
                        selectedValue = (String) button.getTag();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return selectedValue;
    }

    /**
     * Returns the label of the first selected button with non-empty text, or null in the same
     * cases as the tag lookup. Both helpers scan the same list, so they read the same single
     * selected button.
     */
    private String getStringTextFromButtons(List<Button> buttons) {
        String selectedValue = null;
        try {
            if (buttons != null && buttons.size() != 0) {
                for (Button button : buttons) {
                    if (button.isSelected() && AppUtils.hasValue(button.getText().toString())) {
                        selectedValue = button.getText().toString();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return selectedValue;
    }

    private void search() {
        try {
            // Get main market
            String mainMarket = getStringTextFromButtons(mButtonsEvent);
            String mainMarketTag = getStringTagValueFromButtons(mButtonsEvent);

            // Both the display name and the tag are required. If either is missing, nothing is
            // started and the user gets no message.
            if (!AppUtils.hasValue(mainMarket) || !AppUtils.hasValue(mainMarketTag)) {
                return;
            }

            Intent intent = new Intent(getActivity(), BestLeaguesResultsActivity.class);
            // The results activity receives the visible label as the name and the button tag as
            // the value used for the query.
            intent.putExtra("bm_extra_best_leagues_name", mainMarket);
            intent.putExtra("bm_extra_best_leagues_value", mainMarketTag);
            startActivity(intent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @OnClick({R.id.button_under_05, R.id.button_under_15, R.id.button_under_25, R.id.button_under_35,
            R.id.button_under_45, R.id.button_under_55, R.id.button_over_05, R.id.button_over_15,
            R.id.button_over_25, R.id.button_over_35, R.id.button_over_45, R.id.button_over_55,
            R.id.button_gg, R.id.button_ng, R.id.button_1, R.id.button_x, R.id.button_2,
            R.id.button_gfh, R.id.button_gf2h, R.id.button_yc, R.id.button_rc, R.id.button_corners,
            R.id.button_gpm, R.id.button_home_gpm, R.id.button_away_gpm})
    protected void onEventClicked(Button button) {
        // Clicking the already selected button deselects it, leaving none selected. Clicking
        // another button moves the selection there. For example, with "1" selected, tapping "X"
        // leaves only "X" selected, and tapping "X" again clears everything.
        try {
            // Toggle the clicked event and deselect the others
            for (Button mButton : mButtonsEvent) {
                if (mButton.getId() == button.getId()) {
                    mButton.setSelected(!mButton.isSelected());
                } else {
                    mButton.setSelected(false);
                }
            }

            // Stays empty when nothing is selected, so the expander's value is cleared after a
            // deselect.
            String value = "";
            for (Button mButton : mButtonsEvent) {
                if (mButton.isSelected()) {
                    value = AppUtils.getSafeString(mButton.getText().toString());
                    break;
                }
            }
            mExpanderEvents.setValue(value);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs in finally so the search button's state matches the selection even if updating
            // the expander threw.
            checkSearchButtonStatus();
        }
    }

    private void checkSearchButtonStatus() {
        try {
            boolean hasEvent = false;
            for (Button button : mButtonsEvent) {
                if (button.isSelected()) {
                    hasEvent = true;
                    break;
                }
            }

            // Enabled exactly when at least one market button is selected.
            mButtonSearch.setEnabled(hasEvent);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onNavigationDrawerItemClick() {
        openDrawer();
    }

    @Override
    public void onBackClick() {
        backToHome();
    }

    @Override
    public void onFAQClick() {
        try {
            String file = getString(R.string.best_league_help_file);
            // If the help asset is missing, the FAQ button silently does nothing.
            if (!AppUtils.existsAssetTextFile(getContext(), file)) {
                return;
            }
            String msg = AppUtils.readAssetTextFile(getContext(), file);

            // The asset text is parsed as HTML, so its markup is rendered as formatting in the
            // dialog message.
            new AlertDialog.Builder(getActivity())
                    .setTitle(null)
                    .setMessage(Html.fromHtml(msg))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create()
                    .show();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFilterItemClick() {
        // Unused
    }

    @Override
    public void onFavoriteClick(boolean isFavorite) {
        // Unused
    }

    @Override
    public void onCalendarClick() {
        // Unused
    }

    @Override
    public void onCustomClick() {
        // Unused
    }
}
