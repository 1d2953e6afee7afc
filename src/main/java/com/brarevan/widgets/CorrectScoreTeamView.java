/*
 * Shows one team's percentage beside that team's logo for a fixture. After setup inflates and
 * blanks the view, bindData writes the percentage and chooses the local or visitor team from the
 * fixture. It hands that team's logo path to bindLogo, which loads the image asynchronously with
 * Picasso and sets the image's visibility once loading ends.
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
import com.brarevan.models.Fixture;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.util.Locale;

public class CorrectScoreTeamView extends RelativeLayout {

    @BindView(R.id.text_value)
    TextView mTextValue;

    @BindView(R.id.image_team)
    ImageView mImageView;

    private Context mContext = null;

    public CorrectScoreTeamView(Context context) {
        super(context);
        setup(context);
    }

    public CorrectScoreTeamView(Context context,
                                       AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public CorrectScoreTeamView(Context context,
                                       AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        try {
            this.mContext = context;
            View view = LayoutInflater.from(context).inflate(R.layout.view_correct_score_team, this, true);
            ButterKnife.bind(this, view);
            resetUI();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    private void resetUI() {
        try {
            mTextValue.setText("");
            mImageView.setImageDrawable(null);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * The percentage is written before any checks, so it shows even when the fixture or the chosen
     * team is null. In those cases the method returns early, the logo is not touched, and the
     * image keeps whatever it held before. _local true picks the local team and false picks the
     * visitor team. As in the draw view, 62.5 shows 63%.
     */
    public void bindData(double _percentage, Fixture _fixture, boolean _local) {

        try {

            mTextValue.setText(String.format(Locale.getDefault(), "%.0f%%", _percentage));

            if (_fixture == null) {
                return;
            }

            String logoPath;

            if (_local) {
                if (_fixture.getLocalTeam() == null) {
                    return;
                }
                logoPath = _fixture.getLocalTeam().getLogoPath();
            } else {
                if (_fixture.getVisitorTeam() == null) {
                    return;
                }
                logoPath = _fixture.getVisitorTeam().getLogoPath();
            }

            bindLogo(logoPath);

        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * A null or empty path returns without loading anything, leaving the image as it was.
     */
    private void bindLogo(String _logoPath) {
        try {

            if ((_logoPath != null) && (_logoPath.length() > 0)) {

                // Picasso calls back on the main thread once the load ends. Success makes the
                // image visible, while an error makes it invisible but keeps its space in the
                // layout. Loading into the same ImageView again replaces any earlier pending
                // request for it.
                Picasso.get().load(_logoPath)
                        .into(mImageView, new Callback() {
                            @Override
                            public void onSuccess() {
                                mImageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                mImageView.setVisibility(View.INVISIBLE);
                            }
                        });

            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }
}
