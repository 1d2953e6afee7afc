/*
 * Turns a fixture's event list into RecyclerView rows. prepareData, run once from the constructor,
 * sorts the first-half events and the other events, stamps each with a running local and visitor
 * score, and inserts a half-time separator row before the first event that is not in the first
 * half. It then appends a penalties separator followed by the shoot-out events. The three row
 * kinds map to view types 0, 1 and 2, which onCreateViewHolder and onBindViewHolder use to pick
 * the matching holder class.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.FixtureEvent;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter showing the live events of a fixture, split by half time and penalty shoot-out.
 */
public class FixtureLiveEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private Context mContext = null;
	private List<FixtureEvent> mEvents = null;

	/**
	 * Init adapter.
	 * 
	 * @param context Android Context.
	 * @param anFixture Fixture.
	 */
	public FixtureLiveEventAdapter(Context context, Fixture anFixture) {
	
		super();
		
		try {
			mContext = context;
			
		} catch (Exception e) {
			Logger.e(this, e);
			
		} finally {
			// Runs from finally, so the row list is built even if the block above fails.
			prepareData(anFixture);
		}
		
	}

	private void prepareData(Fixture anFixture) {
		
		try {
			
			// Created before the checks, so a missing fixture, team or event list leaves an empty
			// list rather than null.
			mEvents = new ArrayList<FixtureEvent>();
			
			if (anFixture == null)
				return;
			
			if (anFixture.getLocalTeam() == null || anFixture.getVisitorTeam() == null)
				return;

			if (anFixture.getEventsList() == null || anFixture.getEventsList().size() == 0)
				return;
			
			Long lTeamId = anFixture.getLocalTeam().getId();
			Long vTeamId = anFixture.getVisitorTeam().getId();
			
			List<FixtureEvent> goals = new ArrayList<FixtureEvent>();
			
			// discover first half events
			List<FixtureEvent> fhEvents = new ArrayList<FixtureEvent>();
			for (FixtureEvent event : anFixture.getEventsList()) {
				
				if (event.isFirstHalf()) {
					fhEvents.add(event);
				}
				
			}
			
			if (!(fhEvents.isEmpty())) {
				
				// sort events
				Collections.sort(fhEvents, new Comparator<FixtureEvent>() {
				    @Override
					public int compare(FixtureEvent t1, FixtureEvent t2) {
				        // Events are ordered by their sortCriteria; Collections.sort is stable, so
				        // ties keep the fixture's order.
				        return t1.sortCriteria().compareTo(t2.sortCriteria());
				    }
				});
			
				goals.addAll(fhEvents);
				
			}
			
			// discover second half events
			List<FixtureEvent> shEvents = new ArrayList<FixtureEvent>();
			// Every event with isFirstHalf false lands here, including any shoot-out events, which
			// are split off later.
			for (FixtureEvent event : anFixture.getEventsList()) {
				
				if (!event.isFirstHalf()) {
					shEvents.add(event);
				}
				
			}
			
			if (!(shEvents.isEmpty())) {
				
				// sort events
				Collections.sort(shEvents, new Comparator<FixtureEvent>() {
				    @Override
					public int compare(FixtureEvent t1, FixtureEvent t2) {
				        return t1.sortCriteria().compareTo(t2.sortCriteria());
				    }
				});
			
				goals.addAll(shEvents);
				
			}
			
			int ga = 0;
			int gb = 0;
			int fhIndex = -1;
			int counter = -1;
			List<FixtureEvent> penalties = new ArrayList<FixtureEvent>();
			for (FixtureEvent event : goals) {
				
				// Set for every event, shoot-out ones too, which the penalty loop below relies on.
				event.setLocalTeam(Long.valueOf(event.getTeamId()).longValue() == lTeamId.longValue());
				
				if (!event.isPenaltyShootOut()) {
					
					// counter goes up exactly when an event is added to mEvents, so it equals that
					// event's index there.
					counter++;
					
					if (event.isScoredGoalEvent() && event.isLocalTeam()) {
						
						ga++;
						
					} else if (event.isScoredGoalEvent() && !event.isLocalTeam()) {
					
						gb++;
						
					}
					
					// Each row carries the score after its own event. Example: a local goal, a
					// card and a visitor goal give 1-0, 1-0, 1-1.
					event.setScoreLocal(Long.valueOf(ga));
					event.setScoreVisitor(Long.valueOf(gb));
					
					// Keeps the index of the first event not in the first half; in the example
					// that is the visitor goal at index 2.
					if (!event.isFirstHalf() && fhIndex < 0) {
						fhIndex = counter;
					}
					
					mEvents.add(event);
					
				} else {
					
					penalties.add(event);
				}
				
			}
			
			if (fhIndex > -1) {
				
				FixtureEvent fNineties = new FixtureEvent();
				fNineties.setHalfTimeSeparator(true);
				
				// With fhIndex 0 there are no first-half rows, so the separator gets no score;
				// otherwise it copies the score of the row before it, 1-0 in the example.
				if (fhIndex != 0) {
				
					FixtureEvent lastFHEvent = mEvents.get(fhIndex - 1);
					fNineties.setScoreLocal(lastFHEvent.getScoreLocal());
					fNineties.setScoreVisitor(lastFHEvent.getScoreVisitor());
				
				}
				
				// Inserting at fhIndex shifts the second-half rows down by one. If every event is
				// in the first half, fhIndex stays -1 and no separator is added.
				mEvents.add(fhIndex, fNineties);
				
			}
			
			if (penalties.size() == 0)
				return;
			
			// keep counting the score through the penalty shoot-out
			for (FixtureEvent event : penalties) {
				
				// Counting continues from the regular-time totals, so after a 1-1 match a scored
				// local shoot-out event shows 2-1.
				if (event.isScoredGoalEvent() && event.isLocalTeam()) {
					
					ga++;
					
				} else if (event.isScoredGoalEvent() && !event.isLocalTeam()) {
				
					gb++;
					
				}
				
				event.setScoreLocal(Long.valueOf(ga));
				event.setScoreVisitor(Long.valueOf(gb));

			}
			
			FixtureEvent fPenalties = new FixtureEvent();
			fPenalties.setPenaltiesSeparator(true);
			
			// Shoot-out rows go last, after their separator, in the order they had in goals.
			mEvents.add(fPenalties);
			mEvents.addAll(penalties);
			
		} catch (Exception e) {
			Logger.e(this, e);
		}

	}

	@Override
	public int getItemCount() {

		if (mEvents == null)
			return 0;
		
		return mEvents.size();
	}
	
	@Override
	public int getItemViewType(int position) {
		
		try {
			
			// Null items and half-time separators both map to type 0, penalties separators to 1,
			// and every other event to 2.
			FixtureEvent event = getItemAtPosition(position);
			if (event == null)
				return 0;
			
			if (event.isHalfTimeSeparator()) {
				return 0;
			} else if (event.isPenaltiesSeparator()) {
				return 1;
			}
			
			return 2;
			
		} catch (Exception e) {
			Logger.e(this, e);
		}
		
		return 0;
	}
	
	public FixtureEvent getItemAtPosition(int position) {
		
		try {
			
			if (mEvents == null || mEvents.size() == 0)
				return null;
			
			// An out-of-range position throws here, is logged, and gives null.
			return mEvents.get(position);
	
		} catch (Exception e) {
			Logger.e(this, e);
		}
		
		return null;
	}
	
	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		
    	RecyclerView.ViewHolder viewHolder = null;
    	
    	try {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			View view = null;
	        switch (viewType) {
	            case 0:
	                view = inflater.inflate(R.layout.view_live_event_half_time_item, parent, false);
	                viewHolder = new LiveEventAdapter.EventListHalfTimeHolder(view);
	                break;
	            case 1:
	                // Both separator types inflate the same layout but use different holder
	                // classes.
	                view = inflater.inflate(R.layout.view_live_event_half_time_item, parent, false);
					viewHolder = new LiveEventAdapter.EventListPenaltiesHolder(view);
	                break;
	            default:
	                view = inflater.inflate(R.layout.view_live_event_list_item, parent, false);
	                viewHolder = new LiveEventAdapter.EventListHolder(view);
	                break;
	        }
	                
    	} catch (Exception e) {
    		Logger.e(this, e);
    	}
    	
        return viewHolder;
    }
    
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

		try {
			
			// The type is recomputed so the cast matches the holder that onCreateViewHolder made
			// for it.
			if (getItemViewType(position) == 0) {
				
				((LiveEventAdapter.EventListHalfTimeHolder) viewHolder).bindView(mContext, getItemAtPosition(position));
				
			} else if (getItemViewType(position) == 1) {
				
				((LiveEventAdapter.EventListPenaltiesHolder) viewHolder).bindView(mContext, getItemAtPosition(position));
				
			} else {

				((LiveEventAdapter.EventListHolder) viewHolder).bindView(mContext, getItemAtPosition(position));
				
			}
				
		} catch (Exception e) {
			Logger.e(this, e);
		}
		
	}

}
