/*
 * Lists the fixtures the best-odds service returns for one market key passed in the arguments, and
 * lets the user add a fixture's best odd to the shared cart. Unless the user is ads-free or a
 * rewarded-video unlock is still held, the list is gated behind a dialog. Watching a rewarded
 * video arrives as a local broadcast, which starts the download and stores an expiry time in
 * preferences. The swipe-refresh spinner serves as the progress indicator for both the video wait
 * and the network call. Views are bound in onCreateView and cleared in onDestroyView, and the
 * methods that touch views expect to run between those two points.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.BMApplication;
import com.brarevan.BaseActivity;
import com.brarevan.FixtureActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.adapters.BestOddFixtureAdapter;
import com.brarevan.adapters.MachineFixtureAdapter;
import com.brarevan.config.Constants;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureOdd;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.AnalyticsUtils;
import com.brarevan.utils.AppPreferencesHelper;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Callback;
import retrofit2.Response;

public class BestOddsFragment extends BaseFragment
        implements NavigationSearchBar.NavigationBarClickListener, MachineFixtureAdapter.MachineFixtureAdapterListener {

    /**
     * Argument key under which newInstance stores the market key, which getArgumentsValues reads
     * back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.nav_search_bar)
    NavigationSearchBar mNavSearchBar;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.matches_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_empty)
    TextView mTextEmpty;
    private Unbinder unbinder;
    private Boolean firstView = true;
    /**
     * Market key sent to the service and mapped to a title by getPageTitle; it stays null until
     * the arguments are read in onCreate.
     */
    private String mBestOdd = null;
    /**
     * Replaced on every bindFixtures call; onResume and the cart handlers refresh whichever
     * instance is current.
     */
    private BestOddFixtureAdapter mAdapter = null;

    /**
     * Number of availability checks in the current video wait, reset to 1 each time the user
     * agrees to watch, and compared with Constants.CHECK_VIDEO_ITERATIONS in showAdVideo.
     */
    private int mCurrentVideoIteration = 1;
    /**
     * Bound to the main looper so retries run on the UI thread; onDestroyView empties its queue.
     */
    private final Handler mVideoRetryHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered in onCreate and unregistered in onDestroy, so a reward broadcast is handled for
     * the whole fragment lifetime, even when no video wait is running.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();

                // An intent without an action makes the switch on a null string throw; the catch
                // logs it instead of crashing.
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

    /**
     * Stores the market key, for example "draw" or "uo25", as the argument read in onCreate;
     * building the fragment through here keeps getArguments non-null.
     */
    public static BestOddsFragment newInstance(String param1) {
        BestOddsFragment fragment = new BestOddsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read before the view exists, so pageTitle is ready when setupView sets the
        // bar title and the video dialog uses it.
        getArgumentsValues();

        // The receiver needs a Context, and by onCreate the fragment is already attached to its
        // activity.
        registerMainBroadcasterReceiver();
    }

    @Override
    public void onDestroy() {
        try {
            unRegisterMainBroadcasterReceiver();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Lets the main activity recompute banner visibility once this screen is gone.
        if (getActivity() != null && getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).refreshBannerVisibility();
    }

    private void getArgumentsValues() {
        try {
            Bundle args = getArguments();
            // Without arguments, args is null and the exception is logged, leaving mBestOdd null
            // and pageTitle unchanged.
            mBestOdd = args.getString(ARG_PARAM1);

            // An empty or missing key keeps the inherited pageTitle.
            if (!AppUtils.hasValue(mBestOdd)) return;

            pageTitle = getPageTitle();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_best_odds, container, false);

        try {

            unbinder = ButterKnife.bind(this, view);

            setupView();

            // The list loads at once only for ads-free users or while a rewarded-video unlock
            // holds; otherwise the user must choose between watching a video and leaving.
            if (!AdManager.getInstance().isUserAdsFree() && !AppPreferencesHelper.getInstance().isAdVideoUnlocked()) {

                showAdmMobPopup();

            } else {
                showProgress();

                downloadFixtures();
            }

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return view;
    }

    private void showAdmMobPopup() {
        // Remote-config value in minutes, cast from long to int; onVideoRewarded uses the same key
        // to compute the unlock expiry.
        Integer rewardedMinutes = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");

        String message = String.format(Locale.getDefault(),
                getString(R.string.msg_error_premium_feature),
                rewardedMinutes);

        // Not cancelable, so the user must pick a button: watch a video or go back home.
        new AlertDialog.Builder(getActivity())
                .setTitle(pageTitle)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.button_whatch_video, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        // Restarts the check count for a fresh wait.
                        mCurrentVideoIteration = 1;

                        // The spinner stays on while showAdVideo polls, and is hidden once a video
                        // shows or the wait ends.
                        showProgress();

                        showAdVideo();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        backToHome();
                    }
                })
                .create()
                .show();
    }

    /**
     * Polls for a loaded rewarded video every 1.5 s. When one is ready it is shown, and the
     * fixtures arrive later through the reward broadcast. If the counter reaches the limit with no
     * video, the list is downloaded anyway so the user is not left waiting. Example: with a limit
     * of 3, checks run at 0 s, 1.5 s and 3 s, and the third check falls back to downloading.
     */
    private void showAdVideo() {

        if (AdManager.getInstance().hasRewardedVideo()) {

            AdManager.getInstance().showRewardedVideo(2, "premium_best_odds");

            hideProgress();

        } else if (mCurrentVideoIteration == Constants.CHECK_VIDEO_ITERATIONS) {

            hideProgress();

            downloadFixtures();

        } else {

            // The retry handler posts to the main thread's Looper.
            mVideoRetryHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The counter rises by one before each recheck, so the equality test is
                    // reached at each value in turn.
                    mCurrentVideoIteration++;

                    showAdVideo();
                }
            }, 1500L);
        }
    }

    /**
     * Listens only for the premium reward action, through LocalBroadcastManager, so only
     * broadcasts sent inside this process arrive.
     */
    protected void registerMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
            IntentFilter filter = new IntentFilter();
            filter.addAction("intent_action_video_rewarded_premium");
            lbm.registerReceiver(mBroadcastReceiver, filter);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    protected void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(getActivity());
            lbm.unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Loads the list, then stores the unlock expiry as now plus the remote-config minutes.
     * Example: 30 minutes adds 30 × 60000 = 1,800,000 ms to the current time. The gate in
     * onCreateView asks AppPreferencesHelper isAdVideoUnlocked on later visits.
     */
    private void onVideoRewarded() {

        downloadFixtures();

        Integer rewardedMinutes = (int) BMApplication.getInstance().getFirebaseRemoteConfigInstance().getLong("minutes_rewarded");

        final long currentDate = Calendar.getInstance().getTimeInMillis();
        Date expirationDate = new Date(currentDate + (rewardedMinutes * 60000));

        // Formatting in GMT with a literal 'Z' suffix keeps the stored string independent of the
        // device time zone.
        String expirationDateStr = AppUtils.getStringFromDate(expirationDate, "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeZone.getTimeZone("GMT"));

        AppPreferencesHelper.getInstance().setAdVideoExpirationDate(expirationDateStr);
    }

    protected void showStore() {
        try {

            StoreFragment fragment = StoreFragment.newInstance("premium");

            showFragment(R.id.container, fragment, false);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onDestroyView() {
        // Drops any pending video retry so showAdVideo is not run after the views are unbound.
        mVideoRetryHandler.removeCallbacksAndMessages(null);

        try {
            // Nulls the bound view fields; a second unbind throws, and the catch logs it.
            unbinder.unbind();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            // Redraws the rows so that cart changes made on other screens show up here.
            mAdapter.notifyDataSetChanged();

            AnalyticsUtils.trackScreenView(getActivity(), getClass().getSimpleName());

            // Only BaseActivity hosts provide a banner placement.
            if (getActivity() != null && getActivity() instanceof BaseActivity)
                ((BaseActivity) getActivity()).addBannerPlacementView();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Maps the market key to a menu title, ignoring case. An unknown key, a missing key or a
     * missing context gives "". Example: "UO25" matches "uo25" and yields the under/over 2.5
     * title.
     */
    private String getPageTitle() {
        try {

            if (!AppUtils.hasValue(mBestOdd)) return "";

            if (mBestOdd.equalsIgnoreCase("12"))
                return getContext().getString(R.string.menu_item_best_odds_win);
            else if (mBestOdd.equalsIgnoreCase("draw"))
                return getContext().getString(R.string.menu_item_best_odds_draw);
            else if (mBestOdd.equalsIgnoreCase("uo15"))
                return getContext().getString(R.string.menu_item_best_odds_uo_1_5);
            else if (mBestOdd.equalsIgnoreCase("uo25"))
                return getContext().getString(R.string.menu_item_best_odds_uo_2_5);
            else if (mBestOdd.equalsIgnoreCase("uo35"))
                return getContext().getString(R.string.menu_item_best_odds_uo_3_5);
            else if (mBestOdd.equalsIgnoreCase("uo05ht"))
                return getContext().getString(R.string.menu_item_best_odds_uo_0_5_ht);
            else if (mBestOdd.equalsIgnoreCase("uo15ht"))
                return getContext().getString(R.string.menu_item_best_odds_uo_1_5_ht);
            else if (mBestOdd.equalsIgnoreCase("ggng"))
                return getContext().getString(R.string.menu_item_best_odds_gg_ng);
            else if (mBestOdd.equalsIgnoreCase("double"))
                return getContext().getString(R.string.menu_item_best_odds_double_chance);
            else if (mBestOdd.equalsIgnoreCase("combo"))
                return getContext().getString(R.string.menu_item_best_odds_combo);

        } catch (Exception e) {
            Logger.e(this, e);
        }

        return "";
    }

    private void setupView() {
        try {

            mNavSearchBar.setListener(this);
            // INVISIBLE rather than GONE keeps the space of the hidden search and filter controls
            // in the bar layout.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setCartVisibility(View.VISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setTitle(pageTitle);
            mNavSearchBar.setTitleSize(14f);

            mTextEmpty.setVisibility(View.GONE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null) {
                int colorAccent = ContextCompat.getColor(getActivity(), R.color.colorAccent);
                mSwipeRefreshLayout.setColorSchemeColors(colorAccent);
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Pull-to-refresh repeats the same request for mBestOdd.
                        reloadData();
                    }
                });
            }

            // Installs an empty adapter without showing the empty text, so onResume and the cart
            // handlers have an adapter before the first download completes.
            bindFixtures(null, false);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Used for real results, so a null or empty list shows the empty text.
     */
    protected void bindFixtures(List<Fixture> fixtures) {
        bindFixtures(fixtures, true);
    }

    protected void bindFixtures(List<Fixture> fixtures, boolean showTextEmpty) {
        try {

            // Each call builds a new adapter rather than updating the old one.
            mAdapter = new BestOddFixtureAdapter(getActivity(), fixtures, this);

            mRecyclerView.setAdapter(mAdapter);

            // The setup call passes false, so the empty text stays hidden before any data has
            // loaded.
            if (!showTextEmpty) return;

            // A null body and an empty list both count as no results.
            if (fixtures == null || fixtures.size() == 0) {
                mTextEmpty.setVisibility(View.VISIBLE);
            } else {
                mTextEmpty.setVisibility(View.GONE);
            }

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
    public void onCalendarClick() {

    }

    @Override
    public void onCustomClick() {

    }

    @Override
    public void onFAQClick() {

    }

    @Override
    public void onFavoriteClick(boolean isFavoriteMode) {

    }

    @Override
    public void onFilterItemClick() {

    }

    protected void reloadData() {
        downloadFixtures();
    }

    /**
     * Fetches the fixtures for mBestOdd asynchronously. Without a connection it only hides the
     * spinner and leaves the current list in place. Retrofit delivers the callbacks on the main
     * thread, so they may update views directly.
     */
    protected void downloadFixtures() {
        try {

            if (!AppUtils.isConnectionAvailable(getActivity(), false)) {
                hideProgress();
                return;
            }

            showProgress();

            retrofit2.Call<List<Fixture>> getBestOddsFixtures = RetrofitUtils.getService().getBestOdds(mBestOdd);

            Callback<List<Fixture>> callback = new Callback<List<Fixture>>() {
                @Override
                public void onResponse(retrofit2.Call<List<Fixture>> call, Response<List<Fixture>> response) {

                    try {

                        // Only a response for which handleError returns false is bound; otherwise
                        // the list keeps its previous contents.
                        if (!RetrofitUtils.handleError(getActivity(), response, null, false)) {

                            List<Fixture> fixtures = response.body();

                            bindFixtures(fixtures);
                        }

                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // Runs in finally so the spinner stops on success, on an error response
                        // and on an exception while binding.
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<List<Fixture>> call, Throwable t) {
                    try {

                        RetrofitUtils.showServiceError(getActivity(), t);

                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    } finally {
                        // The spinner also stops after a transport failure, once the service error
                        // has been shown.
                        hideProgress();
                    }
                }
            };

            getBestOddsFixtures.enqueue(callback);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }

    /**
     * The null check matters because unbinding clears mSwipeRefreshLayout.
     */
    @Override
    protected void showProgress() {
        try {

            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(true);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    protected void hideProgress() {
        try {

            if (mSwipeRefreshLayout != null)
                mSwipeRefreshLayout.setRefreshing(false);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureItemClick(Fixture fixture) {
        // A null fixture has nothing to open.
        if (fixture == null) return;

        try {
            Intent intent = new Intent(getActivity(), FixtureActivity.class);
            // The whole fixture goes into the intent, so Fixture must be a type that putExtra
            // accepts, such as Parcelable or Serializable.
            intent.putExtra("bm_extra_fixture", fixture);
            startActivity(intent);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public void onFixtureTrashClick(Fixture fixture, int position) {

    }

    @Override
    public void onFixtureFavouriteMatchClicked(Fixture fixture, int position) {

    }

    @Override
    public void onFixtureFavouriteLeagueClicked(Fixture fixture, int position) {

    }

    /**
     * Toggles the fixture's best odd in the cart. Removal needs only the id. Adding requires that
     * the match has not started by its date and that its time status is "NS". It then either adds
     * the odd or, if the fixture is already in the cart, asks before replacing it.
     */
    @Override
    public void onBestOddClick(Fixture fixture, boolean isInCart) {
        try {

            // A fixture without a best-odd market cannot be toggled.
            if (fixture == null || !AppUtils.hasValue(fixture.getBestOdd())) return;

            if (isInCart) {
                CartHelper.getInstance().removeItem(fixture.getId());

                mAdapter.notifyDataSetChanged();

            } else {
                Date now = new Date();

                // A kickoff time in the past blocks betting even if the status still reads "NS".
                if (fixture.getDateTime().before(now)) {
                    String message = String.format(Locale.getDefault(),
                            getString(R.string.msg_error_match_started_for_betting),
                            AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                            AppUtils.getSafeString(fixture.getVisitorTeam().getName()));

                    AppUtils.showAlert(getActivity(), message);
                    return;
                }

                // Any status other than "NS" blocks betting; a null status throws, and the catch
                // logs it.
                if (!fixture.getTimeStatus().equalsIgnoreCase("NS")) {
                    String message = String.format(Locale.getDefault(),
                            getString(R.string.msg_error_match_invalid_state_for_betting),
                            AppUtils.getSafeString(fixture.getLocalTeam().getName()),
                            AppUtils.getSafeString(fixture.getVisitorTeam().getName()));

                    AppUtils.showAlert(getActivity(), message);
                    return;
                }

                // A missing value falls back to 1.0; "1.85" becomes 1.85. A string that is not a
                // number throws, and the click is logged and ignored.
                Double defaultValue = 1d;
                Double bestOdd = AppUtils.hasValue(fixture.getBestOddValue())
                        ? Double.valueOf(fixture.getBestOddValue())
                        : defaultValue;

                final FixtureOdd odd = new FixtureOdd(null, AppUtils.getSafeString(fixture.getBestOdd()), bestOdd);

                if (CartHelper.getInstance().isFixtureAlreadyIn(fixture)) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.msg_fixture_already_in_bet)
                            .setCancelable(false)
                            .setNegativeButton(R.string.button_no, null)
                            .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming replaces the cart entry with this odd instead of
                                    // adding a second one.
                                    addBet(fixture, odd, true);
                                }
                            })
                            .show();

                    return;
                }

                addBet(fixture, odd, false);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Adds the odd to the cart or replaces the fixture's existing entry. The replace path skips
     * the isFull check. Any result that isn't an addition shows an alert, and the list is left
     * unchanged.
     */
    @Override
    protected void addBet(Fixture fixture, FixtureOdd odd, boolean hasToBeReplace) {
        if (fixture == null || odd == null) return;

        try {

            boolean isAdded;

            if (hasToBeReplace) {
                isAdded = CartHelper.getInstance().replaceItem(fixture, odd.getName(), odd.getValue());
            } else {
                if (CartHelper.getInstance().isFull()) {
                    // The message states 20 as the limit; isFull decides the real limit.
                    String message = String.format(Locale.getDefault(),
                            getString(R.string.msg_error_cart_items_exceeded),
                            20);

                    AppUtils.showSnackbar(getActivity(), message);
                    return;
                }

                // A fresh add stores a clone of the fixture, not the list's instance; the replace
                // path passes the fixture itself.
                isAdded = CartHelper.getInstance().addItem(fixture.cloneForCart(), odd.getName(), odd.getValue());
            }

            // A false result from CartHelper shows a generic alert and leaves the list as it was.
            if (!isAdded) {

                AppUtils.showAlert(getActivity(), R.string.msg_error_generic);

            } else {

                // Redraws the rows so the new in-cart state shows.
                mAdapter.notifyDataSetChanged();

                AppUtils.showToast(getActivity(), R.string.msg_odd_added);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

}
