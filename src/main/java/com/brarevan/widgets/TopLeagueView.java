/*
 * A tappable row that shows a league name and a logo loaded from a URL, tied to an index given by
 * the caller. setData first resets the row, then stores the index, writes the name and starts an
 * asynchronous Picasso load whose callback shows the image only on success. A tap reports the
 * stored index to the listener. An index of -1, which every reset sets, means the row has no data,
 * and taps are then ignored. Because reset cancels any pending load for the image view, a reused
 * row cannot later receive a logo meant for earlier data.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.TopCountry;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LeagueHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

public class TopLeagueView extends RelativeLayout {

    /**
     * Receives the index that was passed to setData when the row is tapped.
     */
    public interface TopLeagueViewwListener {
        void onClickedLeague(int index);
    }

    private Context mContext = null;

    /**
     * -1 marks an empty row; any negative value makes taps do nothing.
     */
    private int mIndex = -1;
    private TopLeagueViewwListener mListener = null;

    @BindView(R.id.layout_league)
    RelativeLayout mLayoutLeague;

    @BindView(R.id.image_flag)
    ImageView mImageView;

    @BindView(R.id.text_name)
    TextView mTextView;

    public TopLeagueView(Context context) {
        super(context);
        setup(context);
    }

    public TopLeagueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public TopLeagueView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    public void setmListener(TopLeagueViewwListener mListener) {
        this.mListener = mListener;
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            View view = LayoutInflater.from(context).inflate(R.layout.view_top_league, this, true);
            ButterKnife.bind(this, view);

            // Clicks are taken on the inner layout rather than on this view.
            mLayoutLeague.setClickable(true);

            mLayoutLeague.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (mIndex < 0) {
                            // invalid index
                            return;
                        }

                        if (mListener != null) {
                            mListener.onClickedLeague(mIndex);
                        }

                    } catch (Exception ex) {
                        Logger.e(this, ex);
                    }
                }
            });
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Runs even when inflation fails, leaving the row empty; its catch logs the failure if
            // the views were not bound.
            resetUI();
        }
    }

    private void resetUI() {
        try {
            mIndex = -1;

            // Cancelling first stops a load started for earlier data from finishing into this view
            // after the reset.
            Picasso.get().cancelRequest(mImageView);
            mImageView.setBackground(null);
            mImageView.setVisibility(INVISIBLE);

            mTextView.setText("");
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void reset() {
        resetUI();
    }

    public static int getWidgetHeight() {
        return 44;
    }

    /**
     * The index is stored before the null check, so setData(null, 3) leaves an empty row whose
     * taps still report 3.
     */
    public void setData(TopCountry country, int index) {
        try {
            reset();

            mIndex = index;

            if (country == null) {
                return;
            }

            // A missing league leaves the name blank, but the flag load below still runs.
            if (country.getLeague() != null) {
                mTextView.setText(AppUtils.getSafeString(country.getLeague().getName()));
            }

            // Load image flag
            setImageFlag(mContext, country);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void setImageFlag(Context context, TopCountry country) {
        try {
            String countryFlagUrl = LeagueHelper.getLeagueLogoUrl(country.getLeague());
            // With no URL, the image stays invisible as reset left it.
            if (countryFlagUrl == null) {
                return;
            }

            Picasso.get()
                    .load(countryFlagUrl)
                    .into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The image is shown only after the load arrives; on error it stays
                            // hidden.
                            mImageView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImageView.setVisibility(INVISIBLE);
                        }
                    });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
