/*
 * Shows an endless list of bets in a RecyclerView on top of InfiniteAdapter. The adapter keeps its
 * own copy of the bets and inflates one bet row type, plus a separate loading row that
 * InfiniteAdapter asks for. It fills each row through DoublingsListHolder.bindView, which also
 * wires taps to the listener. Callers append pages through addMoreData, which reports the added
 * range to InfiniteAdapter and turns further loading off once a page comes back empty. Most
 * methods catch and log exceptions instead of letting them reach the list.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Bet;
import com.brarevan.utils.CircularTransformation;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExtraBetsAdapter  extends InfiniteAdapter<RecyclerView.ViewHolder> {

    public interface ExtraBetsAdapterListener {
        void onExtraBetDetail(Bet bet);
    }

    private static final int LOADER_VIEW_TYPE = 0;
    private static final int BET_VIEW_TYPE = 1;

    private Context mContext;
    private ExtraBetsAdapterListener mListener;

    /**
     * Holds the bets shown, in display order. The constructor sets it to a fresh list, and
     * addMoreData recreates it if it is null.
     */
    private List<Bet> mBets = null;


    /**
     * Copies the entries of data into a new list, so later changes to the caller's list do not
     * change the rows. A null data gives an empty list.
     */
    public ExtraBetsAdapter(Context context, List<Bet> data, ExtraBetsAdapterListener listener) {
        try {
            mContext = context;
            mListener = listener;

            mBets = new ArrayList<>();
            if(data != null) {
                mBets.addAll(data);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    @Override
    public int getCount() {
        return mBets == null ? 0 : mBets.size();
    }

    /**
     * Returns null for an empty list. It also returns null for an index outside the list, because
     * the exception is caught and logged; bindView then leaves that row reset and blank.
     */
    public Bet getItemAtPosition(int position) {
        try {
            if (mBets == null || mBets.size() == 0) {
                return null;
            }
            return mBets.get(position);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Every position reports the bet row type, so onCreateView always builds a
     * DoublingsListHolder, and the loading row comes only from getLoadingViewHolder.
     */
    @Override
    public int getViewType(int position) {
        return BET_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        DoublingsListHolder holder = null;
        try {
            View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_extra_bets_list_item, parent, false);
            holder = new DoublingsListHolder(layoutView);
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }

        return holder;
    }

    @Override
    public int getVisibleThreshold() {
        return 4;
    }

    /**
     * Inflates the loading row with the adapter's stored context rather than the parent's.
     */
    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        View loadingView = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, parent, false);
        return new BetsLoadingViewHolder(loadingView);
    }

    /**
     * Dispatches on the holder class: the loading row only sets its text, and any other holder is
     * treated as a bet row filled from the item at position. super.onBindViewHolder sits after the
     * try block, so it still runs when binding throws.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        try {
            if(holder instanceof BetsLoadingViewHolder) {
                ((BetsLoadingViewHolder)holder).setup();
            }
            else {
                ((DoublingsListHolder) holder).bindView(mContext, getItemAtPosition(position), mListener);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Appends one page of bets and tells InfiniteAdapter which range was added. The old count is
     * read first so it can be passed as the start: with 10 bets and a page of 5, moreDataLoaded
     * gets (10, 5). A null or empty page turns off further loading and reports (count, 0).
     */
    public void addMoreData(List<Bet> bets) {
        try {
            int sizePreItems = getCount();

            if (bets == null || bets.size() <= 0) {
                setShouldLoadMore(false);
                notifyDataSetChanged();
                moreDataLoaded(sizePreItems, 0);
            } else {
                if (mBets == null) {
                    mBets = new ArrayList<>();
                }

                mBets.addAll(bets);

                notifyDataSetChanged();
                moreDataLoaded(sizePreItems, mBets.size() - sizePreItems);
            }
        }
        catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public static class BetsLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_loading) TextView mTextLoading;

        public BetsLoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setup() {
            try {
                mTextLoading.setText(R.string.msg_loading_more_bets);
            }
            catch(Exception ex) {
                Logger.e(this, ex);
            }
        }
    }

    /**
     * Holder for one bet row; ButterKnife.bind in the constructor fills its views and colorWhite
     * before bindView can use them.
     */
    public static class DoublingsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main) LinearLayout mLayoutMain;
        @BindView(R.id.image_logo) ImageView mImageLogo;
        @BindView(R.id.text_quote) TextView mTextQuote;
        @BindView(R.id.text_matches) TextView mTextMatches;
        @BindView(R.id.text_starts_at) TextView mTextStartsAt;
        @BindView(R.id.image_status) ImageView mImageStatus;

        @BindColor(R.color.colorWhite) int colorWhite;

        public DoublingsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Resets the row first so a recycled holder shows nothing of its previous bet, then fills
         * quote, match count, expiry text and status icon. A null item leaves the row reset, and a
         * null listener leaves it not clickable.
         */
        public void bindView(Context context, final Bet item, final ExtraBetsAdapterListener listener) {
            try {
                reset();

                if(item == null) {
                    return;
                }

                // Clips the row's children to the layout's outline, such as a rounded background.
                mLayoutMain.setClipToOutline(true);

                if (listener != null) {
                    mLayoutMain.setClickable(true);
                    mLayoutMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                listener.onExtraBetDetail(item);
                            }
                            catch (Exception ex) {
                                Logger.e(this, ex);
                            }
                        }
                    });
                }

                // Formats the quote with two decimals and replaces a comma with a dot, because the
                // default locale may use a comma separator. For example, 1.5 shows 1.50 in either
                // locale, and a null quote shows 0.00.
                mTextQuote.setText(String.format(Locale.getDefault(), "%.2f", (item.getQuote() != null ? item.getQuote() : 0.0)).replace(",", "."));
                mTextQuote.setTextColor(Bet.getQuoteColorByValue(context, item.getQuote()));
                mTextMatches.setText(String.valueOf(item.getNbMatches() != null ? item.getNbMatches() : 0));
                mTextStartsAt.setText(item.getExpirationDateFormatted());

                // A null status counts as 0 and a null winning flag as false, so a bet with no
                // status shows the waiting icon.
                int status = item.getStatus() != null ? item.getStatus() : 0;
                boolean winning = item.getWinning() != null ? item.getWinning() : false;
                // statuses 0 and 1 show the waiting icon, any other shows win or lose
                if(status == 0 || status == 1) {
                    mImageStatus.setImageResource(R.drawable.ic_status_wait);
                    // Only the waiting icon is tinted black. The win and lose branches clear the
                    // filter so a recycled row does not keep the tint.
                    mImageStatus.setColorFilter(ContextCompat.getColor(context, R.color.colorBlack), PorterDuff.Mode.SRC_IN);
                }
                else if(winning) {
                    mImageStatus.setImageResource(R.drawable.ic_status_win);
                    mImageStatus.setColorFilter(null);
                }
                else {
                    mImageStatus.setImageResource(R.drawable.ic_status_lose);
                    mImageStatus.setColorFilter(null);
                }
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * Loads the logo drawable into mImageLogo, cropped by CircularTransformation, with the
         * same drawable as the error fallback.
         */
        private void setLogo() {
            try {
                Picasso.get().load(R.drawable.logo)
                        .transform(new CircularTransformation())
                        .error(R.drawable.logo)
                        .into(mImageLogo, null);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * Clears the three texts, restores the white quote color and makes the row non-clickable
         * until bindView gives it a listener.
         */
        private void reset() {
            try {
                mLayoutMain.setClickable(false);
                mTextQuote.setText("");
                mTextMatches.setText("");
                mTextStartsAt.setText("");

                mTextQuote.setTextColor(colorWhite);
            }
            catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    }
}
