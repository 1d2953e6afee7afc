/*
 * A list row that shows a league or team name with a logo loaded by Picasso, plus a delete button.
 * Each constructor calls setup, which inflates and binds the layout and then resets the row.
 * setData and setDataTeam both reset first, store the row index, then fill in the name and start
 * the logo load; the logo stays invisible until the load succeeds. A tap on delete passes the
 * stored index to the listener, and any removal is left to it.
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
import com.brarevan.models.UserFavouriteLeague;
import com.brarevan.models.UserFavouriteTeam;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.LeagueHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

public class FavouriteUserLeagueView extends RelativeLayout {

    public interface FavouriteUserLeagueViewListener {
        void onDeleteLeague(final int index);
    }

    @BindView(R.id.text_view)
    TextView mTextView;
    @BindView(R.id.image_view)
    ImageView mImageView;
    @BindView(R.id.button_delete)
    ImageView mButtonDelete;

    private Context mContext = null;
    /**
     * Holds -1 until setData or setDataTeam runs, and again after every reset; the delete handler
     * reports whatever value it holds at the moment of the tap.
     */
    private int mIndex = -1;
    private FavouriteUserLeagueViewListener mListener = null;

    public FavouriteUserLeagueView(final Context context) {
        super(context);

        setup(context);
    }

    public FavouriteUserLeagueView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setup(context);
    }
    public FavouriteUserLeagueView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setup(context);
    }

    public void setListener(final FavouriteUserLeagueViewListener listener) {
        mListener = listener;
    }

    protected void setup(final Context context) {
        try {
            mContext = context;

            final View view = LayoutInflater.from(context).inflate(R.layout.view_favourite_user_league, this, true);
            ButterKnife.bind(this, view);

        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            resetUI();
        }
    }

    /**
     * Cancels any pending Picasso load for the image, so a slow request from earlier data cannot
     * show up in a reused row. It then clears the text and image and installs the delete handler
     * again.
     */
    private void resetUI() {
        try {
            mIndex = -1;
            mImageView.setBackground(null);
            mImageView.setVisibility(INVISIBLE);
            Picasso.get().cancelRequest(mImageView);
            mTextView.setText("");

            mButtonDelete.setClickable(true);
            mButtonDelete.setOnClickListener(null);
            mButtonDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // With no listener set, the tap is ignored.
                        if (mListener != null) {
                            mListener.onDeleteLeague(mIndex);
                        }

                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
            });

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void reset() {
        resetUI();
    }

    public void setData(final UserFavouriteLeague userFavouriteLeague, final int index) {
        try {
            // The index is stored before the null check, so a null league still gives a row that
            // reports its index on delete, with empty text and no image.
            reset();
            mIndex = index;

            if (userFavouriteLeague == null) {
                return;
            }

            mTextView.setText(userFavouriteLeague.getLeagueName());
            setImageFlag(mContext, userFavouriteLeague);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setImageFlag(final Context context, final UserFavouriteLeague userFavouriteLeague) {
        try {
            // A null URL leaves the image invisible, as reset left it.
            final String url = LeagueHelper.getLeagueLogoUrl(userFavouriteLeague.getFullLeague());

            if (url == null) {
                return;
            }

            Picasso.get()
                    .load(url)
                    .into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            // The image becomes visible only after a successful load; a failed
                            // load keeps it hidden.
                            mImageView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImageView.setVisibility(INVISIBLE);
                        }
                    });

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void setDataTeam(final UserFavouriteTeam userFavouriteTeam, final int index) {
        try {
            reset();
            mIndex = index;

            if (userFavouriteTeam == null) {
                return;
            }

            mTextView.setText(userFavouriteTeam.getName());
            setTeamLogo(userFavouriteTeam.getLogoPath());

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void setTeamLogo(final String logoPath) {
        try {
            // A path that AppUtils.hasValue rejects skips the load and leaves the image hidden.
            if (!AppUtils.hasValue(logoPath)) {
                return;
            }

            Picasso.get()
                    .load(logoPath)
                    .into(mImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            mImageView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            mImageView.setVisibility(INVISIBLE);
                        }
                    });


        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Returns a fixed constant; it does not measure the row.
     */
    public static int getWidgetHeight() {
        return 40;
    }

}
