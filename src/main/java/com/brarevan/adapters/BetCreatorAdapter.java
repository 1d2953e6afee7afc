/*
 * Feeds a paged RecyclerView list of bet creators, turning each BetUser into its User and marking
 * which ones the logged-in user follows. The constructor and addMoreData both go through
 * addCreators, which appends to mUsers. Rows are drawn with the followed-users layout and holder
 * from FollowedAdapter, and getLoadingViewHolder supplies the loading row. changeFollowedStatus
 * flips one stored flag and redraws only that row.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.BetUser;
import com.brarevan.models.User;
import com.brarevan.utils.UserHelper;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BetCreatorAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    private List<User> mUsers = null;
    private FollowedAdapter.FollowedAdapterListener mListener;
    private Context mContext;

    public BetCreatorAdapter(Context context, List<BetUser> betUsers, FollowedAdapter.FollowedAdapterListener listener) {
        super();

        try {
            mContext = context;
            mListener = listener;
            mUsers = new ArrayList<>();

        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {

            // Because this is in finally, the initial users are added even if the field setup
            // above throws.
            addCreators(betUsers);
        }

    }

    /**
     * Skips entries whose user is null and resets every flag to false before matching, so a flag
     * left over on a reused User is cleared. When no one is logged in or the followed list is
     * empty, all users go in unmarked.
     */
    private void addCreators(List<BetUser> newUsers) {

        try {
            if (newUsers == null || newUsers.size() == 0) {
                return;
            }

            List<User> users = new ArrayList<>();

            for (BetUser u : newUsers) {
                if (u.getUser() == null) {
                    continue;
                }
                u.getUser().setFollowed(false);
                users.add(u.getUser());
            }

            if (!UserHelper.getInstance().isLoggedIn()) {
                mUsers.addAll(users);
                return;
            }

            List<User> followedUsers = UserHelper.getInstance().getFollowed();
            if (followedUsers == null || followedUsers.size() == 0) {
                mUsers.addAll(users);
                return;
            }

            // Check which users we follow
            for (BetUser u : newUsers) {

                if (u.getUser() == null) {
                    continue;
                }

                for (User fU : followedUsers) {
                    // Ids are compared as long values, not as Long references, so two separate
                    // Long objects both holding 42 still match.
                    if (fU.getId().longValue() == u.getUser().getId().longValue()) {
                        // We follow this user
                        u.getUser().setFollowed(true);
                        break;
                    }
                }

                // Added whether or not it matched, so the list keeps the order of the input page.
                mUsers.add(u.getUser());
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }

    @Override
    public int getViewType(int position) {
        // Every data row uses the same view type, matching the single holder kind made in
        // onCreateView.
        return 1;
    }

    @Override
    public int getCount() {
        return mUsers == null ? 0 : mUsers.size();
    }

    @Override
    public int getVisibleThreshold() {
        return 4;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_followed_user_list_item, viewGroup, false);
        return new FollowedAdapter.FollowedListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        try {
            // Loading rows only get their text set; all others are bound to the User at this
            // position along with the shared listener.
            if (holder instanceof CreatorsLoadingViewHolder) {

                ((CreatorsLoadingViewHolder) holder).setup();

            } else {
                ((FollowedAdapter.FollowedListHolder) holder).bindView(mContext, getItemAtPosition(position), position, mListener);
            }

            super.onBindViewHolder(holder, position);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }

    public void addMoreData(List<BetUser> betUsers, int limit) {

        try {
            // Size before the append; the difference after addCreators is the count reported to
            // moreDataLoaded.
            int startSize = getCount();

            // A null or empty page turns off further loading and reports zero new rows starting at
            // the current end.
            if (betUsers == null || betUsers.size() <= 0) {
                // no more data to load, so stop here
                setShouldLoadMore(false);

                notifyDataSetChanged();

                moreDataLoaded(startSize, 0);
                return;
            }

            if (mUsers == null) {
                mUsers = new ArrayList<>();
            }

            notifyDataSetChanged();

            addCreators(betUsers);

            // For example, with 10 rows and a page of 3 where one user is null, mUsers grows to 12
            // and 2 is reported.
            int addedCount = mUsers.size() - startSize;

            moreDataLoaded(startSize, addedCount);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }

    /**
     * Returns null for an empty list, or, after logging the exception, for a position outside the
     * list.
     */
    public User getItemAtPosition(int position) {

        try {
            if (mUsers == null || mUsers.size() == 0) {
                return null;
            }

            return mUsers.get(position);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

        return null;

    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, viewGroup, false);
        return new CreatorsLoadingViewHolder(view);
    }

    public void changeFollowedStatus(int position) {

        try {
            // Flips the stored flag in place and refreshes only that row; an invalid position is
            // logged and ignored.
            mUsers.get(position).setFollowed(!mUsers.get(position).isFollowed());

            notifyItemChanged(position);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }

    /**
     * Holder for the loading row, showing the load-more message once setup is called from
     * onBindViewHolder.
     */
    public static class CreatorsLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_loading)
        TextView mTextLoading;

        public CreatorsLoadingViewHolder(View v) {
            super(v);

            ButterKnife.bind(this, v);
        }

        public void setup() {

            try {
                mTextLoading.setText(R.string.msg_loading_more_bets);

            } catch (Exception ex) {
                Logger.e(this, ex);
            }


        }
    }

}
