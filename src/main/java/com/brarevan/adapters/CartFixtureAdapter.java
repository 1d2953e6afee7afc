/*
 * Shows a cart's bet items in a RecyclerView as rows grouped under per-day date headers. The
 * constructor copies the caller's items into mOriginalItems, and prepareData() sorts that copy by
 * fixture time. It then builds mItems, the displayed list, inserting a header CartItem whenever
 * the calendar day changes. Position lookups, view-type choice and binding read mItems, while
 * removeItem() edits mOriginalItems and rebuilds mItems before refreshing. List rows forward taps
 * on the fixture line and on the delete icon to the caller's listener, and the canDelete flag
 * fixed at construction chooses the row layout with or without that icon.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.brarevan.R;
import com.brarevan.models.CartItem;
import com.brarevan.models.Fixture;
import com.brarevan.utils.AppUtils;
import com.brarevan.utils.FixtureHelper;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import it.xabaras.android.logger.Logger;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CartFixtureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display list: header items interleaved with cart items, rebuilt from mOriginalItems by
     * prepareData() and not edited directly.
     */
    private List<CartItem> mItems = null;
    /**
     * The adapter's own list, filled from the constructor's items, so removing from it leaves the
     * caller's list unchanged; it is re-sorted in place on each rebuild.
     */
    private List<CartItem> mOriginalItems = null;
    private Context mContext = null;
    /**
     * Picks the row layout with or without a delete icon; set once in the constructor.
     */
    private boolean mCanDelete = true;
    private CartFixtureAdapterListener mListener = null;

    /**
     * Callbacks fired from list rows; header rows fire none.
     */
    public interface CartFixtureAdapterListener {

        void onBetFixtureItemClick(Fixture fixture);
        /**
         * Gets the row's CartItem; removeItem() matches it by fixture id.
         */
        void onTrashItemClick(CartItem cartItem);
    }


    /**
     * A null items list yields an empty adapter. prepareData() sits in finally, so mItems is built
     * even if the copy step throws.
     */
    public CartFixtureAdapter(Context context, List<CartItem> items, boolean canDelete, CartFixtureAdapterListener listener) {
        try {
            this.mContext = context;
            this.mListener = listener;
            this.mCanDelete = canDelete;
            this.mItems = new ArrayList<>();
            this.mOriginalItems = new ArrayList<>();
            if (items != null) {
                this.mOriginalItems.addAll(items);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        } finally {
            prepareData();
        }
    }

    private void prepareData() {
        try {
            this.mItems = new ArrayList<>();
            // An empty or missing source leaves mItems as the fresh empty list, so getItemCount()
            // returns 0.
            if (this.mOriginalItems == null || this.mOriginalItems.size() == 0) {
                return;
            }
            // Sorts the adapter's copy in place, earliest fixture time first, so items on the same
            // day end up next to each other and a single pass can group them.
            Collections.sort(this.mOriginalItems, new Comparator<CartItem>() {
                public int compare(CartItem f1, CartItem f2) {
                    return f1.getFixtureDateTime().compareTo(f2.getFixtureDateTime());
                }
            });
            // Example: fixtures on Mon 10:00, Tue 09:00 and Mon 18:00 sort to Mon 10:00, Mon
            // 18:00, Tue 09:00 and yield five rows: Mon header, two items, Tue header, one item.
            // Starting with no day recorded gives the first item a header.
            String lastDate = "";
            for (CartItem cartItem : this.mOriginalItems) {
                // Items without a fixture get neither a header nor a row; they stay only in
                // mOriginalItems.
                if (cartItem.getFixture() == null) continue;
                // The day key drops the time of day, so two fixtures on the same date match
                // whatever their hour.
                String fixtureStrDate = AppUtils.getStringFromDate(cartItem.getFixture().getDateTime(), "yyyyMMdd");
                if (!lastDate.equalsIgnoreCase(fixtureStrDate)) {
                    // Header rows are plain CartItems flagged as groups, with the full date for
                    // the default locale stored in the odd field, which CartFixtureHeaderHolder
                    // displays.
                    CartItem newItem = new CartItem();
                    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.getDefault());
                    String strDate = dateFormat.format(cartItem.getFixture().getDateTime());
                    newItem.setOdd(strDate);
                    newItem.setIsGroup(true);
                    this.mItems.add(newItem);
                    lastDate = fixtureStrDate;
                }
                this.mItems.add(cartItem);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }


    /**
     * Only items flagged as groups are headers; a missing item or any lookup failure falls back to
     * the list-row type.
     */
    @Override
    public int getItemViewType(int position) {
        try {
            CartItem item = getItemAtPosition(position);
            return (item == null ? CartFixtureListHolder.VIEW_TYPE : !item.isGroup() ? CartFixtureListHolder.VIEW_TYPE :
                    CartFixtureHeaderHolder.VIEW_TYPE);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return CartFixtureListHolder.VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return this.mItems == null ? 0 : this.mItems.size();
    }

    /**
     * An out-of-range position throws inside get(); the exception is logged and null is returned
     * rather than propagated.
     */
    public CartItem getItemAtPosition(int position) {
        try {
            return this.mItems == null || this.mItems.size() == 0 ? null : this.mItems.get(position);
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return null;
    }

    /**
     * Scans the displayed list, not mOriginalItems, and returns the first item whose fixture id
     * equals fixtureId by value, skipping rows with no fixture id. A null fixtureId ends in a
     * caught exception and a null result.
     */
    public CartItem getItemWithFixtureId(Long fixtureId) {
        CartItem item = null;
        try {
            if (this.mItems == null || this.mItems.size() == 0) {
                return null;
            }
            for (CartItem cartItem : this.mItems) {
                if (cartItem.getFixtureId() == null) continue;
                if (cartItem.getFixtureId().longValue() == fixtureId.longValue()) return cartItem;
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return item;
    }

    /**
     * The header type gets the header layout. Every other type gets a list holder, inflated from
     * the layout with or without the delete icon according to mCanDelete. If inflation throws, the
     * error is logged and null is returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        try {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            if (viewType == CartFixtureHeaderHolder.VIEW_TYPE) {
                View v = inflater.inflate(R.layout.view_fixture_machine_header, parent, false);
                holder = new CartFixtureHeaderHolder(v);
            } else {
                if (mCanDelete) {
                    View v = inflater.inflate(R.layout.view_fixture_cart_list_item, parent, false);
                    holder = new CartFixtureListHolder(v);
                } else {
                    View v = inflater.inflate(R.layout.view_fixture_cart_no_delete_list_item, parent, false);
                    holder = new CartFixtureListHolder(v);
                }

            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
        return holder;
    }

    /**
     * Takes the type from the position again, so the cast matches the holder that
     * onCreateViewHolder made for that type; list rows also receive the adapter's context, delete
     * flag and listener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            if (getItemViewType(position) == CartFixtureHeaderHolder.VIEW_TYPE) {
                ((CartFixtureHeaderHolder)holder).bindView(getItemAtPosition(position));
            } else {
                ((CartFixtureListHolder)holder).bindView(mContext, getItemAtPosition(position), mCanDelete, mListener);
            }
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Matches by fixture id, not by object identity, and removes only the first match in
     * mOriginalItems. A null item, a null id or no match changes nothing.
     */
    public void removeItem(CartItem cartItem) {
        try {
            if (cartItem == null || cartItem.getFixtureId() == null) return;

            int position = -1;
            for (int n = 0; n < this.mOriginalItems.size(); ++n) {
                CartItem item = this.mOriginalItems.get(n);
                if (item.getFixtureId() == null) continue;
                if (cartItem.getFixtureId().longValue() == item.getFixtureId().longValue()) {
                    position = n;
                    break;
                }
            }
            if (position < 0) return;
            this.mOriginalItems.remove(position);
            // A full rebuild and refresh is needed because a removal can also drop a day header
            // and shift later positions; for example, removing the only Tuesday item takes away
            // two rows, the item and its header.
            prepareData();
            notifyDataSetChanged();
        } catch (Exception ex) {
            Logger.e(this, ex);
        }
    }

    /**
     * Date header row; its text comes from the odd field of the group item built in prepareData().
     */
    public static class CartFixtureHeaderHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        @BindView(R.id.text_date)
        TextView mTextDate;

        public CartFixtureHeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Clears the text at creation and again at each bind, so a recycled header does not
            // show a previous date.
            resetView();
        }

        private void resetView() {
            try {
                this.mTextDate.setText("");
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        public void bindView(CartItem cartItem) {
            try {
                resetView();
                if (cartItem == null) return;
                this.mTextDate.setText(AppUtils.getSafeString(cartItem.getOdd()));
            } catch (Exception ex) {
                Logger.e(this, ex);
            }

        }
    }

    /**
     * Cart item row used for both row layouts; its delete-icon binding is the only optional one.
     */
    public static class CartFixtureListHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 1;

        /**
         * White text color that reset() puts back on the best-odd label before bindView() recolors
         * it.
         */
        @BindColor(R.color.colorWhite)
        int undefinedColor;
        @BindDrawable(R.drawable.ic_diamond_white)
        Drawable diamondWhite;

        @BindView(R.id.layout_fixture_line_1)
        RelativeLayout mLayoutLine1;
        @BindView(R.id.layout_fixture_team_1)
        RelativeLayout mLayoutFixtureTeam1;
        @BindView(R.id.layout_fixture_team_2)
        RelativeLayout mLayoutFixtureTeam2;
        @BindView(R.id.image_flag)
        ImageView mImageFlag;
        @BindView(R.id.text_nation_league)
        TextView mTextNationLeague;
        @BindView(R.id.text_live)
        TextView mTextLive;
        @BindView(R.id.text_hour)
        TextView mTextHour;
        @BindView(R.id.text_minute)
        TextView mTextMinute;
        @BindView(R.id.image_team_1)
        ImageView mImageTeam1;
        @BindView(R.id.image_team_2)
        ImageView mImageTeam2;
        @BindView(R.id.text_team_1)
        TextView mTextTeam1;
        @BindView(R.id.text_team_2)
        TextView mTextTeam2;
        @BindView(R.id.text_odd_type)
        TextView mTextOddType;
        @BindView(R.id.text_best_odd)
        TextView mTextBestOdd;
        @BindView(R.id.text_best_odd_value)
        TextView mTextBestOddValue;
        @Nullable @BindView(R.id.image_delete)
        ImageView mImageDelete;

        public CartFixtureListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setImageFlag(final Context context, Fixture fixture) {
            try {
                // An empty url throws in load, so the previous fixture's pending flag is cancelled
                // first.
                Picasso.get().cancelRequest(mImageFlag);
                // The flag is shown when the load succeeds and hidden on a load error; if load()
                // itself throws, the flag stays INVISIBLE as reset() left it.
                String path = fixture.getLeague() != null ? fixture.getLeague().getCountryUrlFlag() : "";
                Picasso.get().load(path).into(mImageFlag, new Callback() {
                    @Override
                    public void onSuccess() {
                        mImageFlag.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception ex) {
                        mImageFlag.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * reset() runs first so a recycled holder keeps nothing from its last item. The click
         * listeners are attached before the fixture check, so an item without a fixture still
         * forwards taps, passing a null fixture to onBetFixtureItemClick.
         */
        public void bindView(Context context, final CartItem item, boolean canDelete, final CartFixtureAdapterListener listener) {
            try {
                reset(context);
                if (item == null) {
                    return;
                }

                setImageFlag(context, item.getFixture());

                mLayoutLine1.setClickable(true);
                mLayoutLine1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onBetFixtureItemClick(item.getFixture());
                        }
                    }
                });
                // The trash tap is wired only when this layout has the delete icon and a listener
                // was supplied.
                if (mImageDelete != null && listener != null) {
                    mImageDelete.setClickable(true);
                    mImageDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onTrashItemClick(item);
                        }
                    });
                }

                if (item.getFixture() == null) return;

                // getLiveBet() decides whether the time fields show the live label instead of the
                // kick-off time or the match state.
                setFixtureStatus(context, item.getFixture(), item.getLiveBet());
                setTeamLogo(item.getFixture().getLocalTeam().getLogoPath(), this.mImageTeam1);
                setTeamLogo(item.getFixture().getVisitorTeam().getLogoPath(), this.mImageTeam2);

                this.mTextTeam1.setText(AppUtils.getSafeString(item.getFixture().getLocalTeam().getName()));
                this.mTextTeam2.setText(AppUtils.getSafeString(item.getFixture().getVisitorTeam().getName()));
                this.mTextNationLeague.setText(item.getFixture().getLeague() != null ? item.getFixture().getLeague().getCountryAndLeague() : "");

                this.mTextLive.setVisibility(item.getLiveBet() ? View.VISIBLE : View.GONE);
                // The caption gains a second line for the CS_* odd codes; see
                // getOddTypeLabelValue().
                this.mTextOddType.setText(getOddTypeLabelValue(context, item));
                this.mTextBestOdd.setText(AppUtils.getSafeString(item.getHumanOdd()));
                this.mTextBestOddValue.setText(item.getStringOddValue());
                // The text shows the readable odd, while its color follows the numeric odd value.
                this.mTextBestOdd.setTextColor(FixtureHelper.getBestOddTextColorByValue(context, item.getOddValue()));
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * Builds the odd-type caption from the trimmed odd code, ignoring case. CS_HOME_YES or
         * CS_HOME_NO gives the readable odd type plus a second line with the local-team label in
         * brackets, and CS_AWAY_YES or CS_AWAY_NO does the same with the visitor-team label. Any
         * other code, or an empty one, gives just the readable odd type. Returns an empty string
         * for a null item or on an exception.
         */
        private String getOddTypeLabelValue(Context context, CartItem cartItem) {
            String ret = "";
            if (cartItem == null) return ret;

            try {
                String odd = AppUtils.getSafeString(cartItem.getOdd()).trim();
                if (!AppUtils.hasValue(odd)) return AppUtils.getSafeString(cartItem.getHumanOddType(context));

                if (odd.equalsIgnoreCase("CS_HOME_YES") ||
                        odd.equalsIgnoreCase("CS_HOME_NO")) {
                    ret = String.format(Locale.getDefault(), "%s\n(%s)", AppUtils.getSafeString(cartItem.getHumanOddType(context)),
                            context.getString(R.string.filter_local_team));
                } else if (odd.equalsIgnoreCase("CS_AWAY_YES") ||
                        odd.equalsIgnoreCase("CS_AWAY_NO")) {
                    ret = String.format(Locale.getDefault(), "%s\n(%s)", AppUtils.getSafeString(cartItem.getHumanOddType(context)),
                            context.getString(R.string.filter_visitor_team));
                } else {
                    ret = AppUtils.getSafeString(cartItem.getHumanOddType(context));
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
            return ret;
        }

        /**
         * Cancels any pending load into this view before the empty-path check, so a recycled row
         * cannot receive a previous item's logo; with an empty path the image stays INVISIBLE from
         * reset().
         */
        private void setTeamLogo(String path, final ImageView imageView) {
            try {
                if (imageView != null) Picasso.get().cancelRequest(imageView);
                if (!AppUtils.hasValue(path) || imageView == null) return;
                Picasso.get().load(path).into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception ex) {
                        imageView.setVisibility(View.INVISIBLE);
                    }
                });
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * A live bet takes priority: the hour field shows only the live label and the minute field
         * stays empty. Otherwise a match that has not started shows its kick-off time split in
         * two, so 20:45 gives "20h" and "45". A live match shows its live minute in the hour
         * field, and any other state shows the upper-cased time status.
         */
        private void setFixtureStatus(Context context, Fixture item, Boolean isLive) {
            try {
                if (isLive) {
                    this.mTextHour.setText(context.getString(R.string.live_bet));
                    return;
                }

                if (item == null) return;

                if (item.isMatchNotStarted()) {
                    Date date = item.getDateTime();
                    this.mTextHour.setText(AppUtils.getStringFromDate(date, "HH'h'"));
                    this.mTextMinute.setText(AppUtils.getStringFromDate(date, "mm"));
                } else if (item.isMatchLive()) {
                    this.mTextHour.setText(item.getLiveMinute());
                } else {
                    this.mTextHour.setText(AppUtils.getSafeString(item.getTimeStatus()).toUpperCase());
                }
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }

        /**
         * Puts every field that bindView() may set back to its empty state. Images go INVISIBLE
         * rather than GONE, which keeps their space in the row, and listeners are removed so a
         * recycled row does not call back with an old item.
         */
        private void reset(Context context) {
            try {
                this.mLayoutLine1.setClickable(false);
                this.mLayoutLine1.setOnClickListener(null);
                this.mImageFlag.setVisibility(View.INVISIBLE);
                this.mTextNationLeague.setText("");
                this.mTextLive.setVisibility(View.GONE);
                this.mTextHour.setText("");
                this.mTextMinute.setText("");
                this.mImageTeam1.setVisibility(View.INVISIBLE);
                this.mImageTeam2.setVisibility(View.INVISIBLE);
                this.mTextTeam1.setText("");
                this.mTextTeam2.setText("");
                this.mTextBestOdd.setText("");
                this.mTextOddType.setText("");
                this.mTextBestOddValue.setText("");
                this.mTextBestOdd.setTextColor(undefinedColor);

                this.mImageDelete.setClickable(false);
                this.mImageDelete.setOnClickListener(null);
            } catch (Exception ex) {
                Logger.e(this, ex);
            }
        }
    }

}
