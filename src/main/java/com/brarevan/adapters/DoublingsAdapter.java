/*
 * Shows a list of Bet items in a RecyclerView, one row per bet with a quote, a match count and an
 * expiration text, and forwards row taps to a listener. The adapter copies the given list when it
 * is built. onCreateViewHolder inflates a row layout and wraps it in a DoublingsListHolder, which
 * binds its view fields through ButterKnife. onBindViewHolder then passes the bet at the position,
 * the shared context and the listener to that holder. Each bind first resets the row, so a
 * recycled row keeps no stale text, color or click state, and most methods log exceptions instead
 * of letting them propagate.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Bet;
import com.brarevan.utils.CircularTransformation;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DoublingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ///////////////////////////////////////////////////////////////////////
    //
    // INNER CLASSES
    //
    ///////////////////////////////////////////////////////////////////////

    public interface DoublingsAdapterListener {
        /**
         * Called with the bet of the tapped row.
         */
        void onDoublingsBetDetail(Bet bet);
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // ATTRIBUTES
    //
    ///////////////////////////////////////////////////////////////////////

    private Context mContext = null;
    private DoublingsAdapterListener mListener = null;
    /**
     * Adapter-owned copy of the bets, filled once in the constructor.
     */
    private List<Bet> mBets = null;

    ///////////////////////////////////////////////////////////////////////
    //
    // CONSTRUCTORS
    //
    ///////////////////////////////////////////////////////////////////////

    public DoublingsAdapter(Context context, List<Bet> bets, DoublingsAdapterListener listener) {
        try {
            mContext = context;
            mListener = listener;
            // A new list, so later changes to the caller's list do not show here; a null argument
            // leaves the adapter empty.
            mBets = new ArrayList<>();
            if (bets != null) {
                mBets.addAll(bets);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // RECYCLERVIEW
    //
    ///////////////////////////////////////////////////////////////////////

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting no rows.
        if (mBets == null) {
            return 0;
        }
        return mBets.size();
    }

    public Bet getItemAtPosition(int position) {
        try {
            // An empty list yields null; an out-of-range position on a nonempty list throws inside
            // get and the catch also returns null, so callers must accept null.
            if (mBets == null || mBets.size() == 0) {
                return null;
            }
            return mBets.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if inflation throws, and that null is what gets returned.
        DoublingsListHolder holder = null;
        try {
            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false: the parent supplies layout params, but RecyclerView adds the
            // view itself.
            final View view = inflater.inflate(R.layout.view_doublings_list_item, parent, false);
            // Rows built here always pass false for isProfile.
            holder = new DoublingsListHolder(view, false);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null bet from getItemAtPosition makes bindView clear the row and stop.
        try {
            ((DoublingsListHolder) holder).bindView(mContext, getItemAtPosition(position), mListener);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    //
    // STATIC CLASSES
    //
    ///////////////////////////////////////////////////////////////////////

    public static class DoublingsListHolder extends RecyclerView.ViewHolder {

        ///////////////////////////////////////////////////////////////////////
        //
        // VIEWS
        //
        ///////////////////////////////////////////////////////////////////////

        @BindView(R.id.layout_main)
        RelativeLayout mLayoutMain;
        @BindView(R.id.image_logo)
        ImageView mImageLogo;
        @BindView(R.id.view_ereputation)
        View mViewEreputation;
        @BindView(R.id.text_quote)
        TextView mTextQuote;
        @BindView(R.id.text_matches)
        TextView mTextMatches;
        @BindView(R.id.text_starts_at)
        TextView mTextStartsAt;

        ///////////////////////////////////////////////////////////////////////
        //
        // ATTIBUTES
        //
        ///////////////////////////////////////////////////////////////////////

        Boolean isProfile = false;
        /**
         * Filled by the generated binding and used by reset as the default quote text color.
         */
        @BindColor(R.color.colorWhite)
        int colorWhite;

        ///////////////////////////////////////////////////////////////////////
        //
        // CONSTRUCTORS
        //
        ///////////////////////////////////////////////////////////////////////

        public DoublingsListHolder(View view, Boolean isProfile) {
            super(view);
            this.isProfile = isProfile;
            // Fills the view fields and colorWhite through the generated binding; a missing view
            // throws here, before the holder is ever bound to data.
            ButterKnife.bind(this, view);
        }

        ///////////////////////////////////////////////////////////////////////
        //
        // FILL DATA
        //
        ///////////////////////////////////////////////////////////////////////

        public void bindView(Context context, Bet bet, DoublingsAdapterListener listener) {
            // Uses the profile flag stored at construction.
            bindView(context, isProfile, bet, listener);
        }

        public void bindView(Context context, boolean isProfile, final Bet item, final DoublingsAdapterListener listener) {
            try {
                // Runs first so a recycled row shows nothing from its previous bet, even when item
                // is null and the method returns early.
                reset();
                if (item == null) {
                    return;
                }
                // CLICKABLE
                if (listener != null) {
                    mLayoutMain.setClickable(true);
                    // The anonymous listener captures this item, so a tap reports the bet bound
                    // most recently to this row.
                    mLayoutMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Exceptions from the listener are logged here rather than
                                // escaping the click handling.
                                listener.onDoublingsBetDetail(item);
                            } catch (Exception e) {
                                Logger.e(this, e);
                            }
                        }
                    });
                }

                // QUOTE/EREPUTATION
                mViewEreputation.setBackground(Bet.getDrawableTopByValue(context, item.getQuote() != null ? item.getQuote() : 0));
                // For example, a quote of 1.5 formats as "1.50"; in a locale with a comma decimal
                // separator it formats as "1,50", and replace turns it back into "1.50".
                mTextQuote.setText(String.format(Locale.getDefault(), "%.2f", item.getQuote() != null ? item.getQuote() : 0).replace(",", "."));
                // Unlike the background and the text, the color lookup receives the raw quote,
                // which may be null.
                mTextQuote.setTextColor(Bet.getQuoteColorByValue(context, item.getQuote()));

                // MATCHES
                mTextMatches.setText(String.valueOf(item.getNbMatches() != null ? item.getNbMatches() : 0));

                // EXPIRATION
                mTextStartsAt.setText(item.getExpirationDateFormatted());
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setLogo() {
            try {
                // Loads the logo drawable through Picasso with a circular crop, uses the same
                // drawable as the error fallback, and passes no completion callback.
                Picasso.get().load(R.drawable.logo).transform(new CircularTransformation()).error(R.drawable.logo).into(mImageLogo, null);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void reset() {
            try {
                mLayoutMain.setClickable(false);
                // Color 0 is fully transparent, so this clears the quote background set by an
                // earlier bind.
                mViewEreputation.setBackgroundColor(0);
                mTextQuote.setText("");
                mTextMatches.setText("");
                mTextStartsAt.setText("");
                // Restores white because bindView sets a per-quote color that would otherwise
                // carry over to the next bet.
                mTextQuote.setTextColor(colorWhite);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

    }


}
