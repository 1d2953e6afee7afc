/*
 * Shows a paged list of the users who created one Bet and lets the viewer follow or unfollow each
 * one. The Bet is stored in the fragment arguments by newInstance and read back in onCreate. The
 * first page is downloaded the first time the fragment is shown; later pages load when the list
 * scrolls to its end, and a pull-to-refresh starts again from page one. mPendingCall holds the
 * single page request in flight. Callbacks drop any response whose call is no longer pending, so a
 * refresh that cancels a load cannot have its results mixed with the old ones. Follow changes
 * update the tapped row and UserHelper, then broadcast so other screens refresh.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarevan.ProfileActivity;
import com.brarevan.R;
import com.brarevan.adapters.BetCreatorAdapter;
import com.brarevan.adapters.FollowedAdapter;
import com.brarevan.models.Bet;
import com.brarevan.models.BetUser;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BetDetailCreatorsFragment extends BaseFragment implements FollowedAdapter.FollowedAdapterListener, InfiniteAdapter.OnLoadMoreListener
{

    private static final String ARG_PARAM1 = "param1";

    /**
     * Makes onFragmentShown download only on the first show.
     */
    private boolean mFirstView = true;

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.creators_recycler_view) RecyclerView mCreatorsRecyclerView;

    /**
     * Number of pages received so far; the server page requested is this plus one, so 0 asks for
     * page 1.
     */
    private int mCurrentPage = 0;

    private final int pageSize = 10;

    private Unbinder unbinder;

    /**
     * Stays null if the argument is absent or not a Bet; downloads then return without a request.
     */
    private Bet mCurrentBet = null;

    private BetCreatorAdapter mCreatorsAdapter = null;

    /**
     * The page request still waiting for its response, or null when none is pending.
     */
    private Call<List<BetUser>> mPendingCall = null;

    public BetDetailCreatorsFragment() {
        // Required empty public constructor
    }

    /**
     * The Bet is put in the arguments as a Serializable under ARG_PARAM1, which getArgumentsValues
     * reads in onCreate.
     */
    public static BetDetailCreatorsFragment newInstance(Bet param1) {
        BetDetailCreatorsFragment fragment = new BetDetailCreatorsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArgumentsValues();
    }

    private void getArgumentsValues() {
        try
        {
            // If there are no arguments, the exception is caught and logged, and mCurrentBet stays
            // null.
            Serializable object = getArguments().getSerializable(ARG_PARAM1);
            if(object != null && object instanceof Bet)
            {
                mCurrentBet = (Bet) object;
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bet_detail_creators, container, false);

        try
        {
            // If binding throws, the error is logged and the inflated view is still returned, with
            // the fields left unset.
            unbinder = ButterKnife.bind(this, view);
            setupView();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        try
        {
            // unbinder is null when binding failed; the resulting exception is caught so
            // super.onDestroyView() still runs.
            unbinder.unbind();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
        super.onDestroyView();
    }

    @Override
    public void onFragmentShown() {
        // Later shows keep the list already loaded; refreshing is left to the swipe gesture.
        if (!mFirstView) {
            return;
        }

        mFirstView = false;
        downloadBetCreators();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets up the views and controls.
     */
    private void setupView() {
        try
        {
            mCreatorsRecyclerView.setVisibility(View.VISIBLE);
            mCreatorsRecyclerView.setHasFixedSize(true);
            mCreatorsRecyclerView.setVerticalScrollBarEnabled(true);
            mCreatorsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mCreatorsRecyclerView.setScrollbarFadingEnabled(true);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        reloadData();
                    }
                });
            }

            // Installs an adapter with no users yet, so the list has its load-more listener before
            // the first response arrives.
            bindCreators(null);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    protected void reloadData() {
        // Cancelling and forgetting the old call makes its callback return early, because it no
        // longer matches mPendingCall.
        if (mPendingCall != null)
        {
            mPendingCall.cancel();
            mPendingCall = null;
        }
        // Resetting to 0 makes the next response replace the list instead of being appended to it.
        mCurrentPage = 0;
        downloadBetCreators();
    }

    /**
     * Downloads the next page of creator users from the service API
     */
    private void downloadBetCreators() {
        try
        {
            // With no Bet id there is nothing to request; hideProgress also stops a refresh
            // spinner the user may have started.
            if (mCurrentBet == null || mCurrentBet.getId() == null)
            {
                hideProgress();
                return;
            }

            if(!AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();
                return;
            }

            // Show progress dialog
            if (mCurrentPage == 0 && !mSwipeRefreshLayout.isRefreshing())
            {
                // The progress indicator is shown only for the first page and only when the swipe
                // spinner is not already running, so two indicators never show at once.
                showProgress();
            }

            // Example: after two pages have loaded, this asks for page 3 with 10 users.
            Call<List<BetUser>> call = RetrofitUtils.getService().getBetCreators(mCurrentBet.getId(), mCurrentPage + 1, pageSize);
            call.enqueue(new Callback<List<BetUser>>() {
                @Override
                public void onResponse(Call<List<BetUser>> call, Response<List<BetUser>> response) {
                    // Ignores a response from a call that was cancelled or superseded by a
                    // refresh.
                    if (call != mPendingCall)
                    {
                        return;
                    }
                    // Cleared first so onLoadMore may start the next page request.
                    mPendingCall = null;
                    try
                    {
                        // Check for possible errors
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                        {
                            // On an error the page count is not advanced, so the next attempt asks
                            // for the same page; the finally block still hides progress.
                            return;
                        }

                        // Increment the current page we are loading
                        mCurrentPage++;

                        // Populate the list view
                        if(mCurrentPage <= 1)
                        {
                            bindCreators(response.body());
                        }
                        else
                        {
                            addCreators(response.body());
                        }
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<BetUser>> call, Throwable t) {
                    // Same stale-call check as onResponse.
                    if (call != mPendingCall)
                    {
                        return;
                    }
                    mPendingCall = null;
                    try
                    {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        // Hide progress dialog
                        hideProgress();
                    }
                }
            });
            // Recorded as pending so the callbacks accept this call and onLoadMore holds off until
            // it finishes.
            mPendingCall = call;

        }
        catch (Exception e)
        {
            Logger.e(this, e);
            // A failure while building or enqueueing the request would otherwise leave the spinner
            // running.
            hideProgress();
        }
    }

    /**
     * Binds the creator users to the list view
     * @param betUsers The creator users to bind
     */
    private void bindCreators(List<BetUser> betUsers) {
        try
        {
            // A new adapter is created on every bind; this fragment receives its row taps and
            // follow-button events.
            mCreatorsAdapter = new BetCreatorAdapter(getActivity(), betUsers, this);
            mCreatorsAdapter.setOnLoadMoreListener(this);
            mCreatorsRecyclerView.setAdapter(mCreatorsAdapter);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onLoadMore() {
        try
        {
            // Only one page request runs at a time; reaching the list end while a page is loading
            // does nothing.
            if (mPendingCall != null)
            {
                return;
            }
            downloadBetCreators();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Adds more creator users to the current creators adapter
     * @param betUsers The creator users to add
     */
    protected void addCreators(List<BetUser> betUsers) {
        // Falls back to a full bind when no adapter exists yet.
        if(mCreatorsAdapter == null)
        {
            bindCreators(betUsers);
        }
        else
        {
            // mCurrentPage has already been incremented, so this is the number of the page being
            // added.
            mCreatorsAdapter.addMoreData(betUsers, mCurrentPage);
        }
    }

    @Override
    protected void showProgress() {
        try
        {
            super.showProgress();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    protected void hideProgress() {
        try
        {
            super.hideProgress();

            // Also ends the pull-to-refresh animation; the null check covers calls made after
            // unbind has cleared the field.
            if(mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFollowedDetail(User user) {
        try
        {
            // A profile is opened only for a user with an id, passed under the key the profile
            // screen reads.
            if(user != null && user.getId() != null)
            {
                Intent intent = new Intent(getActivity(), ProfileActivity.class);
                intent.putExtra("bm_extra_user_id", user.getId());
                startActivity(intent);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    @Override
    public void onFollowedChangeFollowStatus(final User user, final int position) {
        // Without a user there is nothing to follow or unfollow.
        if(user == null)
        {
            return;
        }

        try
        {
            // If the user is not logged in we show an alert dialog
            if(!UserHelper.getInstance().isLoggedIn())
            {
                // Logged-out viewers get a dialog instead of a request; choosing login sends a
                // local broadcast asking for the login screen.
                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity())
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
                                    AppUtils.sendLocalBroadcast(getActivity(), "intent_action_show_login");
                                }
                                catch (Exception e)
                                {
                                    Logger.e("OnClickListener", e);
                                }
                                finally
                                {
                                    dialog.dismiss();
                                }

                            }

                        });
                alert.create().show();
            }
            else
            {
                // Check if the user is followed or not
                if (user.isFollowed())
                {
                    // Remove user from followed
                    removeFollowed(user, position);
                } else
                {
                    // Add user to followed
                    addFollowed(user, position);
                }
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Adds a user to the followed list for this user
     * @param user The followed user to add
     * @param position The position user to follow
     */
    private void addFollowed(final User user, final int position) {
        try
        {
            // We have to be logged in and have network connection to proceed
            if(!UserHelper.getInstance().isLoggedIn() || !AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();
                return;
            }

            // Show progress
            showProgress();

            // Sends the access token, the signed-in user's id and the id of the user to follow.
            Call<ResponseBody> call = RetrofitUtils.getService().addFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), user.getId());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try
                    {
                        // Check for possible errors
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                        {
                            return;
                        }

                        // Update the user adapter and the user list
                        mCreatorsAdapter.changeFollowedStatus(position);
                        UserHelper.getInstance().addFollowed(user);

                        // Send broadcast to update status in other views
                        AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_updated");
                        // Two broadcasts: one for screens showing followed users and one for
                        // screens showing followed bets.
                        AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_bet_updated");
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try
                    {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }
            });
        }
        catch (Exception e)
        {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Mirror of addFollowed: same login and connection guard, but it calls deleteFollowed and
     * removes the user from UserHelper's followed list on success.
     */
    private void removeFollowed(final User user, final int position) {
        try
        {
            // We have to be logged in and have network connection to proceed
            if(!UserHelper.getInstance().isLoggedIn() || !AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();
                return;
            }

            // Show progress
            showProgress();

            Call<ResponseBody> call = RetrofitUtils.getService().deleteFollowed(UserHelper.getInstance().getAccessToken(), UserHelper.getInstance().getUser().getId(), user.getId());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try
                    {
                        // Check for possible errors
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                        {
                            return;
                        }

                        // Update the user adapter and the user list
                        mCreatorsAdapter.changeFollowedStatus(position);
                        // Done only after the server confirms; on error the adapter row and
                        // UserHelper stay unchanged.
                        UserHelper.getInstance().removeFollowed(user);

                        // Send broadcast to update status in other views
                        AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_updated");
                        AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_bet_updated");
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try
                    {
                        RetrofitUtils.showServiceError(getActivity(), t);
                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }
                }
            });
        }
        catch (Exception e)
        {
            Logger.e(this, e);
            hideProgress();
        }
    }
}
