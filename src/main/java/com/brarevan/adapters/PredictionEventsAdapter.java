/*
 * Shows every prediction event constant as a row in a RecyclerView and highlights the one whose
 * value matches the current selection. The list is built once from the enum in declaration order.
 * Each bind resets the recycled row, styles it and attaches a click handler that reports the row's
 * event to the listener. A click does not move the highlight by itself; the owner must call
 * setEventSelected, which rebinds all rows.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PredictionEventsAdapter extends RecyclerView.Adapter<PredictionEventsAdapter.PredictionEventListHolder> {

    
    private Context mContext = null;
    /**
     * Filled once in the constructor with all constants of the enum, in declaration order.
     */
    private List<Constants.PredictionEvents> mEvents = null;
    private PredictionEventsAdapterListener mListener = null;
    /**
     * May be null. In that case no row gets either explicit style, and every row keeps the reset
     * look.
     */
    private Constants.PredictionEvents mSelectedEvent = null;

    public PredictionEventsAdapter(Context context, Constants.PredictionEvents selEvent, PredictionEventsAdapterListener mListener) {
        mContext = context;
        mSelectedEvent = selEvent;
        mEvents = new ArrayList<>();
        // Copies every enum constant, so the row count equals the number of constants.
        for(Constants.PredictionEvents event: Constants.PredictionEvents.values()){
            mEvents.add(event);
        }
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        if (mEvents == null) return 0;
        return mEvents.size();
    }


    public Constants.PredictionEvents getItemAtPosition(int position) {
        try {
            // An empty list gives null. An out-of-range index throws inside the try, is logged,
            // and also gives null.
            if (mEvents == null || mEvents.size() == 0) return null;
            return mEvents.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return null;
    }

    public void setEventSelected(Constants.PredictionEvents selEvent){
        try {
            mSelectedEvent = selEvent;
            // Rebinds every row so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public PredictionEventsAdapter.PredictionEventListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_prediction_event_list_item, parent, false);
        return new PredictionEventsAdapter.PredictionEventListHolder(v);
    }

    @Override
    public void onBindViewHolder(PredictionEventsAdapter.PredictionEventListHolder holder, int position) {
        try {
            // If getItemAtPosition yields null, bindView resets the row and leaves it blank and
            // not clickable.
            holder.bindView(mContext, getItemAtPosition(position), mSelectedEvent, position, mListener);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public static class PredictionEventListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layoutContent)
        protected RelativeLayout mLayoutContent;
        @BindView(R.id.textName)
        protected TextView mTextName;


        public PredictionEventListHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindView(final Context context, final Constants.PredictionEvents event, final Constants.PredictionEvents selectedEvent, final int itemPosition, final PredictionEventsAdapterListener listener) {
            try {
                // Reset runs before the null check, so a recycled row never keeps the previous
                // event's text, colour or click handler.
                reset(context);
                if (event == null) return;

                mTextName.setText(event.toString());

                if(selectedEvent!=null){
                    // Rows match by value() rather than by identity. The matching row gets white
                    // text on the selected background; every other row gets black text on the
                    // normal background.
                    if(event.value() == selectedEvent.value()){
                        mTextName.setTextColor(ContextCompat.getColor(context, R.color.colorWhiteWhite));
                        mLayoutContent.setBackgroundResource(R.drawable.prediction_event_selected_background);
                    }else{
                        mTextName.setTextColor(ContextCompat.getColor(context, R.color.colorBlackBlack));
                        mLayoutContent.setBackgroundResource(R.drawable.prediction_event_background);
                    }
                }

                mLayoutContent.setClickable(true);
                mLayoutContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if(listener!=null){
                                // Passes the event captured at bind time, not one looked up by
                                // position when the click happens.
                                listener.onEventItemClick(event);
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


        /**
         * **********************************************************************************
         * INTERNAL METHODS
         * **********************************************************************************
         */

        private void reset(Context context) {
            try {
                mTextName.setText("");
                mTextName.setTextColor(ContextCompat.getColor(context, R.color.colorBlackBlack));
                mLayoutContent.setBackgroundResource(R.drawable.prediction_event_background);
                // The row stays not clickable, with no handler, until bindView attaches one for a
                // non-null event.
                mLayoutContent.setClickable(false);
                mLayoutContent.setOnClickListener(null);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }


    public interface PredictionEventsAdapterListener{
        void onEventItemClick(Constants.PredictionEvents  event);
    }
}
