/*
 * Feeds a RecyclerView list of trend items through an endless-scroll adapter base, adding pages of
 * data as they arrive and showing a loading row while more is fetched. The adapter keeps its own
 * list of trends. addMoreData appends to it and tells the base class where the new block starts
 * and how long it is, or turns load-more off when a page comes back empty. Each list row is a
 * TopTrendsListHolder whose bindView clears the recycled row and then fills team, result, league
 * title, match line and a templated HTML message. It also forwards clicks to the
 * TopTrendsAdapterListener. Errors in each step are logged and leave that part of the row blank.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.Fixture;
import com.brarevan.models.Team;
import com.brarevan.models.TrendItem;
import com.brarevan.utils.AppUtils;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TopTrendsAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> {

    private List<TrendItem> mTopTrends = null;
    private Context mContext;
    private TopTrendsAdapterListener mListener;

    public TopTrendsAdapter(Context context, List<TrendItem> trends, TopTrendsAdapterListener listener) {

        super();

        try {

            mContext = context;
            mListener = listener;

            // A new list, so later changes to the caller's list are not seen here; null trends
            // leave it empty.
            mTopTrends = new ArrayList<>();

            if (trends != null) {
                mTopTrends.addAll(trends);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getCount() {

        if (mTopTrends == null) {
            return 0;
        }

        return mTopTrends.size();
    }

    /**
     * Add data to Adapter
     * Notify Adapter that more data have been loaded
     *
     * @param trends
     * @param errorCode
     */
    public void addMoreData(List<TrendItem> trends, int errorCode) {

        try {
            // Item count before the append, used as the start position of the new block.
            int lastVisibleItemPosition = getCount();

            // A null or empty page means the feed is exhausted: load-more is switched off and the
            // base class is told that zero items were added.
            if ((trends == null) || (trends.size() <= 0)) {

                setShouldLoadMore(false); //Disable LoadMore
                notifyDataSetChanged();
                moreDataLoaded(lastVisibleItemPosition, 0);
                return;
            }

            if (mTopTrends == null) {
                mTopTrends = new ArrayList<>();
            }

            //Refresh Adapter
            notifyDataSetChanged();

            mTopTrends.addAll(trends);

            //Notify that More Data have been Loaded
            int itemCount = mTopTrends.size() - lastVisibleItemPosition;
            // Count of items just added. For example, 10 items before and 5 received give 15 - 10
            // = 5, reported as moreDataLoaded(10, 5).
            moreDataLoaded(lastVisibleItemPosition, itemCount);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public TrendItem getItemAtPosition(int position) {

        try {
            if ((mTopTrends == null) || (mTopTrends.size() == 0)) {
                return null;
            }

            // An index outside the list throws here, which is caught and logged, so the method
            // returns null.
            return mTopTrends.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    @Override
    public int getViewType(int position) {
        // Every data row shares one type. The loading row comes from getLoadingViewHolder and is
        // told apart in onBindViewHolder by its class.
        return 1; //List Item
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup viewGroup) {

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, viewGroup, false);

        return new TopTrendsLoadingViewHolder(rootView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup viewGroup, int viewType) {
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_top_trends_list_item, viewGroup, false);
        return new TopTrendsListHolder(rootView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // Loading rows only need their text. Every other holder is a list row bound to the
            // item at position, which may be null.
            if (holder instanceof TopTrendsLoadingViewHolder) {

                ((TopTrendsLoadingViewHolder) holder).setup();
            } else {

                ((TopTrendsListHolder) holder).bindView(mContext, this.getItemAtPosition(position), position, mListener);
            }

            super.onBindViewHolder(holder, position);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    @Override
    public int getVisibleThreshold() {
        // Value the endless-scroll base reads as its visible threshold, here two rows.
        return 2;
    }

    /**
     * Row view for one trend. bindView is its entry point and always starts with reset, because
     * the holder may still show a previous item.
     */
    public static class TopTrendsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_layout)
        LinearLayout mLayouMain;
        @BindView(R.id.image_team)
        ImageView mImageTeam;
        @BindView(R.id.text_team)
        TextView mTextTeam;
        @BindView(R.id.text_result)
        TextView mTextResult;
        @BindView(R.id.layout_result)
        RelativeLayout mLayoutResult;
        @BindView(R.id.text_title)
        TextView mTextTitle;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_detail)
        TextView mTextDetail;
        @BindView(R.id.text_message)
        TextView mTextMessage;

        public TopTrendsListHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }

        public void bindView(Context context, TrendItem trend, int position, TopTrendsAdapterListener listener) {

            try {
                // Clears text, images, pending image loads and the click listener first, so a null
                // trend leaves an empty row that cannot be clicked.
                reset();

                if (trend == null) {
                    return;
                }

                Team team = trend.getTrendTeam();
                if (team != null) {
                    mTextTeam.setText(team.getName());
                    setTeamLogo(team.getLogoPath(), mImageTeam);
                }

                // The result text is the occurrence count, with /total appended for
                // non-consecutive trends. For example, 3 occurrences in 5 matches give 3/5, a
                // consecutive run of 3 gives 3, and a missing total gives 3/.
                String result = "0";

                if (trend.getOccurrences() != null) {
                    result = String.format("%d", trend.getOccurrences());
                }

                if (!trend.getConsecutive()) {

                    if (trend.getTotalMatches() == null) {
                        result += "/"; //TODO:: per ora mettiamo solo lo / senza numeri
                    } else {
                        result += String.format("/%d", trend.getTotalMatches());
                    }
                }

                mTextResult.setText(String.format("%s %s", trend.getEventLabel(context), result));

                // A trend that is neither good nor bad keeps the neutral background set by reset.
                if (trend.isGoodForTeam()) {
                    mLayoutResult.setBackgroundResource(R.drawable.all_trends_fixture_result_background_good);
                } else if (trend.isBadForTeam()) {
                    mLayoutResult.setBackgroundResource(R.drawable.all_trends_fixture_result_background_bad);
                }

                setImageFlag(context, trend.getFixture());

                setTitle(trend);

                setMatch(context, trend);

                setMessage(context, trend);

                mLayouMain.setClickable(true);
                // The listener and trend are captured here, so a click reports the item bound at
                // this time.
                mLayouMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (listener != null) {
                            listener.onTopTrendClicked(trend);
                        }
                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setMessage(Context context, TrendItem trend) {

            try {
                // Cleared first so an early return leaves no old message.
                mTextMessage.setText("");

                if (trend == null) {
                    return;
                }

                //Get team
                Team team = trend.getTrendTeam();

                //Get Template message
                String key = String.format("vip_trends_events_%s", AppUtils.getSafeString(trend.getEvent())).trim();
                // Consecutive trends use their own template: an event E gives the key
                // vip_trends_events_E, or vip_trends_events_E_consecutive.
                if (trend.getConsecutive()) {
                    key = key + "_consecutive";
                }

                // The key is resolved as a string resource name; with no template, no message is
                // shown.
                String template = AppUtils.getStringByIdName(context, key);
                if ((template == null) || (template.isEmpty())) {
                    return;
                }

                //Set team name
                if (team != null) {
                    // Placeholders are replaced one after another; below, a null occurrence or
                    // match count is written as 0.
                    template = template.replace("{team}", AppUtils.getSafeString(team.getName()));
                }

                //Set occurrences
                template = template.replace("{occurrences}", (trend.getOccurrences() == null) ? "0" : String.format("%d", trend.getOccurrences()));

                //Set match event
                template = template.replace("{event}", AppUtils.getSafeString(trend.getEvent()));

                //Set matches total
                template = template.replace("{totalMatches}", (trend.getTotalMatches() == null) ? "0" : String.format("%d", trend.getTotalMatches()));

                //Set league name
                if (trend.getLeagueTrend() && (trend.getFixture() != null)) {
                    // League trends get a localized connecting phrase and the league name
                    // appended, but only when the name is not empty.
                    String leagueName = AppUtils.getSafeString(trend.getFixture().getLeagueName());
                    if (!leagueName.isEmpty()) {
                        template += " ";
                        template += context.getString(R.string.updates_in_league);
                        template += " ";
                        template += leagueName;
                    }
                }

                //TODO:: mettere questi colori in xml
                String boldColor = String.format("#%s", Integer.toHexString(ContextCompat.getColor(context, R.color.colorBlack) & 0x00ffffff));
                // Both colors become #rrggbb by masking off the alpha byte. For example,
                // 0xFF1A2B3C & 0x00ffffff is 0x1A2B3C, written #1a2b3c.
                String boldPrimaryColor = String.format("#%s", Integer.toHexString(ContextCompat.getColor(context, R.color.colorTrendGreen) & 0x00ffffff));

                //Apply Html
                String templateHtml = template.replace("<bold>", String.format("<b><span style=\"color:%s\">", boldColor));
                // The template's own bold and boldPrimary tags are turned into HTML bold spans in
                // those colors, then parsed by Html.fromHtml into styled text.
                templateHtml = templateHtml.replace("</bold>", "</span></b>");

                templateHtml = templateHtml.replace("<boldPrimary>", String.format("<b><span style=\"color:%s\">", boldPrimaryColor));
                templateHtml = templateHtml.replace("</boldPrimary>", "</span></b>");

                mTextMessage.setText(Html.fromHtml(templateHtml, Html.FROM_HTML_MODE_LEGACY));
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setMatch(Context context, TrendItem trend) {

            try {
                // Cleared first. A null fixture or team throws in the lookups below, which is
                // caught and logged, leaving the line empty.
                mTextDetail.setText("");

                if (trend == null) {
                    return;
                }

                //Check Teams
                String homeTeam = AppUtils.getSafeString(trend.getFixture().getLocalTeam().getName());
                String awayTeam = AppUtils.getSafeString(trend.getFixture().getVisitorTeam().getName());
                // Without both team names, no match line is shown.
                if (homeTeam.isEmpty() || awayTeam.isEmpty()) {
                    return;
                }

                //Get Datetime
                String datetime = "";

                if (trend.getTimestamp() != null) {
                    // The timestamp is in seconds; multiplying it as a long by 1000 gives
                    // milliseconds without int overflow.
                    Date date = new Date((long) trend.getTimestamp() * 1000);

                    // Short date and time styles follow the device's default locale.
                    int dateType = DateFormat.SHORT;
                    DateFormat dateFormat = DateFormat.getDateInstance(dateType, Locale.getDefault());

                    int timeType = DateFormat.SHORT;
                    DateFormat timeFormat = DateFormat.getTimeInstance(timeType, Locale.getDefault());

                    datetime = context.getString(R.string.match_on) + " ";
                    datetime += dateFormat.format(date);
                    datetime += " - ";

                    datetime += timeFormat.format(date);
                }

                if ((datetime == null) || datetime.isEmpty()) {
                    // Without a timestamp only Home - Away is shown. Otherwise the localized
                    // prefix, the date, a dash and the time follow the team names.
                    mTextDetail.setText(String.format("%s - %s", homeTeam, awayTeam));
                } else {
                    mTextDetail.setText(String.format("%s - %s %s", homeTeam, awayTeam, datetime));
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setTitle(TrendItem trend) {

            try {
                mTextTitle.setText("");

                if (trend == null) {
                    return;
                }

                String title = "";
                try {
                    // Each lookup has its own try, so a missing league or country drops only that
                    // part; a missing country keeps the league name alone.
                    title = trend.getFixture().getLeagueName();
                } catch (Exception e) {
                    Logger.e(this, e);
                }

                try {

                    if (trend.getFixture().getLeague().getCountry().getFifaCode() != null) {
                        // Prefixes the code: code ABC and league L give ABC - L.
                        title = String.format("%s - %s", trend.getFixture().getLeague().getCountry().getFifaCode(), title);
                    }
                } catch (Exception e) {
                    Logger.e(this, e);
                }

                mTextTitle.setText(title);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setImageFlag(Context context, Fixture fixture) {

            try {
                // Without a country the flag stays hidden, as reset left it.
                if ((fixture == null) || (fixture.getLeague() == null) || (fixture.getLeague().getCountry() == null)) {
                    return;
                }

                String path = (fixture.getLeague().getCountry().getCloudFlagUrl() != null) ? fixture.getLeague().getCountry().getCloudFlagUrl() : "";

                // Picasso loads into the flag view, and the callback shows it on success or keeps
                // it hidden on error. A null URL is passed as an empty path.
                Picasso.get()
                        .load(path)
                        .into(mImageFlag, new Callback() {
                            @Override
                            public void onSuccess() {

                                mImageFlag.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {

                                mImageFlag.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void setTeamLogo(String logoUrl, ImageView imgview) {

            try {
                // No logo URL or no view leaves the logo hidden, as reset left it.
                if (!AppUtils.hasValue(logoUrl) || (imgview == null)) {
                    return;
                }

                Picasso.get()
                        .load(logoUrl)
                        .into(imgview, new Callback() {
                            @Override
                            public void onSuccess() {

                                imgview.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError(Exception e) {

                                imgview.setVisibility(View.INVISIBLE);
                            }
                        });
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        private void reset() {

            try {
                mLayouMain.setClickable(false);
                mLayouMain.setOnClickListener(null);

                // Pending loads are cancelled so an image requested for this row's previous item
                // cannot arrive after rebinding.
                Picasso.get().cancelRequest(mImageTeam);
                mImageTeam.setVisibility(View.INVISIBLE);
                mTextTeam.setText("");
                mTextResult.setText("");
                // Neutral is the default; bindView only overrides it for good or bad trends.
                mLayoutResult.setBackgroundResource(R.drawable.all_trends_fixture_result_background_neutral);

                Picasso.get().cancelRequest(mImageFlag);
                mImageFlag.setVisibility(View.INVISIBLE);
                mTextTitle.setText("");
                mTextDetail.setText("");
                mTextMessage.setText("");
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Row shown at the end of the list while more trends load.
     */
    public static class TopTrendsLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_loading)
        TextView mTextLoading;

        public TopTrendsLoadingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setup() {
            try {

                mTextLoading.setText(R.string.msg_loading_more_bets);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    /**
     * Receives the trend of a tapped row. A null listener means clicks do nothing.
     */
    public interface TopTrendsAdapterListener {

        void onTopTrendClicked(TrendItem trend);
    }
}
