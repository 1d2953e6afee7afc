/*
 * Shows every Constants.FilterTrends value in a list, marks the one the caller passed in, and
 * returns the user's pick. onCreate inflates the layout and binds the views. It then reads the
 * incoming code from the "bm_extra_trends_request" extra into mCurrentEvent, configures the
 * navigation bar and attaches the adapter. Tapping a row stores that value in mCurrentEvent and
 * closes with RESULT_OK and the value's code under the same extra key. Back also closes, returning
 * the current value if there is one, else RESULT_CANCELED. mCurrentEvent is shared by the activity
 * and its inner adapter and holder, which read it to place the check mark.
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

public class EventSelectorActivity extends BaseActivity implements NavigationSearchBar.NavigationBarClickListener
{
    // <editor-fold defaultstate="collapsed" desc="Fields">
    //
    // region Field: ButterKnife
    //
    @BindView(R.id.nav_search_bar) NavigationSearchBar mNavSearchBar;
    @BindView(R.id.countries_recycler_view) RecyclerView mRecyclerView;
    //
    // endregion

    // region Field: Miscellaneous
    private Constants.FilterTrends mCurrentEvent = null;
    //
    // endregion

    // endregion

    // <editor-fold defaultstate="collapsed" desc="Activity Events">
    //
    // region Method: onCreate(Bundle savedInstanceState)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Any exception during setup is logged and the activity stays open in whatever state setup
        // reached.
        try
        {
            // The layout must be set before binding, since the binding searches the window's views
            // by id. handleIntent runs before setupView so mCurrentEvent is known when the adapter
            // first draws the check mark.
            setContentView(R.layout.activity_event_selector);

            // Bind view
            ButterKnife.bind(this);

            // Handle intent an load data
            handleIntent(getIntent());

            // Setup view
            setupView();
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    // region Method: handleIntent(Intent intent)
    private void handleIntent(final Intent intent)
    {
        try
        {
            Bundle extras = intent.getExtras();
            // With no extras, mCurrentEvent stays null and no row gets a check mark.
            if (extras == null) return;

            // A missing key yields the empty default. Only a value that passes AppUtils.hasValue
            // is looked up as an event code.
            String currentEvent = extras.getString("bm_extra_trends_request", "");
            if (AppUtils.hasValue(currentEvent))
            {
                mCurrentEvent = Constants.FilterTrends.getEventByCode(currentEvent);
            }
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    // OnCreate: Set navigation bar components visibility (only Back is visible)
    // And load events from TREND emum
    private void setupView()
    {
        try
        {
            // Navigation bar
            mNavSearchBar.setListener(this);
            // Of the four bar controls set here, only Back is left visible.
            mNavSearchBar.setSearchVisibility(View.INVISIBLE);
            mNavSearchBar.setFilterVisibility(View.INVISIBLE);
            mNavSearchBar.setBackButtonVisibility(View.VISIBLE);
            mNavSearchBar.setMenuButtonVisibility(View.INVISIBLE);
            mNavSearchBar.setTitle(getString(R.string.machine_filter_type));

            // Setup recycler view
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setVerticalScrollBarEnabled(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setScrollbarFadingEnabled(true);

            // Bind events
            bindEvents();
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    // region Method: bindEvents()
    private void bindEvents()
    {
        try
        {
            // The adapter takes its items from the enum when it is constructed, so one adapter
            // serves for the activity's lifetime.
            EventSelectorAdapter adapter = new EventSelectorAdapter();
            mRecyclerView.setAdapter(adapter);
        } catch (Exception e)
        {
            Logger.e(this, e);
        }
    }
    //
    // endregion

    // region Method: handleCloseActivity()
    private void handleCloseActivity()
    {
        try
        {
            // Canceled is set first, so the activity cancels if there is no current event or if
            // building the result intent throws.
            setResult(RESULT_CANCELED);

            if (mCurrentEvent == null) return;

            Intent data = new Intent();
            // The code goes back under the same key handleIntent reads, so the caller gets the
            // format it sent.
            data.putExtra("bm_extra_trends_request", mCurrentEvent.code());
            setResult(RESULT_OK, data);
        } catch (Exception e)
        {
            Logger.e(this, e);
        } finally
        {
            // finish runs in finally, so the activity closes on every path, including after an
            // exception.
            finish();
        }
    }
    //
    // endregion

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NavigationSearchBar.NavigationBarClickListener">
    @Override
    public void onFilterItemClick()
    {

    }

    @Override
    public void onCustomClick()
    {

    }

    @Override
    public void onFAQClick()
    {

    }

    @Override
    public void onCalendarClick()
    {

    }

    @Override
    public void onBackClick()
    {
        // Back returns the incoming event unchanged, because tapping a row closes the activity
        // itself.
        handleCloseActivity();
    }

    @Override
    public void onNavigationDrawerItemClick()
    {

    }

    @Override
    public void onFavoriteClick(boolean isActive)
    {

    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="BASE ADAPTER">
    public class EventSelectorAdapter extends RecyclerView.Adapter<EventSelectorAdapter.EventListHolder>
    {
        // <editor-fold defaultstate="collapsed" desc="Fields">
        private Constants.FilterTrends[] mEvents = null;
        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="Base Methods">
        //
        // region Constructor
        public EventSelectorAdapter()
        {
            try
            {
                // values() gives the constants in declaration order, which is the order the rows
                // appear in.
                mEvents = Constants.FilterTrends.values();
            } catch (Exception e)
            {
                Logger.e(this, e);
            }
        }
        //
        // endregion

        // region Method: getItemCount()
        @Override
        public int getItemCount()
        {
            // mEvents is null only if the constructor failed, in which case the list shows no
            // rows.
            if (mEvents == null) return 0;
            return mEvents.length;
        }
        //
        // endregion

        // region Method: getItemAtPosition(int position)
        public Constants.FilterTrends getItemAtPosition(final int position)
        {
            try
            {
                // An out-of-range position throws ArrayIndexOutOfBoundsException, which is caught
                // and logged and yields null.
                if (mEvents == null || mEvents.length == 0) return null;
                return mEvents[position];
            } catch (Exception e)
            {
                Logger.e(this, e);
            }

            return null;
        }
        //
        // endregion

        // </editor-fold>

        // <editor-fold defaultstate="collapsed" desc="RecyclerView.Adapter">
        @Override
        public EventListHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            // Create new view
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_selector_event_item, parent, false);
            return new EventListHolder(v);
        }

        @Override
        public void onBindViewHolder(EventListHolder holder, int position)
        {
            try
            {
                // A null item leaves the row blank and unclickable, because bindView resets it
                // before returning.
                holder.bindView(getItemAtPosition(position));
            } catch (Exception e)
            {
                Logger.e(this, e);
            }
        }
        //</editor-fold>

        // <editor-fold defaultstate="collapsed" desc="EventListHolder Class">
        public class EventListHolder extends RecyclerView.ViewHolder
        {
            /**
             * These fields are package-visible so the generated holder binding can assign and
             * clear them.
             */
            @BindView(R.id.main_layout) RelativeLayout mainLayout;
            @BindView(R.id.text_name) TextView mTextName;
            @BindView(R.id.image_check) ImageView mImageCheck;

            public EventListHolder(View view)
            {
                super(view);
                // This fills the three fields through the generated holder binding, using ids in
                // the inflated row view.
                ButterKnife.bind(this, view);
            }

            // <editor-fold defaultstate="collapsed" desc="Method: bindView(final Constants.FilterTrends event)">
            public void bindView(final Constants.FilterTrends event)
            {
                try
                {
                    // Holders are recycled, so reset must run first. Otherwise a row reused from
                    // the checked event would keep its check mark and its old click listener.
                    reset();

                    if (event == null) return;

                    // Set the event name
                    mTextName.setText(event.toString());

                    if (mCurrentEvent != null)
                    {
                        // Enum constants are singletons, so identity comparison matches exactly
                        // one row.
                        if (mCurrentEvent == event)
                        {
                            mImageCheck.setVisibility(View.VISIBLE);
                        }
                    }

                    mainLayout.setClickable(true);
                    mainLayout.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            // This writes the activity's mCurrentEvent through the inner-class
                            // outer reference. It redraws the rows, then closes with RESULT_OK and
                            // this event's code.
                            mCurrentEvent = event;
                            notifyDataSetChanged();
                            handleCloseActivity();
                        }
                    });
                } catch (Exception e)
                {
                    Logger.e(this, e);
                }
            }
            // </editor-fold>

            // <editor-fold defaultstate="collapsed" desc="Method: reset()">
            private void reset()
            {
                try
                {
                    mTextName.setText("");
                    // INVISIBLE, not GONE, keeps the check image's space, so names line up whether
                    // checked or not.
                    mImageCheck.setVisibility(View.INVISIBLE);

                    // The row stays unclickable until bindView has an event for it.
                    mainLayout.setClickable(false);
                    mainLayout.setOnClickListener(null);
                } catch (Exception e)
                {
                    Logger.e(this, e);
                }
            }
            // </editor-fold>
        }
        // </editor-fold>
    }
    // </editor-fold>
}
