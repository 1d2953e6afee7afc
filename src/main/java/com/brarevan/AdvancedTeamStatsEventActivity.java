/*
 * Lists every AdvancedTeamStatsEvent value, marks the one passed in through the intent, and
 * returns the user's choice as the activity result. onCreate binds views, reads the current event
 * code from the extras, then sets up the navigation bar and the list. The inner adapter and its
 * holders share the activity's mCurrentEvent: they read it to draw the check mark and write it
 * when a row is tapped. A row tap then closes the screen through handleCloseActivity. The back
 * button closes it the same way, so the result always carries whichever event is current at that
 * moment, if any.
 */
package com.brarevan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.config.Constants;
import com.brarevan.utils.AppUtils;
import com.brarevan.widgets.NavigationSearchBar;

import it.xabaras.android.logger.Logger;

public class AdvancedTeamStatsEventActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener
{
    @BindView(R.id.nav_search_bar)
    NavigationSearchBar     mNavSearchBar;
    @BindView(R.id.countries_recycler_view)
    RecyclerView            mRecyclerView;
    
    /**
     * Null until it is set from the intent or by a row tap; it decides both which row shows a
     * check mark and whether the result is RESULT_OK.
     */
    private Constants.AdvancedTeamStatsEvent    mCurrentEvent = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        try
        {
            setContentView(R.layout.activity_advanced_team_stats_event_selector);
            ButterKnife.bind(this);
    
            // Runs before setupView so the current event is already known when the adapter binds
            // its rows.
            handleIntent(getIntent());
            
            setupView();
        }
        catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }
    
    private void handleIntent(Intent intent)
    {
        try
        {
            Bundle extras = intent.getExtras();
    
            if (extras == null)
            {
                return;
            }
    
            // A missing extra falls back to the empty default, and only a value accepted by
            // AppUtils.hasValue is looked up, so mCurrentEvent otherwise stays null.
            String serObj = extras.getString("bm_extra_advanced_team_stats_request", "");
            
            if (AppUtils.hasValue(serObj))
            {
                mCurrentEvent = Constants.AdvancedTeamStatsEvent.getEventByCode(serObj);
            }
        }
        catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    
    private void setupView()
    {
        try
        {
            mNavSearchBar.setListener(this);
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getString(R.string.machine_filter_type));
    
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);
            
            bindEvents();
        }
        catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }
    
    private void bindEvents()
    {
        try
        {
            mRecyclerView.setAdapter(new TeamStatsEventSelectorAdapter());
        }
        catch (Exception ex)
        {
            Logger.e(this, ex);
        }
    }
    
    private void handleCloseActivity()
    {
        try
        {
            // RESULT_CANCELED is the default and is replaced by RESULT_OK with the event code only
            // when an event is current. finish sits in finally, so the screen closes even if
            // building the result throws.
            setResult(RESULT_CANCELED);
            
            if (mCurrentEvent != null)
            {
                Intent intent = new Intent();
                intent.putExtra("bm_extra_advanced_team_stats_request", mCurrentEvent.code());
                setResult(RESULT_OK, intent);
            }
        }
        catch (Exception ex)
        {
            Logger.e(this, ex);
        }
        finally
        {
            finish();
        }
    }
    
    @Override
    public void onBackClick()
    {
        handleCloseActivity();
    }
    
    @Override
    public void onNavigationDrawerItemClick()
    {
        // empty
    }
    
    @Override
    public void onFavoriteClick(boolean isFavorite)
    {
        // empty
    }
    
    @Override
    public void onFAQClick()
    {
        // empty
    }
    
    @Override
    public void onCalendarClick()
    {
        // empty
    }
    
    @Override
    public void onFilterItemClick()
    {
        // empty
    }
    
    @Override
    public void onCustomClick()
    {
        // empty
    }
    
    /**
     * Inner class, so the adapter and its holders read and write the enclosing activity's
     * mCurrentEvent directly.
     */
    public class TeamStatsEventSelectorAdapter extends RecyclerView.Adapter<TeamStatsEventSelectorAdapter.TeamStatsEventListHolder>
    {
        private Constants.AdvancedTeamStatsEvent[]     mEvents;
        
        public TeamStatsEventSelectorAdapter()
        {
            super();
            mEvents = null;
            try
            {
                // values() gives the constants in declaration order, which becomes the row order;
                // if this fails, mEvents stays null and getItemCount reports 0.
                mEvents = Constants.AdvancedTeamStatsEvent.values();
            }
            catch (Exception ex)
            {
                Logger.e(this, ex);
            }
        }
        
        @Override
        public int getItemCount()
        {
            return mEvents == null ? 0 : mEvents.length;
        }
        
        public Constants.AdvancedTeamStatsEvent getItemAtPosition(int position)
        {
            try
            {
                // A position past the end throws, is caught and logged, and null is returned,
                // which bindView turns into a blank, unclickable row.
                return (mEvents == null || mEvents.length == 0) ? null : mEvents[position];
            }
            catch (Exception ex)
            {
                Logger.e(this, ex);
            }
        
            return null;
        }
        
        @Override
        public TeamStatsEventListHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_selector_event_item, parent, false);
            return new TeamStatsEventListHolder(itemView);
        }
        
        @Override
        public void onBindViewHolder(TeamStatsEventListHolder holder, int position)
        {
            try
            {
                Constants.AdvancedTeamStatsEvent event = getItemAtPosition(position);
                
                holder.bindView(event);
            }
            catch (Exception ex)
            {
                Logger.e(this, ex);
            }
        }
        
        public class TeamStatsEventListHolder extends RecyclerView.ViewHolder
        {
            @BindView(R.id.main_layout)                     RelativeLayout  mainLayout;
            @BindView(R.id.text_name)                       TextView        mTextName;
            @BindView(R.id.image_check)                     ImageView       mImageCheck;
            
            public TeamStatsEventListHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
            
            /**
             * Every bind starts with reset because holders are recycled; without it, a check mark
             * or click listener from a previously bound event would stay on this row.
             */
            public void bindView(Constants.AdvancedTeamStatsEvent event)
            {
                try
                {
                    reset();
                    
                    if (event == null)
                    {
                        return;
                    }
                    
                    mTextName.setText(event.toString());
                    
                    // Enum constants are compared by identity, so only the row for the current
                    // event shows its check.
                    if (mCurrentEvent != null && mCurrentEvent == event)
                    {
                        mImageCheck.setVisibility(View.VISIBLE);
                    }
                    
                    mainLayout.setClickable(true);
                    mainLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // For example, if event A was current and the user taps B,
                            // mCurrentEvent becomes B, the rows redraw with B checked, and the
                            // result carries B's code.
                            mCurrentEvent = event;
                            
                            notifyDataSetChanged();
                            
                            handleCloseActivity();
                        }
                    });
                }
                catch (Exception ex)
                {
                    Logger.e(this, ex);
                }
            }
            
            /**
             * Blank state: empty text, a hidden check that keeps its layout space, and no click
             * handling.
             */
            private void reset()
            {
                try
                {
                    mTextName.setText("");
                    mImageCheck.setVisibility(View.INVISIBLE);
                    mainLayout.setClickable(false);
                    mainLayout.setOnClickListener(null);
                }
                catch (Exception ex)
                {
                    Logger.e(this, ex);
                }
            }
        }
    }
}
