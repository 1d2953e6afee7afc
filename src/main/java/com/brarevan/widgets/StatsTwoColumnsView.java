/*
 * Shows a two-column comparison between a home and an away side: two column titles, two values per
 * side and one image per side loaded from a URL with Picasso. Construction inflates the layout,
 * binds the child views and clears them. setTitles and setDataSource each clear their own part of
 * the UI and then fill it, so a later call fully replaces an earlier one. Each method logs its own
 * exceptions rather than throwing.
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
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class StatsTwoColumnsView extends RelativeLayout {

    //VARIABLES
    private Context mContext = null;

    //VIEWS
    @BindView(R.id.image_match_home)
    ImageView mImageTeamLocal;
    @BindView(R.id.image_match_away)
    ImageView mImageTeamAway;

    /**
     * Filled by ButterKnife.bind in setup along with both images. They remain null if that step
     * fails, which makes every later setter throw and log.
     */
    @BindView(R.id.text_title_column_1)
    TextView mTextTitleColumn1;
    @BindView(R.id.text_column_1_home)
    TextView mTextColumn1Home;
    @BindView(R.id.text_column_1_away)
    TextView mTextColumn1Away;

    @BindView(R.id.text_title_column_2)
    TextView mTextTitleColumn2;
    @BindView(R.id.text_column_2_home)
    TextView mTextColumn2Home;
    @BindView(R.id.text_column_2_away)
    TextView mTextColumn2Away;


    //CONSTRUCTORS
    public StatsTwoColumnsView(Context context) {
        super(context);
        setup(context);
    }

    public StatsTwoColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public StatsTwoColumnsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }


    //INIT

    /**
     * Initializes view UI
     * @param context Context
     */
    protected void setup(Context context) {
        try {
            mContext = context;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Attaching to this view makes the inflated children part of this RelativeLayout, and
            // the returned root is this view.
            View view = inflater.inflate(R.layout.view_stats_two_columns, this, true);
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // The reset runs in finally, so it is attempted even when inflation or binding failed
            // above.
            resetUI();
        }
    }

    /**
     * Initializes relevant view UI
     */
    private void resetUI() {
        try {
            resetTitles();
            resetData();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sets titles default UI
     */
    private void resetTitles() {
        try {
            mTextTitleColumn1.setText("");
            mTextTitleColumn2.setText("");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Sets data values default UI
     */
    private void resetData() {
        try {
            mTextColumn1Home.setText("");
            mTextColumn1Away.setText("");

            mTextColumn2Home.setText("");
            mTextColumn2Away.setText("");

            // Both images start hidden and empty until bindTeamImage gets a successful load.
            mImageTeamLocal.setImageDrawable(null);
            mImageTeamLocal.setVisibility(INVISIBLE);
            mImageTeamAway.setImageDrawable(null);
            mImageTeamAway.setVisibility(INVISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Assign a specific url image to a specific view updating the visibility of the view depending of the value
     *
     * @param teamImage ImageView
     * @param url       String
     */
    private void bindTeamImage(final ImageView teamImage, String url) {
        try {
            // Hiding first means a missing URL, a failed load or a load still in progress all
            // leave the image hidden.
            teamImage.setVisibility(View.INVISIBLE);
            // Stops any earlier request for this same ImageView, so a slower previous load cannot
            // land after the new one.
            Picasso.get().cancelRequest(teamImage);
            // With no URL value, as AppUtils.hasValue decides, no request is made.
            if (!AppUtils.hasValue(url)) {
                return;
            }

            // Shows the image only once the load succeeds; on error it stays hidden.
            Picasso.get().load(url).into(teamImage, new Callback() {
                @Override
                public void onSuccess() {
                    teamImage.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                    teamImage.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }


    //PUBLIC METHODS

    /**
     * Sets column titles
     * @param titles    Titles array
     */
    public void setTitles(List<String> titles) {
        // Resets both titles first, so null leaves them blank. Only indexes 0 and 1 are read,
        // through AppUtils.getSafeString. A one-entry list sets column 1, then get(1) throws; the
        // catch logs this and column 2 stays blank.
        try {
            resetTitles();

            if (titles != null) {
                mTextTitleColumn1.setText(AppUtils.getSafeString(titles.get(0)));
                mTextTitleColumn2.setText(AppUtils.getSafeString(titles.get(1)));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     *  Sets column values
     * @param teamLocalImage    Team local image url
     * @param teamAwayImage     Team away image url
     * @param local             Home team values array
     * @param away              Away team values array
     */
    public void setDataSource(String teamLocalImage, String teamAwayImage, List<String> local, List<String> away) {
        try {
            // All values are cleared and both images hidden before the new data is applied, so a
            // null list leaves that row empty.
            resetData();

            bindTeamImage(mImageTeamLocal, teamLocalImage);
            bindTeamImage(mImageTeamAway, teamAwayImage);

            // Home values are set before away values. A home list with one entry sets column 1,
            // then get(1) throws, and the catch skips the whole away row.
            if(local != null) {
                mTextColumn1Home.setText(AppUtils.getSafeString(local.get(0)));
                mTextColumn2Home.setText(AppUtils.getSafeString(local.get(1)));
            }

            // A short away list fills its first column, and the exception leaves the second blank.
            if(away != null) {
                mTextColumn1Away.setText(AppUtils.getSafeString(away.get(0)));
                mTextColumn2Away.setText(AppUtils.getSafeString(away.get(1)));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
