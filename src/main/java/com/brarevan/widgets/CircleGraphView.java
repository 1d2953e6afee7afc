/*
 * Shows one circular progress bar with a percentage label and a logo, under a header that holds a
 * title, an info icon and a value text. Constructors call setup, which inflates the layout into
 * this view, binds the children and clears them through resetUI. bindGraph resets the view, then
 * fills the value text, the bar and the logo. When it gets a non-null click message it makes the
 * header tappable, and a tap opens a dialog with that message rendered as HTML.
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

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class CircleGraphView extends LinearLayout {

    private Context mContext = null;
    /**
     * Read when the header is tapped, so the dialog shows the message from the latest bindGraph
     * call.
     */
    String mTitleClickMessage = "";

    @BindView(R.id.graph_title) RelativeLayout mGraphTitle;

    @BindView(R.id.image_graph_title) ImageView mImageTitle;
    @BindView(R.id.text_graph_title) TextView mTextTitle;
    @BindView(R.id.text_graph_value) TextView mTextValue;

    @BindView(R.id.layout_background) LinearLayout mLayoutBackground;

    @BindView(R.id.circle_seek_bar_1) CircularSeekBar circleBar1;

    @BindView(R.id.image_team_a) ImageView mImageTeamA;
    @BindView(R.id.text_value_team_a) TextView mTextValueTeamA;

    /**
     * Resolved from resources during binding and reapplied to the background by every reset.
     */
    @BindColor(R.color.colorPieChartBackground)  int bgkColor1;

    public CircleGraphView(Context context) {
        super(context);
        setup(context);
    }

    public CircleGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CircleGraphView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            // inflate graph view layout
            LayoutInflater mInflater = LayoutInflater.from(context);
            View v = mInflater.inflate(R.layout.view_circle_graph, this, true);

            // find views using Butterknife
            ButterKnife.bind(this, v);

            // The title starts empty and only setTitle fills it; reset leaves it alone, so a title
            // survives rebinds.
            mTextTitle.setText("");

        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Runs even if inflating or binding failed; calls on null fields then throw and are
            // only logged.
            resetUI();
        }
    }

    private void onTitleClicked() {
        try {

            // With cancelable off, the dialog cannot be closed by back or outside taps, only by
            // the OK button.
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

            mLayoutBackground.setBackgroundColor(bgkColor1);

            circleBar1.setProgress(0);

            mImageTeamA.setVisibility(View.INVISIBLE);
            mTextValueTeamA.setText("");

            // The header stays non-clickable and the info icon hidden until a bind supplies a
            // click message.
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
     * Like hideHeaderView, but also removes the value text from layout; no method of this class
     * makes either visible again.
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
     * A null titleClickMessage leaves the header inert, while an empty one still enables it. A
     * numeric graphValue also gets a color from FixtureHelper, and any non-empty value is shown as
     * given. A null graphProgress leaves the bar at 0 and its label empty. Otherwise the label is
     * truncated, e.g. 64.8 gives "64%".
     */
    public void bindGraph(String graphValue, Double graphProgress, String teamLogo, String titleClickMessage) {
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
                }

                mTextValue.setText(graphValue);
            }

            if (graphProgress != null) {
                circleBar1.setCircleProgressColor(FixtureHelper.getGraphColorDetailByValue(mContext, graphProgress));
                circleBar1.setProgress(graphProgress.floatValue());
                mTextValueTeamA.setText(String.format("%s%%", graphProgress.intValue()));
            }

            setImage(mImageTeamA, teamLogo);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }


    /**
     * Hides the view and cancels any earlier request first, so an older load cannot land after a
     * rebind. The logo is shown only when a load succeeds.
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
