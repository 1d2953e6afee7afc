/*
 * Shows a four-column stats table for two teams: a title row, where columns 1 and 3 can show an
 * icon instead of text, then a home row and an away row, each led by a team image loaded from a
 * URL. setup inflates the layout, binds the views and blanks everything through resetUI. setTitles
 * and setDataSource each clear their own half first, then fill it from lists read at indexes 0 to
 * 3. Team images are fetched with Picasso and stay invisible until a load succeeds.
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
import com.squareup.picasso.RequestCreator;

import it.xabaras.android.logger.Logger;

import java.util.List;

public class StatsFourColumnsView extends RelativeLayout {

    @BindView(R.id.text_title_column_1)
    TextView mTextTitleColumn1;
    @BindView(R.id.image_title_column_1)
    ImageView mImageTitleColumn1;
    @BindView(R.id.text_title_column_2)
    TextView mTextTitleColumn2;
    @BindView(R.id.text_title_column_3)
    TextView mTextTitleColumn3;
    @BindView(R.id.image_title_column_3)
    ImageView mImageTitleColumn3;
    @BindView(R.id.text_title_column_4)
    TextView mTextTitleColumn4;

    @BindView(R.id.image_match_home)
    ImageView mImageTeamLocal;
    @BindView(R.id.text_column_1_home)
    TextView mTextColumn1Home;
    @BindView(R.id.text_column_2_home)
    TextView mTextColumn2Home;
    @BindView(R.id.text_column_3_home)
    TextView mTextColumn3Home;
    @BindView(R.id.text_column_4_home)
    TextView mTextColumn4Home;

    @BindView(R.id.image_match_away)
    ImageView mImageTeamAway;
    @BindView(R.id.text_column_1_away)
    TextView mTextColumn1Away;
    @BindView(R.id.text_column_2_away)
    TextView mTextColumn2Away;
    @BindView(R.id.text_column_3_away)
    TextView mTextColumn3Away;
    @BindView(R.id.text_column_4_away)
    TextView mTextColumn4Away;

    private Context mContext = null;

    public StatsFourColumnsView(Context context) {
        super(context);

        setup(context);
    }

    public StatsFourColumnsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setup(context);
    }

    public StatsFourColumnsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setup(context);
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_stats_four_columns, this, true);

            ButterKnife.bind(StatsFourColumnsView.this, view);
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {
            // Runs even if binding failed; resetTitles and resetData each catch their own errors,
            // so a failure in one does not stop the other.
            resetUI();
        }
    }

    private void resetUI() {
        try {
            resetTitles();
            resetData();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void resetTitles() {
        try {
            mTextTitleColumn1.setText("");
            mTextTitleColumn2.setText("");
            mTextTitleColumn3.setText("");
            mTextTitleColumn4.setText("");

            mImageTitleColumn1.setImageDrawable(null);
            // INVISIBLE keeps the image's space in the layout while it is hidden.
            mImageTitleColumn1.setVisibility(View.INVISIBLE);

            mImageTitleColumn3.setImageDrawable(null);
            mImageTitleColumn3.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void resetData() {
        try {
            mTextColumn1Home.setText("");
            mTextColumn2Home.setText("");
            mTextColumn3Home.setText("");
            mTextColumn4Home.setText("");

            mTextColumn1Away.setText("");
            mTextColumn2Away.setText("");
            mTextColumn3Away.setText("");
            mTextColumn4Away.setText("");

            mImageTeamLocal.setImageDrawable(null);
            mImageTeamLocal.setVisibility(View.INVISIBLE);

            mImageTeamAway.setImageDrawable(null);
            mImageTeamAway.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * The view is hidden and any pending Picasso request for it is cancelled first, so an earlier
     * load cannot finish into it later; an empty url leaves it hidden.
     */
    private void bindTeamImage(final ImageView imageView, String url) {
        try {
            imageView.setVisibility(View.INVISIBLE);
            Picasso.get().cancelRequest(imageView);

            if (!AppUtils.hasValue(url)) {
                return;
            }

            Picasso picasso = Picasso.get();
            RequestCreator rc = picasso.load(url);

            // The view becomes visible only after a successful load; on error it stays hidden.
            rc.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception error) {
                    imageView.setVisibility(View.INVISIBLE);
                }
            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Clears both title images through resetTitles, so setTitleColumn1Image and
     * setTitleColumn3Image must be called after this. With fewer than four entries the leading
     * columns are filled, the failing get is caught and logged, and the remaining columns stay
     * blank.
     */
    public void setTitles(List<String> titles) {
        try {
            resetTitles();

            if (titles != null) {
                mTextTitleColumn1.setText(AppUtils.getSafeString(titles.get(0)));
                mTextTitleColumn2.setText(AppUtils.getSafeString(titles.get(1)));
                mTextTitleColumn3.setText(AppUtils.getSafeString(titles.get(2)));
                mTextTitleColumn4.setText(AppUtils.getSafeString(titles.get(3)));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Puts an icon in the first title column and empties that column's text.
     */
    public void setTitleColumn1Image(int resourceId) {
        try {
            mImageTitleColumn1.setVisibility(View.INVISIBLE);
            mImageTitleColumn1.setImageResource(resourceId);
            mImageTitleColumn1.setVisibility(View.VISIBLE);

            mTextTitleColumn1.setText("");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Same as setTitleColumn1Image, for the third column.
     */
    public void setTitleColumn3Image(int resourceId) {
        try {
            mImageTitleColumn3.setVisibility(View.INVISIBLE);
            mImageTitleColumn3.setImageResource(resourceId);
            mImageTitleColumn3.setVisibility(View.VISIBLE);

            mTextTitleColumn3.setText("");
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Blanks both value rows and team images, starts the two image loads, then fills the values. A
     * null list leaves its row blank, and a list with fewer than four entries fills only its
     * leading columns, as in setTitles.
     */
    public void setDataSource(String localImageUrl, String awayImageUrl, List<String> homeValues, List<String> awayValues) {
        try {
            resetData();

            bindTeamImage(mImageTeamLocal, localImageUrl);
            bindTeamImage(mImageTeamAway, awayImageUrl);

            if (homeValues != null) {
                mTextColumn1Home.setText(AppUtils.getSafeString(homeValues.get(0)));
                mTextColumn2Home.setText(AppUtils.getSafeString(homeValues.get(1)));
                mTextColumn3Home.setText(AppUtils.getSafeString(homeValues.get(2)));
                mTextColumn4Home.setText(AppUtils.getSafeString(homeValues.get(3)));
            }

            if (awayValues != null) {
                mTextColumn1Away.setText(AppUtils.getSafeString(awayValues.get(0)));
                mTextColumn2Away.setText(AppUtils.getSafeString(awayValues.get(1)));
                mTextColumn3Away.setText(AppUtils.getSafeString(awayValues.get(2)));
                mTextColumn4Away.setText(AppUtils.getSafeString(awayValues.get(3)));
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }
}
