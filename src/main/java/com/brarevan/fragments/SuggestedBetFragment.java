/*
 * Shows one suggested bet of a given type ("daily_bet" or "risky_daily_bet") for a chosen day,
 * fetched from the bet service. A logged-in user can add its fixtures to the cart or place it
 * directly with a diamond stake. Ad-free users, or users whose ad video unlock is still active,
 * get the data at once. Everyone else must first watch a rewarded video; its completion arrives as
 * a local broadcast, which starts the download and stores an expiry time. After a response,
 * bindBet fills the header, the fixture list and the stake controls, and every stake change
 * recomputes the gain from the stored total odd. Placing a bet builds a request from the fixtures
 * and sends it on a background task, which then refreshes the user profile.
 */
package com.brarevan.fragments;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.BaseActivity;
import com.brarevan.FixtureActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.adapters.BetFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Bet;
import com.brarevan.models.BetFixture;
import com.brarevan.models.BetRequest;
import com.brarevan.models.BetRequestMatch;
import com.brarevan.models.CartItem;
import com.brarevan.models.Fixture;
import com.brarevan.models.User;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.ContinuousLongClickListener;
import com.brarevan.utils.FixtureHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SuggestedBetFragment extends BaseFragment implements NavigationSearchBar.NavigationBarClickListener, BetFixtureAdapter.BetFixtureAdapterListener {

    /**
     * Bundle key under which newInstance stores the bet type and getArgumentsValues reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.nav_bar)
    View mNavBar;
    @BindView(R.id.tab_bar)
    RelativeLayout mTabLayout;
    @BindView(R.id.bet_header)
    LinearLayout mBetHeader;
    @BindView(R.id.text_total_odd)
    TextView mTextTotalOdd;
    @BindView(R.id.text_date_from)
    TextView mTextDateFrom;
    @BindView(R.id.text_date_to)
    TextView mTextDateTo;
    @BindView(R.id.text_matches)
    TextView mTextMatches;
    @BindView(R.id.matches_recycler_view)
    RecyclerView mMatchesRecyclerView;
    @BindView(R.id.creators_recycler_view)
    RecyclerView mCreatorsRecyclerView;
    @BindView(R.id.no_bet_found)
    View mBetNoFound;
    @BindView(R.id.layout_button)
    LinearLayout mLayoutBetActions;
    @BindView(R.id.layout_stepper_add)
    RelativeLayout mLayoutAddDiamond;
    @BindView(R.id.layout_stepper_remove)
    RelativeLayout mLayoutRemoveDiamond;
    @BindView(R.id.button_bet)
    Button mButtonBet;
    @BindView(R.id.text_bet)
    EditText mTextDiamonds;
    @BindView(R.id.text_gain)
    TextView mTextGain;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view
     * fields must not be used after that.
     */
    private Unbinder unbinder;
    /**
     * Bet being shown. It starts as an empty Bet in onCreateView and is replaced by the first bet
     * of each successful download; the commands, the cart and the bet actions all read it.
     */
    private Bet mCurrentBet = null;
    /**
     * Compared ignoring case against "daily_bet" and "risky_daily_bet"; it selects the page title
     * and the two boolean filters that downloadData sends.
     */
    private String mBetType = null;
    /**
     * Last date chosen in the date picker, so reopening the picker starts on that date instead of
     * today.
     */
    private Date mLastPickerDate = null;
    /**
     * Counts attempts to find a loaded rewarded video. It is reset to 1 each time the user accepts
     * the video offer.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Posts the delayed video retries on the main thread. Its pending callbacks are cleared in
     * onDestroyView so that no retry runs after the view is gone.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Total odd of the current bet, copied in bindGenericData. calculateBetGain multiplies the
     * stake by this value.
     */
    private Double totalOdd = 0.0;
    /**
     * Adapter of the match list, kept so that reloadItem can refresh it after a favourite changes.
     */
    private BetFixtureAdapter mAdapter = null;
    /**
     * Handle for the keyboard visibility listener registered in setupView; onDestroyView
     * unregisters it and clears the field.
     */
    private Unregistrar mKeyboardUnregistrar = null;

    /**
     * Registered on the local broadcast manager from onCreate to onDestroy, and acts only on the
     * rewarded-video completion action.
     */
    private BroadcastReceiver mSuggestedBetsBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            try {
                String action = intent.getAction();
                // A switch on a null action throws a NullPointerException, which the catch below
                // logs.
                switch (action) {
                    case "intent_action_video_rewarded_premium":
                        onVideoRewarded();
                        break;
                }
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }
        }

    };

    public SuggestedBetFragment() {
        // Required empty public constructor
    }

    /**
     * Puts the bet type in the arguments, which survive fragment recreation; the empty constructor
     * cannot carry it.
     */
    public static SuggestedBetFragment newInstance(String betType) {
        SuggestedBetFragment fragment = new SuggestedBetFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, betType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default title. getArgumentsValues replaces it when a bet type is present, so it must be
        // set first for a missing type to still leave a title.
        pageTitle  = getString(R.string.menu_item_suggested_bets);
        getArgumentsValues();
        // Registered here rather than in onCreateView, so a rewarded-video broadcast is received
        // whether or not the view exists yet; onDestroy unregisters it.
        registerMainBroadcasterReceiver();
    }

    @Override
    public void onPause() {
        // Drops focus and the keyboard when the fragment leaves the screen, so the stake field
        // does not keep an open keyboard.
        dismissKeyboard();
        super.onPause();
    }

    @Override
    public void onStop() {
        dismissKeyboard();
        super.onStop();
    }

    private void getArgumentsValues() {

        try {
            // getArguments() is null when the fragment was not built through newInstance. The
            // resulting NullPointerException is caught and logged, and mBetType stays null.
            mBetType = getArguments().getString(ARG_PARAM1);

            if (!AppUtils.hasValue(mBetType))
                return;

            pageTitle = getPageTitle();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

    }

    /**
     * Maps the bet type to its localized title. Any other type, a missing type or a failure to
     * read the resource gives an empty string.
     */
    private String getPageTitle()
    {
        try
        {
            if (!AppUtils.hasValue(mBetType))
                return "";

            if (mBetType.equalsIgnoreCase("daily_bet"))
                return  getContext().getString(R.string.menu_item_suggested_bets_daily_bet);

            if (mBetType.equalsIgnoreCase("risky_daily_bet"))
                return  getContext().getString(R.string.menu_item_suggested_bets_risky_daily_bet);

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.activity_bet, container, false);

        try
        {
            unbinder = ButterKnife.bind(this, view);
            // Starts with an empty Bet until a download replaces it, so early taps on the controls
            // find no fixtures and return.
            mCurrentBet = new Bet();
            setupView();
            // Data loads at once only for ad-free users or while an ad video unlock is active;
            // everyone else first gets the offer to watch a video.
            if (AdManager.getInstance().isUserAdsFree() || AppPreferencesHelper.getInstance().isAdVideoUnlocked())
            {
                showProgress();
                downloadData(null);
            }
            else
                showAdmMobPopup();

            // The stake field is editable only for a logged-in user. onResume repeats this check
            // so that a login made elsewhere takes effect.
            checkDiamondsEditableStatus();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        return view;
    }

    /**
     * Offers a rewarded video in exchange for access. The number of minutes comes from the remote
     * config value "minutes_rewarded" and is formatted into the message. The dialog is not
     * cancelable, so the user must choose to watch or to leave.
     */
    private void showAdmMobPopup()
    {
        Integer minutes = (int)BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(pageTitle).setMessage(String.format(Locale.getDefault(),getString(R.string.msg_error_premium_feature), minutes)).setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        dialog.dismiss();

                        showProgress();
                        // Restarts the retry count so that showAdVideo gets its full number of
                        // attempts each time.
                        mCurrentVideoIteration = 1;
                        showAdVideo();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Declining leaves the screen without loading anything.
                        backToHome();
                    }
                })
                .create()
                .show();
    }

    protected void showStore() {
        try {
            showFragment(R.id.container, StoreFragment.newInstance("premium"), false);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Shows the rewarded video if one is loaded; the data is then downloaded only when the
     * completion broadcast arrives. Otherwise it retries every 1500 ms, incrementing
     * mCurrentVideoIteration each time. Once the count equals Constants.CHECK_VIDEO_ITERATIONS it
     * stops waiting and downloads the data without a video. With a limit of 3, the checks would
     * run at about 0, 1.5 and 3 seconds.
     */
    private void showAdVideo()
    {
        if (AdManager.getInstance().hasRewardedVideo()) {

            AdManager.getInstance().showRewardedVideo(2,"premium_suggested_bets");

            // Progress is hidden because the video takes over; the download triggered by the
            // reward shows it again.
            hideProgress();
        }
        else
        {
            if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS)
            {
                hideProgress();
                downloadData(null);
            }
            else
            {
                // Each retry goes through the main-looper handler so that onDestroyView can cancel
                // it.
                mVideoRetryHandler.postDelayed(
                        new Runnable() {
                            public void run() {
                                mCurrentVideoIteration++;
                                showAdVideo();
                            }
                        }, 1500);
            }
        }
    }

    protected void registerMainBroadcasterReceiver()
    {
        try
        {
            LocalBroadcastManager instance = LocalBroadcastManager.getInstance(getContext());

            IntentFilter updateVideoRewardedPremiumIntent = new IntentFilter("intent_action_video_rewarded_premium");
            instance.registerReceiver(mSuggestedBetsBroadcastReceiver, updateVideoRewardedPremiumIntent);


        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    protected void unRegisterMainBroadcasterReceiver()
    {
        try
        {

            // Called from onDestroy to undo the registration made in onCreate; a failure is only
            // logged.
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSuggestedBetsBroadcastReceiver);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Reacts to the rewarded-video broadcast. It loads today's bet and records when the video
     * unlock ends, which lets onCreateView skip the offer until then. The expiry is now plus the
     * configured minutes, written as a GMT timestamp; with 30 minutes, 30 × 60000 = 1,800,000 ms
     * are added.
     */
    private void onVideoRewarded()
    {
        // Passing null makes downloadData use today at noon.
        downloadData(null);
        final Calendar calendar = Calendar.getInstance();
        Integer minutes = (int)BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");
        long millis = (calendar.getTimeInMillis() + minutes*60000);
        Date dateTime = new Date(millis);
        String datePickedString = AppUtils.getStringFromDate(dateTime, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));
        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(datePickedString);
    }

    /**
     * Fetches the bets for one day and shows the first. A null date means today at 12:00 local
     * time. The date is sent as a GMT timestamp, and noon keeps it on the same calendar day for
     * offsets up to twelve hours; for example, noon at UTC+2 is sent as 10:00Z. The callbacks hide
     * the progress indicator on every path.
     */
    private void downloadData(Date date) {

        try
        {
            // With no connection it stops before any request, hiding the progress indicator that
            // callers may already have shown.
            if (!AppUtils.isConnectionAvailable(getContext(), false))
            {
                hideProgress();
                return;
            }

            showProgress();

            TimeZone timeZone = TimeZone.getTimeZone("GMT");

            String datePickedString = null;
            final Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(Calendar.HOUR_OF_DAY, 12);
            mCalendar.set(Calendar.MINUTE, 0);
            Date dateTime = mCalendar.getTime();

            if (date == null)
                date = dateTime;

            datePickedString = AppUtils.getStringFromDate(date, "yyyy-MM-dd'T'HH:mm:ss'Z'", timeZone);

            // At most one of these two flags is true, depending on the bet type, and the other
            // query parameters are left null. A null mBetType throws here and lands in the outer
            // catch, which hides the progress indicator.
            Boolean mIsDailyBet = mBetType.equalsIgnoreCase("daily_bet");
            Boolean mIsRiskyDailyBet = mBetType.equalsIgnoreCase("risky_daily_bet");
            Call<List<Bet>> result = RetrofitUtils.getService().getBets(null,null,null,null,null,mIsDailyBet, mIsRiskyDailyBet, null, datePickedString, null,null, null);
            result.enqueue(new Callback<List<Bet>>() {
                @Override
                public void onResponse(Call<List<Bet>> call, Response<List<Bet>> response) {

                    try
                    {
                        // handleError returns true when it has dealt with an error response; the
                        // finally block still hides the progress indicator.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                            return;

                        if (response.body() == null)
                            return;

                        List<Bet> body = response.body();
                        // An empty list means no bet exists for that day, so the header is hidden
                        // and the empty state is shown.
                        if (body == null || body.isEmpty())
                        {
                            mBetHeader.setVisibility(View.GONE);
                            mBetNoFound.setVisibility(View.VISIBLE);
                            return;
                        }

                        // Only the first bet in the list is shown.
                        mCurrentBet = response.body().get(0);
                        bindBet();
                        mBetHeader.setVisibility(View.VISIBLE);
                        mBetNoFound.setVisibility(View.GONE);
                    }
                    catch (Exception e)
                    {
                        Logger.e(this,e);
                    }
                    finally {

                        hideProgress();
                    }

                }

                @Override
                public void onFailure(Call<List<Bet>> call, Throwable t) {

                    try
                    {
                        // getActivity() is null once the fragment is detached, so the error is
                        // shown only while the fragment is attached.
                        if (getActivity() != null)
                            RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e)
                    {
                        Logger.e(this,e);
                    }
                    finally {

                        hideProgress();
                        // The views may already be unbound when the failure arrives, hence the
                        // null check before showing the empty state.
                        if (mBetNoFound != null)
                            mBetNoFound.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        catch (Exception e)
        {
            Logger.e(this,e);
            hideProgress();
        }
    }

    @Override
    public void onDestroy()
    {
        try
        {
            // Undoes the registration made in onCreate, so the receiver stops calling into this
            // fragment.
            unRegisterMainBroadcasterReceiver();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Stops pending video retries first, so that none of them calls showAdVideo after the
        // views are unbound.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try
        {
            if (mKeyboardUnregistrar != null)
            {
                mKeyboardUnregistrar.unregister();
                mKeyboardUnregistrar = null;
            }
            // After this call the @BindView fields must not be used.
            unbinder.unbind();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try
        {
            super.onResume();
            // Checks the login state again on return, since the user may have logged in or out
            // while away.
            checkDiamondsEditableStatus();
            AnalyticsUtils.trackScreenView(getActivity(), this.getClass().getSimpleName());

            // The banner is handled by the hosting activity, but only when that activity is a
            // BaseActivity.
            if (getActivity() != null && getActivity() instanceof BaseActivity)
                ((BaseActivity)getActivity()).addBannerPlacementView();

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // On detach, the main activity is asked to recompute its banner visibility.
        if (getActivity() != null && getActivity() instanceof MainActivity)
        {
            ((MainActivity)getActivity()).refreshBannerVisibility();
        }
    }

    /**
     * Prepares the shared bet layout for this screen. It hides the tab and nav bars, shows the
     * search bar with only the calendar and back buttons, and anchors the bet header below it. It
     * also configures both lists, the stake text watcher and the keyboard listener.
     */
    private void setupView() {

        try
        {
            mTabLayout.setVisibility(View.GONE);
            mNavBar.setVisibility(View.GONE);
            // Adds a rule to the header's existing layout params so that the header lays out
            // directly below the search bar.
            android.widget.RelativeLayout.LayoutParams PP = (android.widget.RelativeLayout.LayoutParams)mBetHeader.getLayoutParams();
            PP.addRule(RelativeLayout.BELOW, R.id.nav_search_bar);
            mNavSearchBar.setVisibility(View.VISIBLE);
            mNavSearchBar.setListener(this);
            mNavSearchBar.setCalendarVisibility( View.VISIBLE);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);

            mNavSearchBar.setTitle(pageTitle);

            mTextTotalOdd.setText("");
            mTextDateFrom.setText("");
            mTextDateTo.setText("");
            mTextMatches.setText("");

            mMatchesRecyclerView.setVisibility(View.VISIBLE);
            mMatchesRecyclerView.setHasFixedSize(true);
            mMatchesRecyclerView.setVerticalScrollBarEnabled(true);
            mMatchesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The creators list is configured but kept hidden; only the matches list is shown.
            mCreatorsRecyclerView.setVisibility(View.GONE);
            mCreatorsRecyclerView.setHasFixedSize(true);
            mCreatorsRecyclerView.setVerticalScrollBarEnabled(true);
            mCreatorsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The header stays hidden until a bet arrives in downloadData.
            mBetHeader.setVisibility(View.GONE);
            mMatchesRecyclerView.setScrollbarFadingEnabled(true);
            mCreatorsRecyclerView.setScrollbarFadingEnabled(true);

            mTextDiamonds.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Leading zeros are normalized before the range check. Each setText inside
                    // these two calls fires this watcher again, and the chain ends once a pass
                    // leaves the text unchanged.
                    verifiedTextChanged();
                    textBetChanged();
                }
            });

            // When the keyboard opens, the stake field is refocused with its text selected, so
            // typing replaces the current amount. Keyboard-hidden events return at once.
            mKeyboardUnregistrar = KeyboardVisibilityEvent.INSTANCE.registerEventListener(
                    getActivity(),
                    new KeyboardVisibilityEventListener() {
                        @Override
                        public void onVisibilityChanged(boolean isVisible) {

                            if (!isVisible || mTextDiamonds == null || getActivity() == null || getActivity().isDestroyed())
                                return;

                            if (!isVisible)
                            {
                                mTextDiamonds.clearFocus();
                                mTextDiamonds.setSelectAllOnFocus(false);
                                mTextDiamonds.setSelection(0);
                            }
                            else
                            {
                                mTextDiamonds.clearFocus();
                                mTextDiamonds.requestFocus();
                                mTextDiamonds.setSelectAllOnFocus(true);
                                mTextDiamonds.selectAll();
                            }
                        }
                    });
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
        finally {

            // Placed in finally so that the stake buttons get their listeners and start hidden
            // even if the earlier setup fails.
            setupBetCommands();
            showBetCommands(false);
        }
    }

    /**
     * Binds a freshly downloaded bet. The order matters: bindGenericData sets totalOdd and the odd
     * text before calculateBetGain reads them.
     */
    private void bindBet() {

        try
        {
            bindGenericData();
            bindMatches();
            bindBetCommands();
            calculateBetGain();

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

    }

    /**
     * Clears every header field first, so a null bet shows blanks and "0" matches instead of old
     * values.
     */
    private void bindGenericData()
    {

        try
        {
            mTextTotalOdd.setTextColor(Bet.getQuoteColorByValue(getContext(), null));
            mTextTotalOdd.setText("");
            mTextDateFrom.setText("");
            mTextDateTo.setText("");
            mTextMatches.setText("0");

            if (mCurrentBet == null)
                return;

            mTextDateFrom.setText(mCurrentBet.getDateFirstMatchFormatted());
            mTextDateTo.setText(mCurrentBet.getDateLastMatchFormatted());
            mTextMatches.setText(String.valueOf(mCurrentBet.getNbMatches()));

            mTextTotalOdd.setText(FixtureHelper.getShortStringOddFromDouble(mCurrentBet.getQuote()));
            // Kept as a number so that the gain uses the exact quote rather than the shortened
            // text on screen.
            totalOdd = mCurrentBet.getQuote();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Chooses the status icon. A status of 0 or 1, or a missing status, shows the waiting icon.
     * Any other status shows win or lose according to the winning flag, and a missing flag counts
     * as a loss.
     */
    private void bindStatus()
    {
        try
        {
            Integer status = 0;
            if (mCurrentBet.getStatus() != null)
                status = mCurrentBet.getStatus();

            Boolean isWinning = false;
            if (mCurrentBet.getWinning() != null)
                isWinning = mCurrentBet.getWinning();

            if (status == 0 || status == 1)
                mNavSearchBar.setImageStatusResource(R.drawable.ic_status_wait);
                else
                {
                    if (isWinning)
                        mNavSearchBar.setImageStatusResource(R.drawable.ic_status_win);
                    else
                        mNavSearchBar.setImageStatusResource(R.drawable.ic_status_lose);
                }
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    private void bindMatches() {

        try
        {
            BetFixtureAdapter adapter = null;
            // A null bet gives the adapter a null list.
            adapter = new BetFixtureAdapter(getActivity(), mCurrentBet != null ?mCurrentBet.getFixtures() : null, this);
            mAdapter = adapter;
            mMatchesRecyclerView.setAdapter(adapter);
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Shows the stake and bet controls only when the bet has fixtures and its earliest fixture has
     * not started yet. Every early exit leaves the controls hidden through the finally block.
     */
    private void bindBetCommands()
    {
        Boolean visible = false;

        try
        {
            if (mCurrentBet == null)
                return;

            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0)
                return;

            // Sorts the bet's own fixture list in place by date, oldest first, so that index 0 is
            // the earliest match. A null date on any fixture makes the comparison throw; the catch
            // handles it and the controls stay hidden.
            Collections.sort(mCurrentBet.getFixtures(), new Comparator<BetFixture>() {
                @Override
                public int compare(BetFixture f1, BetFixture f2) {
                    return   f1.getFixtureDateTime().compareTo(f2.getFixtureDateTime());
                }
            });

            BetFixture firstFixture = mCurrentBet.getFixtures().get(0);
            if (firstFixture == null || firstFixture.getFixtureDateTime() == null)
                return;

            Date actualDate = new Date();
            // Once the first match has begun the bet can no longer be placed, so the controls stay
            // hidden.
            if (firstFixture.getFixtureDateTime().before(actualDate))
                return;

            visible = true;
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
        finally {
            showBetCommands(visible);
        }

    }

    /**
     * INVISIBLE alone would keep the space, so the height is set as well: 84 dp converted to
     * pixels when shown, 0 when hidden.
     */
    private void showBetCommands(boolean visible)
    {
        try
        {
            if (visible)
            {
                mLayoutBetActions.setVisibility(View.VISIBLE);
                mLayoutBetActions.getLayoutParams().height =  AppUtils.convertDpToPixels(84,getContext());
            }
            else
            {
                mLayoutBetActions.setVisibility(View.INVISIBLE);
                mLayoutBetActions.getLayoutParams().height =  0;
            }
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * A tap changes the stake by 1. The ContinuousLongClickListener wrappers use the long-click
     * listeners, which change it by 10.
     */
    private void setupBetCommands()
    {
        try
        {
            mLayoutRemoveDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    removeDiamondClicked(1);
                }
            });

            mLayoutAddDiamond.setClickable(true);
            mLayoutAddDiamond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addDiamondClicked(1);
                }
            });

            new ContinuousLongClickListener(mLayoutAddDiamond,addLongClickListener);
            new ContinuousLongClickListener(mLayoutRemoveDiamond,removeLongClickListener);

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Clears focus before hiding the keyboard, so the stake field does not take the keyboard back.
     */
    private void dismissKeyboard()
    {
        try
        {
            mTextDiamonds.clearFocus();
            AppUtils.dismissKeyboard(getContext(),getView());
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    private void checkDiamondsEditableStatus()
    {
        try
        {
            if (!UserHelper.getInstance().isLoggedIn())
            {
                // Disabling, unfocusing and making the field unclickable together stops a
                // logged-out user from typing a stake at all.
                mTextDiamonds.setFocusable(false);
                mTextDiamonds.setEnabled(false);
                mTextDiamonds.setClickable(false);
            }
            else
            {
                mTextDiamonds.setFocusable(true);
                mTextDiamonds.setEnabled(true);
                mTextDiamonds.setClickable(true);
            }
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Strips one leading zero per pass, and setText re-enters the watcher. So "005" becomes "05"
     * and then "5", while a lone "0" becomes "1".
     */
    private void verifiedTextChanged()
    {
        try
        {
            String text = AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim();
            if (text.startsWith("0"))
            {
                if (text.length() == 1)
                {
                    mTextDiamonds.setText("1");
                }
                else
                {
                    text = text.substring(1);
                    mTextDiamonds.setText(text);
                }
            }
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Keeps the typed stake between 1 and the user's coins, then recomputes the gain. Empty text
     * becomes "1". With 50 coins, typing 80 rewrites the field to "50". With 0 coins the cap is
     * raised to 1, so a stake of 1 is still accepted.
     */
    private void textBetChanged()
    {
        try
        {
            // A logged-out user gets the login prompt, and the stake is not changed.
            if (!checkUserLogged())
                return;

            String text = AppUtils.getSafeString(mTextDiamonds.getText().toString()).trim();
            if (!AppUtils.hasValue(text))
            {
                mTextDiamonds.setText("1");
                calculateBetGain();
                return;
            }

            Integer totalCoins = 0;
            // A missing coin count counts as 0, and intValue drops any fraction.
            if (UserHelper.getInstance().getUser().getCoins() != null)
                totalCoins = UserHelper.getInstance().getUser().getCoins().intValue();

            Integer diamonds = getBetDiamonds();
            totalCoins = totalCoins < 1 ? 1 : totalCoins;

            if (diamonds > totalCoins) {
                // This setText fires the watcher again, and that pass finds the value in range.
                mTextDiamonds.setText(totalCoins + "");

            }

            calculateBetGain();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

    }

    /**
     * Kept in a field so that setupBetCommands can pass it to ContinuousLongClickListener; each
     * long-click step adds 10.
     */
    private View.OnLongClickListener addLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            addDiamondClicked(10);
            return true;
        }
    };

    /**
     * Raises the stake by value unless the result would exceed the user's coins, in which case
     * nothing changes. With 50 coins and a stake of 45, adding 1 gives 46, but adding 10 (55) is
     * refused.
     */
    private void addDiamondClicked(Integer value)
    {
        try
        {
            dismissKeyboard();
            if (!checkUserLogged())
                return;

            Integer totalCoins = 0;
            if (UserHelper.getInstance().getUser().getCoins() != null)
                totalCoins = UserHelper.getInstance().getUser().getCoins().intValue();


            Integer diamonds = getBetDiamonds();
            if ((diamonds + value) > totalCoins)
                return;

            mTextDiamonds.setText(((diamonds + value)) + "");
            calculateBetGain();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Returns true only when the user is logged in. Otherwise it shows a login prompt and returns
     * false at once, without waiting for the answer. Choosing login sends the local broadcast
     * "intent_action_show_login".
     */
    private boolean checkUserLogged()
    {
        try {
            if (UserHelper.getInstance().isLoggedIn())
                return true;

            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_error_not_logged_in)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            try
                            {
                                AppUtils.sendLocalBroadcast(getContext(), "intent_action_show_login");
                            }
                            catch (Exception e)
                            {
                                Logger.e("OnClickListener", e);
                            }
                            finally {

                                dialog.dismiss();
                            }
                        }
                    })

                    .create()
                    .show();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        // Also reached when building the dialog fails, so any error counts as not logged in.
        return false;
    }

    /**
     * Each long-click step removes 10.
     */
    private View.OnLongClickListener removeLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            removeDiamondClicked(10);
            return true;
        }
    };

    /**
     * Lowers the stake by value but refuses any result of 0 or less, so the stake stays at least
     * 1. From 11, removing 10 gives 1; from 5, removing 10 is refused; from 1, removing 1 is
     * refused.
     */
    private void removeDiamondClicked(Integer value)
    {
        try
        {
            dismissKeyboard();
            if (!checkUserLogged())
                return;

            Integer diamonds = getBetDiamonds();
            if ((diamonds - value) <= 0)
                return;

            mTextDiamonds.setText(((diamonds - value)) + "");
            calculateBetGain();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Writes stake × total odd with two decimals into the gain field; for example, 10 diamonds at
     * 2.5 give "25.00". The field is reset to "0" first, so any missing or non-positive input
     * leaves "0".
     */
    private void calculateBetGain()
    {
        try
        {
            mTextGain.setText("0");

            if (!AppUtils.hasValue(mTextDiamonds.getText().toString()))
                return;

            if (!AppUtils.hasValue(mTextTotalOdd.getText().toString()))
                return;

            Double diamonds = null;

            // Double.valueOf throws on non-numeric text, and the catch then leaves the "0" set
            // above.
            diamonds = Double.valueOf(mTextDiamonds.getText().toString());
            if (diamonds == null || diamonds <= 0)
                return;

            if (totalOdd == null || totalOdd <= 0)
                return;

            Double gain = diamonds * totalOdd;

            mTextGain.setText(String.format(Locale.US, "%.2f", gain).replace(",","."));

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Reads the stake as an integer with a default of 1. Empty text gives 1, and "-3" gives 1
     * through the clamp. Unparseable text throws before the assignment, so the initial 1 is
     * returned.
     */
    private Integer getBetDiamonds()
    {
        Integer diamonds = 1;
        try
        {

            if (AppUtils.hasValue(mTextDiamonds.getText().toString()))
                diamonds = Integer.valueOf(mTextDiamonds.getText().toString());

            diamonds = diamonds > 0 ? diamonds : 1;
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        return diamonds;
    }

    /**
     * Offers two choices, add to cart or bet directly, but only for a bet with fixtures and a
     * logged-in user. The dialog gets a custom coloured title and coloured dividers.
     */
    @OnClick(R.id.button_bet)
    protected void onBetClicked() {

        try
        {
            dismissKeyboard();
            if (mCurrentBet == null)
                return;

            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0)
                return;

            if (!checkUserLogged())
                return;

            // Options shown in the dialog
            final List<String> items = new ArrayList<String>();
            items.add(getString(R.string.machine_action_add_to_basket));
            items.add(getString(R.string.machine_action_bet));

            // Creating and Building the Dialog
            CharSequence sItems[] = items.toArray(new CharSequence[items.size()]);
            AlertDialog dialog = new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.menu_item_brarevan_machine)
                    .setItems(sItems, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Index 0 is the first item added above, adding to the basket; any
                            // other index is the bet item.
                            if (which == 0) // Add to Cart
                                addToCart();
                            else
                                doBet();
                        }
                    })
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, null)
                    .create();

            // A custom title view replaces the builder's title so that it can take the date header
            // colours.
            TextView title = new TextView(getActivity());
            title.setText(R.string.menu_item_brarevan_machine);
            title.setPadding(30, 30, 20, 30);
            title.setTextSize(20);
            title.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorFixtureDateHeaderBackground));
            title.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorFixtureDateHeaderText));
            dialog.setCustomTitle(title);
            ListView listView = dialog.getListView();
            listView.setDivider(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.colorFixtureDateHeaderBackground)));
            listView.setDividerHeight(4);

            dialog.show();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Adds each valid fixture of the bet to the cart through cloneForCart, with its chosen result
     * and quote. If any fixture is already in the cart, it stops and asks first. When the cart is
     * full it shows the error and stops, keeping the fixtures already added. The toast appears
     * only if at least one addItem call returned true.
     */
    private void addToCart()
    {
        try
        {
            if (mCurrentBet == null)
                return;
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0)
                return;

            // This returns true while a replace confirmation is shown; the replace path then calls
            // addToCart again.
            if (existsMatchesInCart())
                return;

            Boolean itemsAdded = false;

            for (BetFixture fixture: mCurrentBet.getFixtures())
            {
                // Fixtures without an id cannot be matched or stored, so they are skipped.
                if (fixture == null || fixture.getFixture()==null || fixture.getFixture().getId() == null)
                    continue;

                if (CartHelper.getInstance().isFull()) {

                    String errorMessage = String.format(Locale.getDefault(), getString(R.string.msg_error_cart_items_exceeded), Integer.valueOf(20));
                    AppUtils.showSnackbar(getActivity(), errorMessage);
                    return;
                }

                if (CartHelper.getInstance().addItem(fixture.getFixture().cloneForCart(), AppUtils.getSafeString(fixture.getBetResult()), fixture.getBetResultQuote()))
                    itemsAdded = true;
            }

            if (itemsAdded)
                AppUtils.showToast(getActivity(),R.string.msg_fixtures_added_to_cart);
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Compares the bet's fixture ids with those in the cart and collects the ids found in both. If
     * any exist, it asks whether to replace them and returns true right away, before the user
     * answers; a yes removes those ids and runs addToCart again. With no overlap or an empty cart
     * it returns false and shows nothing.
     */
    private boolean existsMatchesInCart()
    {
        boolean result = false;
        try
        {
            if (mCurrentBet == null)
                return result;
            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0)
                return result;

            if (CartHelper.getInstance().getItemsCount() <= 0)
                return result;

            final List<Long> matchesId = new ArrayList<>();

            for (BetFixture fixture: mCurrentBet.getFixtures())
            {
                if (fixture == null || fixture.getFixture()==null || fixture.getFixture().getId() == null)
                    continue;

                for (CartItem item: CartHelper.getInstance().getItems())
                {
                    if (item == null|| item.getFixture()==null || item.getFixture().getId() == null)
                        continue;

                    // Ids are compared as long values, because == on two Long objects would
                    // compare references.
                    if (fixture.getFixture().getId().longValue() == item.getFixture().getId().longValue())
                    {
                        matchesId.add(fixture.getFixture().getId());
                        // One match per fixture is enough, so the inner loop stops here.
                        break;
                    }
                }
            }

            if (matchesId.size() == 0)
                return result;

            result = true;

            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_confirm_replace_fixture_in_cart)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_no, null)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            replaceExistingMatchesFromCart(matchesId);
                        }
                    })

                    .show();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

        return result;

    }

    /**
     * Removes each listed id from the cart, emptying the list as it goes, then calls addToCart,
     * which checks for overlap again before adding.
     */
    private void replaceExistingMatchesFromCart(final List<Long> matchesId)
    {
        try
        {
            if (matchesId == null || matchesId.size() == 0)
                return;

            if (CartHelper.getInstance().getItemsCount() <= 0)
                return;

            while (matchesId.size() > 0)
            {
                CartHelper.getInstance().removeItem( matchesId.get(0));
                matchesId.remove(0);
            }

            addToCart();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Builds and sends a bet request. It first checks that the user has enough coins for the
     * stake. It then checks, per fixture, that the match has not started and that its time status
     * is "NS"; the first failure shows an alert and nothing is sent. Fixtures without a positive
     * quote are left out of both the request and the product.
     */
    private void doBet()
    {
        try
        {
            if (mCurrentBet == null)
                return;

            if (mCurrentBet.getFixtures() == null || mCurrentBet.getFixtures().size() == 0)
                return;


            Integer diamonds = getBetDiamonds();
            if (UserHelper.getInstance().getUser().getCoins() < diamonds.doubleValue()){

                AppUtils.showAlert(getActivity(), R.string.msg_error_no_coins);
                return;
            }

            BetRequest request = new BetRequest();
            request.setStake(diamonds);

            // The combined odd is the product of the fixture quotes; for example, quotes of 1.5
            // and 2.0 give 3.0.
            Double quote = 1d;
            Date currentDate = new Date();
            for (BetFixture fixture: mCurrentBet.getFixtures())
            {
                if (fixture == null || fixture.getFixture()==null || fixture.getFixture().getId() == null)
                    continue;

                if (fixture.getFixture().getDateTime().before(currentDate))
                {
                    String error = String.format(Locale.getDefault(),
                            getString(R.string.msg_error_match_started_formatter),
                            AppUtils.getSafeString(fixture.getFixture().getLocalTeam().getName()),
                            AppUtils.getSafeString(fixture.getFixture().getVisitorTeam().getName()));
                    AppUtils.showAlert(getActivity(), error);
                    return;
                }

                if (!fixture.getFixture().getTimeStatus().equalsIgnoreCase("NS"))
                {
                    String error = String.format(Locale.getDefault(),
                            getString(R.string.msg_error_match_invalid_state),
                            AppUtils.getSafeString(fixture.getFixture().getLocalTeam().getName()),
                            AppUtils.getSafeString(fixture.getFixture().getVisitorTeam().getName()));
                    AppUtils.showAlert(getActivity(), error);
                    return;
                }

                if (fixture.getBetResultQuote() == null || fixture.getBetResultQuote() <= 0)
                    continue;

                quote *= fixture.getBetResultQuote();
                request.addMatch(new BetRequestMatch(fixture.getBetResult(), fixture.getBetResultQuote(), fixture.getFixture()));
            }

            request.setQuote(quote);

            // With a stake of 10 and a 3.0 quote, the gain is 30. It is checked against
            // Constants.CART_MAX_WINNING before anything is sent.
            Double gain = diamonds * quote;
            if (gain > Constants.CART_MAX_WINNING)
            {
                String errorMessage = String.format(Locale.getDefault(), getString(R.string.msg_error_cart_winning_exceeded), Constants.CART_MAX_WINNING);
                AppUtils.showAlert(getActivity(), errorMessage);
                return;
            }

            // The network calls run off the main thread inside BetDataAsyncTask.
            new BetDataAsyncTask(getActivity(), request).execute();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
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
    public void onFavoriteClick(boolean isFavorite) {

    }

    @Override
    public void onFAQClick() {

    }


    /**
     * Opens a date picker bounded by getCalendarMinDate and today. It starts on the last picked
     * date, or on today if none was picked. The chosen day is set to 12:00:00 local time, loaded
     * through downloadData and remembered for the next opening.
     */
    @Override
    public void onCalendarClick() {
        try {
            final Calendar myCalendar = Calendar.getInstance();
            if (mLastPickerDate != null)
                myCalendar.setTime(mLastPickerDate);

            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    myCalendar.set(Calendar.HOUR_OF_DAY, 12);
                    myCalendar.set(Calendar.MINUTE, 0);
                    myCalendar.set(Calendar.SECOND, 0);

                    showProgress();
                    downloadData(myCalendar.getTime());
                    mLastPickerDate = myCalendar.getTime();
                }

            };

            DatePickerDialog dialog = new DatePickerDialog(getActivity(), date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
            dialog.getDatePicker().setMinDate(getCalendarMinDate().getTime());
            dialog.getDatePicker().setMaxDate(new Date().getTime());
            dialog.show();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Earliest date the picker allows; its time of day is the current time.
     */
    Date getCalendarMinDate()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2019);
        calendar.set(Calendar.MONTH, Calendar.JUNE);
        calendar.set(Calendar.DAY_OF_MONTH, 11);

        return calendar.getTime();
    }

    @Override
    public void onFilterItemClick() {

    }

    @Override
    public void onCustomClick() {

    }


    /**
     * Opens the fixture screen for the tapped match, passing the fixture as the "bm_extra_fixture"
     * extra.
     */
    @Override
    public void onBetFixtureItemClick(BetFixture item) {

        try
        {
            if (item == null || item.getFixture() == null)
                return;

            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            intent.putExtra("bm_extra_fixture", item.getFixture());
            startActivity(intent);

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }

    }

    /**
     * Toggles the league favourite through the base fragment; on success the match list is
     * refreshed.
     */
    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, final int index)
    {
        try
        {
            if (fixture == null || fixture.getLeague() == null || fixture.getLeague().getId() == null)
                return;

            toggleUserFavouriteLeague(fixture.getLeague().getId(), true, true, new BooleanResultHandler(){

                @Override
                public void onCompletion(boolean returnValue) {

                    if (!returnValue)
                        return;

                    try {
                        reloadItem(index, false);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Toggles the match favourite with the fixture's timestamp; on success the match list is
     * refreshed.
     */
    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, final int index) {
        try
        {
            if (fixture == null || fixture.getId() == null)
                return;

            toggleUserFavouriteMatch(fixture.getId(), fixture.getTimestamp(), true, new BooleanResultHandler(){

                @Override
                public void onCompletion(boolean returnValue) {

                    if (!returnValue)
                        return;

                    try {
                        reloadItem(index, true);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });

        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Refreshes every row of the match list.
     */
    private void reloadItem(int index,boolean isMatch)
    {
        try
        {
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            Logger.e(this,e);
        }
    }

    /**
     * Sends the bet on a worker thread, then fetches the user profile so that the coin balance is
     * current. Any error text is left in mError. onPostExecute, on the main thread, turns it into
     * an alert, or shows a success toast when there is none.
     */
    private class BetDataAsyncTask extends AsyncTask<Void, Void, Void> {

        private Context mContext;
        private BetRequest mRequest;
        private String mError = null;

        public BetDataAsyncTask(Context context, BetRequest request)
        {
            this.mContext = context;
            this.mRequest = request;

        }

        @Override
        protected void onPreExecute() {

            try
            {
                // Cancelling here skips doInBackground, and the task ends in onCancelled instead
                // of onPostExecute.
                if (!AppUtils.isConnectionAvailable(mContext,false))
                {
                    hideProgress();
                    this.cancel(true);
                    return;
                }

                showProgress("");
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }

        }

        @Override
        protected void onPostExecute(Void contributions) {
            super.onPostExecute(contributions);

            try
            {
                // An empty mError means the bet was accepted, even if the profile refresh
                // afterwards failed.
                if (!AppUtils.hasValue(mError)) {
                    AppUtils.sendLocalBroadcast(mContext, "intent_action_update_user_profile");
                    String mssg = mContext.getString(R.string.msg_bet_sent);
                    AppUtils.showToast(getContext(), mssg);
                }
                else
                {
                    AppUtils.showAlert(mContext,mError);
                }
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }
            finally {
                hideProgress();
            }
        }

        /**
         * Both cancellation hooks only hide the progress indicator.
         */
        @Override
        protected void onCancelled(Void contributions) {
            try
            {
                hideProgress();
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }
        }

        @Override
        protected void onCancelled() {
            try
            {
                hideProgress();
            }
            catch (Exception e)
            {
                Logger.e(this,e);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            boolean betSent = false;
            try {

                mError = null;

                if (mRequest == null) {
                    mError = mContext.getString(R.string.msg_error_generic);
                    return null;
                }

                Call<ResponseBody> call = RetrofitUtils.getService().setBet(UserHelper.getInstance().getAccessToken(), mRequest);
                // execute() blocks until the response arrives, which is acceptable here because
                // this method runs on a worker thread.
                Response<ResponseBody> response = call.execute();


                // A rejected bet stores the server's error message for onPostExecute to show.
                if (!response.isSuccessful()) {
                    mError = RetrofitUtils.getErrorMessage(mContext, response);
                    return null;
                }
                // From this point the bet is placed, so later failures must not become a
                // user-facing error.
                betSent = true;

                // The profile is fetched again only after the bet is accepted. The bet is placed,
                // so a failed fetch or a missing body is only logged.
                Call<User> callMe = RetrofitUtils.getService().getMe(UserHelper.getInstance().getAccessToken());
                Response<User> responseMe = callMe.execute();

                if (!responseMe.isSuccessful() || responseMe.body() == null) {
                    Logger.e(this, new Exception(RetrofitUtils.getErrorMessage(mContext, responseMe)));
                    return null;
                }

                // Stores the fresh profile and tells listeners to reload it.
                UserHelper.getInstance().updateUser(responseMe.body());
                AppUtils.sendLocalBroadcast(getActivity(), "intent_action_update_user_profile");
            }
            catch (Exception e) {
                Logger.e(this,e);
                // Only exceptions thrown before the bet was accepted become the generic error.
                if (!betSent) {
                    mError = mContext.getString(R.string.msg_error_generic);
                }
            }

            return null;
        }
    }

}
