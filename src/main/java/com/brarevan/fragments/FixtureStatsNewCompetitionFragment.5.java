package com.brarevan.fragments;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.StatStringRowItem;
import com.brarevan.utils.AppUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that lists home-versus-visitor statistics for mFixture, with a team header row above
 * the stat rows.
 */
public class FixtureStatsNewCompetitionFragment extends BaseFragment {



    /**
     * Stays null until a fixture is assigned; the header then binds nothing but its cleared state.
     */
    private Fixture mFixture = null;


    /**
     * Read directly by StatsPerMatchAdapter, which treats null and empty alike and then shows the
     * single "no stats" row.
     */
    private List<StatStringRowItem> datasource = new ArrayList<StatStringRowItem>();


    /**
     * Maps a stat key, compared case-insensitively, to its localized label. Returns null for a
     * null, empty or unknown key, and also when getContext() fails, for example while the fragment
     * is detached, because that exception is logged and swallowed.
     */
    private String getStatDescription(String statKey){
        String context = null;
        try{
            if(statKey!=null && !statKey.isEmpty()){
                if(statKey.equalsIgnoreCase("avg_ball_possession_percentage")){
                    context = getContext().getString(R.string.stats_ball_possession);
                }else if(statKey.equalsIgnoreCase("totalGoals")){
                    context = getContext().getString(R.string.best_leagues_stats_filter_avgGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalHomeGoals")){
                    context = getContext().getString(R.string.best_leagues_stats_filter_avgHomeGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalAwayGoals")){
                    context = getContext().getString(R.string.best_leagues_stats_filter_avgAwayGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalConcededGoals")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_avgConcededGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalHomeConcededGoals")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_avgHomeConcededGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalAwayConcededGoals")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_avgAwayConcededGoalsPerMatch);
                }else if(statKey.equalsIgnoreCase("totalOnGoalShots")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_on_goal_shots);
                }else if(statKey.equalsIgnoreCase("totalOffGoalShots")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_off_goal_shots);
                }else if(statKey.equalsIgnoreCase("attacks")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_attacks);
                }else if(statKey.equalsIgnoreCase("dangerous_attacks")){
                    context = getContext().getString(R.string.vip_live_filters_new_rule_live_filter_rule_in_play_stats_dangerous_attacks);
                }else if(statKey.equalsIgnoreCase("totalCorners")){
                    context = getContext().getString(R.string.vip_best_teams_events_filter_totalCorners);
                }else if(statKey.equalsIgnoreCase("totalYellowCards")){
                    context = getContext().getString(R.string.season_stat_avg_yellowcards_per_match);
                }else if(statKey.equalsIgnoreCase("totalRedCards")){
                    context = getContext().getString(R.string.season_stat_avg_redcards_per_match);
                }else if(statKey.equalsIgnoreCase("offsides")){
                    context = getContext().getString(R.string.updates_pre_match_stats_offsides);
                }else if(statKey.equalsIgnoreCase("avg_fouls_per_game")){
                    context = getContext().getString(R.string.stats_fouls_detail);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalScoredTotal")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_scored);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalScoredHome")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_scored_home);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalScoredAway")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_scored_away);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalConcededTotal")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_conceded);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalConcededHome")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_conceded_home);
                }else if(statKey.equalsIgnoreCase("avgFirstGoalConcededAway")){
                    context = getContext().getString(R.string.updates_pre_match_stats_first_goal_conceded_away);
                }
            }
        }catch(Exception ex){
            Logger.e(this, ex);
        }
        return context;
    }

    /**
     * Nothing is refreshed when the fragment becomes visible.
     */
    @Override
    public void onFragmentShown() {}

    private enum BettingMode{
        Total,
        FirstHalf,
        SecondHalf,
        HomeAway
    }

    private enum CompetitionMode{
        StatsPerMatch,
        BettingStats
    }

    /**
     * Row layout: with data, position 0 is the header and position p > 0 shows datasource.get(p -
     * 1); with no data, a single empty-message row.
     */
    public class StatsPerMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int HEADER_VIEW_TYPE = 0;
        private final int STATS_VIEW_TYPE = 1;
        private final int EMPTY_VIEW_TYPE = 2;

        @Override
        public int getItemViewType(int position) {
            // Must be tested before position 0, so that with no data position 0 becomes the empty
            // row and never the header.
            if(isEmpty())
                return EMPTY_VIEW_TYPE;
            else if(position==0)
                return HEADER_VIEW_TYPE;
            else
                return STATS_VIEW_TYPE;
        }

        @Override
        public int getItemCount() {
            // One extra slot for the header; for example 3 stats give a count of 4, and position 1
            // shows datasource index 0.
            return isEmpty() ? 1 : datasource.size()+1;
        }

        public boolean isEmpty(){
            return datasource==null || datasource.size()==0;
        }

        /**
         * Returns null for the header or empty row and for any index that fails the lookup, so
         * callers must accept null.
         */
        public StatStringRowItem getItemAtPosition(int position) {
            try{
                if(isEmpty() || position==0){
                    return null;
                }else {
                    return datasource.get(position-1);
                }
            }catch(Exception ex){
                Logger.e(this, ex);
                return null;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each view type must create the holder class that onBindViewHolder casts to for that
            // type; a mismatch is caught and only logged.
            RecyclerView.ViewHolder viewHolder = null;
            try{
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view;

                if(viewType==EMPTY_VIEW_TYPE){
                    view = inflater.inflate(R.layout.view_fixture_match_stats_empty_list_item, parent, false);
                    viewHolder = new StatsEmptyViewHolder(view);
                }else if(viewType==HEADER_VIEW_TYPE){
                    view = inflater.inflate(R.layout.view_fixture_match_stats_list_header_new, parent, false);
                    viewHolder = new StatsHeaderViewHolder(view);
                }else if(viewType==STATS_VIEW_TYPE){
                    view = inflater.inflate(R.layout.view_fixture_match_stats_list_item_new, parent, false);
                    viewHolder = new StatsRowViewHolder(view);
                }
            }catch (Exception ex){
                Logger.e(this, ex);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            try{
                if(getItemViewType(position)==EMPTY_VIEW_TYPE){
                    StatsEmptyViewHolder h = (StatsEmptyViewHolder)holder;
                    h.bindView(getContext().getString(R.string.msg_no_match_stats));
                }else if(getItemViewType(position)==HEADER_VIEW_TYPE){
                    StatsHeaderViewHolder h = (StatsHeaderViewHolder)holder;
                    h.bindView();
                }else if(getItemViewType(position)==STATS_VIEW_TYPE) {
                    StatsRowViewHolder h = (StatsRowViewHolder) holder;
                    h.bindView(getItemAtPosition(position));
                }
            }catch(Exception ex){
                Logger.e(this, ex);
            }
        }

        /**
         * Shows only a message, used when datasource is null or empty.
         */
        public class StatsEmptyViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_empty)
            TextView mTextEmpty;

            public StatsEmptyViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            private void reset(){
                try{
                    mTextEmpty.setText("");
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            public void bindView(String message){
                try{
                    // Cleared first because holders are recycled between binds.
                    reset();
                    mTextEmpty.setText(message);
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }
        }

        public class StatsHeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_name_team_home)
            TextView mTextNameHomeValue;
            @BindView(R.id.text_matches_team_home)
            TextView mTextMatchesHomeValue;
            @BindView(R.id.image_team_home)
            ImageView mImageTeamHome;

            @BindView(R.id.text_name_team_away)
            TextView mTextNameAwayValue;
            @BindView(R.id.text_matches_team_away)
            TextView mTextMatchesAwayValue;
            @BindView(R.id.image_team_away)
            ImageView mImageTeamAway;

            public StatsHeaderViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Logos start INVISIBLE and only become visible once Picasso reports a result, so a
             * recycled header never shows the previous team's logo.
             */
            private void reset(){
                try{
                    mTextNameHomeValue.setText("");
                    mTextMatchesHomeValue.setText("");
                    mTextNameAwayValue.setText("");
                    mTextMatchesAwayValue.setText("");
                    mImageTeamHome.setImageDrawable(null);
                    mImageTeamAway.setImageDrawable(null);
                    mImageTeamHome.setVisibility(View.INVISIBLE);
                    mImageTeamAway.setVisibility(View.INVISIBLE);
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            /**
             * Each side is filled on its own, so a missing local or visitor team leaves only that
             * side blank.
             */
            public void bindView(){
                try{
                    reset();
                    if(mFixture==null)
                        return;
                    if(mFixture.getLocalTeam()!=null){
                        bindTeamLogo(mFixture.getLocalTeam().getLogoPath(), mImageTeamHome);
                        mTextNameHomeValue.setText(AppUtils.getSafeString(mFixture.getLocalTeam().getName()));
                        // Gives text such as "12 Matches", with the count taken from the local
                        // team's season stats.
                        mTextMatchesHomeValue.setText(String.format(Locale.getDefault(), "%d %s", getNumberMatches(true), AppUtils.capitalizeString(getContext().getString(R.string.tab_prediction_matches))));
                    }
                    if(mFixture.getVisitorTeam()!=null){
                        bindTeamLogo(mFixture.getVisitorTeam().getLogoPath(), mImageTeamAway);
                        mTextNameAwayValue.setText(AppUtils.getSafeString(mFixture.getVisitorTeam().getName()));
                        mTextMatchesAwayValue.setText(String.format(Locale.getDefault(), "%d %s", getNumberMatches(false), AppUtils.capitalizeString(getContext().getString(R.string.tab_prediction_matches))));
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            /**
             * Returns 0 when the fixture, the season stats or the match count is missing; the null
             * check comes before the Integer is unboxed.
             */
            private int getNumberMatches(boolean teamHome){
                int context = 0;
                try{
                    if(teamHome){
                        if(mFixture==null || mFixture.getLocalTeamSeasonStats()==null || mFixture.getLocalTeamSeasonStats().getNbMatches()==null)
                            return 0;
                        context = mFixture.getLocalTeamSeasonStats().getNbMatches();
                    }else{
                        if(mFixture==null || mFixture.getVisitorTeamSeasonStats()==null || mFixture.getVisitorTeamSeasonStats().getNbMatches()==null)
                            return 0;
                        context = mFixture.getVisitorTeamSeasonStats().getNbMatches();
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
                return context;
            }

            private void bindTeamLogo(String logoPath, ImageView imageTeam){
                try{
                    // A null or empty path is never handed to Picasso; the image stays cleared and
                    // hidden.
                    if(logoPath==null || logoPath.isEmpty()){
                        imageTeam.setImageDrawable(null);
                        imageTeam.setVisibility(View.INVISIBLE);
                    } else{
                        Picasso.get().load(logoPath).into(imageTeam, new Callback() {
                            @Override
                            public void onSuccess() {
                                // Reveals the image only after loading finishes, avoiding a blank
                                // visible slot while loading.
                                imageTeam.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {
                                // A failed load also makes the view visible, so whatever Picasso
                                // set on it is shown as well.
                                imageTeam.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }
        }

        public class StatsRowViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.text_home_value)
            TextView mTextHomeValue;
            @BindView(R.id.text_description)
            TextView mTextDescription;
            @BindView(R.id.text_away_value)
            TextView mTextAwayValue;

            /**
             * Highlight background for the value that wins the comparison.
             */
            @BindDrawable(R.drawable.green_new_rounded_button)
            Drawable greenBackground;

            public StatsRowViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Applies the green background straight away so that every bind starts with both
                // values highlighted.
                resetView();
            }

            private void resetView(){
                try{
                    mTextHomeValue.setText("");
                    mTextDescription.setText("");
                    mTextAwayValue.setText("");
                    // Restores the highlight on both values, because an earlier bind on this
                    // recycled holder may have cleared one or both.
                    mTextAwayValue.setBackground(greenBackground);
                    mTextHomeValue.setBackground(greenBackground);
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }

            public void bindView(StatStringRowItem rowItem){
                try{
                    resetView();
                    if(rowItem==null)
                        return;
                    mTextHomeValue.setText(rowItem.getValueHomeAsString());
                    mTextDescription.setText(AppUtils.getSafeString(rowItem.getDescrizione()));
                    mTextAwayValue.setText(rowItem.getValueAwayAsString());

                    // Both values start green, and the losing side is cleared to transparent
                    // (color 0). With bigIsBetter, home 2.5 and away 1.0 keep home green;
                    // otherwise away stays green. Equal values clear both, using exact double
                    // equality.
                    if(rowItem.isBigIsBetter()){//se big is better
                        if(rowItem.getValueHomeAsDouble()==rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                            mTextHomeValue.setBackgroundColor(0);
                        }else if(rowItem.getValueHomeAsDouble()>rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                        }else{
                            mTextHomeValue.setBackgroundColor(0);
                        }
                    }else{
                        if(rowItem.getValueHomeAsDouble()==rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                            mTextHomeValue.setBackgroundColor(0);
                        }else if(rowItem.getValueHomeAsDouble()<rowItem.getValueAwayAsDouble()){
                            mTextAwayValue.setBackgroundColor(0);
                        }else{
                            mTextHomeValue.setBackgroundColor(0);
                        }
                    }
                }catch(Exception ex){
                    Logger.e(this, ex);
                }
            }
        }
    }

    /**
     * Holds one stat as separate home and away display strings, each null until set.
     */
    private class PerMatchStatValue{
        private String valueHome = null;
        private String valueAway = null;

        public PerMatchStatValue() {}

        public String getValueHome() {
            return valueHome;
        }

        public void setValueHome(String valueHome) {
            this.valueHome = valueHome;
        }

        public String getValueAway() {
            return valueAway;
        }

        public void setValueAway(String valueAway) {
            this.valueAway = valueAway;
        }
    }
}
