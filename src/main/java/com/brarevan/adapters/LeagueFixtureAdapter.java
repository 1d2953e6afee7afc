package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.Fixture;
import com.brarevan.models.League;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Shows fixtures with date header rows mixed in. A header is a Fixture whose id is null;
 * getItemViewType turns that into view type 0, and real fixtures are type 1.
 */
public class LeagueFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private Context mContext = null; // context
    private FixtureAdapter.FixtureAdapterListener mListener = null; // listener

    /**
     * Display rows, headers included. This list is rebuilt by prepareData every time the sort or
     * search changes.
     */
    private List<Fixture> mFixtures = null; // fixtures
    /**
     * Search matches. Null means no search is active, so sort changes and restores fall back to
     * mOriginalFixtures.
     */
    private List<Fixture> mFilteredFixtures = null; // search fixtures
    /**
     * The unfiltered source. It holds the same Fixture objects as the display lists, so changing a
     * fixture here changes the visible row too.
     */
    private List<Fixture> mOriginalFixtures = null; // original fixtures

    private boolean mShowDateHeader = true; // show the date headers

    private boolean mHideBetButtons = false; // are bet buttons hidden
    private boolean mIsItemExpandable = true; // should items be expandable

    private Constants.FixtureFilter mCurrentFilter = Constants.FixtureFilter.FILTER_1X2; // filter
    private Constants.FixtureSort mCurrentSort = Constants.FixtureSort.SORT_DATE; // sorting

    /**
     * Constructor
     */
    public LeagueFixtureAdapter(Context context, List<Fixture> fixtures, Constants.FixtureFilter filter, Constants.FixtureSort sort, String search, FixtureAdapter.FixtureAdapterListener listener, boolean showDateHeader, boolean buttonsHidden, boolean isExpandable) {
        // The finally block below runs startWith even if an assignment here throws. startWith then
        // rebuilds mFixtures from whatever mOriginalFixtures holds.
        try{
            mContext = context;
            mListener = listener;
            mCurrentFilter = filter;
            mCurrentSort = sort;

            mShowDateHeader = showDateHeader;
            mHideBetButtons = buttonsHidden;
            mIsItemExpandable = isExpandable;

            mFixtures = new ArrayList<>();
            mOriginalFixtures = new ArrayList<>();
            if(fixtures != null){
                // save to original
                mOriginalFixtures.addAll(fixtures);
            }
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
        // finally
        finally {
            // setup dataset
            startWith(search);
        }
    }

    /**
     * This method is called on creating the adapter, it sets up the adapter
     * @param search - search String
     */
    private void startWith(String search){
        try{
            // is there a filter
            if(!AppUtils.hasValue(search)){
                // only sort
                sortData(mOriginalFixtures);
                prepareData(mOriginalFixtures);
            }
            // there is search, filter for fixtures with the given search
            else {
                // filtered fixtures
                search = search.toLowerCase();
                mFilteredFixtures = new ArrayList<>();
                for (Fixture fixture : mOriginalFixtures) {
                    // search local team
                    if (fixture.getLocalTeam() != null) {
                        if (fixture.getLocalTeam().getName().toLowerCase().contains(search)) {
                            mFilteredFixtures.add(fixture);
                            // Skips the visitor check, so a fixture whose teams both match is
                            // added only once.
                            continue;
                        }
                    }

                    // search visitor team
                    if (fixture.getVisitorTeam() != null) {
                        if (fixture.getVisitorTeam().getName().toLowerCase().contains(search)) {
                            mFilteredFixtures.add(fixture);
                        }
                    }
                }

                // continue
                sortData(mFilteredFixtures);
                prepareData(mFilteredFixtures);
            }
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }

    /**
     * This method sorts the given list based on what the current sorting is
     * @param fixtures - fixture list
     */
    private void sortData(List<Fixture> fixtures){
        try{
            // do we have any data
            if(fixtures == null || fixtures.size() == 0){
                return;
            }

            // sort with date
            if(mCurrentSort == Constants.FixtureSort.SORT_DATE){
                // Sorts in place, oldest first. A null date-time throws, and the catch logs it.
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getDateTime().compareTo(rhs.getDateTime());
                    }
                });
            }
            // sort with 1X2 - ODD 1
            else if(mCurrentSort == Constants.FixtureSort.SORT_1){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOdd1NotNull().compareTo(rhs.getOdd1NotNull());
                    }
                });
            }
            // sort with 1X2 - X
            else if(mCurrentSort == Constants.FixtureSort.SORT_X){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOddxNotNull().compareTo(rhs.getOddxNotNull());
                    }
                });
            }
            // sort with 1X2 - ODD 2
            else if(mCurrentSort == Constants.FixtureSort.SORT_2){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOdd2NotNull().compareTo(rhs.getOdd2NotNull());
                    }
                });
            }
            // sort with 1X2 - 1X
            else if(mCurrentSort == Constants.FixtureSort.SORT_1X){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOdd1xNotNull().compareTo(rhs.getOdd1xNotNull());
                    }
                });
            }
            // sort with 1X2 - X2
            else if(mCurrentSort == Constants.FixtureSort.SORT_X2){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOddx2NotNull().compareTo(rhs.getOddx2NotNull());
                    }
                });
            }
            // sort with 1X2 - 12
            else if(mCurrentSort == Constants.FixtureSort.SORT_12){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOdd12NotNull().compareTo(rhs.getOdd12NotNull());
                    }
                });
            }
            // sort with GG
            else if(mCurrentSort == Constants.FixtureSort.SORT_GG){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOddGoalNotNull().compareTo(rhs.getOddGoalNotNull());
                    }
                });
            }
            // sort with NG
            else if(mCurrentSort == Constants.FixtureSort.SORT_NG){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOddNoGoalNotNull().compareTo(rhs.getOddNoGoalNotNull());
                    }
                });
            }
            // sort with UNDER 2.5
            else if(mCurrentSort == Constants.FixtureSort.SORT_UNDER_2_5){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOddUnder25NotNull().compareTo(rhs.getOddUnder25NotNull());
                    }
                });
            }
            // sort with OVER 2.5
            else if(mCurrentSort == Constants.FixtureSort.SORT_OVER_2_5){
                Collections.sort(fixtures, new Comparator<Fixture>() {
                    @Override
                    public int compare(Fixture lhs, Fixture rhs) {
                        return lhs.getOddOver25NotNull().compareTo(rhs.getOddOver25NotNull());
                    }
                });
            }
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }

    /**
     * This method adds the date separator to each list item
     * @param fixtures - sorted list of fixtures
     */
    private void prepareData(List<Fixture> fixtures){
        try{
            // init list
            mFixtures = new ArrayList<>();

            // do we have any data to add
            if(fixtures == null || fixtures.size() == 0){
                return;
            }

            // are we not showing date header
            if(!mShowDateHeader){
                mFixtures.addAll(fixtures);
                return;
            }

            String lastDate = "";
            // add all fixtures
            for (int i = 0; i < fixtures.size(); i++) {
                // get fixture
                Fixture fixture = fixtures.get(i);

                // generate date title
                String dateTitle = AppUtils.getStringFromDate(fixture.getDateTime(), "yyyyMMdd");

                // if the last date title is different from this date title
                // we've hit different date, so add a new date header
                if(!lastDate.equalsIgnoreCase(dateTitle)){
                    // create fixture without ID - header
                    Fixture sectionDate = new Fixture();
                    sectionDate.setId(null);
                    // The header takes the first fixture's date-time. Its holder shows only the
                    // date part.
                    sectionDate.setDateTime(fixture.getDateTime());
                    mFixtures.add(sectionDate);

                    lastDate = dateTitle;
                }

                // add fixture for section
                mFixtures.add(fixture);
            }
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }

    }

    /**
     * This method updates the filter,
     * so we know which information to show
     * @param filter - type of filter
     */
    public void updateFilter(Constants.FixtureFilter filter){
        try{
            // Only changes which odds the rows show. Order and headers stay as they are.
            mCurrentFilter = filter;
            notifyDataSetChanged();
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }
    /**
     * This method updates the sort,
     * so we sort the fixtures accordingly
     * @param sort - type of sort
     */
    public void updateSort(Constants.FixtureSort sort){
        try{
            mCurrentSort = sort;
            // Re-sorts whichever list is active. The search result stays applied.
            sortData(mFilteredFixtures == null ? mOriginalFixtures : mFilteredFixtures); // sort the data
            prepareData(mFilteredFixtures == null ? mOriginalFixtures : mFilteredFixtures); // prepare the data
            notifyDataSetChanged(); // notify list
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }
    /**
     * This method updates the filter,
     * so we know which information to show and correctly order it
     * @param filter - type of filter
     * @param sort - type of sort
     */
    public void updateFilterAndSort(Constants.FixtureFilter filter, Constants.FixtureSort sort){
        try{
            mCurrentFilter = filter;
            mCurrentSort = sort;
            sortData(mFilteredFixtures == null ? mOriginalFixtures : mFilteredFixtures); // sort the data
            prepareData(mFilteredFixtures == null ? mOriginalFixtures : mFilteredFixtures); // prepare the data
            notifyDataSetChanged(); // notify list
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }

    /**
     * This method will collapse all the other viewHolders and
     * leave the current one active
     * @param fixture - fixture that is active
     */
    public void collapseAllFixtureBut(Fixture fixture){
        try{
            // are there items to expand
            if(mFixtures == null || mFixtures.size() == 0){
                return;
            }

            // exists a fixture
            if(fixture == null){
                return;
            }

            // exists an id
            if(fixture.getId() == null){
                return;
            }

            // collapse all but the stated item
            for(Fixture item : mFixtures){
                // isn't null
                if(item == null){
                    continue;
                }
                // isn't for a header
                if(item.getId() == null){
                    continue;
                }
                // isn't for that fixture
                if(item.getId().longValue() == fixture.getId().longValue()){
                    continue;
                }

                // reset
                item.setExpanded(false);
            }

            // notify
            notifyDataSetChanged();
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }

    /**
     * This method returns the viewType for the item at given position
     * @param position - position for item
     * @return int - viewType
     */
    @Override
    public int getItemViewType(int position) {
        // Defaults to the fixture row type when the position has no item. Type 0 must stay in step
        // with onCreateViewHolder and onBindViewHolder.
        int result = 1;

        try{
            // get fixture at position
            Fixture fixture = getItemAtPosition(position);

            // isn't null
            if(fixture == null){
                return result;
            }

            // is an item without id for date
            if(fixture.getId() == null){
                result = 0;
            }
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }

        return result;
    }
    /**
     * This method returns how many rows there are to show.
     */
    @Override
    public int getItemCount() {
        if(mFixtures == null){
            return 0;
        }
        return mFixtures.size();
    }

    /**
     * This method returns the fixture stored at the given position
     * @param position - position in array
     * @return Fixture
     */
    public Fixture getItemAtPosition(int position){
        try {
            // is there any data
            if (mFixtures == null || mFixtures.size() == 0) {
                return null;
            }

            // get the requested item
            return mFixtures.get(position);
        } catch (Exception e) {
            // exception
            Logger.e(this, e);
        }

        return null;
    }

    /**
     * This method is called when rows are first needed, we are then
     * expected to create a new viewHolder to hold those objects for the row.
     * @param parent - viewgroup object
     * @param viewType - define which viewHolder to inflate
     * @return RecyclerView.ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null if inflation throws.
        RecyclerView.ViewHolder result = null;

        try{
            // inflate view
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            // date header
            if(viewType == 0){
                // inflate view
                View view = layoutInflater.inflate(R.layout.view_fixture_date_header, parent, false);

                // create holder
                result = new FixtureHeaderHolder(view);
            }
            // fixture
            else {

                // inflate view
                View row = layoutInflater.inflate(R.layout.view_fixture_list_item_new, parent, false);

                // create row holder
                result = new FixtureAdapter.FixtureListHolder(row);
            }

        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }

        return result;
    }

    /**
     * This method is called everytime a row becomes visible,
     * we get the item object, and configure the views.
     * @param holder - viewHolder object
     * @param position - position where to pick the data
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            // header
            if(getItemViewType(position) == 0){
                // get holder
                FixtureHeaderHolder headerHolder = (FixtureHeaderHolder) holder;

                // bind view
                headerHolder.bindView(getItemAtPosition(position));
            }
            // item
            else {
                // get holder
                FixtureAdapter.FixtureListHolder fixtureListHolder = (FixtureAdapter.FixtureListHolder) holder;

                fixtureListHolder.bindView(mContext, getItemAtPosition(position), mCurrentFilter, mListener, mHideBetButtons, mIsItemExpandable, position);
            }

        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
    }

    /**
     * This method returns the filter object
     * @return Filter
     */
    @Override
    public Filter getFilter() {
        // copy taken here, so the background search never walks the list that sorting reorders
        final List<Fixture> originalSnapshot = new ArrayList<>(mOriginalFixtures);
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();

                try{
                    // get text
                    String text = constraint.toString().toLowerCase();

                    // do we have any text
                    List<Fixture> searchData = null;
                    // Empty text leaves values null. publishResults treats that as clearing the
                    // search. A null constraint throws in toString and ends up the same way.
                    if(AppUtils.hasValue(text)){
                        searchData = new ArrayList<>();

                        // only check if any fixture has a team name that matches the search
                        // we then add those that do to the list
                        for(Fixture fixture : originalSnapshot){
                            // search local team
                            if(fixture.getLocalTeam() != null) {
                                if (fixture.getLocalTeam().getName().toLowerCase().contains(text)) {
                                    searchData.add(fixture);
                                    // Skips the visitor check, so a fixture whose teams both match
                                    // is added only once.
                                    continue;
                                }
                            }

                            // search visitor team
                            if(fixture.getVisitorTeam() != null) {
                                if (fixture.getVisitorTeam().getName().toLowerCase().contains(text)) {
                                    searchData.add(fixture);
                                }
                            }
                        }
                    }

                    results.values = searchData;
                }
                // exception
                catch(Exception ex){
                    Logger.e(this, ex);
                }
                return results;

            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // is the the filtered values
                if(results.values == null){
                    // Back to the full list, re-sorted with the current sort.
                    mFilteredFixtures = null;
                    // continue - restore list
                    sortData(mOriginalFixtures);
                    prepareData(mOriginalFixtures);
                }
                else {
                    // save results
                    mFilteredFixtures = (ArrayList<Fixture>) results.values;

                    // continue - prepare list
                    sortData(mFilteredFixtures);
                    prepareData(mFilteredFixtures);
                }
                // notify datachange
                notifyDataSetChanged();
            }
        };
    }


    /**
     * This method updates the live status, minute and score for the fixtures
     * @param liveList - list of leagues with running fixtures
     */
    public void updateDataWithLive(List<League> liveList){
        // is there anything to be updated
        if(liveList == null){
            return;
        }

        boolean changed = false;
        try {
            // is there live going on
            if(liveList.size() == 0){
                return;
            }

            // loop through the leagues with live games
            for(League league : liveList){
                // no matches, continue with next
                if(league.getMatches() == null || league.getMatches().size() == 0){
                    continue;
                }

                // match every match with the existing matches
                for(Fixture liveMatch : league.getMatches()){
                    // try to find the current fixture in existing matches
                    for(int i = 0; i < mOriginalFixtures.size(); i++){
                        // get match
                        Fixture fixture = mOriginalFixtures.get(i);

                        // found match
                        if(liveMatch.getId().longValue() == fixture.getId().longValue()){
                            // Set before the copying, so a failure partway still triggers the
                            // notify in finally.
                            changed = true;

                            fixture.setMinute(liveMatch.getMinute());
                            fixture.setTimeStatus(liveMatch.getTimeStatus());
                            fixture.setLocalTeamScore(liveMatch.getLocalTeamScore());
                            fixture.setVisitorTeamScore(liveMatch.getVisitorTeamScore());
                            fixture.setSuggestionResult(liveMatch.getSuggestionResult());
                            fixture.setAddedTime(liveMatch.getAddedTime());
                            fixture.setExtraTime(liveMatch.getExtraTime());
                            fixture.setInjuryTime(liveMatch.getInjuryTime());
                            // Stops at the first id match, so each live match updates at most one
                            // fixture.
                            break;
                        }
                    }
                }
            }
        }
        // exception
        catch(Exception ex){
            Logger.e(this, ex);
        }
        // finally
        finally {
            // notify change
            if(changed) {
                notifyDataSetChanged();
            }
        }
    }


    /*******************
     * HOLDERS
     *******************/
    public static class FixtureHeaderHolder extends RecyclerView.ViewHolder {
        /****************
         * VIEWS
         ****************/
        @BindView(R.id.text_date) TextView mTextDate;

        /**
         * Constructor
         *
         * @param view - view to bind
         */
        public FixtureHeaderHolder(View view) {
            super(view);

            // Must come before resetView, because mTextDate stays null until it is bound.
            ButterKnife.bind(this, view);

            // reset view, so we don't show any old info
            resetView();
        }

        /**
         * This method resets the views, or puts them in empty state
         */
        private void resetView(){
            try{
                // reset texts
                mTextDate.setText("");
            }
            // exception
            catch(Exception ex){
                Logger.e(this, ex);
            }

        }

        /**
         * This method binds the fixture to the row at given position
         * @param fixture - fixture object to bin
         */
        public void bindView(Fixture fixture){
            try{
                // reset
                resetView();

                // do we have any data
                if(fixture == null){
                    return;
                }

                // set date
                mTextDate.setText(DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault()).format(fixture.getDateTime()));
            }
            // exception
            catch(Exception ex){
                Logger.e(this, ex);
            }
        }
    }
}
