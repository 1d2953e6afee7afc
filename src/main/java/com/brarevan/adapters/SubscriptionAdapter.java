/*
 * Lists subscription products, cheapest first, and marks those the user already holds. The
 * constructor copies the products and purchases, then sorts the products by the price of their
 * first offer's first pricing phase. On each bind, the row's product is matched to a purchase by
 * product id. A matched row shows the subscribed label and cannot be clicked, while an unmatched
 * row reports a tap to the listener. updatePurchases swaps in new purchases and rebinds every row
 * without changing the product order.
 */
package com.brarevan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.brarevan.R;
import com.brarevan.utils.AppUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter for the Subscription RecyclerView. Displays List of Subscription items.
 */
public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionListHolder> {

    /* The context we use to utility methods, app resources and layout inflaters */
    private Context mContext = null;

    /**
     * Own copy of the products, sorted once in the constructor and empty when null was given.
     */
    private List<ProductDetails> mSubscriptions = null;

    /**
     * Purchases checked against each row. updatePurchases replaces this list as a whole.
     */
    private List<Purchase> mPurchases = null;

	private SubscriptionAdapterListener mListener = null;

    private String mStoreType = null;

    public SubscriptionAdapter(Context context, List<ProductDetails> subscriptions, List<Purchase> purchases,
                               String storeType, SubscriptionAdapterListener listener) {
        try {
            mContext = context;
			mListener = listener;
            mSubscriptions = new ArrayList<>();
            mPurchases = new ArrayList<>();
            mStoreType = storeType;

            if(subscriptions != null)
            {
                mSubscriptions.addAll(subscriptions);
            }

            if(purchases != null)
            {
                mPurchases.addAll(purchases);
            }
        } catch (Exception e) {
            Logger.e(this, e);
        } finally {

            // Placed in finally so the sort still runs if copying fails part way.
            sortData();
        }
    }

    /* Sorts the subscriptions by the price of their first pricing phase */
    private void sortData()
    {
        try {
            if(mSubscriptions == null || mSubscriptions.size() == 0)
            {
                return;
            }

            Collections.sort(mSubscriptions, new Comparator<ProductDetails>() {
                @Override
                public int compare(final ProductDetails object1, final ProductDetails object2) {

                    // Compares prices in micros of each product's first offer and first phase. For
                    // example, 4990000 against 9990000 gives a negative result, so the cheaper
                    // product comes first. A product without offers or phases throws here, and the
                    // catch below logs it and stops the sort.
                    return Long.compare(object1.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros(), object2.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros());
                }

            });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Return number of items in the list */
    @Override
    public int getItemCount() {

        if(mSubscriptions == null)
        {
            return 0;
        }

        return mSubscriptions.size();
    }

    /* Method to retrieve Subscription at specified position in data set. Returns Null if array does */
	/* not have that position. */
    public ProductDetails getItemAtPosition(int position)
    {
        try {
            if(mSubscriptions == null || mSubscriptions.size() == 0)
            {
                return null;
            }

            // An index past the end throws, which the catch logs before returning null.
            return mSubscriptions.get(position);
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    /* Returns the Purchase for a specific SKU */
    private Purchase getPurchaseForSku(String sku)
    {
        try {
            if(mPurchases == null || mPurchases.size() == 0)
            {
                return null;
            }

            for(Purchase purchase : mPurchases)
            {
                // Returns the first purchase listing this product id, whatever its purchase state,
                // so any matching purchase marks the row as subscribed.
                if(purchase.getProducts().contains(sku))
                {
                    return purchase;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return null;
    }

    /* Returns whether the user has any active subscriptions */
    private boolean isUserSubscribed()
    {
        try {
            if(mPurchases == null || mPurchases.size() == 0)
            {
                return false;
            }

            for(Purchase purchase : mPurchases)
            {
                // True on the first purchase in the PURCHASED state; purchases in other states do
                // not count.
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                {
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }

        return false;
    }

    @Override
    public SubscriptionAdapter.SubscriptionListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate our layout for this adapter
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_subscription_new, parent, false);

        return new SubscriptionAdapter.SubscriptionListHolder(view);
    }

    @Override
    public void onBindViewHolder(SubscriptionAdapter.SubscriptionListHolder holder, int position) {
        try {
            // Get Subscription at this position
            ProductDetails subscription = getItemAtPosition(position);

            // Get Purchase for subscription id
            Purchase purchase = getPurchaseForSku(subscription.getProductId());

            boolean subscribed = isUserSubscribed();

            holder.bindView(mContext, subscription, purchase, subscribed, mListener);
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* Updates the list of Purchases */
    public void updatePurchases(List<Purchase> purchases)
    {
        try {
            // A fresh list, so the caller's list is not kept; null leaves it empty.
            mPurchases = new ArrayList<>();

            if(purchases != null)
            {
                mPurchases.addAll(purchases);
            }

            // Rebinds every row so each one re-checks its purchase. The product order is left as
            // sorted in the constructor.
            notifyDataSetChanged();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /* View holder that inflates the layout for a Subscription. */
    public static class SubscriptionListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main)
        LinearLayout mLayoutMain;

        @BindView(R.id.text_subscription_title)
        TextView mTextTitle;

        @BindView(R.id.text_subscription_price)
        TextView mTextPrice;

        @BindView(R.id.text_subscription_expire)
        TextView mTextExpiry;

        /** Create a new view but does not populate it. */
        public SubscriptionListHolder(View view) {
            super(view);

            /* Bind our views */
            ButterKnife.bind(this, view);
        }

        /** Bind data from a ProductDetails to our layout for this holder. */
        public void bindView(Context context, final ProductDetails subscription, Purchase purchase, boolean subscribed,
                             final SubscriptionAdapter.SubscriptionAdapterListener listener) {
            try {
                // Reset runs first so a recycled row does not keep the title, price or
                // clickability of the product it showed before.
                reset();

                if(subscription == null)
                {
                    return;
                }

                String parsedTitle = getParsedTitle(subscription.getTitle());

                mTextTitle.setText(parsedTitle);

                try {
                    // A product without offer details or phases leaves the price blank instead of
                    // failing the whole bind.
                    mTextPrice.setText(subscription.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice());
                } catch (Exception ignored) {}

                if(purchase != null)
                {
                    // A held product shows the subscribed label in place of the price and cannot
                    // be clicked.
                    mLayoutMain.setClickable(false);

                    mTextPrice.setText(R.string.subscribed);
                }
                else
                {
                    // With no listener, the row stays unclickable from reset.
                    if(listener != null)
                    {
                        mLayoutMain.setClickable(true);

                        mLayoutMain.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {

                                if(listener != null) {
                                    // Passes the product captured when this row was bound.
                                    listener.onSubscribeClicked(subscription);
                                }
                            }

                        });
                    }
                }
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /* Resets the layout for when the View Holder is recycled. */
        private void reset() {
            try {
                mTextTitle.setText("");
                mTextPrice.setText("");
                mTextExpiry.setText("");

                mLayoutMain.setClickable(false);
            } catch (Exception e) {
                Logger.e(this, e);
            }
        }

        /* Returns the title without the part starting at the first bracket */
        private String getParsedTitle(String rawTitle)
        {
            String result = "";

            try {
                if(!AppUtils.hasValue(rawTitle))
                {
                    return result;
                }

                result = AppUtils.getSafeString(rawTitle);

                // Only a bracket after the first character trims the title. For example, "Premium
                // Monthly (Sports)" has it at index 16 and becomes "Premium Monthly", while
                // "(Trial)" with the bracket at 0, or a title without one, comes back whole.
                int indexOfBracket = result.indexOf("(");

                if(indexOfBracket <= 0)
                {
                    return result;
                }

                result = result.substring(0, indexOfBracket).trim();
            } catch (Exception e) {
                Logger.e(this, e);
            }

            return result;
        }
    }

	/**
	 * Told which product was tapped when the user holds no matching purchase for it.
	 */
	public interface SubscriptionAdapterListener
	{
		void onSubscribeClicked(ProductDetails subscription);
	}
}
