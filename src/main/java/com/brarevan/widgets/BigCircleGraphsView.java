/*
 * Shows two circular progress bars side by side, each with a percentage label and a logo loaded
 * from a URL. Every constructor calls setup, which inflates the layout into this view, binds the
 * child fields and then clears them through resetUI. Callers pass either strings or Doubles to
 * bindGraph. The string form parses them and forwards to the Double form, which resets the view,
 * colors and fills each bar, and then starts the logo loads through setImage.
 */
package com.brarevan.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public class BigCircleGraphsView extends LinearLayout {

    /**
     * Kept from setup so bindGraph can ask FixtureHelper for colors after construction.
     */
    private Context mContext = null;

    @BindView(R.id.layout_background) LinearLayout mLayoutBackground;

    @BindView(R.id.circle_seek_bar_1) CircularSeekBar circleBar1;
    @BindView(R.id.circle_seek_bar_2) CircularSeekBar circleBar2;

    @BindView(R.id.image_team_a) ImageView mImageTeamA;
    @BindView(R.id.image_team_b) ImageView mImageTeamB;

    @BindView(R.id.text_value_team_a) TextView mTextValueTeamA;
    @BindView(R.id.text_value_team_b) TextView mTextValueTeamB;

    public BigCircleGraphsView(Context context) {
        super(context);
        setup(context);
    }

    public BigCircleGraphsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public BigCircleGraphsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    protected void setup(Context context) {
        try {
            mContext = context;

            // inflate graph view layout
            LayoutInflater mInflater = LayoutInflater.from(context);
            // With attachToRoot true, inflate returns this view itself, so the bind below searches
            // the inflated children under this view.
            View v = mInflater.inflate(R.layout.view_big_circle_graphs, this, true);

            // find views using Butterknife
            ButterKnife.bind(this, v);

        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            // Runs even if inflating or binding failed, so the view starts blank when it can;
            // calls on unbound null fields then throw inside resetUI and are only logged.
            resetUI();
        }
    }

    /**
     * Puts both sides in the empty state: bars at 0, logos hidden but still taking space
     * (INVISIBLE, not GONE), labels empty.
     */
    private void resetUI() {
        try {

            circleBar1.setProgress(0);
            circleBar2.setProgress(0);

            mImageTeamA.setVisibility(View.INVISIBLE);
            mImageTeamB.setVisibility(View.INVISIBLE);

            mTextValueTeamA.setText("");
            mTextValueTeamB.setText("");


        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * bindGraph calls this first so values from a previous bind never linger, e.g. a bar left at
     * 80 when the next bind passes null.
     */
    public void reset() {
        resetUI();
    }

    /**
     * Parses both strings to Doubles, with -1.0 for a missing value, which the Double overload
     * shows as "NA". Both parses share one try, so if probabilityA is not a number, probabilityB
     * is never parsed and both sides stay -1.0; e.g. ("abc", "45") shows NA and NA. Nulls are
     * never passed onward, so both labels are always filled.
     */
    public void bindGraph(String probabilityA, String teamLogoA, String probabilityB, String teamLogoB) {
        try {

            // -1 marks a missing value
            Double values[] = new Double[]{ -1.0, -1.0 };
            try {
                if (AppUtils.hasValue(probabilityA)) {
                    values[0] = Double.valueOf(probabilityA);
                }

                if (AppUtils.hasValue(probabilityB)) {
                    values[1] = Double.valueOf(probabilityB);
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }

            bindGraph(values[0], teamLogoA, values[1], teamLogoB);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * A null side keeps its reset state (bar at 0, empty label). Any other value sets the bar
     * color from FixtureHelper and the progress. The label is truncated toward zero, e.g. 72.9
     * gives "72%".
     */
    public void bindGraph(Double probabilityA, String teamLogoA, Double probabilityB, String teamLogoB) {
        try {

            reset();

            if (probabilityA != null) {
                circleBar1.setCircleProgressColor(FixtureHelper.getGraphColorDetailByValue(mContext, probabilityA));

                circleBar1.setProgress(probabilityA.floatValue());

                // The Double is unboxed and compared numerically, so only exactly -1.0 counts as
                // missing.
                if (probabilityA != -1) {
                    mTextValueTeamA.setText(String.format("%s%%", probabilityA.intValue()));
                } else {
                    mTextValueTeamA.setText("NA");
                }
            }

            if (probabilityB != null) {
                circleBar2.setCircleProgressColor(FixtureHelper.getGraphColorDetailByValue(mContext, probabilityB));

                circleBar2.setProgress(probabilityB.floatValue());

                if (probabilityB != -1) {
                    mTextValueTeamB.setText(String.format("%s%%", probabilityB.intValue()));
                } else {
                    mTextValueTeamB.setText("NA");
                }
            }

            if (probabilityA != null && probabilityB != null) {
                if (probabilityA.intValue() > 60 && probabilityB.intValue() > 60) {
                }
            }

            // If anything above throws, the catch skips these loads, and the logos stay hidden
            // from the reset.
            setImage(mImageTeamA, teamLogoA);
            setImage(mImageTeamB, teamLogoB);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }

    }


    /**
     * Hides the view and cancels any pending Picasso request for it first, so a slower earlier
     * load cannot show a stale logo after a rebind. An empty URL leaves the view hidden. Otherwise
     * it becomes visible only when the load succeeds, and stays hidden on error.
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
                            imageView.setVisibility(View.VISIBLE);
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
