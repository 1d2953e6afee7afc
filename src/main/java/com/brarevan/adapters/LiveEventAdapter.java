/*
 * Builds a RecyclerView display list from a fixture's events and renders it with three holder
 * kinds. The constructor copies the events and sorts them by minute, marks each one home or away
 * against the home team id, and stores a running score on every event. It then inserts a half-time
 * separator before the first event outside the first half, and appends a penalties separator
 * followed by the shoot-out events. getItemViewType maps each entry to 0 (half-time), 1
 * (penalties) or 2 (regular), and both onCreateViewHolder and onBindViewHolder rely on that
 * mapping to pick and cast the holder. Errors are caught and logged rather than thrown.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.FixtureEvent;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Built once by prepareData; it holds separator entries as well as events, so its positions do
     * not match the caller's list.
     */
    private List<FixtureEvent> mEvents = null;

    public LiveEventAdapter(Context context, @NonNull List<FixtureEvent> eventsItens, @NonNull Long homeTeamId, @NonNull Long awayTeamId) {
        try {
            mContext = context;
        } catch (Exception err) {
            Logger.e(this, err);

        } finally {
            // The finally block guarantees prepareData runs whatever happens in the try block.
            prepareData(eventsItens, homeTeamId, awayTeamId);
        }
    }

    private void prepareData(@NonNull List<FixtureEvent> eventsItens, @NonNull Long homeTeamId, @NonNull Long awayTeamId) {
        try {
            // Assigned before the empty check so that an empty or null input still yields an
            // empty, non-null list.
            mEvents = new ArrayList<>();

            if ((eventsItens == null) || (eventsItens.size() == 0)) {
                return;
            }

            // Ordenando a lista de acordo com o tempo do evento
            List<FixtureEvent> events = new ArrayList<>(eventsItens);
            // The sort runs on a copy, so the caller's list order is untouched, but the
            // FixtureEvent objects are shared and get mutated below. Collections.sort is stable,
            // so events with the same minute keep their input order.
            Collections.sort(events, new Comparator<FixtureEvent>() {
                @Override
                public int compare(FixtureEvent eventItem1, FixtureEvent eventItem2) {
                    return eventItem1.getMinute().compareTo(eventItem2.getMinute());
                }
            });

            // scoreHome and scoreAway are cumulative and carry on into the shoot-out. eventIndex
            // is the position the current regular event takes in mEvents, because shoot-out events
            // are skipped before it is incremented.
            int scoreHome = 0
                    , scoreAway = 0
                    , halftimeIndex = -1
                    , eventIndex = -1;
            List<FixtureEvent> penaltiesItens = new ArrayList<>();

            for (FixtureEvent eventItem : events) {
                // Done before the shoot-out check so that penalty events also get their side; any
                // team id other than homeTeamId counts as away.
                eventItem.setLocalTeam(Long.valueOf(eventItem.getTeamId()).longValue() == homeTeamId.longValue());

                if (eventItem.isPenaltyShootOut()) {
                    penaltiesItens.add(eventItem);
                    continue;
                }

                eventIndex++;

                if (eventItem.isScoredGoalEvent() && eventItem.isLocalTeam()) {
                    scoreHome++;

                } else if (eventItem.isScoredGoalEvent() && !eventItem.isLocalTeam()) {
                    scoreAway++;
                }

                // Every regular event stores the score after itself, so a goal row shows the new
                // score.
                eventItem.setScoreLocal(Long.valueOf(scoreHome));
                eventItem.setScoreVisitor(Long.valueOf(scoreAway));

                // Only the first event with isFirstHalf false sets halftimeIndex. Example: two
                // first-half events followed by a later one get indexes 0, 1 and 2, so
                // halftimeIndex is 2.
                if (!eventItem.isFirstHalf() && (halftimeIndex < 0)) {
                    halftimeIndex = eventIndex;
                }

                mEvents.add(eventItem);
            }

            if (halftimeIndex > -1) {
                FixtureEvent halftimeSeparator = new FixtureEvent();

                halftimeSeparator.setHalfTimeSeparator(true);

                // When the very first event is already outside the first half there is no
                // preceding event, so the separator's scores stay null and the holder shows 0 to
                // 0.
                if (halftimeIndex != 0) {
                    // halftimeIndex - 1 is the last first-half event, whose stored score is the
                    // half-time score; in the example above that is the second event.
                    FixtureEvent lastHalftimeEvent = mEvents.get(halftimeIndex - 1);

                    halftimeSeparator.setScoreLocal(lastHalftimeEvent.getScoreLocal());
                    halftimeSeparator.setScoreVisitor(lastHalftimeEvent.getScoreVisitor());
                }

                mEvents.add(halftimeIndex, halftimeSeparator);
            }

            if (penaltiesItens.size() == 0) {
                return;
            }

            // Shoot-out goals add to the regular-time totals. For example, 1 to 1 after full time
            // plus one scored home penalty gives 2 to 1 on that penalty row.
            for (FixtureEvent penaltyItem : penaltiesItens) {
                if (penaltyItem.isScoredGoalEvent() && penaltyItem.isLocalTeam()) {
                    scoreHome++;

                } else if (penaltyItem.isScoredGoalEvent() && !penaltyItem.isLocalTeam()) {
                    scoreAway++;
                }

                penaltyItem.setScoreLocal(Long.valueOf(scoreHome));
                penaltyItem.setScoreVisitor(Long.valueOf(scoreAway));
            }

            FixtureEvent penaltiesSeparator = new FixtureEvent();

            penaltiesSeparator.setPenaltiesSeparator(true);

            // The penalties separator always goes after every regular event and any half-time
            // separator, followed by the shoot-out events in minute order.
            mEvents.add(penaltiesSeparator);
            mEvents.addAll(penaltiesItens);

        } catch (Exception err) {
            // A failure leaves mEvents holding whatever was added before it, and the adapter shows
            // that partial list.
            Logger.e(this, err);
        }
    }

    @Override
    public int getItemCount() {
        if (mEvents == null) {
            return 0;
        }
        return mEvents.size();
    }

    @Override
    public int getItemViewType(int position) {
        try {
            FixtureEvent eventsItem = getItemAtPosition(position);

            if (eventsItem == null) {
                return 0;
            }

            // 0 is the half-time separator and also the fallback for a missing item or a failure;
            // 1 is the penalties separator; 2 is a regular event.
            return eventsItem.isHalfTimeSeparator() ? 0 : (eventsItem.isPenaltiesSeparator() ? 1 : 2);

        } catch (Exception err) {
            Logger.e(this, err);
        }

        return 0;
    }

    public FixtureEvent getItemAtPosition(int position) {
        try {
            if ((mEvents != null) && (mEvents.size() != 0)) {
                // An out-of-range position throws inside the try and is logged, so the method
                // returns null instead.
                return mEvents.get(position);
            }
        } catch (Exception err) {
            Logger.e(this, err);
        }

        return null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());

            switch (viewType) {
                case 0: {
                    View view = inflater.inflate(R.layout.view_live_event_half_time_item, parent, false);

                    viewHolder = new EventListHalfTimeHolder(view);
                    break;
                }
                case 1: {
                    // The penalties separator reuses the half-time row layout, and its holder
                    // overwrites the title text.
                    View view = inflater.inflate(R.layout.view_live_event_half_time_item, parent, false);

                    viewHolder = new EventListPenaltiesHolder(view);
                    break;
                }
                default: {
                    View view = inflater.inflate(R.layout.view_live_event_list_item, parent, false);

                    viewHolder = new EventListHolder(view);
                    break;
                }
            }
        } catch (Exception err) {
            Logger.e(this, err);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The casts depend on getItemViewType returning, for this position, the same type that
            // onCreateViewHolder used. A mismatch raises ClassCastException, which is only logged.
            if (getItemViewType(position) == 0) {
                ((EventListHalfTimeHolder) holder).bindView(mContext, getItemAtPosition(position));

            } else if (getItemViewType(position) == 1) {
                ((EventListPenaltiesHolder) holder).bindView(mContext, getItemAtPosition(position));

            } else {
                ((EventListHolder) holder).bindView(mContext, getItemAtPosition(position));
            }

        } catch (Exception err) {
            Logger.e(this, err);
        }
    }

    public static class EventListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_minute)
        TextView mTextMinute;

        @BindView(R.id.text_event_home)
        TextView mTextEventHome;

        @BindView(R.id.text_event_away)
        TextView mTextEventAway;

        @BindView(R.id.text_result_home)
        TextView mTextResultHome;

        @BindView(R.id.text_result_away)
        TextView mTextResultAway;

        @BindView(R.id.img_event_home)
        ImageView mImageEventHome;

        @BindView(R.id.img_event_away)
        ImageView mImageEventAway;

        public EventListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(@NonNull Context context, FixtureEvent eventItem) {
            try {
                // Holders are recycled, so every field is cleared first; otherwise a row could
                // keep the minute, icon or score of an earlier event.
                reset();

                if (eventItem == null) {
                    return;
                }

                if (!eventItem.isPenaltyShootOut()) {
                    mTextMinute.setText(eventItem.getEventMinute());
                }

                // Icon and text go in the home or away column according to the local-team flag set
                // in prepareData, and the other column stays blank from reset.
                setEventImage(eventItem.getEventResourceIcon(), eventItem.isLocalTeam() ? mImageEventHome : mImageEventAway);
                setEventText(eventItem.getEventText(), eventItem.isLocalTeam() ? mTextEventHome : mTextEventAway);

                // The result columns are filled only when needsShowResult says so, and a null
                // score prints as 0.
                if (eventItem.needsShowResult()) {
                    mTextResultHome.setText((eventItem.getScoreLocal() == null) ? "0" : String.valueOf(eventItem.getScoreLocal()));
                    mTextResultAway.setText((eventItem.getScoreVisitor() == null) ? "0" : String.valueOf(eventItem.getScoreVisitor()));
                }

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }

        private void setEventText(@NonNull String eventText, TextView textView) {
            try {
                textView.setText(eventText);

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }

        private void setEventImage(@NonNull int eventDrawable, @NonNull ImageView eventImage) {
            try {
                // Hidden first, so a negative resource id leaves the icon invisible; INVISIBLE
                // still reserves its space in the row.
                eventImage.setVisibility(View.INVISIBLE);

                if (eventDrawable < 0) {
                    return;
                }

                eventImage.setImageResource(eventDrawable);
                eventImage.setVisibility(View.VISIBLE);

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }

        private void reset() {
            try {
                mTextMinute.setText("");
                mTextEventHome.setText("");
                mTextEventAway.setText("");
                mTextResultHome.setText("");
                mTextResultAway.setText("");
                mImageEventHome.setVisibility(View.INVISIBLE);
                mImageEventAway.setVisibility(View.INVISIBLE);

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }
    }

    public static class EventListHalfTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_result_home)
        TextView mTextResultHome;

        @BindView(R.id.text_result_away)
        TextView mTextResultAway;

        public EventListHalfTimeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindView(@NonNull Context context, FixtureEvent eventItem) {
            try {
                reset();

                if (eventItem == null) {
                    return;
                }

                // Shows the score that prepareData stored on the separator, or 0 for a null side.
                mTextResultHome.setText((eventItem.getScoreLocal() == null) ? "0" : String.valueOf(eventItem.getScoreLocal()));
                mTextResultAway.setText((eventItem.getScoreVisitor() == null) ? "0" : String.valueOf(eventItem.getScoreVisitor()));

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }

        private void reset() {
            try {
                mTextResultHome.setText("");
                mTextResultAway.setText("");

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }
    }

    public static class EventListPenaltiesHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_half_time_title)
        TextView mTextTitle;

        @BindView(R.id.text_result_home)
        TextView mTextResultHome;

        @BindView(R.id.text_result_away)
        TextView mTextResultAway;

        public EventListPenaltiesHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Binding only restores the fixed penalties title and empty result texts; nothing from the
         * event item is displayed.
         */
        public void bindView(@NonNull Context context, FixtureEvent eventItem) {
            try {
                reset();

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }

        private void reset() {
            try {
                mTextTitle.setText(R.string.label_event_penalties);

                mTextResultHome.setText("");
                mTextResultAway.setText("");

            } catch (Exception err) {
                Logger.e(this, err);
            }
        }
    }
}
