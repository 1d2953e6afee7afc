/*
 * Shows a paged ranking of a competition's participants plus the signed-in user's own position,
 * and lets the user follow or unfollow listed players. The competition and the user's
 * participation arrive as serializable arguments read in onCreate. onCreateView binds the views
 * and installs an empty adapter, and the first onFragmentShown call downloads page one. Each
 * successful page response increments mCurrentPage, which decides whether the list is rebuilt or
 * appended to; pull-to-refresh resets it and the adapter's load-more callback asks for the next
 * page. Follow toggles call the web service and, on success, update the row, the shared user state
 * and listeners notified by local broadcast.
 */
package com.brarevan.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.brarevan.adapters.CompetitionParticipationAdapter;
import com.brarevan.adapters.FollowedAdapter;
import com.brarevan.models.Competition;
import com.brarevan.models.CompetitionParticipation;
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

public class CompetitionRankingFragment extends BaseFragment implements FollowedAdapter.FollowedAdapterListener, InfiniteAdapter.OnLoadMoreListener
{
    /**
     * Bundle key under which newInstance stores the Competition.
     */
    private static final String ARG_PARAM1 = "param1"; //$NON-NLS-1$

    /**
     * Bundle key under which newInstance stores the user's CompetitionParticipation.
     */
    private static final String ARG_PARAM2 = "param2"; //$NON-NLS-1$

    //VIEWS

    @BindView(R.id.swipeRefreshLayout)

    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.creators_recycler_view)

    RecyclerView mPlayersRecyclerView;

    @BindView(R.id.text_empty)

    TextView mEmptyText;

    @BindView(R.id.layout_rank)

    RelativeLayout mLayoutRank;

    @BindView(R.id.text_rank)

    TextView textRank;


    //VIEWS VARIABLES

    private Unbinder unbinder;


    //PRIMITIVES

    private boolean mFirstView = true;

    /**
     * Number of pages already loaded. Requests ask for mCurrentPage + 1, so the service receives
     * 1-based page numbers; reloadData resets it to 0.
     */
    private int mCurrentPage = 0;

    /**
     * Number of entries requested per page.
     */
    private final int pageSize = 10;


    //MODELS

    private Competition mCompetition = null;

    /**
     * The signed-in user's own entry in this competition, used only by bindRank for the rank
     * banner.
     */
    private CompetitionParticipation mCompetitionParticipation = null;

    /**
     * Replaced with a new instance on every first-page bind; follow callbacks address its rows by
     * position.
     */
    private CompetitionParticipationAdapter mPlayersAdapter = null;


    /**
     * Stores both models in the arguments Bundle, so they are available again when the fragment is
     * re-created and onCreate reads them back.
     */
    public static CompetitionRankingFragment newInstance(Competition competition,
                                                         CompetitionParticipation competitionParticipation)
    {
        CompetitionRankingFragment fragment = new CompetitionRankingFragment();

        Bundle args = new Bundle();

        args.putSerializable(ARG_PARAM1, competition);
        args.putSerializable(ARG_PARAM2, competitionParticipation);

        fragment.setArguments(args);

        return fragment;
    }

    public CompetitionRankingFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getArgumentsValues();
    }

    /**
     * Leaves a field null when its argument is missing or of another type. If getArguments()
     * returns null, the exception is logged and both fields stay null, which later makes
     * downloadCompetitionPlayers return early and bindRank hide the banner.
     */
    private void getArgumentsValues()
    {
        try
        {
            Serializable competitionSerializable = getArguments().getSerializable(ARG_PARAM1);

            if (competitionSerializable != null && competitionSerializable instanceof Competition)
            {
                mCompetition = (Competition) competitionSerializable;
            }

            Serializable mCompetitionParticipationSerializable = getArguments().getSerializable(ARG_PARAM2);

            if (mCompetitionParticipationSerializable != null && mCompetitionParticipationSerializable instanceof CompetitionParticipation)
            {
                mCompetitionParticipation = (CompetitionParticipation) mCompetitionParticipationSerializable;
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_competition_players, container, false);

        try
        {
            // Binding must come before setupView, which uses the bound view fields; the unbinder
            // is kept so onDestroyView can release them.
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
    public void onDestroyView()
    {
        try
        {
            // Nulls the view fields after the view is destroyed. If binding failed, unbinder is
            // null and the resulting exception is only logged.
            unbinder.unbind();

        } catch (Exception e)
        {
            Logger.e(this, e);
        }

        super.onDestroyView();
    }

    /**
     * Only the first showing triggers a download; later showings keep the loaded list, and new
     * data comes from pull-to-refresh or load-more.
     */
    @Override
    public void onFragmentShown()
    {
        if (!mFirstView)
        {
            return;
        }

        mFirstView = false;

        downloadCompetitionPlayers();
    }

    @Override
    public void onResume()
    {
        super.onResume();


    }

    @Override
    public void onPause()
    {
        super.onPause();

    }

    private void setupView()
    {
        try
        {
            mPlayersRecyclerView.setVisibility(View.VISIBLE);

            mPlayersRecyclerView.setHasFixedSize(true);

            mPlayersRecyclerView.setVerticalScrollBarEnabled(true);

            mPlayersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            mPlayersRecyclerView.setScrollbarFadingEnabled(true);

            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));

                // A pull gesture restarts from the first page through reloadData.
                mSwipeRefreshLayout.setOnRefreshListener
                (
                    new SwipeRefreshLayout.OnRefreshListener()
                    {

                        @Override
                        public void onRefresh()
                        {
                            reloadData();
                        }
                    }
                );
            }

            // Starts hidden; bindRank decides whether to show it.
            mLayoutRank.setVisibility(View.GONE);

            // Installs an empty adapter so the list has an adapter and load-more listener before
            // any data arrives.
            bindPlayers(null);

            bindRank();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Hidden when nobody is logged in or no participation was passed. Otherwise shows "not
     * available" unless the position is non-null and non-zero; for example a position of 0 shows
     * "not available", and 7 shows "7".
     */
    private void bindRank()
    {
        try
        {
            if (!UserHelper.getInstance().isLoggedIn() || mCompetitionParticipation == null)
            {
                mLayoutRank.setVisibility(View.GONE);

                return;
            }

            mLayoutRank.setVisibility(View.VISIBLE);

            textRank.setText(R.string.not_available);

            if (mCompetitionParticipation.getPosition() != null && mCompetitionParticipation.getPosition().intValue() != 0)
            {
                textRank.setText(String.valueOf(mCompetitionParticipation.getPosition()));
            }


        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Resetting the page count makes the next response count as the first page, so the adapter is
     * rebuilt instead of appended to.
     */
    protected void reloadData()
    {
        mCurrentPage = 0;

        downloadCompetitionPlayers();
    }

    /**
     * Every early return calls hideProgress so a running swipe spinner stops.
     */
    private void downloadCompetitionPlayers()
    {
        try
        {
            if (mCompetition == null || mCompetition.getId() == null)
            {
                hideProgress();

                return;
            }

            if (!AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();

                return;
            }

            // The blocking progress is shown only for the first page and only when the swipe
            // spinner is not already showing.
            if (mCurrentPage == 0 && !mSwipeRefreshLayout.isRefreshing())
            {
                showProgress();
            }

            // Example: after two pages have loaded, mCurrentPage is 2, so page 3 is requested with
            // 10 entries.
            Call<List<CompetitionParticipation>> getCompetitionPlayersCall = RetrofitUtils.getService().getCompetitionStandings(mCompetition.getId(), mCurrentPage + 1, pageSize);

            getCompetitionPlayersCall.enqueue(new Callback<List<CompetitionParticipation>>()
            {
                @Override
                public void onResponse(Call<List<CompetitionParticipation>> call, Response<List<CompetitionParticipation>> response)
                {
                    try
                    {
                        // A true result means the response was an error already dealt with; the
                        // finally block still hides progress.
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                        {
                            return;
                        }

                        // Proceed here if everything is ok
                        mCurrentPage++;

                        List<CompetitionParticipation> competitionList = response.body();

                        // The counter was just incremented, so a value of 1 means this response
                        // was the first page: after reloadData it goes 0 to 1 and the list is
                        // replaced, with the empty text shown for a null or empty body. Higher
                        // values append.
                        if (mCurrentPage <= 1)
                        {
                            if (competitionList == null || competitionList.size() == 0)
                            {
                                mEmptyText.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                mEmptyText.setVisibility(View.GONE);
                            }

                            bindPlayers(competitionList);
                        }
                        else
                        {
                            addPlayers(competitionList);
                        }

                    }
                    catch (Exception e)
                    {
                        Logger.e(this, e);

                    }
                    finally
                    {
                        // Runs on every outcome, including handled errors, so neither progress
                        // indicator stays visible.
                        hideProgress();
                    }

                }

                @Override
                public void onFailure(Call<List<CompetitionParticipation>> call, Throwable t)
                {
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
     * Passes the competition's match count to the adapter and registers this fragment both as the
     * follow listener and as the load-more listener.
     */
    private void bindPlayers(List<CompetitionParticipation> playersList)
    {
        try
        {
            mPlayersAdapter = new CompetitionParticipationAdapter(getActivity(), playersList, mCompetition.getNbOfMatches(), this);

            mPlayersAdapter.setOnLoadMoreListener(this);

            mPlayersRecyclerView.setAdapter(mPlayersAdapter);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }



    }

    /**
     * Requests the page after mCurrentPage, that is, the next unloaded page.
     */
    @Override
    public void onLoadMore()
    {
        try
        {
            downloadCompetitionPlayers();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

    }

    /**
     * Falls back to a full bind when no adapter exists; otherwise appends, passing the already
     * incremented page count.
     */
    protected void addPlayers(List<CompetitionParticipation> creatorsList)
    {
        if (mPlayersAdapter == null)
        {
            bindPlayers(creatorsList);
        }
        else
        {
            mPlayersAdapter.addMoreData(creatorsList, mCurrentPage);
        }
    }

    @Override
    protected void showProgress()
    {
        try
        {
            super.showProgress();
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Also stops the pull-to-refresh spinner; the null check covers calls after the view fields
     * have been cleared by unbinding.
     */
    @Override
    protected void hideProgress()
    {
        try
        {
            super.hideProgress();

            if (mSwipeRefreshLayout != null)
            {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }

    }

    /**
     * Opens the profile screen for the tapped player; users without an id are ignored.
     */
    @Override
    public void onFollowedDetail(User user)
    {
        try
        {
            if (user == null || user.getId() == null)
            {
                return;
            }

            Intent activityIntent = new Intent(getActivity(), ProfileActivity.class);

            activityIntent.putExtra("bm_extra_user_id", user.getId());

            startActivity(activityIntent);
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * A logged-out user gets a dialog instead of a request; its login button sends a local
     * broadcast asking another component to show the login screen.
     */
    @Override
    public void onFollowedChangeFollowStatus(User model, int position)
    {
        if (model == null)
        {
            return;
        }

        try
        {
            if (!UserHelper.getInstance().isLoggedIn())
            {
                new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.app_name)
                    .setMessage(R.string.msg_error_not_logged_in)
                    .setCancelable(false)
                    .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.button_login, new DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int id)
                        {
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
                    })
                    .create().show();

                return;
            }




            // The player's current status chooses the direction: followed players are removed,
            // others added.
            if (model.isFollowed())
            {
                removeFollowed(model, position);
            }
            else
            {
                addFollowed(model, position);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }

    /**
     * Adds the player to the signed-in user's followed list on the server, then mirrors the change
     * locally.
     */
    private void addFollowed(final User model, final int position)
    {

        try
        {


            // Checks login and connectivity again because this can be reached while the state
            // changes; aborting still clears progress.
            if (!UserHelper.getInstance().isLoggedIn() || !AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();

                return;
            }


            showProgress();

            Call<ResponseBody> addFollowedCall = RetrofitUtils.getService().addFollowed(UserHelper.getInstance().getAccessToken(),
                UserHelper.getInstance().getUser().getId(), model.getId());

            addFollowedCall.enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    try
                    {
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                        {
                            return;
                        }

                        // Proceed here if everything is ok

                        mPlayersAdapter.changeFollowedStatus(position);

                        // After the row at the captured position is toggled, the shared followed
                        // list is updated and two broadcasts tell other screens that followed data
                        // changed.
                        UserHelper.getInstance().addFollowed(model);

                        AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_updated");

                        AppUtils.sendLocalBroadcast(getActivity(), "intent_action_followed_bet_updated");

                    }  catch (Exception e)
                    {
                        Logger.e(this, e);
                    }
                    finally
                    {
                        hideProgress();
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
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
     * Mirror of addFollowed using the delete call; on success the row is toggled back and the
     * player leaves the shared followed list.
     */
    private void removeFollowed(final User model, final int position)
    {
        try
        {
            if (!UserHelper.getInstance().isLoggedIn() || !AppUtils.isConnectionAvailable(getActivity(), false))
            {
                hideProgress();

                return;
            }

            showProgress();

            Call<ResponseBody> deleteFollowedCall = RetrofitUtils.getService().deleteFollowed(UserHelper.getInstance().getAccessToken(),
                UserHelper.getInstance().getUser().getId(), model.getId());

            deleteFollowedCall.enqueue(new Callback<ResponseBody>()
            {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
                {
                    try
                    {
                        if (RetrofitUtils.handleError(getActivity(), response, null, false))
                        {
                            return;
                        }


                        // Proceed here if everything is ok

                        mPlayersAdapter.changeFollowedStatus(position);

                        // Keeps the shared user state in step with the server before other screens
                        // are notified.
                        UserHelper.getInstance().removeFollowed(model);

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
                public void onFailure(Call<ResponseBody> call, Throwable t)
                {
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
