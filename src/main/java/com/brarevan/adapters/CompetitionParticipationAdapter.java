/*
 * Feeds a paged RecyclerView list of competition players. Each CompetitionParticipation becomes
 * its User, which gets a rank, a correct/total score string and a followed flag before it is
 * stored in mUsers. addMoreData appends later pages the same way and reports the added range to
 * InfiniteAdapter. PlayerListHolder draws one row from those user fields and forwards row taps and
 * follow taps to the FollowedAdapter listener, while PlayerLoadingViewHolder shows the loading
 * text. changeFollowedStatus flips one stored flag and rebinds that row.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.CompetitionParticipation;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompetitionParticipationAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    /**
     * Users in display order. These are the same User objects the participations hold, changed in
     * place by addPlayers.
     */
    private List<User> mUsers = null;
    private FollowedAdapter.FollowedAdapterListener mListener;
    private Context mContext;
    /**
     * Denominator of every score string, appended as is: 7 correct predictions with 10 matches
     * gives "7/10".
     */
    private Integer mNbOfMatches;

    public CompetitionParticipationAdapter(Context context, List<CompetitionParticipation> data, Integer nbOfMatches, FollowedAdapter.FollowedAdapterListener listener) {
        try {
            this.mContext = context;
            this.mListener = listener;
            this.mUsers = new ArrayList<>();
            this.mNbOfMatches =  nbOfMatches;
        }  catch (Exception e) {
            Logger.e(this, e);
        }
        finally {
            // Runs in finally, so the first page is still attempted even if an assignment above
            // throws. A null or empty data list leaves the adapter empty.
            addPlayers(data);
        }
    }

    /**
     * Appends one page of participations to mUsers and skips entries without a user. Any exception
     * is logged and swallowed, so users added before the failure stay in the list and the rest of
     * the page is dropped.
     */
    private void addPlayers(List<CompetitionParticipation> data) {
        try {
            if (data == null || data.size() == 0) {
                return;
            }

            List<User> usersToAdd = new ArrayList<>();
            for (CompetitionParticipation participation : data) {
                if(participation.getUser() == null) {
                    continue;
                }

                // The flag is overwritten to false for everyone. Only the matching pass below can
                // set it back to true.
                participation.getUser().setFollowed(false);
                participation.getUser().setRank(participation.getPosition());
                participation.getUser().setCompetitionScore(participation.getCorrectPredictions() + "/" + mNbOfMatches);
                usersToAdd.add(participation.getUser());
            }

            // With no session, or an empty followed list, the prepared users are added as they are
            // and every row shows as not followed.
            if (!UserHelper.getInstance().isLoggedIn()) {
                mUsers.addAll(usersToAdd);
                return;
            }

            List<User> followed = UserHelper.getInstance().getFollowed();
            if (followed == null || followed.size() == 0) {
                mUsers.addAll(usersToAdd);
                return;
            }

            // This second pass skips the same null-user entries as the first. It therefore adds
            // the same users in the same order as usersToAdd, now with their followed flags set.
            for (CompetitionParticipation participation : data) {
                if(participation.getUser() == null) {
                    continue;
                }

                for (User f : followed) {
                    // Ids are compared as long values, so equal numbers match even when the boxed
                    // objects differ. A null id on either side throws and ends the page early
                    // through the catch.
                    if (f.getId().longValue() == participation.getUser().getId().longValue()) {
                        participation.getUser().setFollowed(true);
                        break;
                    }
                }

                mUsers.add(participation.getUser());
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Every data position uses the player row layout; getViewType returns 1 for all positions,
        // so only one row type is requested.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_competition_players_list_item, parent, false);
        return new PlayerListHolder(itemView);
    }

    @Override
    public int getViewType(int position) {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, parent, false);
        return new PlayerLoadingViewHolder(itemView);
    }

    /**
     * Loading rows only set their text. Data rows are bound with the user at this position, or
     * with null for an out-of-range position, which leaves the row in its reset state.
     * InfiniteAdapter's own bind runs after the row is filled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (holder instanceof PlayerLoadingViewHolder) {
                ((PlayerLoadingViewHolder) holder).setup();
            } else {
                ((PlayerListHolder) holder).bindView(mContext, getItemAtPosition(position), position, mListener);
            }

            super.onBindViewHolder(holder, position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getVisibleThreshold() {
        return 4;
    }

    @Override
    public int getCount() {
        // Treats a null list as zero rows.
        return (mUsers == null) ? 0 : mUsers.size();
    }

    /**
     * count is taken before the page is appended, so moreDataLoaded receives the start index and
     * the number of users actually added. Example: 20 rows plus a page of 10 with 2 null users
     * gives moreDataLoaded(20, 8). A null or empty page turns off further loading and reports zero
     * added.
     */
    public void addMoreData(List<CompetitionParticipation> usersData, int page) {
        try {
            int count = getCount();

            if (usersData == null || usersData.size() <= 0) {
                setShouldLoadMore(false);
                notifyDataSetChanged();
                moreDataLoaded(count, 0);
                return;
            }

            if (this.mUsers == null) {
                this.mUsers = new ArrayList<>();
            }

            // The full refresh happens before the page is appended; the appended range is then
            // reported through moreDataLoaded using the size after the append.
            notifyDataSetChanged();

            addPlayers(usersData);

            moreDataLoaded(count, mUsers.size() - count);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public User getItemAtPosition(int position) {
        try {
            // Returns null for an empty list. For an out-of-range index, get throws, and the catch
            // logs it and also returns null.
            return (mUsers == null || mUsers.size() == 0) ? null : mUsers.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    /**
     * Flips the stored flag and rebinds only this row, so bindView redraws it with the follow-on
     * or follow-off style. An invalid position is logged and nothing changes.
     */
    public void changeFollowedStatus(int position) {
        try {
            User user = mUsers.get(position);
            user.setFollowed(!user.isFollowed());
            notifyItemChanged(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Views of one player row, filled by ButterKnife.bind in the constructor; they are unset
     * before that call.
     */
    public static class PlayerListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main) RelativeLayout mLayoutMain;
        @BindView(R.id.image_position) ImageView mImagePosition;
        @BindView(R.id.text_score) TextView mTextScore;
        @BindView(R.id.image_user)
        ImageView mImageUser;
        @BindView(R.id.text_username)
        TextView mTextUsername;
        @BindView(R.id.text_yield)
        TextView mTextYield;
        @BindView(R.id.text_total_bets)
        TextView mTextTotalBets;
        @BindView(R.id.layout_follow)
        RelativeLayout mLayoutFollow;
        @BindView(R.id.image_action_follow)
        ImageView mImageActionFollow;

        public PlayerListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * reset runs first because holders are reused across positions. The follow style and
         * clickable state are set only conditionally below, so they rely on reset for their
         * defaults. A null item leaves the row in that blank state.
         */
        public void bindView(final Context context, final User item, final int position, final FollowedAdapter.FollowedAdapterListener listener) {
            try {
                reset(context);

                if (item == null) {
                    return;
                }

                setImageAvatar(item);
                mTextUsername.setText(AppUtils.getSafeString(item.getUsername()));

                // A missing yield shows as 0; the number is placed through the yield formatter
                // string using the default locale.
                int yield = (item.getYield() == null) ? 0 : item.getYield().intValue();
                mTextYield.setText(String.format(Locale.getDefault(), context.getString(R.string.best_players_yield_formatter), yield));

                // Total bets likewise shows "0" when the value is absent.
                mTextTotalBets.setText(
                        (item.getTotalBets() == null) ?
                                "0" :
                                String.valueOf(item.getTotalBets().intValue())
                );

                mTextScore.setText(item.getCompetitionScore());

                // Only ranks 1, 2 and 3 get a medal image. Any other rank clears the image so a
                // reused row does not keep an earlier medal.
                if (item.getRank() == 1) {
                    mImagePosition.setImageResource(R.drawable.ic_1st_place);
                } else if (item.getRank() == 2) {
                    mImagePosition.setImageResource(R.drawable.ic_2nd_place);
                } else if (item.getRank() == 3) {
                    mImagePosition.setImageResource(R.drawable.ic_3rd_place);
                } else {
                    mImagePosition.setImageDrawable(null);
                }

                mLayoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onFollowedDetail(item);
                        }
                    }
                });
                // Must come after setOnClickListener, which makes the view clickable again.
                // Setting it afterwards keeps the current user's own row from opening the detail.
                mLayoutMain.setClickable(!item.isMe());

                // There is no else branch: users who are not followed keep the follow-off image
                // and gray background applied by reset.
                if (item.isFollowed()) {
                    mImageActionFollow.setImageResource(R.drawable.follow_on_2);
                    mLayoutFollow.setBackground(ContextCompat.getDrawable(context, R.drawable.dark_green_bordered_green_background_rounded));
                }

                // INVISIBLE rather than GONE keeps the follow button's space, so the current
                // user's row stays aligned with the other rows.
                mLayoutFollow.setVisibility((item.isMe()) ? View.INVISIBLE : View.VISIBLE);
                mImageActionFollow.setVisibility((item.isMe()) ? View.INVISIBLE : View.VISIBLE);
                mImageActionFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // position is the adapter position captured when this row was bound,
                            // so the listener can address this row.
                            listener.onFollowedChangeFollowStatus(item, position);
                        }
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Loads the cloud avatar cropped to a circle, or just the placeholder when there is no
         * avatar value. The view becomes visible only after a load succeeds and is hidden on
         * error; reset hid it beforehand.
         */
        private void setImageAvatar(User user) {
            try {
                if (user != null && AppUtils.hasValue(user.getCloudAvatar())) {
                    Picasso.get().load(user.getCloudAvatar())
                            .transform(new CircularTransformation())
                            .placeholder(User.getAvatarPlaceholder())
                            .error(User.getAvatarPlaceholder())
                            .into(mImageUser, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mImageUser.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    mImageUser.setVisibility(View.GONE);
                                }
                            });
                } else {
                    Picasso.get().load(User.getAvatarPlaceholder())
                            .transform(new CircularTransformation())
                            .into(mImageUser, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mImageUser.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    mImageUser.setVisibility(View.GONE);
                                }
                            });
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Restores the defaults that bindView changes only conditionally: clickable row, hidden
         * avatar, empty texts, and visible follow controls with the follow-off image and gray
         * background.
         */
        private void reset(Context context) {
            try {
                mLayoutMain.setClickable(true);

                mImageUser.setVisibility(View.GONE);
                mTextUsername.setText("");
                mTextTotalBets.setText("");

                mLayoutFollow.setVisibility(View.VISIBLE);
                mImageActionFollow.setVisibility(View.VISIBLE);
                mImageActionFollow.setClickable(true);
                mImageActionFollow.setImageResource(R.drawable.follow_off_2);
                mLayoutFollow.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_bordered_background_rounded));
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Row shown while the next page loads. setup writes its text each time the row is bound.
     */
    public static class PlayerLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_loading)
        TextView mTextLoading;

        public PlayerLoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setup() {
            try {
                mTextLoading.setText(R.string.msg_loading_more_bets);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }
}
