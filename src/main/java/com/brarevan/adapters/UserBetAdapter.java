/*
 * Feeds a RecyclerView with an endlessly paged list of bets. The adapter keeps its own list,
 * inflates the same row layout for every bet, and supplies a loading row through InfiniteAdapter.
 * The list grows through addMoreData as each page arrives. BetListHolder fills a row from a Bet:
 * it first resets every view because rows are recycled, then loads up to three avatars with
 * Picasso and shows either stake and gain or reliability depending on its profile flag. Row clicks
 * go to UserBetAdapterListener.onBetDetail. Binding and data-update methods catch and log
 * exceptions instead of letting them reach the RecyclerView.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Bet;
import com.brarevan.models.BetUser;
import com.brarevan.models.User;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.CircularTransformation;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserBetAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private UserBetAdapterListener mListener;
    /**
     * The constructor copies the caller's list into a new ArrayList, so later changes to the
     * caller's list are not seen here.
     */
    private List<Bet> mBets = null;

    /**
     * A null bets list leaves the adapter empty but usable. Any exception is only logged, and in
     * that case mBets can stay null, which the null checks below allow for.
     */
    public UserBetAdapter(Context context, List<Bet> bets, UserBetAdapterListener listener) {
        try {
            mContext = context;
            mListener = listener;
            mBets = new ArrayList<>();
            if (bets != null) {
                mBets.addAll(bets);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getCount() {
        if (mBets == null) {
            return 0;
        }
        return mBets.size();
    }

    /**
     * Returns null for an empty list or an out-of-range index. The IndexOutOfBoundsException is
     * caught and logged, so index 5 on a 3-bet list gives null. bindView then leaves that row
     * blank after its reset.
     */
    public Bet getItemAtPosition(int index) {
        try {
            if (mBets == null || mBets.size() == 0) {
                return null;
            }
            return mBets.get(index);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        // Every bet row shares one view type, so onCreateView ignores viewType.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.list_loading_view, parent, false);
        return new BetsLoadingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_bet_list_item_new, parent, false);
        // Every row holder is created with the profile flag true. As a result, reset() shows the
        // stake/gain block, and the short bindView overload used below takes the profile branch.
        return new BetListHolder(view, true);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Any holder that is not a loading holder is cast to BetListHolder. A
            // ClassCastException would be caught and logged.
            if (holder instanceof BetsLoadingViewHolder) {
                ((BetsLoadingViewHolder)holder).setup();
            } else {
                ((BetListHolder)holder).bindView(mContext, getItemAtPosition(position), false, mListener);
            }
            // The super call runs after the row is filled. If the branch above throws, this call
            // is skipped.
            super.onBindViewHolder(holder, position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getVisibleThreshold() {
        return 2;
    }

    /**
     * Appends one page of bets. A null or empty page turns paging off with
     * setShouldLoadMore(false) and reports zero new items. For example, with 20 bets and a page of
     * 10, beforeCount is 20 and moreDataLoaded(20, 10) is called.
     */
    public void addMoreData(List<Bet> betList) {
        try {
            // The count is taken before appending so the start of the new range is known.
            int beforeCount = getCount();
            if (betList == null || betList.size() <= 0) {
                setShouldLoadMore(false);
                notifyDataSetChanged();
                moreDataLoaded(beforeCount, 0);
                return;
            }
            if (mBets == null) {
                mBets = new ArrayList<>();
            }
            mBets.addAll(betList);
            // The data change is announced before moreDataLoaded, in the same order the empty-page
            // path uses.
            notifyDataSetChanged();
            moreDataLoaded(beforeCount, mBets.size() - beforeCount);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class BetListHolder extends RecyclerView.ViewHolder {
        /**
         * Set at construction. reset() reads this field to choose which block is visible, and the
         * four-argument bindView overload passes it along.
         */
        Boolean isProfile = false;

        @BindView(R.id.layout_main)
        LinearLayout mLayoutMain;
        @BindView(R.id.view_line_data)
        View mViewLineData;
        @BindView(R.id.view_line_data_user)
        View mViewLineDataUser;
        @BindView(R.id.text_creators)
        TextView mTextCreators;
        @BindView(R.id.text_quote)
        TextView mTextQuote;
        @BindView(R.id.text_matches)
        TextView mTextMatches;
        @BindView(R.id.text_starts_at)
        TextView mTextStartsAt;
        @BindView(R.id.layout_bet_stake_gain)
        RelativeLayout mLayoutStakeGain;
        @BindView(R.id.text_bet_stake)
        TextView mTextStake;
        @BindView(R.id.text_bet_gain)
        TextView mTextGain;
        @BindView(R.id.layout_bet_reliability)
        RelativeLayout mLayoutBetReliability;
        @BindView(R.id.text_yeld_title)
        TextView mTextBetYeldTitle;
        @BindView(R.id.text_bet_reliability)
        TextView mTextBetReliability;
        @BindView(R.id.layout_box)
        RelativeLayout mBoxBetReliability;
        @BindView(R.id.image_avatar_1)
        ImageView mImageAvatar1;
        @BindView(R.id.image_avatar_2)
        ImageView mImageAvatar2;
        @BindView(R.id.image_avatar_3)
        ImageView mImageAvatar3;

        /**
         * Filled by the generated binding. reset() uses it to restore the quote's text color each
         * time the row is reused.
         */
        @BindColor(R.color.colorWhite) int colorWhite;

        public BetListHolder(View itemView, Boolean profile) {
            super(itemView);
            isProfile = profile;
            ButterKnife.bind(this, itemView);
        }

        public void bindView(Context context, Bet item, boolean isEvent, final UserBetAdapterListener listener) {
            bindView(context, isProfile, item, isEvent, listener);
        }

        /**
         * reset() runs first so a recycled row loses the previous bet's texts, click state and
         * avatars. A null item leaves the row in that cleared state. Note that reset() reads the
         * isProfile field while the branch below reads this parameter, which shadows it.
         */
        public void bindView(Context context, boolean isProfile, Bet item, boolean isEvent, final UserBetAdapterListener listener) {
            try {
                reset();
                if (item == null) {
                    return;
                }

                setAvatars(context, item);
                // Clips the row's children to its outline.
                mLayoutMain.setClipToOutline(true);
                // With no listener, the row stays non-clickable from reset(), even if an earlier
                // bind attached an OnClickListener.
                if (listener != null) {
                    mLayoutMain.setClickable(true);
                    mLayoutMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each bind replaces the listener, so a recycled row reports the bet
                            // it currently shows.
                            listener.onBetDetail(item);
                        }
                    });
                }

                // A null bet count or match count is shown as "0".
                mTextCreators.setText(String.valueOf(item.getBetCount() != null ? item.getBetCount() : 0));
                mTextQuote.setText(item.getFormattedQuote());
                mTextQuote.setTextColor(Bet.getQuoteColorByValue(context, item.getQuote()));
                mTextMatches.setText(String.valueOf(item.getNbMatches() != null ? item.getNbMatches() : 0));
                mTextStartsAt.setText(item.getExpirationDateFormatted());

                if (isProfile) {
                    // Only the first user's stake and gain are shown. With no users, both fields
                    // keep the empty text set by reset().
                    if (item.getUsers() != null && item.getUsers().size() > 0) {
                        BetUser user = item.getUsers().get(0);
                        // %.2f with the default locale can give a comma decimal, for example
                        // "12,50". The replace call turns that into "12.50", so 12.5 always shows
                        // with a dot.
                        String stake = String.format(Locale.getDefault(), "%.2f", user.getStake() != null ? user.getStake() : 0d);
                        mTextStake.setText(stake.replace(",", "."));
                        String gain = String.format(Locale.getDefault(), "%.2f", user.getGain() != null ? user.getGain() : 0d);
                        mTextGain.setText(gain.replace(",", "."));
                    }
                } else {
                    // Event rows show the odd type and the result in black on a rounded dark
                    // drawable. Other rows show the reliability percentage in white on a plain
                    // green color.
                    if (isEvent) {
                        mTextBetYeldTitle.setText(AppUtils.getSafeString(item.getHumanBetOddType(context)));
                        mTextBetReliability.setText(AppUtils.getSafeString(item.getHumanBetResult()));
                        mTextBetReliability.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                        mBoxBetReliability.setBackgroundColor(Color.TRANSPARENT);
                        // The resource replaces whatever background an earlier bind in the other
                        // branch left on the box.
                        mBoxBetReliability.setBackgroundResource(R.drawable.bet_stake_dark_gray_background_rounded);
                    } else {
                        mTextBetYeldTitle.setText(context.getString(R.string.profile_predictions_reliability));
                        int reliability = item.getReliability() != null ? item.getReliability() : 0;
                        // "%%" prints a literal percent sign, so a reliability of 75 shows as
                        // "75%" and a null reliability shows as "0%".
                        String ftrString = String.format(Locale.getDefault(), "%d%%", reliability);
                        mTextBetReliability.setText(ftrString);
                        mTextBetReliability.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                        // Removes a drawable left by an event bind before the plain color is
                        // applied.
                        mBoxBetReliability.setBackground(null);
                        mBoxBetReliability.setBackgroundColor(ContextCompat.getColor(context, R.color.colorMatchDetailGreen));
                    }
                    // Set again here because reset() chose visibility from the field, which can
                    // differ from this parameter.
                    mLayoutBetReliability.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Maps the first three valid avatars, in order, to the three image views and ignores any
         * extras. Views without an avatar keep the state reset() gave them: the first invisible,
         * the second and third gone.
         */
        private void setAvatars(Context context, Bet item) {
            try {
                List<String> validAvatars = item.getValidAvatars();
                if (validAvatars == null || validAvatars.size() == 0) {
                    return;
                }
                for (int i = 0; i < validAvatars.size(); i++) {
                    String avatarPath = validAvatars.get(i);
                    if (i == 0) {
                        loadAvatar(avatarPath, mImageAvatar1);
                    } else if (i == 1) {
                        loadAvatar(avatarPath, mImageAvatar2);
                    } else if (i == 2) {
                        loadAvatar(avatarPath, mImageAvatar3);
                    }
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void loadAvatar(String avatarPath, final ImageView imageView) {
            try {
                // A path that fails AppUtils.hasValue, or that equals DEFAULT in any letter case,
                // loads the placeholder image itself instead of a URL.
                if (!AppUtils.hasValue(avatarPath) || AppUtils.getSafeString(avatarPath).equalsIgnoreCase("DEFAULT")) {
                    Picasso.get()
                            .load(User.getAvatarPlaceholder())
                            .placeholder(User.getAvatarPlaceholder())
                            .error(User.getAvatarPlaceholder())
                            .transform(new CircularTransformation())
                            .into(imageView, new Callback() {
                                // The view starts hidden after reset(), so it is made visible on
                                // success and on error alike. On error Picasso has already shown
                                // the error placeholder.
                                @Override
                                public void onSuccess() {
                                    imageView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            });
                } else {
                    // Any other path is loaded as an image location. The placeholder is shown
                    // while loading and if loading fails.
                    Picasso.get()
                            .load(avatarPath)
                            .placeholder(User.getAvatarPlaceholder())
                            .error(User.getAvatarPlaceholder())
                            .transform(new CircularTransformation())
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {
                                    imageView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError(Exception e) {
                                    imageView.setVisibility(View.VISIBLE);
                                }
                            });
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /**
         * Returns the row to a neutral state before each bind. It clears every text, makes the row
         * non-clickable, restores the quote color and chooses the stake/gain or reliability layout
         * from the field flag.
         */
        private void reset() {
            try {
                mLayoutMain.setClickable(false);
                mTextCreators.setText("");
                mTextQuote.setText("");
                mTextMatches.setText("");
                mTextStartsAt.setText("");
                mTextStake.setText("");
                mTextGain.setText("");
                mTextBetReliability.setText("");
                mTextQuote.setTextColor(colorWhite);
                if (isProfile) {
                    mLayoutStakeGain.setVisibility(View.VISIBLE);
                    mLayoutBetReliability.setVisibility(View.INVISIBLE);
                    mViewLineData.setVisibility(View.INVISIBLE);
                    mViewLineDataUser.setVisibility(View.VISIBLE);
                } else {
                    mLayoutStakeGain.setVisibility(View.INVISIBLE);
                    mLayoutBetReliability.setVisibility(View.VISIBLE);
                    mViewLineData.setVisibility(View.VISIBLE);
                    mViewLineDataUser.setVisibility(View.INVISIBLE);
                }
                // Cancelling the pending loads keeps a late image, and the callback that makes its
                // view visible, from the previous bet out of this recycled row.
                Picasso.get().cancelRequest(mImageAvatar1);
                Picasso.get().cancelRequest(mImageAvatar2);
                Picasso.get().cancelRequest(mImageAvatar3);
                // The first avatar keeps its space while hidden. The second and third collapse
                // until setAvatars loads them.
                mImageAvatar1.setVisibility(View.INVISIBLE);
                mImageAvatar2.setVisibility(View.GONE);
                mImageAvatar3.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    public static class BetsLoadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_loading)
        TextView mTextLoading;


        public BetsLoadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Called on every bind of the loading row.
         */
        public void setup() {
            try {
                mTextLoading.setText(R.string.msg_loading_more_bets);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Receives the bet of a clicked row. Rows are only clickable when a listener was given to the
     * adapter.
     */
    public interface UserBetAdapterListener {
        void onBetDetail(Bet bet);
    }

}
