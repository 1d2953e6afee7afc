/*
 * Builds a trends search form: the user picks an event type through EventSelectorActivity, can
 * pick a league through LeaguesSelectorActivity, and picks one or more consecutive days among
 * today and the next three. The form then opens TrendsResultsActivity with a TrendsRequest. Search
 * stays disabled until an event and at least one day are selected. Users who are neither ads-free
 * nor unlocked by an earlier reward are offered a rewarded video, and a local broadcast on reward
 * runs the search and stores an unlock expiry. Callbacks share currentRequest, mSelectedEvent and
 * the selected flags of the four date buttons.
 */
package com.brarevan.fragments;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.BaseActivity;
import com.brarevan.EventSelectorActivity;
import com.brarevan.LeaguesSelectorActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.TrendsResultsActivity;
import com.brarevan.config.Constants;
import com.brarevan.models.TrendsRequest;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.ExpanderFilterNew;
import com.brarevan.widgets.ExpanderNew;
import com.brarevan.widgets.NavigationSearchBar;
import com.brarevan.widgets.SubTitleRoundButton;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TrendsFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener {
    /**
     * One extra key serves three exchanges: a TrendsRequest sent to and returned by the league
     * selector, an event code string sent to and returned by the event selector, and the request
     * handed to the results screen.
     */
    private static final String BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME = "bm_extra_trends_request";
    /**
     * These codes tell the two selector results apart in onActivityResult, so they only need to
     * differ from each other.
     */
    private static final int LEAGUES_SELECTOR_REQUEST_CODE = 72;
    private static final int EVENT_SELECTOR_REQUEST_CODE = 89;

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.text_sample)
    TextView mTextSample;

    @BindView(R.id.expander_events)
    ExpanderFilterNew mExpanderEvents;

    @BindView(R.id.expander_dates)
    ExpanderFilterNew mExpanderDates;

    @BindView(R.id.layout_dates)
    LinearLayout mLayoutDates;

    @BindView(R.id.button_date_today)
    SubTitleRoundButton mButtonDateToday;
    @BindView(R.id.button_date_tomorrow)
    SubTitleRoundButton mButtonDateTomorrow;
    @BindView(R.id.button_date_2_days)
    SubTitleRoundButton mButtonDate2Days;
    @BindView(R.id.button_date_3_days)
    SubTitleRoundButton mButtonDate3Days;

    @BindView(R.id.expander_leagues)
    ExpanderFilterNew mExpanderLeagues;

    @BindView(R.id.button_search)
    Button mButtonSearch;

    private Unbinder unbinder;
    /**
     * A fresh instance is created in onCreateView and in reset. It holds the chosen league, and
     * search writes the event code and date bounds into it only when a search runs.
     */
    private TrendsRequest currentRequest = null;
    /**
     * Counts the attempts to find a loaded rewarded video. The popup resets it to 1, and
     * showAdVideo compares it with Constants.CHECK_VIDEO_ITERATIONS.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Bound to the main Looper so retry runnables run on the UI thread. onDestroyView clears its
     * pending callbacks.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the event selector returns a known code; while it is null,
     * checkSearchButtonStatus keeps Search disabled.
     */
    private Constants.FilterTrends mSelectedEvent = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageTitle is set before any view exists because setupView and showAdmPopup both read it.
        pageTitle = getString(R.string.menu_item_trends).toUpperCase();
        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // fragment lifetime, which is longer than the view's.
        this.registerTrendsBroadcasterReceiver();
    }

    @Override
    public void onDestroy() {
        // Any exception from unregistering is only logged, so super.onDestroy() still runs.
        try {
            this.unRegisterTrendsBroadcasterReceiver();
        } catch (Exception me) {
            Logger.e(this, me);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trends, container, false);
        try {
            unbinder = ButterKnife.bind(this, view);
            // A new request per view creation means bindLeagues starts from the all-leagues label.
            this.currentRequest = new TrendsRequest();
            this.setupView();
        } catch (Exception me) {
            Logger.e(this, me);
        }
        return view;
    }

    /**
     * Offers a rewarded video that unlocks the feature for the remote-config "minutes_rewarded"
     * value, the same value onVideoRewarded uses for the expiry; it is cast to int for the
     * message's format argument. Choosing to watch resets the retry counter and shows progress
     * before showAdVideo starts polling. Cancel only dismisses, with no search.
     */
    private void showAdmPopup() {
        final long limit = BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(this.pageTitle)
                .setMessage(String.format(Locale.getDefault(), getString(R.string.msg_error_premium_feature), (int) limit))
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Restarting at 1 gives each new attempt the full number of retries, even
                        // after an earlier attempt used them all.
                        TrendsFragment.this.mCurrentVideoIteration = 1;
                        TrendsFragment.this.showProgress();
                        TrendsFragment.this.showAdVideo();
                    }
                }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows StoreFragment created with "premium" in R.id.container; any failure is only logged.
     */
    protected void showStore() {
        try {
            showFragment(R.id.container, StoreFragment.newInstance("premium"), false);
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Polls for a loaded video every 1500 ms. Attempt n runs about (n − 1) × 1.5 s after the
     * first, so when no video ever loads, the search starts after (CHECK_VIDEO_ITERATIONS − 1) ×
     * 1.5 s. When a video is found, no search runs here; it waits for the reward broadcast.
     */
    private void showAdVideo() {
        if (AdManager.getInstance().hasRewardedVideo()) {
            AdManager.getInstance().showRewardedVideo(2, "premium_trends");
            // Progress hides right after the show request, and the search is left to
            // onVideoRewarded.
            this.hideProgress();
        } else {
            // no video after the last retry: let the user search anyway
            if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {
                this.hideProgress();
                this.search();
            } else {
                // The retry handler posts to the main thread's Looper, like the rest of the UI code.
                mVideoRetryHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The counter is incremented inside the delayed runnable, so at each
                        // equality check it equals the number of attempts made, counting the
                        // current one.
                        mCurrentVideoIteration++;
                        TrendsFragment.this.showAdVideo();
                    }
                }, 1500);
            }
        }
    }

    protected void registerTrendsBroadcasterReceiver() {
        try {
            // Listens only for the rewarded-video action; LocalBroadcastManager delivers
            // broadcasts within this process only.
            LocalBroadcastManager.getInstance(this.getActivity()).registerReceiver(mBroadcastReceiver, new IntentFilter("intent_action_video_rewarded_premium"));
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    protected void unRegisterTrendsBroadcasterReceiver() {
        try {
            LocalBroadcastManager.getInstance(this.getActivity()).unregisterReceiver(mBroadcastReceiver);
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Dispatches on the intent action, handling only the rewarded action. Any exception inside is
     * logged instead of propagating.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                switch (action) {
                    case "intent_action_video_rewarded_premium":
                        TrendsFragment.this.onVideoRewarded();
                        break;
                }
            } catch (Exception me) {
                Logger.e(this, me);
            }
        }
    };

    /**
     * Runs the search first, then stores an expiry of now plus "minutes_rewarded" minutes as a GMT
     * string. For example, a limit of 30 adds 30 × 60 × 1000 = 1,800,000 ms. The product is
     * computed in int arithmetic, so it is exact only up to 35,791 minutes.
     */
    private void onVideoRewarded() {
        this.search();
        final long limit = BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        Calendar calendar = Calendar.getInstance();
        final long time = calendar.getTimeInMillis();
        final Date expirationDate = new Date(time + ((int) limit * 60 * 1000));
        // The date is formatted in GMT, with 'T' and 'Z' as literal characters around the time.
        final String expirationDateFormated = AppUtils.getStringFromDate(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(expirationDateFormated);
    }

    @Override
    public void onDestroyView() {
        // Pending retries are removed before unbinding, so no queued showAdVideo runs after the
        // view is gone.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            unbinder.unbind();
        } catch (Exception me) {
            Logger.e(this, me);
        }
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        try {
            super.onResume();
            // A banner placement is requested only when the host is a BaseActivity; the screen
            // view is tracked under the class's simple name.
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity) this.getActivity()).addBannerPlacementView();
            }
            AnalyticsUtils.trackScreenView(this.getActivity(), this.getClass().getSimpleName());
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // When this screen detaches, a MainActivity host re-evaluates its banner visibility.
        if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).refreshBannerVisibility();
        }
    }

    /**
     * Shows only the back and FAQ buttons in the navigation bar, hides the date buttons until the
     * dates expander opens, and turns the events and leagues expanders into plain click targets
     * that open selector activities. The finally block runs date setup, league binding and the
     * search-button check even if configuring a widget threw.
     */
    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setBetsFAQVisibility(View.VISIBLE);
            mNavSearchBar.setCustomButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setIconForCustomButton(R.drawable.ic_ondemand_video_white_24dp);
            mNavSearchBar.setTitle(this.pageTitle);

            // Dates start collapsed, and the mExpanderDates listener below toggles this layout.
            mLayoutDates.setVisibility(View.GONE);
            mButtonSearch.setEnabled(false);

            mExpanderEvents.setTitle(AppUtils.capitalizeString(getString(R.string.machine_filter_type)));
            // Not expandable: a click opens EventSelectorActivity, and the returned event becomes
            // the expander value.
            mExpanderEvents.setIsExpandable(false);
            mExpanderEvents.setClickable(true);
            mExpanderEvents.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrendsFragment.this.showEventPicker();
                }
            });

            mExpanderDates.setTitle(AppUtils.capitalizeString(getString(R.string.machine_results_dates)));
            mExpanderDates.setListener(new ExpanderNew.ExpanderListener() {
                @Override
                public void onExpanded() {
                    mLayoutDates.setVisibility(View.VISIBLE);
                }

                @Override
                public void onCollapsed() {
                    mLayoutDates.setVisibility(View.GONE);
                }
            });

            mExpanderLeagues.setTitle(AppUtils.capitalizeString(getString(R.string.machine_leagues)));
            // A click here opens LeaguesSelectorActivity instead of expanding; the result is shown
            // through bindLeagues.
            mExpanderLeagues.setIsExpandable(false);
            mExpanderLeagues.setClickable(true);
            mExpanderLeagues.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrendsFragment.this.showLeaguesSelector();
                }
            });

        } catch (Exception me) {
            Logger.e(this, me);
        } finally {
            this.setupDateButtons();
            this.bindLeagues();
            this.checkSearchButtonStatus();
        }
    }

    /**
     * Anchors the dates at local midnight so each button holds the start of its day; the next
     * three days come from AppUtils.addDaysToDate. Today and tomorrow get fixed titles, and the
     * other two show the weekday name from "EEEE" in upper case. Subtitles use the default
     * locale's short date format.
     */
    private void setupDateButtons() {
        try {
            Calendar calendar = Calendar.getInstance();
            // Zeroing hour through millisecond turns, for example, 15:42:10.123 into 00:00:00.000
            // of the same day.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date today = calendar.getTime();
            String formatedDate = "";
            mButtonDateToday.setDate(today);
            mButtonDateToday.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDateToday.setTitleSize(12);
            mButtonDateToday.setSubTitleSize(10);
            mButtonDateToday.setTitle(getString(R.string.machine_today_button));
            formatedDate = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(today);
            mButtonDateToday.setSubTitle(formatedDate);

            Date tomorrow = AppUtils.addDaysToDate(1, today);
            mButtonDateTomorrow.setDate(tomorrow);
            mButtonDateTomorrow.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDateTomorrow.setTitleSize(12);
            mButtonDateTomorrow.setSubTitleSize(10);
            mButtonDateTomorrow.setTitle(getString(R.string.machine_tomorrow_button));
            formatedDate = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(tomorrow);
            mButtonDateTomorrow.setSubTitle(formatedDate);

            Date today2Days = AppUtils.addDaysToDate(2, today);
            mButtonDate2Days.setDate(today2Days);
            mButtonDate2Days.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDate2Days.setTitleSize(12);
            mButtonDate2Days.setSubTitleSize(10);
            mButtonDate2Days.setTitle(AppUtils.getStringFromDate(today2Days, "EEEE").toUpperCase());
            formatedDate = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(today2Days);
            mButtonDate2Days.setSubTitle(formatedDate);

            Date today3Days = AppUtils.addDaysToDate(3, today);
            mButtonDate3Days.setDate(today3Days);
            mButtonDate3Days.setUnselectedColor(R.color.colorNewFilterText);
            mButtonDate3Days.setTitleSize(12);
            mButtonDate3Days.setSubTitleSize(10);
            mButtonDate3Days.setTitle(AppUtils.getStringFromDate(today3Days, "EEEE").toUpperCase());
            formatedDate = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(today3Days);
            mButtonDate3Days.setSubTitle(formatedDate);

            // Each button toggles its own flag; then handleDateButtons fills gaps,
            // handleSelectedDates refreshes the summary, and checkSearchButtonStatus updates
            // Search. The filling must come first because the other two read the filled selection.
            mButtonDateToday.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDateToday.setSelected(!mButtonDateToday.isSelected());
                    TrendsFragment.this.handleDateButtons();
                    TrendsFragment.this.handleSelectedDates();
                    TrendsFragment.this.checkSearchButtonStatus();
                }
            });
            mButtonDateTomorrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDateTomorrow.setSelected(!mButtonDateTomorrow.isSelected());
                    TrendsFragment.this.handleDateButtons();
                    TrendsFragment.this.handleSelectedDates();
                    TrendsFragment.this.checkSearchButtonStatus();
                }
            });
            mButtonDate2Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDate2Days.setSelected(!mButtonDate2Days.isSelected());
                    TrendsFragment.this.handleDateButtons();
                    TrendsFragment.this.handleSelectedDates();
                    TrendsFragment.this.checkSearchButtonStatus();
                }
            });
            mButtonDate3Days.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mButtonDate3Days.setSelected(!mButtonDate3Days.isSelected());
                    TrendsFragment.this.handleDateButtons();
                    TrendsFragment.this.handleSelectedDates();
                    TrendsFragment.this.checkSearchButtonStatus();
                }
            });

            // Today starts selected, so a search becomes possible as soon as an event is chosen.
            mButtonDateToday.setSelected(true);

            this.handleDateButtons();
            this.handleSelectedDates();
            this.checkSearchButtonStatus();
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Returns the earliest selected day, checking from today forward, or null when nothing is
     * selected. For today it returns the current instant rather than the button's midnight, so the
     * lower bound leaves out the earlier hours of today.
     */
    public Date getDateFrom() {
        if (mButtonDateToday.isSelected()) {
            return new Date();
        } else if (mButtonDateTomorrow.isSelected()) {
            return mButtonDateTomorrow.getDate();
        } else if (mButtonDate2Days.isSelected()) {
            return mButtonDate2Days.getDate();
        } else if (mButtonDate3Days.isSelected()) {
            return mButtonDate3Days.getDate();
        }
        return null;
    }

    /**
     * Returns the latest selected day's midnight, checking from three days ahead back to today, or
     * null when nothing is selected. search adds one day to this to form the end bound.
     */
    public Date getDateTo() {
        if (mButtonDate3Days.isSelected()) {
            return mButtonDate3Days.getDate();
        } else if (mButtonDate2Days.isSelected()) {
            return mButtonDate2Days.getDate();
        } else if (mButtonDateTomorrow.isSelected()) {
            return mButtonDateTomorrow.getDate();
        } else if (mButtonDateToday.isSelected()) {
            return mButtonDateToday.getDate();
        }
        return null;
    }

    /**
     * Selects every day between the earliest and latest selected day, so the selection is one
     * contiguous range; it only ever sets flags and never clears them. Today and +3 selected fills
     * tomorrow and +2; tomorrow and +3 fills +2; today and +2 fills tomorrow. A middle day can't
     * be deselected while both ends stay selected, because it is filled back in at once.
     */
    private void handleDateButtons() {
        try {
            if (mButtonDate3Days.isSelected()) {
                if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected() || mButtonDate2Days.isSelected()) {
                    if (mButtonDateToday.isSelected()) {
                        mButtonDateTomorrow.setSelected(true);
                        mButtonDate2Days.setSelected(true);
                        return;
                    } else if (mButtonDateTomorrow.isSelected()) {
                        mButtonDate2Days.setSelected(true);
                        return;
                    }
                }
            } else if (mButtonDate2Days.isSelected()) {
                if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected()) {
                    if (mButtonDateToday.isSelected()) {
                        mButtonDateTomorrow.setSelected(true);
                        return;
                    }
                }
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Search is enabled only with an event and at least one day. The event check comes first, so a
     * missing event disables the button whatever the dates are.
     */
    private void checkSearchButtonStatus() {
        try {
            if (mSelectedEvent == null) {
                mButtonSearch.setEnabled(false);
                return;
            }

            if (mButtonDateToday.isSelected() || mButtonDateTomorrow.isSelected() || mButtonDate2Days.isSelected() || mButtonDate3Days.isSelected()) {
                mButtonSearch.setEnabled(true);
            } else {
                mButtonSearch.setEnabled(false);
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Writes the dates summary into the dates expander. If from and to give the same short date,
     * one date is shown; otherwise it shows "from: X to: Y" with localized labels. With only today
     * selected, from is now and to is today's midnight, which format alike, so a single date
     * shows. The finally block always sets a value: an empty string when nothing is selected or an
     * exception was thrown.
     */
    private void handleSelectedDates() {
        String datesValue = "";
        try {
            Date dateFrom = this.getDateFrom();
            Date dateTo = this.getDateTo();
            if (dateFrom != null || dateTo != null) {
                TimeZone timezone = TimeZone.getTimeZone("GMT");

                if (dateFrom != null && dateTo != null) {
                    DateFormat df = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
                    if (df.format(dateFrom).equals(df.format(dateTo))) {
                        datesValue = df.format(dateFrom);
                    } else {
                        String formatedDateFrom = df.format(dateFrom);
                        df = java.text.DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault());
                        String formatedDateTo = df.format(dateTo);
                        datesValue = String.format(Locale.getDefault(), "%s: %s %s: %s", getString(R.string.machine_results_from),
                                formatedDateFrom, getString(R.string.machine_results_to), formatedDateTo);
                    }
                } else {
                    datesValue = AppUtils.getStringFromDate(dateFrom, "dd/MM", timezone);
                }
            }
        } catch (Exception me) {
            Logger.e(this, me);
        } finally {
            mExpanderDates.setValue(datesValue);
            mExpanderDates.setValueWeight(2.0f);
        }
    }

    /**
     * Shows the chosen league name, or the all-leagues label when the request has no league.
     */
    private void bindLeagues() {
        try {
            if (this.currentRequest != null && this.currentRequest.hasLeague()) {
                mExpanderLeagues.setValue(AppUtils.getSafeString(this.currentRequest.getLeagueName()));
            } else {
                mExpanderLeagues.setValue(this.getContext().getString(R.string.filter_events_all_leagues));
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    protected void showLeaguesSelector() {
        try {
            Intent intent = new Intent(this.getActivity(), LeaguesSelectorActivity.class);
            // The current request goes along so the selector can start from the present choice;
            // the answer comes back under the same key.
            intent.putExtra(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME, currentRequest);
            this.startActivityForResult(intent, LEAGUES_SELECTOR_REQUEST_CODE);
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == LEAGUES_SELECTOR_REQUEST_CODE) {
                this.handleLeagueSelectorResponse(resultCode, data);
            } else if (requestCode == EVENT_SELECTOR_REQUEST_CODE) {
                this.handleEventSelectorResponse(resultCode, data);
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Acts only on RESULT_OK with a TrendsRequest extra, and copies only the league id and name
     * into currentRequest, leaving its other fields as they are. A returned request with no league
     * clears the choice back to all leagues. Cancelling or a missing extra changes nothing.
     */
    private void handleLeagueSelectorResponse(int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null && bundle.containsKey(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME)) {
                    Serializable serializable = bundle.getSerializable(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME);
                    TrendsRequest request = serializable != null && serializable instanceof TrendsRequest ? (TrendsRequest) serializable : null;
                    if (request == null) {
                        return;
                    }
                    if (request.hasLeague()) {
                        currentRequest.setLeagueId(request.getLeagueId());
                        currentRequest.setLeagueName(request.getLeagueName());
                    } else {
                        currentRequest.setLeagueId(null);
                        currentRequest.setLeagueName(null);
                    }
                    this.bindLeagues();
                }
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    private void showEventPicker() {
        try {
            Intent intent = new Intent(getActivity(), EventSelectorActivity.class);
            // The extra is added only when an event exists, so the selector gets no code on first
            // use.
            if (mSelectedEvent != null) {
                intent.putExtra(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME, mSelectedEvent.code());
            }

            this.startActivityForResult(intent, EVENT_SELECTOR_REQUEST_CODE);
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Reads the code as a string with "" as the default. An empty code, or one that getEventByCode
     * maps to null, leaves the current event unchanged.
     */
    private void handleEventSelectorResponse(int resultCode, Intent data) {
        try {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null && bundle.containsKey(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME)) {
                    String eventCode = bundle.getString(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME, "");
                    Constants.FilterTrends event =  null;
                    if (AppUtils.hasValue(eventCode)) {
                        event = Constants.FilterTrends.getEventByCode(eventCode);
                    }
                    if (event == null) {
                        return;
                    }
                    mSelectedEvent = event;
                    this.updateEvent();
                }
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Resets the events expander before setting the new name. The finally block re-checks Search
     * even if the update threw, since a new event can enable it.
     */
    private void updateEvent() {
        try {
            mExpanderEvents.reset();
            if (mSelectedEvent != null) {
                mExpanderEvents.setValue(mSelectedEvent.toString());
            }
        } catch (Exception me) {
            Logger.e(this, me);
        } finally {
            checkSearchButtonStatus();
        }
    }

    /**
     * Bound to the reset button. A new request drops the league, and a null event disables Search
     * until an event is picked again.
     */
    @OnClick(R.id.button_reset)
    protected void reset() {
        try {
            this.currentRequest = new TrendsRequest();
            mSelectedEvent = null;
            this.resetUI();
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Restores the initial form: only today selected, summary recomputed, all-leagues label,
     * Search disabled and dates collapsed. All four flags are set explicitly rather than toggled,
     * so any earlier range is cleared.
     */
    private void resetUI() {
        try {
            mExpanderEvents.reset();
            mExpanderLeagues.reset();

            mExpanderDates.reset();
            mButtonDateToday.setSelected(true);
            mButtonDateTomorrow.setSelected(false);
            mButtonDate2Days.setSelected(false);
            mButtonDate3Days.setSelected(false);
            this.handleDateButtons();
            this.handleSelectedDates();

            this.bindLeagues();

            mButtonSearch.setEnabled(false);
            mExpanderDates.setExpanded(false, true);
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Fills currentRequest with the event code and Unix-second bounds, then opens the results
     * screen. At 15:00 with today and tomorrow selected, from is now and to is tomorrow's midnight
     * plus one day, so the range covers the rest of today and all of tomorrow. It stops without
     * navigating when no day is selected or isValid rejects the request. Called from
     * onSearchClicked, from showAdVideo after the last retry, and from onVideoRewarded.
     */
    private void search() {
        try {
            // mSelectedEvent must be set; the Search button is enabled only when it is.
            currentRequest.setEvent(mSelectedEvent.code());
            Date dateFrom = this.getDateFrom();
            if (dateFrom == null) {
                return;
            }
            // Milliseconds divided by 1000 give whole Unix seconds; the remainder is dropped.
            currentRequest.setDateFrom(dateFrom.getTime() / 1000L);

            Date dateTo = this.getDateTo();
            if (dateTo != null) {
                Date endDate = AppUtils.addDaysToDate(1, dateTo);
                // The Calendar round trip yields the same instant as endDate, converted to seconds
                // below.
                Calendar calendarEnd = Calendar.getInstance();
                calendarEnd.setTime(endDate);
                currentRequest.setDateTo(calendarEnd.getTimeInMillis() / 1000L);
            }

            if (!currentRequest.isValid()) {
                return;
            }

            Intent intent = new Intent(getActivity(), TrendsResultsActivity.class);
            intent.putExtra(BM_INTENT_EXTRA_TRENDS_REQUEST_PARAM_NAME, currentRequest);
            startActivity(intent);
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Ads-free users and users with an active video unlock search straight away; everyone else
     * gets the rewarded-video offer.
     */
    @OnClick(R.id.button_search)
    protected void onSearchClicked() {
        try {
            if (AdManager.getInstance().isUserAdsFree() || AppPreferencesHelper.getInstance().isAdVideoUnlocked()) {
                this.search();
            } else {
                this.showAdmPopup();
            }
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    /**
     * Navigation bar callbacks: the drawer button opens the drawer, back returns home, and FAQ
     * shows help. The filter, calendar, custom and favorite handlers do nothing.
     */
    @Override
    public void onNavigationDrawerItemClick() {
        this.openDrawer();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onBackClick() {
        this.backToHome();
    }

    @Override
    public void onCalendarClick() {

    }

    /**
     * Shows the trends help asset as HTML in a dialog that only its OK button closes. If the asset
     * doesn't exist, nothing is shown.
     */
    @Override
    public void onFAQClick() {
        try {
            String helpFileName = getString(R.string.trends_help_file);
            if (!AppUtils.existsAssetTextFile(this.getContext(), helpFileName)) {
                return;
            }

            String contentToDisplay = AppUtils.readAssetTextFile(this.getContext(), helpFileName);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(null)
                    .setMessage(Html.fromHtml(contentToDisplay))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception me) {
            Logger.e(this, me);
        }
    }

    @Override
    public void onCustomClick() {
    }

    @Override
    public void onFavoriteClick(boolean i) {

    }
}
