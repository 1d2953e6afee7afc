/*
 * Shared base for the app's fragments. It forwards title, progress, navigation, drawer and
 * favourite requests to the hosting activity when that host is a BaseActivity or MainActivity, and
 * runs the bet-adding flow. That flow checks a fixture's start time and status and asks before
 * replacing a fixture already in the cart. It then downloads the odds, opens
 * FixtureBetSelectorActivity for a result, and adds the chosen odd through CartHelper in addBet.
 * Fixture stats take a similar path: a Retrofit fetch, a stats list, then FixtureStatsActivity.
 * Most methods catch and log any exception instead of letting it propagate.
 */
package com.brarevan.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevan.BaseActivity;
import com.brarevan.FixtureActivity;
import com.brarevan.FixtureBetSelectorActivity;
import com.brarevan.FixtureStatsActivity;
import com.brarevan.MainActivity;
import com.brarevan.R;
import com.brarevan.interfaces.BooleanResultHandler;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureOdd;
import com.brarevan.models.FixtureOdds;
import com.brarevan.models.FixtureOddsContainer;
import com.brarevan.models.FixtureStat;
import com.brarevan.models.FixtureStatsContainer;
import com.brarevan.models.VotesResponse;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CartHelper;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseFragment extends Fragment {

    /* Constants */

    private final int CHOOSE_ODD_REQUEST = 974;

    /* Properties */

    protected String pageTitle = null;

    /* Lifecycle */

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // pageTitle is applied on attach and again in onResume, so a subclass that sets it before
        // attaching gets its title on first display and again whenever this fragment resumes.
        this.setActionBarTitle(pageTitle);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            this.setActionBarTitle(pageTitle);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * These empty callbacks, down to onForceRefreshDataWithNewVotesResults, are never called by
     * this class; they only do something when a subclass overrides them and other code invokes
     * them.
     */
    public void onFragmentHidden() {

    }

    public void onFragmentShown() {

    }

    public void onFragmentShownWithNewValue(boolean value) {

    }

    public void onForceRefreshData() {

    }

    public void onForceRefreshDataWithNewValue(boolean value) {

    }

    public void onForceRefreshDataWithNewVotesResults(VotesResponse votesResponse) {

    }

    /* Helpers */

    protected void setActionBarTitle(String title) {
        // A null host or a host that is not a BaseActivity makes the cast or call throw, and that
        // failure is logged rather than rethrown.
        try {
            ((BaseActivity) this.getActivity()).setActionBarTitle(title);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Progress Dialog */

    protected void showFullScreenProgress() {
        ((BaseActivity)this.getActivity()).showProgress();
    }

    /**
     * Unlike showFullScreenProgress and showProgress(int), this overload first checks that the
     * host is a BaseActivity and otherwise does nothing.
     */
    protected void showProgress() {
        if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
            ((BaseActivity)this.getActivity()).showProgress();
        }
    }

    protected void showProgress(int resId) {
        ((BaseActivity)this.getActivity()).showProgress(resId);
    }

    protected void showProgress(String progressText) {
        if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
            ((BaseActivity)this.getActivity()).showProgress(progressText);
        }
    }

    protected void hideProgress() {
        if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
            ((BaseActivity)this.getActivity()).hideProgress();
        }
    }

    public boolean isProgressShowing() {
        if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
            return ((BaseActivity)this.getActivity()).isProgressShowing();
        }
        // A missing or non-BaseActivity host reports false, so callers cannot tell that case apart
        // from a hidden indicator.
        return false;
    }

    /* Fragment Management */

    public void pushFragment(int container, Fragment fragment, String tag) {
        try {
            // Pushing always asks for a back stack entry under tag and animates by default, which
            // lets navigateToPreviousFragment or navigateToFragment(tag) come back to the current
            // fragment.
            pushFragment(container, fragment, tag, true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void pushFragment(int container, Fragment fragment, String tag, boolean animated) {
        try {
            this.addFragment(container, fragment, tag, true, animated);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void showFragment(int container, Fragment fragment) {
        try {
            // Showing passes a null tag and addToBackStack false, so the change gets no named
            // entry that navigateToFragment could pop to.
            this.showFragment(container, fragment, true);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void showFragment(int container, Fragment fragment, boolean animated) {
        try {
            this.addFragment(container, fragment, null, false, animated);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * A BaseActivity host decides how to add the fragment itself. Any other host gets a plain
     * replace on its support fragment manager, with slide animations when animated and a back
     * stack entry named tag when addToBackStack is set.
     */
    private void addFragment(int container, Fragment fragment, String tag, boolean addToBackStack, boolean animated) {
        try {
            if (this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).addFragment(container, fragment, tag, addToBackStack, animated);
            } else {
                FragmentTransaction transaction = this.getActivity().getSupportFragmentManager().beginTransaction();
                if (animated) {
                    // The four resources are the enter, exit, pop-enter and pop-exit animations,
                    // so popping this entry plays the slide_in_right and slide_out_right pair.
                    transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_right, R.anim.slide_out_right);
                }
                transaction.replace(container, fragment);
                if (addToBackStack) {
                    transaction.addToBackStack(tag);
                }
                // commit() throws IllegalStateException once the activity state has been saved;
                // the catch below logs it and the fragment is not shown.
                transaction.commit();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void navigateToPreviousFragment() {
        // There is no try block here, so this must only be called while the fragment is attached.
        FragmentManager fragmentManager = this.getActivity().getSupportFragmentManager();
        // One back stack entry is popped when any exist; with an empty stack the activity's own
        // back handling runs instead.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            this.getActivity().onBackPressed();
        }
    }

    public void navigateToFragment(String tag) {
        try {
            // A null tag, or one that AppUtils.hasValue rejects, is ignored.
            if (tag != null && AppUtils.hasValue(tag)) {
                if (this.getActivity() instanceof BaseActivity) {
                    ((BaseActivity)this.getActivity()).navigateToFragment(tag);
                } else {
                    // Flags 0 makes the pop non-inclusive: every entry above the one named tag is
                    // removed and that entry stays, so the fragment pushed with that tag becomes
                    // current again.
                    this.getActivity().getSupportFragmentManager().popBackStack(tag, 0);
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Navigation Drawer */

    protected void openDrawer() {
        try {
            // The drawer and tab-bar helpers below act only when the host is a MainActivity; any
            // other host is silently skipped.
            if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
                ((MainActivity)this.getActivity()).openDrawer();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void toggleNavigationDrawer() {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
                ((MainActivity)this.getActivity()).toggleNavigationDrawer();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void backToHome() {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
                ((MainActivity)this.getActivity()).resetMenuScroll();
                ((MainActivity)this.getActivity()).showTabBar();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void resetTabBar() {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
                ((MainActivity)this.getActivity()).removeCurrentFragment();
                ((MainActivity)this.getActivity()).resetTabBar();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Does backToHome and then resetTabBar in that order: the tab bar is shown before the current
     * fragment is removed and the tab bar is reset.
     */
    public void backToHomeAndResetTabBar() {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof MainActivity) {
                ((MainActivity)this.getActivity()).resetMenuScroll();
                ((MainActivity)this.getActivity()).showTabBar();
                ((MainActivity)this.getActivity()).removeCurrentFragment();
                ((MainActivity)this.getActivity()).resetTabBar();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Bet Item Helper */

    protected void handleAddBestOddClicked(final Fixture fixture) {
        try {
            // This quick-add path uses the fixture's precomputed best odd directly, with no odds
            // download and no selector screen; a null fixture or a best odd that hasValue rejects
            // does nothing.
            if (fixture != null && AppUtils.hasValue(fixture.getBestOdd())) {

                final Date now = new Date();
                // The time check runs before the status check, so a fixture that is both past its
                // start and in another status gets the match-started message.
                if (fixture.getDateTime().before(now)) {

                    String localTeamName = AppUtils.getSafeString(fixture.getLocalTeam().getName());
                    String visitorTeamName = AppUtils.getSafeString(fixture.getVisitorTeam().getName());
                    String errorMessage = String.format(Locale.getDefault(), this.getString(R.string.msg_error_match_started_for_betting), localTeamName, visitorTeamName);

                    AppUtils.showAlert(this.getActivity(), errorMessage);
                    return;
                }

                // Any time status other than "NS", compared ignoring case, is refused with the
                // invalid-state message.
                if (!fixture.getTimeStatus().equalsIgnoreCase("NS")) {

                    String localTeamName = AppUtils.getSafeString(fixture.getLocalTeam().getName());
                    String visitorTeamName = AppUtils.getSafeString(fixture.getVisitorTeam().getName());
                    String errorMessage = String.format(Locale.getDefault(), this.getString(R.string.msg_error_match_invalid_state_for_betting), localTeamName, visitorTeamName);

                    AppUtils.showAlert(this.getActivity(), errorMessage);
                    return;
                }

                // With no best odd value the odd defaults to 1.0; "2.35" gives 2.35. A non-numeric
                // string makes Double.valueOf throw NumberFormatException, which the outer catch
                // logs, and nothing is added.
                Double value = 1.0;
                if (AppUtils.hasValue(fixture.getBestOddValue())) {
                    value= Double.valueOf(fixture.getBestOddValue());
                }

                // This final object is captured by the dialog listener below, so the confirmed
                // replace uses the same name and value.
                final FixtureOdd bestOdd = new FixtureOdd(null, AppUtils.getSafeString(fixture.getBestOdd()), value);

                // If the cart already holds this fixture, Yes replaces the existing entry
                // (replaceBet true) and No leaves the cart untouched; otherwise the odd goes in as
                // a new entry.
                if (CartHelper.getInstance().isFixtureAlreadyIn(fixture)) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
                    builder.setTitle(R.string.app_name);
                    builder.setMessage(R.string.msg_fixture_already_in_bet);
                    builder.setCancelable(false);
                    builder.setNegativeButton(R.string.button_no, null);
                    builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            BaseFragment.this.addBet(fixture, bestOdd, true);
                        }
                    });
                    builder.show();
                } else {
                    this.addBet(fixture, bestOdd, false);
                }

            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * This full add path opens the odds selector. A fixture that passes the live-odds check only
     * gets a prompt to open its detail screen; any other fixture must pass the same past-time and
     * status checks as the best-odd path before its odds are downloaded.
     */
    protected void handleAddBetClicked(final Fixture fixture) {

        if (fixture == null) {
            return;
        }

        try {

            // The live check comes first, so a fixture it accepts never reaches the past-time
            // rejection below.
            if (fixture.isMatchLiveForOdds()) {
                this.handleAddBetAlreadyStartedMatch(fixture);
                return;
            }

            final Date now = new Date();
            if (fixture.getDateTime().before(now)) {

                String localTeamName = AppUtils.getSafeString(fixture.getLocalTeam().getName());
                String visitorTeamName = AppUtils.getSafeString(fixture.getVisitorTeam().getName());
                String errorMessage = String.format(Locale.getDefault(), this.getString(R.string.msg_error_match_started_for_betting), localTeamName, visitorTeamName);

                AppUtils.showAlert(this.getActivity(), errorMessage);
                return;
            }

            if (!fixture.getTimeStatus().equalsIgnoreCase("NS")) {

                String localTeamName = AppUtils.getSafeString(fixture.getLocalTeam().getName());
                String visitorTeamName = AppUtils.getSafeString(fixture.getVisitorTeam().getName());
                String errorMessage = String.format(Locale.getDefault(), this.getString(R.string.msg_error_match_invalid_state_for_betting), localTeamName, visitorTeamName);

                AppUtils.showAlert(this.getActivity(), errorMessage);
                return;
            }

            // The replace choice made here travels through the download, the selector container
            // and onActivityResult until it reaches addBet.
            if (CartHelper.getInstance().isFixtureAlreadyIn(fixture)) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
                builder.setTitle(R.string.app_name);
                builder.setMessage(R.string.msg_fixture_already_in_bet);
                builder.setCancelable(false);
                builder.setNegativeButton(R.string.button_no, null);
                builder.setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseFragment.this.downloadOddsForSelector(fixture, true);
                    }
                });
                builder.show();

            } else {
                this.downloadOddsForSelector(fixture, false);
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Offers to open FixtureActivity with the fixture in the "bm_extra_fixture" extra; Cancel only
     * closes the dialog.
     */
    private void handleAddBetAlreadyStartedMatch(final Fixture fixture) {

        if (fixture == null) {
            return;
        }

        try {

            String teamHome = AppUtils.getSafeString(fixture.getLocalTeam().getName());
            String teamAway = AppUtils.getSafeString(fixture.getVisitorTeam().getName());
            String message = String.format(Locale.getDefault(), this.getString(R.string.msg_confirm_match_started_for_betting), teamHome, teamAway);

            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            builder.setTitle(R.string.app_name);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setNegativeButton(R.string.button_cancel, null);
            builder.setPositiveButton(R.string.button_open_detail, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(BaseFragment.this.getActivity(), FixtureActivity.class);
                    intent.putExtra("bm_extra_fixture", fixture);
                    BaseFragment.this.startActivity(intent);
                }
            }).show();

        } catch (Exception e) {
            Logger.e(this, e);
            this.hideProgress();
        }
    }

    /**
     * Requests the fixture's odds with the user's access token and passes the body to
     * showBetSelector. The full-screen progress shown before the request is hidden in the finally
     * block of both callbacks.
     */
    private void downloadOddsForSelector(final Fixture fixture, final boolean replaceBet) {

        try {

            // A null fixture or a fixture without an id is ignored with no message.
            if (fixture != null && fixture.getId() != null) {

                // With no connection the request is skipped and the progress is cleared before it
                // is shown.
                if (!AppUtils.isConnectionAvailable(this.getActivity(), false)) {
                    this.hideProgress();
                    return;
                }

                this.showFullScreenProgress();

                Long fixtureId = fixture.getId();
                Call<FixtureOdds> call = RetrofitUtils.getService().getFixtureOdds(UserHelper.getInstance().getAccessToken(), fixtureId);
                call.enqueue(new Callback<FixtureOdds>() {
                    @Override
                    public void onResponse(Call<FixtureOdds> call, Response<FixtureOdds> response) {
                        try {
                            // response.body() is null for an HTTP error status, and
                            // showBetSelector ignores null odds, so such a response just closes
                            // the progress without a message.
                            FixtureOdds odds = response.body();
                            BaseFragment.this.showBetSelector(fixture, odds, replaceBet);
                        } catch (Exception e) {
                            Logger.e(this, e);
                        } finally {
                            BaseFragment.this.hideProgress();
                        }
                    }

                    @Override
                    public void onFailure(Call<FixtureOdds> call, Throwable t) {
                        try {
                            // Network and conversion failures reach onFailure and are reported
                            // through RetrofitUtils.showServiceError.
                            RetrofitUtils.showServiceError(BaseFragment.this.getActivity(), t);
                        } catch (Exception e) {
                            Logger.e(this, e);
                        } finally {
                            BaseFragment.this.hideProgress();
                        }
                    }
                });
            }
        } catch (Exception e) {
            Logger.e(this, e);
            this.hideProgress();
        }
    }

    private void showBetSelector(Fixture fixture, FixtureOdds odds, boolean replaceBet) {
        if (fixture != null && odds != null) {
            try {

                List<FixtureOdd> preparedOdds = odds.getOddsForSelector(this.getContext());
                // The selector opens only when getOddsForSelector yields at least one odd; a null
                // or empty list leaves the user on this screen with no message.
                if (preparedOdds != null && preparedOdds.size() != 0) {

                    // onActivityResult later reads a FixtureOddsContainer back from the same
                    // "bm_extra_odds" extra and takes the fixture, selected odd and replace flag
                    // from it.
                    FixtureOddsContainer container = new FixtureOddsContainer();
                    container.setOdds(preparedOdds);
                    container.setFixture(fixture);
                    container.setReplace(replaceBet);

                    Intent intent = new Intent(this.getActivity(), FixtureBetSelectorActivity.class);
                    intent.putExtra("bm_extra_odds", container);
                    // Starting it from the fragment sends the result to this fragment's
                    // onActivityResult under CHOOSE_ODD_REQUEST.
                    this.startActivityForResult(intent, CHOOSE_ODD_REQUEST);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CHOOSE_ODD_REQUEST) {

            // Any result code except RESULT_CANCELED is accepted, including custom codes, as long
            // as the extras hold a FixtureOddsContainer.
            if (resultCode != Activity.RESULT_CANCELED) {

                try {

                    if (data != null && data.getExtras() != null) {
                        Serializable result = data.getExtras().getSerializable("bm_extra_odds");
                        if (result != null && result instanceof FixtureOddsContainer) {

                            FixtureOddsContainer container = (FixtureOddsContainer)result;
                            Fixture fixture = container.getFixture();
                            FixtureOdd selectedOdd = container.getSelectedOdd();
                            // A null replace flag in the container means a plain add.
                            boolean replace = false;
                            if (container.getReplace() != null) {
                                replace = container.getReplace();
                            }

                            // addBet returns early if the container's fixture or selected odd is
                            // null.
                            this.addBet(fixture, selectedOdd, replace);
                        }
                    }

                } catch (Exception e) {
                    Logger.e(this, e);
                }
            }
        }
    }

    /**
     * Stores the chosen odd in the cart and confirms with a toast.
     */
    protected void addBet(Fixture fixture, FixtureOdd odd, boolean replaceBet) {

        if (fixture == null || odd == null) {
            return;
        }

        try {

            boolean added = false;

            // Replacing skips the cart-full check; only new entries can be refused for a full
            // cart.
            if (replaceBet) {
                added = CartHelper.getInstance().replaceItem(fixture, odd.getName(), odd.getValue());
            } else {

                if (CartHelper.getInstance().isFull()) {
                    String message = String.format(Locale.getDefault(), this.getString(R.string.msg_error_cart_items_exceeded), Integer.valueOf(20));
                    AppUtils.showSnackbar(this.getActivity(), message);
                    return;
                }

                // A new entry stores the copy returned by cloneForCart, not the fixture instance
                // itself.
                added = CartHelper.getInstance().addItem(fixture.cloneForCart(), odd.getName(), odd.getValue());
            }

            // A false result from either cart call shows the generic error alert and no
            // confirmation toast.
            if (!added) {
                AppUtils.showAlert(this.getActivity(), R.string.msg_error_generic);
                return;
            }

            AppUtils.showToast(this.getActivity(), R.string.msg_odd_added);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Fixture Stats */

    protected void showFixtureStats(Fixture fixture) {

        try {

            // Progress is shown before the null check, so every early exit below must hide it
            // again.
            this.showProgress();

            if (fixture == null) {
                this.hideProgress();
                AppUtils.showToast(this.getActivity(), R.string.msg_error_no_events_for_fixture);
                return;
            }

            Long fixtureId = fixture.getId();

            if (!AppUtils.isConnectionAvailable(this.getActivity(), false)) {
                this.hideProgress();
                return;
            }

            // Unlike the odds request, this call sends no access token.
            Call<Fixture> call = RetrofitUtils.getService().getFixtureStats(fixtureId);
            call.enqueue(new Callback<Fixture>() {
                @Override
                public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                    // Both success and HTTP error responses go to showFixtureStatsActivity, which
                    // decides what to show and hides the progress.
                    BaseFragment.this.showFixtureStatsActivity(response);
                }

                @Override
                public void onFailure(Call<Fixture> call, Throwable t) {
                    BaseFragment.this.hideProgress();
                    AppUtils.showToast(BaseFragment.this.getActivity(), R.string.msg_error_no_events_for_fixture);
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
            this.hideProgress();
        }
    }

    private void showFixtureStatsActivity(Response<Fixture> response) {
        try {

            // An error status or an empty body gets the same no-events toast as a failed request.
            if (response == null || !response.isSuccessful() || response.body() == null) {
                AppUtils.showToast(this.getActivity(), R.string.msg_error_no_events_for_fixture);
                this.hideProgress();
                return;
            }

            // The stats list is built with the activity as context; an empty list counts as no
            // events.
            List<FixtureStat> stats = response.body().getStatsList(this.getActivity());
            if (stats == null || stats.size() == 0) {
                this.hideProgress();
                AppUtils.showToast(this.getActivity(), R.string.msg_error_no_events_for_fixture);
                return;
            }

            // The stats travel to FixtureStatsActivity wrapped in a FixtureStatsContainer under
            // the "bm_extra_stats" extra.
            FixtureStatsContainer data = new FixtureStatsContainer();
            data.setStats(stats);

            Intent intent = new Intent(this.getActivity(), FixtureStatsActivity.class);
            intent.putExtra("bm_extra_stats", data);
            this.startActivity(intent);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // finally also runs after the early returns above, so the progress is hidden whichever
            // path is taken.
            this.hideProgress();
        }
    }

    /* User Bookmarks */

    protected void toggleUserFavouriteLeague(Long leagueId, boolean syncBackground, boolean saveToDatabase, final BooleanResultHandler handler) {
        // These favourite helpers only forward to a BaseActivity host; with any other host or
        // none, nothing changes and the handler is never called.
        try {
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).toggleUserFavouriteLeague(leagueId, syncBackground, saveToDatabase, handler);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void removeUserFavouriteLeague(Long leagueId, boolean syncBackground, boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).removeUserFavouriteLeague(leagueId, syncBackground, saveToDatabase, handler);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Here the second flag is isSponsored, not syncBackground as in the toggle and remove
     * variants.
     */
    protected void addUserFavouriteLeague(Long leagueId, boolean isSponsored, boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).addUserFavouriteLeague(leagueId, isSponsored, saveToDatabase, handler);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * This variant takes no handler, so callers get no completion signal.
     */
    protected void removeUserOfflineFavouriteTeamGroup(Long groupId, boolean saveToDatabase) {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).removeUserOfflineFavouriteTeamGroup(groupId, saveToDatabase);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void removeUserFavouriteTeamFromGroup(Long groupId, Long teamId, boolean isSponsored, boolean saveToDatabase, final BooleanResultHandler handler) {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).removeUserFavouriteTeamFromGroup(groupId, teamId, isSponsored, saveToDatabase, handler);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The match variant also passes the user's group id to the host.
     */
    protected void toggleUserFavouriteMatch(Long matchId, Long userGroupId, boolean syncBackground, final BooleanResultHandler handler) {
        try {
            if (this.getActivity() != null && this.getActivity() instanceof BaseActivity) {
                ((BaseActivity)this.getActivity()).toggleUserFavouriteMatch(matchId, userGroupId, syncBackground, handler);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Track */

    protected String getTrackViewName() {
        // The default view name is empty; nothing in this class reads it.
        return "";
    }
}
