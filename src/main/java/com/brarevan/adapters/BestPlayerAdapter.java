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
import com.brarevan.models.BestPlayer;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.brarevan.utils.UserHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for a ranked list of players. The list passed in is copied, but the BestPlayer objects
 * are shared with the caller, so the followed flags set here show on the caller's objects too.
 */
public class BestPlayerAdapter extends RecyclerView.Adapter<BestPlayerAdapter.BestPlayerListHolder> {

    private Context mContext = null;
    private List<BestPlayer> mPlayers = null;
    private boolean mWinningPercentage = false;
    private BestPlayerAdapterListener mListener = null;

    public BestPlayerAdapter(Context context, List<BestPlayer> players, boolean mWinningPercentage, BestPlayerAdapterListener listener) {
        try {
            this.mContext = context;
            this.mWinningPercentage = mWinningPercentage;
            this.mListener = listener;

            this.mPlayers = new ArrayList<>();
            if(players != null)
                this.mPlayers.addAll(players);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs in finally, so the followed flags are recomputed even if an assignment above
            // threw.
            prepareData();
        }
    }

    /**
     * Clears every followed flag first, then sets it only for players whose id matches a followed
     * user. When logged out or the followed list is empty, every flag stays false.
     */
    private void prepareData() {
        try {
            if(this.mPlayers == null || this.mPlayers.size() == 0) return;
            for(BestPlayer bestPlayer : this.mPlayers)
                bestPlayer.setFollowed(false);

            if(!UserHelper.getInstance().isLoggedIn()) return;
            List<User> followed = UserHelper.getInstance().getFollowed();
            if(followed == null || followed.size() == 0) return;
            for(BestPlayer bestPlayer : this.mPlayers) {
                for(User followedUser : followed) {
                    // Ids are compared as unboxed longs, so two different Long objects with the
                    // same value match. A null id throws, and that ends marking for the remaining
                    // players.
                    if (followedUser.getId().longValue() == bestPlayer.getId().longValue()) {
                        bestPlayer.setFollowed(true);
                        break;
                    }
                }
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemCount() {
        return (mPlayers == null) ? 0 : mPlayers.size();
    }

    /**
     * Returns null for an empty list. An out-of-range position is logged and also returns null.
     */
    public BestPlayer getItemAtPosition(int position) {
        try {
            if(mPlayers == null || mPlayers.size() == 0) return null;
            return mPlayers.get(position);

        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public BestPlayerListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_best_player_list_item, parent, false);
        return new BestPlayerListHolder(view);
    }

    @Override
    public void onBindViewHolder(BestPlayerListHolder holder, int position) {
        try {
            BestPlayer item = getItemAtPosition(position);
            // The rank shown is 1-based, so adapter position 0 displays as 1.
            holder.bindView(mContext, mWinningPercentage, item, position + 1, mListener);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class BestPlayerListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        RelativeLayout mLayoutMain;
        @BindView(R.id.text_position)
        TextView mTextPosition;
        @BindView(R.id.image_player)
        ImageView mImagePlayer;
        @BindView(R.id.text_username)
        TextView mTextUsername;
        @BindView(R.id.text_yield)
        TextView mTextYield;
        @BindView(R.id.text_total_bets)
        TextView mTextTotalBets;
        @BindView(R.id.text_diamonds)
        TextView mTextDiamonds;
        @BindView(R.id.layout_follow)
        RelativeLayout mLayoutFollow;
        @BindView(R.id.image_action_follow)
        ImageView mImageActionFollow;

        public BestPlayerListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reset runs before the null check because holders are reused. A null item therefore
         * leaves a blank row with no leftovers from a previous bind.
         */
        public void bindView(Context context, boolean winningPercentage, final BestPlayer item, final int position, final BestPlayerAdapterListener listener) {
            try {
                reset(context);
                if(item == null) return;

                setImageAvatar(item);

                // Only ranks 1 to 3 get a medal colour; other ranks keep the black set in reset.
                if(position <= 3) {
                    if (position == 1)
                        mTextPosition.setTextColor(ContextCompat.getColor(context, R.color.colorGold));
                    else if(position == 2)
                        mTextPosition.setTextColor(ContextCompat.getColor(context, R.color.colorSilver));
                    else if(position == 3)
                        mTextPosition.setTextColor(ContextCompat.getColor(context, R.color.colorBronze));
                }
                mTextPosition.setText(String.valueOf(position));

                mTextUsername.setText(AppUtils.getSafeString(item.getUsername()));

                // A null yield shows as 0, and intValue drops any fraction, e.g. 12.7 shows as 12.
                int yield = (item.getYield() == null) ? 0 : item.getYield().intValue();
                mTextYield.setText(String.format(Locale.getDefault(),context.getString(R.string.best_players_yield_formatter), yield));

                mTextTotalBets.setText((item.getTotalBets() == null) ? "0" : String.valueOf(item.getTotalBets().intValue()));

                // Two decimals. The comma is replaced so that comma-decimal locales also show a
                // dot, e.g. 45.5 formats as "45,50%" and displays as "45.50%".
                if (winningPercentage)
                    mTextDiamonds.setText(String.format(Locale.getDefault(),"%.2f%%", (item.getSuccessPercentage() != null) ? item.getSuccessPercentage().doubleValue() : 0.0).replace(",", "."));
                else
                    mTextDiamonds.setText(String.format(Locale.getDefault(),"%d", item.getScore()) + "%");

                // Not-followed is the default from reset, so only the followed look needs setting.
                if(item.isFollowed()) {
                    mImageActionFollow.setImageResource(R.drawable.follow_on_2);
                    mLayoutFollow.setBackground(ContextCompat.getDrawable(context, R.drawable.dark_green_bordered_green_background_rounded));
                }

                mLayoutMain.setClipToOutline(true);
                mLayoutMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null)
                            listener.onPlayerDetail(item);
                    }
                });
                // After the listener, which makes the row clickable again.
                mLayoutMain.setClickable(!item.isMe());
                // INVISIBLE keeps the follow control's space for the user's own row, so columns
                // stay aligned.
                mLayoutFollow.setVisibility(item.isMe() ? View.INVISIBLE : View.VISIBLE);
                mImageActionFollow.setVisibility(item.isMe() ? View.INVISIBLE : View.VISIBLE);
                mImageActionFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null)
                            listener.onPlayerChangeFollowStatus(item, position - 1);
                    }
                });

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * The image stays GONE (from reset) until a load succeeds, and any load failure leaves it
         * hidden. With no cloud avatar, the placeholder itself is loaded.
         */
        private void setImageAvatar(BestPlayer item) {
            try {
                if (item == null || !AppUtils.hasValue(item.getCloudAvatar())) {
                    Picasso.get().load(User.getAvatarPlaceholder())
                            .transform(new CircularTransformation()).into(mImagePlayer, new Callback() {
                        @Override
                        public void onSuccess() {
                            mImagePlayer.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImagePlayer.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Picasso.get().load(item.getCloudAvatar())
                            .transform(new CircularTransformation())
                            .placeholder(User.getAvatarPlaceholder())
                            .error(User.getAvatarPlaceholder())
                            .into(mImagePlayer, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mImagePlayer.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    mImagePlayer.setVisibility(View.GONE);
                                }
                            });
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Restores every view a bind may change, so a reused holder shows no earlier player's
         * state.
         */
        private void reset(Context context) {
            try {
                mLayoutMain.setClickable(true);

                mTextPosition.setVisibility(View.VISIBLE);
                mTextPosition.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                mImagePlayer.setVisibility(View.GONE);
                mTextUsername.setText("");
                mTextTotalBets.setText("");
                mTextDiamonds.setText("");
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

    public interface BestPlayerAdapterListener {
        void onPlayerDetail(BestPlayer player);
        void onPlayerChangeFollowStatus(BestPlayer player, int position);
    }

    /**
     * Toggles the flag at a 0-based index and redraws every row. An out-of-range index is logged
     * and ignored.
     */
    public void changePlayerFollowedStatus(int position) {
        try {
            BestPlayer player = mPlayers.get(position);
            player.setFollowed(!player.isFollowed());
            notifyDataSetChanged();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
