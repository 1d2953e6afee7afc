/*
 * Shows a three-column comparison between a home and an away side: three column titles, three
 * values per side and one image per side loaded from a URL with Picasso. Each constructor calls
 * setup, which inflates the layout into this view, binds the child views and then clears them all.
 * Callers then use setTitles and setDataSource in either order. Each of them first clears only its
 * own part of the UI and then fills it, so values from an earlier call never linger. Every method
 * catches and logs exceptions instead of passing them on.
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

public class StatsThreeColumnsView extends RelativeLayout {

    //VARIABLES
    private Context mContext = null;

    //VIEWS
    @BindView(R.id.image_match_home)
    ImageView mImageTeamLocal;
    @BindView(R.id.image_match_away)
    ImageView mImageTeamAway;

    /**
     * These text views and the two images are filled by ButterKnife.bind in setup. If inflation or
     * binding fails they stay null, and the reset methods then throw and log.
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

    @BindView(R.id.text_title_column_3)
    TextView mTextTitleColumn3;
    @BindView(R.id.text_column_3_home)
    TextView mTextColumn3Home;
    @BindView(R.id.text_column_3_away)
    TextView mTextColumn3Away;


    //CONSTRUCTORS
    public StatsThreeColumnsView(Context context) {
        super(context);
        setup(context);
    }

    public StatsThreeColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public StatsThreeColumnsView(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // With attachToRoot true, the layout's views become children of this RelativeLayout
            // and the returned view is this view itself, which then serves as the binding source.
            View view = inflater.inflate(R.layout.view_stats_three_columns, this, true);
            ButterKnife.bind(this, view);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // This runs in finally, so the cleared state is applied even after a failure above.
            // With unbound fields, the first null view makes each reset throw, which that reset
            // logs.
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
            mTextTitleColumn3.setText("");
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

            mTextColumn3Home.setText("");
            mTextColumn3Away.setText("");

            // Images start hidden with no drawable, and only a successful load in bindTeamImage
            // shows them again.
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
            // Hidden first so that a skipped, failed or still-running load never shows the
            // previous picture.
            teamImage.setVisibility(View.INVISIBLE);
            // Cancels any load still pending for this ImageView, so an earlier, slower request
            // cannot complete afterwards and replace or reveal the new image.
            Picasso.get().cancelRequest(teamImage);
            // A URL that AppUtils.hasValue rejects leaves the image hidden and starts no request.
            if (!AppUtils.hasValue(url)) {
                return;
            }

            // The callback runs after this method returns: success shows the image, and an error
            // keeps it hidden.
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
        // Clears the titles first, so a null list leaves all three blank. Entries at indexes 0 to
        // 2 go through AppUtils.getSafeString, and anything past the third is ignored. A list of
        // two titles fills columns 1 and 2; then get(2) throws IndexOutOfBoundsException, the
        // catch logs it, and column 3 stays blank.
        try {
            resetTitles();

            if (titles != null) {
                mTextTitleColumn1.setText(AppUtils.getSafeString(titles.get(0)));
                mTextTitleColumn2.setText(AppUtils.getSafeString(titles.get(1)));
                mTextTitleColumn3.setText(AppUtils.getSafeString(titles.get(2)));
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
            // Clears every value and hides both images first, so a null list leaves its whole row
            // blank.
            resetData();

            bindTeamImage(mImageTeamLocal, teamLocalImage);
            bindTeamImage(mImageTeamAway, teamAwayImage);

            // The index rule is the same as in setTitles. The home row is filled before the away
            // row, so a short home list also blanks the away row. With two home values, columns 1
            // and 2 are set, get(2) throws, and the catch skips the away values entirely.
            if(local != null) {
                mTextColumn1Home.setText(AppUtils.getSafeString(local.get(0)));
                mTextColumn2Home.setText(AppUtils.getSafeString(local.get(1)));
                mTextColumn3Home.setText(AppUtils.getSafeString(local.get(2)));
            }

            if(away != null) {
                mTextColumn1Away.setText(AppUtils.getSafeString(away.get(0)));
                mTextColumn2Away.setText(AppUtils.getSafeString(away.get(1)));
                mTextColumn3Away.setText(AppUtils.getSafeString(away.get(2)));
            }

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
