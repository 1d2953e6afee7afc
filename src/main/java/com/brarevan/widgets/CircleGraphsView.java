/*
 * Shows two circular progress bars with percentage labels and logos, a header with a title, info
 * icon and value text, and a diamond image. Constructors run setup, which inflates the layout into
 * this view, binds the children and clears them through resetUI. bindGraph resets everything, then
 * sets the header click behavior, the value text, each bar and label, the diamond and finally the
 * logos. A header tap opens a dialog with the stored message rendered as HTML.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class CircleGraphsView extends LinearLayout {

    private Context mContext = null;
    /**
     * Read at tap time by onTitleClicked, so the dialog shows the latest bound message.
     */
    String mTitleClickMessage = "";

    @BindView(R.id.graph_title) RelativeLayout mGraphTitle;
    @BindView(R.id.image_graph_title) ImageView mImageTitle;
    @BindView(R.id.text_graph_title) TextView mTextTitle;
    @BindView(R.id.text_graph_value) TextView mTextValue;

    @BindView(R.id.layout_background) LinearLayout mLayoutBackground;

    @BindView(R.id.circle_seek_bar_1) CircularSeekBar circleBar1;
    @BindView(R.id.circle_seek_bar_2) CircularSeekBar circleBar2;

    @BindView(R.id.image_diamond) ImageView mImageDiamond;

    @BindView(R.id.image_team_a) ImageView mImageTeamA;
    @BindView(R.id.image_team_b) ImageView mImageTeamB;

    @BindView(R.id.text_value_team_a) TextView mTextValueTeamA;
    @BindView(R.id.text_value_team_b) TextView mTextValueTeamB;

    public CircleGraphsView(Context context) {
        super(context);
        setup(context);
    }

    public CircleGraphsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CircleGraphsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            // inflate graph view layout
            LayoutInflater mInflater = LayoutInflater.from(context);
            View v = mInflater.inflate(R.layout.view_circle_graphs, this, true);

            // find views using Butterknife
            ButterKnife.bind(this, v);

            // Only setTitle fills the title later; reset does not touch it, so it stays across
            // rebinds.
            mTextTitle.setText("");

        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Runs even after a failed inflate or bind; the resulting errors on null fields are
            // caught and logged.
            resetUI();
        }
    }

    private void onTitleClicked() {
        try {

            // With cancelable off, the dialog closes only through the OK button.
            new AlertDialog.Builder(mContext)
                    .setTitle("")
                    .setMessage(Html.fromHtml(mTitleClickMessage))
                    .setCancelable(false)
                    .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .create()
                    .show();

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void resetUI() {
        try {

            mTextValue.setText("");

            // Set to GONE on each reset, so the diamond shows only when the latest bind qualifies.
            mImageDiamond.setVisibility(View.GONE);

            circleBar1.setProgress(0);
            circleBar2.setProgress(0);

            mImageTeamA.setVisibility(View.INVISIBLE);
            mImageTeamB.setVisibility(View.INVISIBLE);

            mTextValueTeamA.setText("");
            mTextValueTeamB.setText("");

            // The header stays inert with the info icon hidden until a bind passes a click
            // message.
            mGraphTitle.setClickable(false);
            mImageTitle.setVisibility(View.INVISIBLE);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void setTitle(String title) {
        try {
            mTextTitle.setText(AppUtils.getSafeString(title));

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    public void hideHeaderView() {
        try {
            mGraphTitle.setVisibility(View.GONE);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * No method here makes the header or value text visible again.
     */
    public void hideTitleAndValue() {
        try {
            mGraphTitle.setVisibility(View.GONE);
            mTextValue.setVisibility(View.GONE);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    public void reset() {
        resetUI();
    }

    /**
     * A numeric graphValue is colored and reformatted by FixtureHelper. Other non-empty values are
     * shown raw, and an empty one leaves the text blank. A null progress leaves its bar at 0 and
     * its label empty.
     */
    public void bindGraph(String graphValue, Double graphProgressA, String teamLogoA, Double graphProgressB, String teamLogoB, String titleClickMessage) {
        try {
            reset();

            mTitleClickMessage = titleClickMessage;

            if (titleClickMessage != null) {
                mImageTitle.setVisibility(View.VISIBLE);
                mGraphTitle.setClickable(true);
                mGraphTitle.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onTitleClicked();
                    }
                });
            }

            if (AppUtils.hasValue(graphValue)) {
                if (AppUtils.isNumeric(graphValue)) {
                    mTextValue.setTextColor(FixtureHelper.getTextColorDetailByValue(mContext, graphValue));
                    mTextValue.setText(FixtureHelper.getStringOddFromString(graphValue));
                }
                else {
                    mTextValue.setText(graphValue);
                }
            }

            if (graphProgressA != null) {
                circleBar1.setCircleProgressColor(FixtureHelper.getGraphColorDetailByValue(mContext, graphProgressA));
                circleBar1.setProgress(graphProgressA.floatValue());
                // Math.round gives the nearest whole number as a long for %d, e.g. 72.5 shows
                // "73%", unlike the truncating labels of the other graph views.
                mTextValueTeamA.setText(String.format("%d%%", Math.round(graphProgressA)));
            }

            if (graphProgressB != null) {
                circleBar2.setCircleProgressColor(FixtureHelper.getGraphColorDetailByValue(mContext, graphProgressB));
                circleBar2.setProgress(graphProgressB.floatValue());
                mTextValueTeamB.setText(String.format("%d%%", Math.round(graphProgressB)));
            }

            if (graphProgressA != null && graphProgressB != null) {
                // Both sides must be present and above 60 after truncation: 61.0 and 75.4 show the
                // diamond, while 60.9 does not, since its intValue is 60.
                if (graphProgressA.intValue() > 60 && graphProgressB.intValue() > 60) {
                     mImageDiamond.setVisibility(View.VISIBLE);
                }
            }

            setImage(mImageTeamA, teamLogoA);
            setImage(mImageTeamB, teamLogoB);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }


    /**
     * Hides the view and cancels any pending load before starting a new one, so a slow earlier
     * request cannot display a stale logo. A missing URL or a failed load leaves the view hidden.
     */
    private void setImage(ImageView imageView, String imageUrl) {
        try {

            imageView.setVisibility(View.INVISIBLE);
            Picasso.get().cancelRequest(imageView);

            if (!AppUtils.hasValue(imageUrl)) {
                return;
            }

            Picasso.get()
                    .load(imageUrl)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            imageView.setVisibility(VISIBLE);
                        }

                        @Override
                        public void onError(Exception e) {
                            imageView.setVisibility(View.INVISIBLE);
                        }
                    });
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

}
