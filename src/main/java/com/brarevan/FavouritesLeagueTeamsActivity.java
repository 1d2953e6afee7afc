/*
 * Shows a season's teams in a three-column grid and lets the user add or remove each team from one
 * favourite team group. Intent extras supply the group, league, country and season id. A guest
 * always gets the offline group instead of the group that was passed. Teams are downloaded once
 * and again on each swipe refresh, then sorted by name. A tap toggles the team's membership. Guest
 * and offline-group changes are stored locally right away, while online changes are applied
 * locally only after the server accepts them. The cell is redrawn after each change, and the flag
 * set here decides what result is returned when the screen closes.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brarevan.models.League;
import com.brarevan.models.Team;
import com.brarevan.models.UserFavouriteDefaultTeamGroupRequest;
import com.brarevan.models.UserFavouriteTeam;
import com.brarevan.models.UserFavouriteTeamGroup;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.UserHelper;
import com.brarevan.webservices.RetrofitUtils;
import com.brarevan.widgets.NavigationSearchBar;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the teams of one league season (from FavouritesLeaguesActivity) so the user can add them
 * to, or remove them from, the team group passed in. A guest edits the offline group. When
 * something changed, the screen returns RESULT_OK with "bm_extra_favourite_team_group_result"
 * ("edit") and the updated group under "bm_extra_favourite_team_group".
 */
public class FavouritesLeagueTeamsActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener {

    private NavigationSearchBar mNavSearchBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private TextView mTextEmpty;

    /**
     * The group being edited. It is replaced by a fresh offline group for a guest or after each
     * offline toggle; otherwise it is changed in place after a successful request. It is the group
     * returned to the caller on close.
     */
    private UserFavouriteTeamGroup mTeamGroup = null;
    /**
     * Used only to build the title; either the league or the country may be null.
     */
    private League mLeague = null;
    /**
     * Required; if it is missing or not a number, onCreate closes the screen with RESULT_CANCELED.
     */
    private Long mSeasonId = null;
    private String mCountryName = null;

    /**
     * The adapter reads this final list by position. Each download clears, refills and sorts it.
     */
    private final List<Team> mTeams = new ArrayList<>();
    private TeamsAdapter mAdapter = null;
    /**
     * Set by teamChanged after any toggle that took effect; handleCloseActivity uses it to choose
     * between RESULT_OK and RESULT_CANCELED.
     */
    private boolean modified = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_favourites_league_teams);
            mNavSearchBar = findViewById(R.id.nav_search_bar);
            mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
            mRecyclerView = findViewById(R.id.teams_recycler_view);
            mTextEmpty = findViewById(R.id.text_empty);

            // Must run before the null check and setupView, because the title and the download
            // both depend on the fields it fills.
            handleIntent(getIntent());
            // For a signed-in user, a missing extra or one of the wrong type leaves the group or
            // season null, and the screen closes without loading anything.
            if (mTeamGroup == null || mSeasonId == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }

            setupView();
            downloadTeams();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void handleIntent(Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }

            // The instanceof checks skip an extra of the wrong type instead of failing on the
            // cast.
            Serializable group = extras.getSerializable("bm_extra_favourite_team_group");
            if (group instanceof UserFavouriteTeamGroup) {
                mTeamGroup = (UserFavouriteTeamGroup) group;
            }
            Serializable league = extras.getSerializable("bm_extra_league");
            if (league instanceof League) {
                mLeague = (League) league;
            }
            // The season id is read as any Number, so an Integer or a Long extra both work; for
            // example, an Integer 17 becomes 17L.
            Object seasonId = extras.get("bm_extra_season_id");
            if (seasonId instanceof Number) {
                mSeasonId = ((Number) seasonId).longValue();
            }
            mCountryName = extras.getString("bm_extra_country");

            // A guest always works on the offline group, whose teams are the stored offline list.
            if (!UserHelper.getInstance().isLoggedIn()) {
                // This replaces any group passed in, so the group extra matters only for a
                // signed-in user.
                mTeamGroup = UserFavouriteTeamGroup.getOfflineGroup();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setupView() {
        try {
            mNavSearchBar.setListener(this);
            // Only the back button is shown, which is why the other NavigationBarClickListener
            // callbacks are left empty.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getPageTitle());

            mTextEmpty.setText(R.string.msg_error_no_content);
            mTextEmpty.setVisibility(View.GONE);

            // Every use of the refresh layout is null-guarded; without it, only the download
            // started in onCreate runs.
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorAccent));
                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        downloadTeams();
                    }
                });
            }

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Each cell is one third of the screen width after 44 is taken off, using integer
            // division. The value later goes through dpToPx, so it is treated as a dp count. For
            // example, 400 gives (400 - 44) / 3 = 118.
            mAdapter = new TeamsAdapter((AppUtils.getScreenWidth() - 44) / 3);
            mRecyclerView.setAdapter(mAdapter);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * "Country - League" when both are known, else the league name, else the generic title.
     */
    private String getPageTitle() {
        // The generic title is the default; it is returned when there is no league name and also
        // after an exception.
        String title = getString(R.string.favourites_select_teams);
        try {
            if (mLeague == null || !AppUtils.hasValue(mLeague.getName())) {
                return title;
            }
            // For example, country "Spain" and league "Liga" give "Spain - Liga"; with no country,
            // the title is just "Liga".
            title = AppUtils.hasValue(mCountryName) ? mCountryName + " - " + mLeague.getName() : mLeague.getName();
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return title;
    }

    /**
     * GET teams?currentSeasonId; the list is shown sorted by name.
     */
    private void downloadTeams() {
        try {
            // hideProgress also stops the swipe spinner when the refresh gesture started this
            // call.
            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            // The showProgress override skips the dialog when the swipe spinner is already
            // showing.
            showProgress();
            RetrofitUtils.getService().getTeamsForSeason(UserHelper.getInstance().getAccessToken(), mSeasonId).enqueue(new Callback<List<Team>>() {
                @Override
                public void onResponse(Call<List<Team>> call, Response<List<Team>> response) {
                    try {
                        // When handleError returns true, the response counts as handled and the
                        // grid keeps its earlier contents.
                        if (RetrofitUtils.handleError(FavouritesLeagueTeamsActivity.this, response, null, false)) {
                            return;
                        }
                        // Clearing first makes a refresh replace the list instead of adding to it;
                        // a null body leaves the list empty, which shows the empty text.
                        mTeams.clear();
                        if (response.body() != null) {
                            mTeams.addAll(response.body());
                        }
                        // getSafeString keeps null names from breaking the sort, and the
                        // comparison ignores case, so "athletic" comes before "Barcelona".
                        Collections.sort(mTeams, new Comparator<Team>() {
                            @Override
                            public int compare(Team t1, Team t2) {
                                return AppUtils.getSafeString(t1.getName()).compareToIgnoreCase(AppUtils.getSafeString(t2.getName()));
                            }
                        });
                        // The whole data set is notified because sorting can move every position.
                        mAdapter.notifyDataSetChanged();
                        mTextEmpty.setVisibility(mTeams.isEmpty() ? View.VISIBLE : View.GONE);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<List<Team>> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(FavouritesLeagueTeamsActivity.this, t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Ids are compared as long values, not as Long objects. The result is false for a null id, a
     * group with no team list, or an exception. The scan is linear and runs on every bind.
     */
    private boolean isTeamInGroup(Long teamId) {
        try {
            if (teamId == null || mTeamGroup.getTeams() == null) {
                return false;
            }
            for (UserFavouriteTeam team : mTeamGroup.getTeams()) {
                if (team.getId() != null && team.getId().longValue() == teamId.longValue()) {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return false;
    }

    private void toggleTeam(final int position) {
        try {
            // The position was captured when the cell was bound, and the team is looked up again
            // in mTeams.
            final Team team = mTeams.get(position);
            if (team == null || team.getId() == null) {
                return;
            }

            // The current membership decides whether this tap removes the team or adds it.
            final boolean remove = isTeamInGroup(team.getId());

            // Offline path: the stored offline list is changed at once through UserHelper, with no
            // network call. The group is then reloaded so isTeamInGroup sees the new list.
            if (!UserHelper.getInstance().isLoggedIn() || mTeamGroup.isOfflineGroup()) {
                if (remove) {
                    UserHelper.getInstance().removeUserOfflineFavouriteTeamGroup(team.getId());
                } else {
                    UserHelper.getInstance().addUserOfflineFavouriteTeamGroup(team);
                }
                mTeamGroup = UserFavouriteTeamGroup.getOfflineGroup();
                teamChanged(position);
                return;
            }

            if (!AppUtils.isConnectionAvailable(this, false)) {
                hideProgress();
                return;
            }

            showProgress();
            // Removing uses the group id and team id directly; adding sends a request body that
            // carries both ids.
            Call<ResponseBody> call = remove
                    ? RetrofitUtils.getService().removeUserFavouriteTeamFromGroup(UserHelper.getInstance().getAccessToken(), mTeamGroup.getId(), team.getId())
                    : RetrofitUtils.getService().addUserFavouriteTeamToGroup(UserHelper.getInstance().getAccessToken(), new UserFavouriteDefaultTeamGroupRequest(team.getId(), mTeamGroup.getId()));
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        if (RetrofitUtils.handleError(FavouritesLeagueTeamsActivity.this, response, null, false)) {
                            return;
                        }
                        // The local group changes only after the server accepts the change; on
                        // failure, membership stays as it was and the cell is not redrawn.
                        if (remove) {
                            mTeamGroup.removeTeam(team.getId());
                        } else {
                            mTeamGroup.addTeam(team);
                        }
                        // The stored user is updated before the cell is redrawn.
                        saveGroupInUser();
                        teamChanged(position);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    try {
                        RetrofitUtils.showServiceError(FavouritesLeagueTeamsActivity.this, t);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    } finally {
                        hideProgress();
                    }
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
            hideProgress();
        }
    }

    /**
     * Copies the group's teams into the stored user's group with the same id, so
     * UserHelper.isTeamFavourite sees the change before the groups are downloaded again.
     */
    private void saveGroupInUser() {
        try {
            // If the stored user has no group with this id, nothing is changed or saved.
            List<UserFavouriteTeamGroup> groups = UserHelper.getInstance().getUser().getFavouriteTeamGroups();
            if (groups == null || mTeamGroup.getId() == null) {
                return;
            }
            for (UserFavouriteTeamGroup group : groups) {
                if (group.getId() != null && group.getId().longValue() == mTeamGroup.getId().longValue()) {
                    // The teams are copied into a new ArrayList, so the stored group does not
                    // share its list with mTeamGroup.
                    group.setTeams(mTeamGroup.getTeams() == null ? null : new ArrayList<>(mTeamGroup.getTeams()));
                    UserHelper.getInstance().saveCurrentUser();
                    return;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Only the tapped cell is rebound; bindView recomputes its selected look from the group.
     */
    private void teamChanged(int position) {
        modified = true;
        if (mAdapter != null) {
            mAdapter.notifyItemChanged(position);
        }
    }

    /**
     * The group is returned only when something changed; the finally block makes sure the screen
     * finishes even if building the result throws.
     */
    private void handleCloseActivity() {
        try {
            if (modified) {
                Intent data = new Intent();
                data.putExtra("bm_extra_favourite_team_group_result", "edit");
                data.putExtra("bm_extra_favourite_team_group", mTeamGroup);
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the toolbar back button go through the same result logic.
        handleCloseActivity();
    }

    @Override
    public void onBackClick() {
        handleCloseActivity();
    }

    /**
     * These callbacks stay empty because setupView hides the controls that would trigger them.
     */
    @Override
    public void onNavigationDrawerItemClick() { }

    @Override
    public void onFavoriteClick(boolean isMy) { }

    @Override
    public void onCalendarClick() { }

    @Override
    public void onFilterItemClick() { }

    @Override
    public void onCustomClick() { }

    @Override
    public void onFAQClick() { }

    @Override
    public void showProgress() {
        try {
            // The dialog is skipped while the swipe spinner is showing, so two progress indicators
            // never appear together.
            if (mSwipeRefreshLayout == null || !mSwipeRefreshLayout.isRefreshing()) {
                super.showProgress();
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // Hides both the dialog and the swipe spinner, whichever one was started.
            super.hideProgress();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Square cells (favourite_league_team_item) in a 3-column grid; a selected cell is a team of
     * the group. The whole cell takes the background and the tap.
     */
    private class TeamsAdapter extends RecyclerView.Adapter<TeamsAdapter.TeamHolder> {

        /**
         * Cell side in dp. It is converted to pixels for both width and height, which makes each
         * cell square.
         */
        private final int mWidth;

        TeamsAdapter(int width) {
            mWidth = width;
        }

        @Override
        public int getItemCount() {
            return mTeams.size();
        }

        @NonNull
        @Override
        public TeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.favourite_league_team_item, parent, false);
            // Inflating with the parent, without attaching, gives the root layout params that
            // match the grid, so they can be resized here.
            ViewGroup.LayoutParams params = root.getLayoutParams();
            params.width = AppUtils.dpToPx(mWidth);
            params.height = AppUtils.dpToPx(mWidth);
            root.setLayoutParams(params);
            return new TeamHolder(root);
        }

        @Override
        public void onBindViewHolder(@NonNull TeamHolder holder, int position) {
            // The position is passed along so the click listener can find the team again in
            // toggleTeam.
            holder.bindView(mTeams.get(position), position);
        }

        class TeamHolder extends RecyclerView.ViewHolder {
            private final ImageView mImageView;
            private final TextView mTextName;

            TeamHolder(View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.imageView);
                mTextName = itemView.findViewById(R.id.textName);
            }

            void bindView(Team team, final int position) {
                try {
                    // Membership is read at bind time, so the notifyItemChanged call after a
                    // toggle updates the background and text colour.
                    boolean selected = isTeamInGroup(team.getId());
                    itemView.setBackgroundResource(selected ? R.drawable.favourite_league_team_item_selected_background : R.drawable.favourite_league_team_item_background);
                    mTextName.setTextColor(ContextCompat.getColor(FavouritesLeagueTeamsActivity.this, selected ? R.color.colorWhite : R.color.colorBlack));
                    mTextName.setText(AppUtils.getSafeString(team.getName()));

                    // Holders are recycled, so the previous load is cancelled and the image
                    // cleared; otherwise an earlier team's logo could show, or a late load could
                    // land in the wrong cell.
                    Picasso.get().cancelRequest(mImageView);
                    mImageView.setImageDrawable(null);
                    if (AppUtils.hasValue(team.getLogoPath())) {
                        Picasso.get().load(team.getLogoPath()).into(mImageView);
                    }

                    itemView.setClickable(true);
                    // The listener is replaced on each bind and holds the position of the team
                    // currently bound.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            toggleTeam(position);
                        }
                    });
                } catch (Exception e) {
                    Logger.e(this, e);
                }
            }
        }
    }
}
