/*
 * Feeds a paging RecyclerView with competition rows, built on InfiniteAdapter. The adapter keeps
 * its own list of competitions. Callers append pages through addMoreData, which also tells the
 * base adapter how many items arrived or that paging should stop. Rows are created in onCreateView
 * and filled in onBindViewHolder by CompetitionsListHolder.bindView, which shows fees, prizes,
 * counts and an open or closed state and forwards taps to the CompetitionsAdapterListener. The
 * loading footer comes from getLoadingViewHolder and is filled by
 * CompetitionsLoadingViewHolder.setup.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.Competition;
import com.brarevan.utils.AdManager;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CompetitionsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {
    private static final int LOADER_VIEW_TYPE = 0;
    private static final int COMPETITION_VIEW_TYPE = 1;

    private Context mContext;
    private CompetitionsAdapterListener mListener;
    /**
     * Backing list; the constructor replaces it with a new ArrayList holding the given items, so
     * later changes to the caller's list do not reach the adapter.
     */
    private List<Competition> mCompetitions = null;

    public CompetitionsAdapter(Context context, List<Competition> competitions, CompetitionsAdapterListener listener) {

        super();

        try {
            mContext = context;
            mListener = listener;
            mCompetitions = new ArrayList<>();
            // A null initial list leaves the adapter empty, and the first page then comes through
            // addMoreData.
            if (competitions != null) {
                mCompetitions.addAll(competitions);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getCount() {
        return mCompetitions == null ? 0 : mCompetitions.size();
    }

    /**
     * Returns null for an empty list, and also for an out-of-range position, because the resulting
     * exception is caught and logged.
     */
    public Competition getItemAtPosition(final int position) {

        try {
            if (mCompetitions == null || mCompetitions.size() == 0) {
                return null;
            } else {
                return mCompetitions.get(position);
            }
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override public RecyclerView.ViewHolder onCreateView( ViewGroup parent, int viewType ) {

        RecyclerView.ViewHolder holder = null;

        try {
            // viewType is not consulted: every row built here is inflated from the competition
            // item layout. If inflation fails, null is returned after logging.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_competitions_list_item, parent, false);
            holder = new CompetitionsListHolder(rootView);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return holder;
    }

    @Override public RecyclerView.ViewHolder getLoadingViewHolder( ViewGroup parent ) {

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, parent, false);
        return new CompetitionsLoadingViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // Each path calls the base onBindViewHolder exactly once. The loading branch returns
            // early so the call at the bottom is not repeated, and an exception in bindView still
            // falls through to the base call.
            if (holder instanceof CompetitionsLoadingViewHolder) {
                ((CompetitionsLoadingViewHolder) holder).setup();
                super.onBindViewHolder(holder, position);
                return;
            } else {
                ((CompetitionsListHolder) holder).bindView(mContext, getItemAtPosition(position), mListener);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        super.onBindViewHolder(holder, position);
    }

    public void addMoreData(List<Competition> data) {

        try {
            // The size before the append marks the start of the new range; for example, 20
            // existing items plus a page of 10 reports moreDataLoaded(20, 10).
            int prevSize = getCount();

            // A null or empty page is taken as the end of the data: loading more is turned off and
            // a zero-length range at the current end is reported.
            if (data == null || data.size() <= 0) {
                setShouldLoadMore(false);
                notifyDataSetChanged();
                moreDataLoaded(prevSize, 0);
                return;
            }

            if (mCompetitions == null) {
                mCompetitions = new ArrayList<>();
            }

            mCompetitions.addAll(data);
            notifyDataSetChanged();
            moreDataLoaded(prevSize, mCompetitions.size() - prevSize);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getViewType(int position) {
        return COMPETITION_VIEW_TYPE;
    }

    @Override
    public int getVisibleThreshold() {
        // Fixed value handed to the base adapter as its visible threshold.
        return 4;
    }

    public static class CompetitionsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main)
        LinearLayout mLayoutMain;

        @BindView(R.id.text_fees)
        TextView mTextFees;

        @BindView(R.id.text_matches)
        TextView mTextMatches;

        @BindView(R.id.text_starts_at)
        TextView mTextStartsAt;

        @BindView(R.id.text_event)
        TextView mEvent;

        @BindView(R.id.participants)
        TextView mPlayers;

        @BindView(R.id.competition_name)
        TextView mTextName;

        @BindView(R.id.text_1st_prize)
        TextView mTextFirstPrize;

        @BindView(R.id.text_2nd_prize)
        TextView mTextSecondPrize;

        @BindView(R.id.text_3rd_prize)
        TextView mTextThirdPrize;

        @BindView(R.id.image_fees)
        ImageView mImageFees;

        @BindView(R.id.image_state_open)
        ImageView mImageOpen;

        @BindView(R.id.image_state_close)
        ImageView mImageClose;

        public CompetitionsListHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Clears the clickable state and the texts that bindView fills, so a recycled holder does
         * not keep values from the competition it showed before.
         */
        private void reset () {

            try {
                mLayoutMain.setClickable(false);
                mTextFees.setText("");
                mTextMatches.setText("");
                mPlayers.setText("");
                mTextStartsAt.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        public void bindView(final Context context, final Competition competition, final CompetitionsAdapterListener listener) {

            try {
                reset();

                // With no competition the row keeps the reset state and stays non-clickable.
                if (competition == null) {
                    return;
                }

                if (listener != null) {
                    mLayoutMain.setClickable(true);
                    // The listener captures this competition, so a tap reports the item most
                    // recently bound to this holder.
                    mLayoutMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            try {
                                listener.onShowCompetitionDetail(competition);
                            } catch (Exception e) {
                                Logger.e(this, e);
                            }
                        }
                    });
                }

                //bind fees
                if ((competition.getPlayFee() != null && competition.getPlayFee() == 0) || AdManager.getInstance().isUserAdsFree()) {
                    // A row counts as free when the fee is exactly 0 or the user is ads-free. A
                    // null fee on its own is not free: outside ads-free it shows as 0 with the fee
                    // icon, while a fee of 5 shows "5".
                    mTextFees.setText(R.string.label_free);
                    mTextFees.setTextColor(ContextCompat.getColor(context, R.color.colorLightGreen));
                    mImageFees.setVisibility(View.GONE);
                } else {
                    mTextFees.setText(String.valueOf(competition.getPlayFee() != null ? competition.getPlayFee() : 0));
                    mTextFees.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
                    mImageFees.setVisibility(View.VISIBLE);
                }

                // Null counts and prizes here and below are shown as 0 instead of the text null.
                mTextMatches.setText(String.valueOf(competition.getNbOfMatches() != null ? competition.getNbOfMatches() : 0));
                mPlayers.setText(String.valueOf(competition.getNbOfParticipants() != null ? competition.getNbOfParticipants() : 0));
                mTextStartsAt.setText(competition.getExpirationDateFormatted());

                mTextName.setText(competition.getName());
                mEvent.setText(Constants.getHumanMarketName(competition.getMarket()));

                mTextFirstPrize.setText(String.valueOf(competition.getFirstPlacePrize() != null ? competition.getFirstPlacePrize() : 0));
                mTextSecondPrize.setText(String.valueOf(competition.getSecondPlacePrize() != null ? competition.getSecondPlacePrize() : 0));
                mTextThirdPrize.setText(String.valueOf(competition.getThirdPlacePrize() != null ? competition.getThirdPlacePrize() : 0));

                // The first-match timestamp is scaled from seconds to milliseconds before
                // comparing with the current time, and the long literal keeps the product in long
                // arithmetic. For example, 1,700 seconds becomes 1,700,000 ms; a first match still
                // ahead of now shows the open icon, and anything at or before now shows the closed
                // one.
                if (competition.getTimestampFirstMatch() * 1000L > new Date().getTime()) {
                    mImageOpen.setVisibility(View.VISIBLE);
                    mImageClose.setVisibility(View.GONE);
                } else {
                    mImageOpen.setVisibility(View.GONE);
                    mImageClose.setVisibility(View.VISIBLE);
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    public static class CompetitionsLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_loading)
        TextView mTextLoading;

        public CompetitionsLoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        /**
         * Sets the fixed loading message each time the footer is bound.
         */
        public void setup() {

            try {
                mTextLoading.setText(R.string.msg_loading_more_competitions);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Callback for row taps; bindView's click listener invokes it with the tapped competition.
     */
    public interface CompetitionsAdapterListener {
        void onShowCompetitionDetail(final Competition competition);
    }
}
