/*
 * Shows a paged list of bets with a medium-rectangle ad slot placed among them. Each batch of bets
 * goes through addBannerAd, which appends it to viewItems with one empty-string placeholder at a
 * fixed offset. getViewType maps Bet entries to bet rows and the placeholder to an ad row. A fixed
 * pool of MaxAdView objects is built once unless the user is ads-free, and ad rows share it by
 * position modulo the pool size. Binding attaches a pooled view and starts its refresh; detaching
 * stops it and recycling removes it. A local broadcast receiver hides or shows the pooled views as
 * a drawer opens or closes.
 */
package com.brarevan.adapters;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.brarevan.R;
import com.brarevan.config.Constants;
import com.brarevan.models.Bet;
import com.brarevan.utils.AdManager;
import com.brarevan.utils.ThemeUtils;
import com.iamtheib.infiniterecyclerview.InfiniteAdapter;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class BetAdapter extends InfiniteAdapter<RecyclerView.ViewHolder> implements MaxAdViewAdListener {

    private static final int LOADER_VIEW_TYPE = 0;
    private static final int BET_VIEW_TYPE = 1;
    private static final int BIG_BANNER_AD_VIEW_TYPE = 2;

    private Context mContext = null;
    private UserBetAdapter.UserBetAdapterListener mListener = null;
    private List<Bet> mBets  = null;
    /**
     * Rows in display order, holding Bet objects and empty-string ad placeholders; getCount and
     * getViewType read from it.
     */
    private List<Object> viewItems = null;
    /**
     * Pool of Constants.MREC_BETS_COUNT ad views, left empty for ads-free users. Ad rows reuse
     * these views by position modulo that count.
     */
    private final List<MaxAdView> adViews = new ArrayList<>(Constants.MREC_BETS_COUNT);

    private boolean mSingleBets = false;

    public BetAdapter(Context context, List<Bet> bets, boolean singleBets, UserBetAdapter.UserBetAdapterListener listener) {
        try {
            this.mContext = context;
            this.mSingleBets = singleBets;
            this.mListener = listener;

            this.mBets = new ArrayList<>();
            if(bets != null)
                this.mBets.addAll(bets);

            this.viewItems = new ArrayList<>();

            // Ads-free users get no pool. Placeholders are still inserted, but onBindViewHolder
            // skips ad binding for them, so those containers stay empty.
            if(!AdManager.getInstance().isUserAdsFree()) {
                configureAdViews();
            }

            // Reads the list passed in, so a null or empty bets argument leaves viewItems empty.
            addBannerAd(bets);

            // The local broadcast manager keeps this receiver, and with it the adapter, until
            // unRegisterMainBroadcasterReceiver is called.
            registerMainBroadcasterReceiver();

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private void configureAdViews() {

        // Each view gets this adapter as listener and loads one ad at once, with auto-refresh
        // stopped. Refresh starts only when AdViewHolder.configure places the view in a row.
        for (int i = 0; i < Constants.MREC_BETS_COUNT; i++) {
            MaxAdView adView = new MaxAdView("YOUR_MREC_AD_UNIT_ID", MaxAdFormat.MREC, mContext);
            adView.setListener(this);
            adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            adView.stopAutoRefresh();
            adView.loadAd();

            adViews.add(adView);
        }
    }

    private void addBannerAd(List<Bet> data) {

        if (data == null || data.isEmpty()) {
            return;
        }

        List<Object> subList = new ArrayList<>(data);

        int globalIndex = 0;
        int listIndex = 0;

        List<Object> split = new ArrayList<>();
        // globalIndex counts output slots and listIndex counts bets consumed. When the slot count
        // reaches Constants.FIRST_AD_POSITION_BETS, a placeholder takes that slot without
        // consuming a bet. Taking the constant as 2, bets A, B, C give A, B, placeholder, C; with
        // only A and B the loop ends before slot 2, so no placeholder is added. Both counters
        // restart on each call, so each batch from addMoreData gets its own placeholder at that
        // offset within the batch.
        while (listIndex < subList.size()) {

            if (globalIndex == Constants.FIRST_AD_POSITION_BETS) {
                // Add banner place holder
                split.add("");
            } else {
                split.add(subList.get(listIndex));
                listIndex++;
            }

            globalIndex++;
        }

        // New rows are appended after the earlier ones, so earlier batches keep their positions.
        for (Object item : split) {
            viewItems.add(item);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (viewItems == null) ? 0 : viewItems.size();
    }

    @Override
    public int getViewType(int position) {

        // The empty-string placeholder matches none of these checks and so gets the ad type.
        if (viewItems.get(position) instanceof Bet || viewItems.get(position) instanceof UserBetAdapter.BetListHolder) {
            return BET_VIEW_TYPE;
        } else if (viewItems.get(position) instanceof UserBetAdapter.BetsLoadingViewHolder) {
            return LOADER_VIEW_TYPE;
        }
        return BIG_BANNER_AD_VIEW_TYPE;
    }

    public Object getItemAtPosition(int position) {
        try {
            // An empty list gives null, and an out-of-range index is logged and also gives null.
            if(viewItems == null || viewItems.size() == 0) return null;
            return viewItems.get(position);

        } catch (Exception e) {
            Logger.e(this, e);
            return null;
        }
    }

    @Override
    public RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent) {
        // InfiniteAdapter uses this for its loading row; onCreateView never creates this holder.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_loading_view, parent, false);
        return new BetsLoadingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateView(ViewGroup parent, int viewType) {
        // Bet and loader types both get a bet row; an unknown type returns null.
        switch (viewType) {
            case BET_VIEW_TYPE:
            case LOADER_VIEW_TYPE:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bet_list_item_new, parent, false);
                return new UserBetAdapter.BetListHolder(view, false);
            case BIG_BANNER_AD_VIEW_TYPE: {
                View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.big_banner_ad_container, parent, false);

                return new AdViewHolder(adView);
            }
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // The loading row goes straight to InfiniteAdapter's own binding and returns. Every
            // other row reaches the same call after the ad or bet binding below.
            if (holder instanceof BetsLoadingViewHolder) {
                BetsLoadingViewHolder viewHolder = (BetsLoadingViewHolder) holder;
                viewHolder.setup();
                super.onBindViewHolder(holder, position);
                return;
            }

            if((holder instanceof AdViewHolder) && !AdManager.getInstance().isUserAdsFree()) {

                // Ad rows share the pool by position modulo its size. With a pool of 3, positions
                // 2 and 5 both use view 2, and configure moves that view to whichever row binds
                // last.
                MaxAdView adViewForm = adViews.get(position % Constants.MREC_BETS_COUNT);

                AdViewHolder adViewHolder = (AdViewHolder) holder;
                adViewHolder.configure(adViewForm);
            }
            else if(holder instanceof UserBetAdapter.BetListHolder) {

                UserBetAdapter.BetListHolder betHolder= (UserBetAdapter.BetListHolder) holder;
                Bet item = (Bet) getItemAtPosition(position);
                betHolder.bindView(mContext, item, mSingleBets, mListener);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        if(holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // The pooled view is taken out of this row and the reference dropped, so the view has
            // no parent when another row binds it.
            ViewGroup parent = (ViewGroup) adHolder.itemView;
            parent.removeView(adHolder.adView);
            adHolder.adView = null;
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof AdViewHolder) {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // A detached ad row stops refreshing; refresh restarts only through configure on a
            // later bind.
            adHolder.stopAutoRefresh();
        }
    }

    public static class BetsLoadingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_loading)
        TextView mTextLoading;

        public BetsLoadingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void setup() {
            try {
                mTextLoading.setText(R.string.msg_loading_more_bets);

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    }

    public void addMoreData(List<Bet> addedBets) {
        try {
            // prevSize is read before appending, so moreDataLoaded gets the start and count of the
            // new rows. For example, with 11 rows and a batch of 10 bets that gains a placeholder,
            // it gets (11, 11).
            int prevSize = getCount();

            // A null or empty batch ends paging: loading more is switched off and a count of 0 is
            // reported.
            if (addedBets == null || addedBets.size() <= 0) {
                setShouldLoadMore(false);
                notifyDataSetChanged();
                moreDataLoaded(prevSize, 0);
                return;
            }

            if (viewItems == null) {
                viewItems = new ArrayList<>();
            }

            addBannerAd(addedBets);

            moreDataLoaded(prevSize, viewItems.size() - prevSize);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    protected void registerMainBroadcasterReceiver() {
        try {
            // One receiver is registered for both actions. unregisterReceiver in
            // unRegisterMainBroadcasterReceiver removes both registrations at once.
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(mContext);
            IntentFilter openDrawerFilter = new IntentFilter("intent_action_open_drawer");
            lbm.registerReceiver(mMatchesBroadcastReceiver, openDrawerFilter);

            IntentFilter closeDrawerFilter = new IntentFilter("intent_action_close_drawer");
            lbm.registerReceiver(mMatchesBroadcastReceiver, closeDrawerFilter);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public void unRegisterMainBroadcasterReceiver() {
        try {
            LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(mContext);
            lbm.unregisterReceiver(mMatchesBroadcastReceiver);

        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    private BroadcastReceiver mMatchesBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Opening the drawer hides each pooled view tied to an ad position, and closing
                // shows them again, each followed by a full refresh. A null action throws in the
                // switch and is logged.
                switch(intent.getAction()) {
                    case "intent_action_open_drawer":
                        if (viewItems != null) {
                            for (int i = 0; i < viewItems.size(); i++) {

                                if (getViewType(i) == BIG_BANNER_AD_VIEW_TYPE) {

                                    // Same modulo rule as onBindViewHolder, so the view changed is
                                    // the one that row shows.
                                    MaxAdView adView = adViews.get(i % Constants.MREC_BETS_COUNT);
                                    adView.setVisibility(View.GONE);
                                    notifyDataSetChanged();
                                }
                            }
                        }
                        break;

                    case "intent_action_close_drawer":
                        if (viewItems != null) {
                            for (int i = 0; i < viewItems.size(); i++) {

                                if (getViewType(i) == BIG_BANNER_AD_VIEW_TYPE) {

                                    MaxAdView adView = adViews.get(i % Constants.MREC_BETS_COUNT);
                                    adView.setVisibility(View.VISIBLE);
                                    notifyDataSetChanged();
                                }
                            }
                        }

                        notifyDataSetChanged();
                }

            } catch (Exception e) {
                Logger.e(this, e);
            }
        }
    };

    @Override
    public int getVisibleThreshold() {
        return 4;
    }

    /**
     * Big Banner ad view holder
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        /**
         * The pooled view currently placed in this row, or null after recycling.
         */
        MaxAdView adView;

        public AdViewHolder(View v) {
            super(v);
        }

        /**
         * Adds the shared view at 300x250 dp with a theme-matched background. It first leaves
         * any container that still holds it.
         */
        public void configure(MaxAdView adViewForm) {
            adView = adViewForm;
            // Refresh starts here on bind and stops in stopAutoRefresh when the row detaches.
            adView.startAutoRefresh();

            int widthPx = AppLovinSdkUtils.dpToPx(mContext, 300);
            int heightPx = AppLovinSdkUtils.dpToPx(mContext, 250);

            // The background follows the theme active at bind time, so a theme change shows on the
            // next bind.
            adView.setBackgroundColor(ThemeUtils.isDarkThemeActivated() ? Color.BLACK : Color.WHITE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(widthPx, heightPx);
            params.gravity = Gravity.CENTER;
            adView.setLayoutParams(params);

            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            ViewGroup parent = (ViewGroup) itemView;
            parent.addView(adView);
        }

        public void stopAutoRefresh() {
            // Does nothing after recycling, since onViewRecycled clears adView.
            if (adView != null) {
                adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                adView.stopAutoRefresh();
            }
        }
    }


    /**
     * Ad events from every pooled view arrive in these callbacks and are ignored, load failures
     * included; a view whose load failed keeps its place in the pool.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
