/*
 * Shows a list of standing results in a RecyclerView, each row holding a text label and a round
 * colored marker. The adapter keeps the caller's list when one is given, or an empty list
 * otherwise. It hands each position's item to the holder, which sets the text and tints a new oval
 * drawable with the item's color string.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.StandingResult;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class StandingResultAdapter extends RecyclerView.Adapter<StandingResultAdapter.StandingResultRowHolder> {

    private List<StandingResult> mResults = null;
    private Context mContext;

    public StandingResultAdapter(Context context, List<StandingResult> results) {

        try {
            mContext = context;
            mResults = new ArrayList<>();
            // A non-null list is kept by reference and not copied, so changes the caller makes to
            // it change what getItemCount and getItemAtPosition report.
            if (results != null) {
                mResults = results;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getItemCount() {
        if (mResults == null) {
            return 0;
        } else {
            return mResults.size();
        }
    }

    /**
     * As in the season adapter, an empty list and an out-of-range index both yield null; the
     * out-of-range case yields null only after List.get throws and the exception is logged.
     */
    public StandingResult getItemAtPosition(int position) {
        try {
            if (mResults == null || mResults.size() == 0) {
                return null;
            } else {
                return mResults.get(position);
            }
        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public StandingResultRowHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflate the custom layout
        View leagueView = inflater.inflate(R.layout.view_standing_result_row, viewGroup, false);
        // Return a new holder instance
        return new StandingResultRowHolder(leagueView);
    }

    @Override
    public void onBindViewHolder(StandingResultRowHolder standingResultRowHolder, int position) {
        try {
            standingResultRowHolder.bindView(mContext, getItemAtPosition(position));
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class StandingResultRowHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.result_color)
        View mResultColor;
        @BindView(R.id.result_text)
        TextView mResultText;

        public StandingResultRowHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(Context context, StandingResult result) {
            // A null item returns before any view is touched, so a recycled holder keeps the text
            // and marker it showed for its previous item.
            if (result == null)
                return;
            try {
                mResultText.setText(result.getResult());
                // A ShapeDrawable with no intrinsic size takes the bounds of the view it backs, so
                // the marker view's layout size sets the size of the dot.
                ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
                // Color.parseColor accepts forms such as "#RRGGBB" and throws on null or malformed
                // input. That exception is caught below, which clears the dot so the new text is
                // not shown beside the old background.
                drawable.setTint(Color.parseColor(result.getColor()));
                mResultColor.setBackground(drawable);

            } catch (Exception e) {
                mResultColor.setBackground(null);
                Logger.e(this, e);
            }
        }
    }
}
