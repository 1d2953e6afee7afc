// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library, not
// served here): Google Play billing is not available here. The connection succeeds, but queries
// find no products and no purchases, an acknowledgement finds nothing to acknowledge, and a
// purchase flow answers BILLING_UNAVAILABLE, so the user always stays unpaid. Callbacks come on
// the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    private boolean mReady;

    private BillingClient() {
    }

    /**
     * The context argument is ignored here.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        /** Never called back: no purchase is ever made here. */
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * build() checks nothing here; the Play Billing Library throws when no purchases-updated
         * listener was set.
         */
        public BillingClient build() {
            return new BillingClient();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void startConnection(final BillingClientStateListener listener) {
        mReady = true;
        post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return mReady;
    }

    public void endConnection() {
        mReady = false;
    }

    /**
     * Every feature name gets OK once connected; the real client answers per feature and device.
     */
    public BillingResult isFeatureSupported(String feature) {
        return mReady ? new BillingResult(BillingResponseCode.OK, "")
                : new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
        post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
        post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>()));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        post(() -> listener.onAcknowledgePurchaseResponse(
                new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase")));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
    }
}
