/*
 * Tracks the user's Google Play subscriptions and exposes premium and ads-free status. It also
 * fetches the sellable subscription ids from a configuration web service and launches purchase or
 * upgrade flows. Each billing request goes through executeServiceRequest, which runs it at once
 * when connected and otherwise connects first and runs it only after a successful setup. Purchases
 * end up in two lists: entries containing the "ads_free_12_months" product go to the ads-free
 * list, the rest to the premium list. Every change is pushed to AdManager. Purchase results reach
 * the caller through the single shared mTmpPurchaseListener slot, which onPurchasesUpdated clears.
 */
package com.brarevan.utils;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.brarevan.BMApplication;
import com.brarevan.R;
import com.brarevan.models.Configuration;
import com.brarevan.webservices.RetrofitUtils;

import it.xabaras.android.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PurchaseHelper implements PurchasesUpdatedListener {

    /**
     * Lazily created shared instance; getInstance creates it on first call, and constructing it
     * starts the billing connection and the first purchase refresh.
     */
    private static PurchaseHelper instance;
    public static PurchaseHelper getInstance() {
        if(instance == null) {
            instance = new PurchaseHelper();
        }
        return instance;
    }

    /**
     * Replaced by a new client each time initBillingClient runs, and set to null by destroy.
     */
    private BillingClient mBillingClient;
    private Context mContext = null;

    /**
     * Both lists stay null until the first purchase query answers; a query with a non-OK response
     * resets both to empty lists.
     */
    private List<Purchase> _activeSubscriptions = null;
    private List<Purchase> _activeAdsFreeSubscriptions = null;

    /**
     * Set only by the connection callbacks: true after an OK setup, false on failed setup or
     * disconnect.
     */
    private boolean _ready = false;
    /**
     * False while a purchase query is in flight. It becomes true once that query answers or fails
     * to start, and stays false if the billing connection never succeeds.
     */
    private boolean purchasedProductsRetrieved = false;

    /**
     * The constructor itself triggers the connection, and the purchase refresh runs only after an
     * OK setup.
     */
    public PurchaseHelper() {
        super();
        executeServiceRequest(() -> handlePurchasedSubscriptions());
    }

    public boolean isReady() {
        return _ready;
    }

    public boolean arePurchasedProductsRetrieved() {
        return purchasedProductsRetrieved;
    }

    /**
     * True as soon as any entry in the premium list is in the PURCHASED state; a null or empty
     * list, or an exception, gives false.
     */
    public boolean isPremiumUser() {
        boolean isPremium = false;
        try {
            if(_activeSubscriptions == null || _activeSubscriptions.size() == 0) {
                return false;
            }
            for(Purchase purchase : _activeSubscriptions){
                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                    return true;
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        return isPremium;
    }

    /**
     * Returns true if any ads-free entry is PURCHASED, or else if isPremiumUser is true, so a
     * premium subscription also counts as ads-free.
     */
    public boolean isAdsFreeUser() {
        boolean isAdsFreeUser = false;
        try{
            if(_activeAdsFreeSubscriptions != null && _activeAdsFreeSubscriptions.isEmpty()) {
                isAdsFreeUser = false;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        boolean isPremiumUser = isPremiumUser();
        AppPreferencesHelper appPreferencesHelper = AppPreferencesHelper.getInstance();
        boolean shouldBeAdsFreeUser = appPreferencesHelper.isAdsFreeUser();
        try{
            if(_activeAdsFreeSubscriptions != null){
                for(Purchase purchase : _activeAdsFreeSubscriptions){
                    if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
        if(isPremiumUser) {
            return true;
        }
        return isAdsFreeUser;
    }

    /**
     * Builds a fresh client with this object as the purchase listener and starts connecting. The
     * given runnable runs only when setup reports OK; on any other result it is dropped.
     */
    private void initBillingClient(Runnable executeOnSuccess) {
        try {
            mContext = BMApplication.getInstance().getApplicationContext();
            mBillingClient =
                    BillingClient.newBuilder(mContext)
                            .setListener(this)
                            .enablePendingPurchases().build();
            mBillingClient.startConnection(new BillingClientStateListener() {

                        @Override
                        public void onBillingSetupFinished(BillingResult billingResult) {
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                _ready = true;
                                if(executeOnSuccess != null) {
                                    executeOnSuccess.run();
                                }
                            } else {
                                _ready = false;
                            }
                        }

                        @Override
                        public void onBillingServiceDisconnected() {
                            _ready = false;
                        }
                    });
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * With no connection, each call builds a new client; the runnable is queued on that connection
     * attempt rather than run immediately.
     */
    private void executeServiceRequest(Runnable runnable) {
        if(_ready) {
            runnable.run();
        } else {
            initBillingClient(runnable);
        }
    }

    /**
     * Gives false without a connection; otherwise asks the client whether the subscriptions
     * feature is supported and logs any non-OK code.
     */
    public boolean areSubscriptionsSupported() {
        if (!_ready) {
            return false;
        }
        BillingResult responseCode = mBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if(responseCode != null && responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.w(this, "areSubscriptionsSupported() got an error response: " + responseCode.getResponseCode());
        }
        return (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    public void setup() {
    }

    /**
     * Only a client that reports itself ready is disconnected and released.
     */
    public void destroy() {
        try {
            if (mBillingClient != null && mBillingClient.isReady()) {
                mBillingClient.endConnection();
                mBillingClient = null;
            }
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Clears the retrieved flag first, so callers polling arePurchasedProductsRetrieved wait for
     * this query's answer.
     */
    public void updatePurchasedProducts(){
        purchasedProductsRetrieved = false;
        executeServiceRequest(() -> {
            try {
                QueryPurchasesParams params = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build();
                mBillingClient.queryPurchasesAsync(
                        params,
                        new PurchasesResponseListener() {
                            public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
                                try {
                                    int responseCode = billingResult.getResponseCode();
                                    if(list != null) {
                                        list.size();
                                    }
                                    // Fresh lists are built on every response, so the result
                                    // replaces, rather than merges with, the earlier state.
                                    _activeSubscriptions = new ArrayList<>();
                                    _activeAdsFreeSubscriptions = new ArrayList<>();
                                    if(responseCode == BillingClient.BillingResponseCode.OK) {
                                        boolean hasAdsFreeSubscription = false;
                                        if (list != null && list.size() != 0){
                                            for(Purchase purchase : list){
                                                if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED){
                                                    // Unacknowledged purchases are acknowledged here; a
                                                    // purchase still reported as unacknowledged is sent
                                                    // again on the next refresh.
                                                    if(!purchase.isAcknowledged()) {
                                                        acknowledgePurchase(purchase);
                                                    }
                                                    // Routing is by product id: a purchase whose
                                                    // products include "ads_free_12_months" goes to the
                                                    // ads-free list, anything else to the premium list.
                                                    if(!purchase.getProducts().contains("ads_free_12_months")) {
                                                        _activeSubscriptions.add(purchase);
                                                    } else {
                                                        _activeAdsFreeSubscriptions.add(purchase);
                                                    }
                                                    // Set for every purchased entry of either kind, so
                                                    // ads are switched off whenever at least one
                                                    // purchased subscription exists.
                                                    hasAdsFreeSubscription = true;
                                                }
                                            }
                                            AdManager.getInstance().setUserAdsFree(hasAdsFreeSubscription, "updatePurchasedProducts");
                                        } else {
                                            // An OK response with no purchases turns ads back on.
                                            AdManager.getInstance().setUserAdsFree(false, "updatePurchasedProducts.noPurchases");
                                            purchasedProductsRetrieved = true;
                                        }
                                    } else  {
                                        purchasedProductsRetrieved = true;
                                    }
                                } catch (Exception e) {
                                    Logger.e(this, e);
                                } finally {
                                    // The finally block marks retrieval done on every path through
                                    // the callback, including exceptions.
                                    purchasedProductsRetrieved = true;
                                }
                            }
                        }
                );
            } catch (Exception e) {
                Logger.e(this, e);
                purchasedProductsRetrieved = true;
            }
        });
    }

    /**
     * Sends the purchase token for acknowledgement; the result callback is empty, so the outcome
     * is not recorded.
     */
    private void acknowledgePurchase(Purchase purchase){
        AcknowledgePurchaseParams acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();
        mBillingClient.acknowledgePurchase(acknowledgePurchaseParams,
                new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                    }
                });
    }

    /**
     * Wraps the refresh so an exception thrown while starting it is logged instead of escaping the
     * connection callback.
     */
    private void handlePurchasedSubscriptions() {
        try {
            updatePurchasedProducts();
        } catch (Exception e) {
            Logger.e(this, e);
        }
    }

    public List<Purchase> getPurchasedSubscriptions() {
        return _activeSubscriptions;
    }
    public List<Purchase> getAdsFreePurchasedSubscriptions() {
        return _activeAdsFreeSubscriptions;
    }

    /**
     * Returns only the first entry of the premium list, or null when there is none.
     */
    public Purchase getActiveSubscription() {
        if(_activeSubscriptions == null || _activeSubscriptions.size() == 0) {
            return null;
        }
        // TODO: Work with more than one subscription
        return _activeSubscriptions.get(0);
    }

    public Purchase getActiveAdsFreeSubscription() {
        if(_activeAdsFreeSubscriptions == null || _activeAdsFreeSubscriptions.size() == 0) {
            return null;
        }
        // TODO: Work with more than one subscription
        return _activeAdsFreeSubscriptions.get(0);
    }

    /**
     * Asks the web service for the "subscriptions" configuration matching the given key. An HTTP
     * error or network failure reports a null list with a readable message to the listener. A
     * successful body goes on to processAPIResponse.
     */
    public void getAvailableSubscriptions(Activity activity, String subscription, PurchaseHelper.PurchaseHelperListener listener) {
        try {
            retrofit2.Callback<List<Configuration>> callback = new retrofit2.Callback<List<com.brarevan.models.Configuration>>() {
                @Override
                public void onResponse(Call<List<Configuration>> call, Response<List<Configuration>> response) {
                    try {
                        if (!response.isSuccessful()) {
                            if(listener != null) {
                                listener.onSubscriptionsListResponse(null, RetrofitUtils.getErrorMessage(mContext, response));
                            }
                            return;
                        }
                        processAPIResponse(activity, response.body(), listener);
                    } catch (Exception e) {
                        Logger.e(this, e);
                    }
                }
                @Override
                public void onFailure(Call<List<Configuration>> call, Throwable t) {
                    if(listener != null) {
                        listener.onSubscriptionsListResponse(null, RetrofitUtils.getServiceErrorMessage(mContext, t));
                    }
                }
            };
            // The call is enqueued, so the callback runs later and this method returns at once.
            RetrofitUtils.getService()
                    .getConfiguration("subscriptions", subscription)
                    .enqueue(callback);
        } catch (Exception e) {
            Logger.e(this, e);
            if(listener != null) {
                listener.onSubscriptionsListResponse(null, mContext.getString(R.string.msg_error_generic));
            }
        }
    }

    /**
     * A null or empty configuration list is reported as a null list with no error message.
     */
    private void processAPIResponse(Activity activity, List<Configuration> configurations, PurchaseHelper.PurchaseHelperListener listener) {
        try {
            if(configurations == null || configurations.size() == 0) {
                if(listener != null) {
                    listener.onSubscriptionsListResponse(null, null);
                }
                return;
            }

            // Only the first configuration's value is used, split on commas into product ids; for
            // example "monthly,yearly" gives two ids.
            getAvailableSubscriptionsWithSkus(activity, AppUtils.getSafeString(configurations.get(0).getValue()).split("\\,"), listener);
        } catch (Exception e) {
            Logger.e(this, e);
            if(listener != null) {
                listener.onSubscriptionsListResponse(null, mContext.getString(R.string.msg_error_generic));
            }
        }
    }

    /**
     * Queries Play for the details of each id as a subscription product and hands the result to
     * the listener on the UI thread of the given activity.
     */
    private void getAvailableSubscriptionsWithSkus(Activity activity, String[] skus, PurchaseHelper.PurchaseHelperListener listener) {
        executeServiceRequest(() -> {
            try {
                if (!_ready) {
                    if(listener != null) {
                        listener.onSubscriptionsListResponse(null, mContext.getString(R.string.msg_error_no_billing_client_ready));
                    }
                    return;
                }
                if (skus == null || skus.length == 0) {
                    if(listener != null) {
                        listener.onSubscriptionsListResponse(null, null);
                    }
                    return;
                }
                List<QueryProductDetailsParams.Product> productList = new ArrayList<QueryProductDetailsParams.Product>();
                for (String sku : skus) {
                    productList.add(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    );
                }
                QueryProductDetailsParams.Builder product = QueryProductDetailsParams.newBuilder();
                product.setProductList(productList);
                // The list from Play is passed on even when the response is not OK, together with
                // the debug message as the error text.
                mBillingClient.queryProductDetailsAsync(product.build(), new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
                        // Moves delivery to the UI thread so listeners can touch views directly.
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                    if(listener != null) {
                                        listener.onSubscriptionsListResponse(list, null);
                                    }
                                } else {
                                    if(listener != null) {
                                        listener.onSubscriptionsListResponse(list, billingResult.getDebugMessage());
                                    }
                                }
                            }
                        });

                    }
                });
            } catch (Exception e) {
                Logger.e(this, e);
                if(listener != null) {
                    listener.onSubscriptionsListResponse(null, mContext.getString(R.string.msg_error_generic));
                }
            }
        });
    }

    public void initiateSubscriptionPurchaseFlow(Activity activity, ProductDetails skuDetails, PurchaseHelper.PurchaseHelperListener listener) {
        initiateSubscriptionPurchaseFlow(activity, skuDetails, null, null, listener);
    }

    /**
     * Starts the Play purchase screen. When both the old product id and the old purchase token
     * have a value, the screen becomes a prorated upgrade of that old subscription. The outcome
     * arrives later in onPurchasesUpdated, which is why the listener is kept in a field.
     */
    public void initiateSubscriptionPurchaseFlow(Activity activity, ProductDetails productDetails, String replaceSkusProductId, String oldPurchaseToken, PurchaseHelper.PurchaseHelperListener listener) {
        executeServiceRequest(() -> {
            try {
                // Only one flow can be tracked at a time: a second call replaces the listener of
                // one still running.
                mTmpPurchaseListener = null;
                mTmpPurchaseListener = listener;
                if (!_ready) {
                    if(mTmpPurchaseListener != null) {
                        mTmpPurchaseListener.onPurchasesUpdated(false, null);
                    }
                    mTmpPurchaseListener = null;
                    return;
                }
                Logger.d(this,"Launching in-app purchase flow. Replace old SKU? " + (replaceSkusProductId != null && oldPurchaseToken != null));
                List<BillingFlowParams.ProductDetailsParams> productDetailsParams = new ArrayList<>();
                // Uses the offer token of the first subscription offer, so the product must list
                // at least one offer.
                productDetailsParams.add(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                // For One-time products, "setOfferToken" method shouldn't be called.
                                // For subscriptions, to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                // for a list of offers that are available to the user
                                .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())  // Use the first one
                                .build()
                );
                BillingFlowParams mBillingFlowParams;
                // replaceSkusProductId only decides whether this is a replacement; only the old
                // token is sent to Play.
                if (AppUtils.hasValue(replaceSkusProductId) && AppUtils.hasValue(oldPurchaseToken)) {
                    BillingFlowParams.SubscriptionUpdateParams subscriptionUpdateParamsBuiled =
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldPurchaseToken)
                                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE)
                                    .build();
                    mBillingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParams)
                            .setSubscriptionUpdateParams(subscriptionUpdateParamsBuiled)
                            .build();
                } else {
                    mBillingFlowParams =
                            BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(productDetailsParams).build();
                }
                // An OK launch keeps the listener so onPurchasesUpdated can answer it; any other
                // result answers false with the debug message and clears the slot.
                BillingResult responseCode = mBillingClient.launchBillingFlow(activity, mBillingFlowParams);
                if (responseCode == null || responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    if(mTmpPurchaseListener != null) {
                        mTmpPurchaseListener.onPurchasesUpdated(false, responseCode.getDebugMessage());
                    }
                    mTmpPurchaseListener = null;
                    return;
                }
            } catch (Exception e) {
                Logger.e(this, e);
                if(mTmpPurchaseListener != null) {
                    mTmpPurchaseListener.onPurchasesUpdated(false, null);
                }
                mTmpPurchaseListener = null;
            }
        });
    }

    /**
     * Called by the billing client after a purchase flow. An OK result with purchases records each
     * one and reports success. An OK result with no purchases, or any other code such as a
     * cancellation, reports failure. The finally block clears the listener slot on every path.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        try {
            if (billingResult != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if(purchases != null && !purchases.isEmpty()){
                    for(Purchase purchase : purchases) {
                        handleSubscriptionsUpdate(purchase);
                    }

                    if(mTmpPurchaseListener != null) {
                        mTmpPurchaseListener.onPurchasesUpdated(true, null);
                    }
                } else {
                    if(mTmpPurchaseListener != null) {
                        mTmpPurchaseListener.onPurchasesUpdated(false, null);
                    }
                }
                return;
            } else {
                if(mTmpPurchaseListener != null) {
                    mTmpPurchaseListener.onPurchasesUpdated(false, billingResult != null ? billingResult.getDebugMessage() : null);
                }
                return;
            }
        } catch(Exception e) {
            Logger.e(this, e);
        } finally {
            mTmpPurchaseListener = null;
        }
    }

    /**
     * Skips purchases whose first product id is missing or empty, and sends ads-free products to
     * the shared list update.
     */
    private void handleSubscriptionsUpdate(Purchase purchase) {
        try {
            if(purchase == null || purchase.getProducts() == null || purchase.getProducts().size() == 0 || !AppUtils.hasValue(purchase.getProducts().get(0))){
                return;
            }
            if(purchase.getProducts().contains("ads_free_12_months")) {
                handleSpecificSubscriptionsUpdate(_activeAdsFreeSubscriptions, purchase);
                return;
            }
            // A newly purchased premium subscription replaces the whole premium list, so it holds
            // at most this one entry afterwards; non-purchased states such as pending leave the
            // list unchanged.
            if(purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if(_activeSubscriptions == null) {
                    _activeSubscriptions = new ArrayList<>();
                } else {
                    _activeSubscriptions.clear();
                }
                _activeSubscriptions.add(purchase);
                AdManager.getInstance().setUserAdsFree(true, "handleSubscriptionsUpdate");
            }
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Merges one purchase into an ads-free style list. Entries are matched by the purchase's first
     * product id. A match in the PURCHASED state replaces the old entry, a match in any other
     * state removes it, and an unmatched PURCHASED purchase is appended.
     */
    private void handleSpecificSubscriptionsUpdate(List<Purchase> activeSpecificSubscriptions, Purchase purchase) {
        try {
            if(purchase == null || purchase.getProducts() == null || purchase.getProducts().size() == 0 || !AppUtils.hasValue(purchase.getProducts().get(0))){
                return;
            }
            // A null list is replaced by a new one stored in the ads-free field, the only list
            // this method receives.
            List<Purchase> specificActiveSubscriptions = activeSpecificSubscriptions;
            if(specificActiveSubscriptions == null) {
                specificActiveSubscriptions = new ArrayList<>();
                _activeAdsFreeSubscriptions = specificActiveSubscriptions;
            }
            boolean skuFound = false;
            if(specificActiveSubscriptions.size() == 0 && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                skuFound = true;
                specificActiveSubscriptions.add(purchase);
            } else {
                int index = -1;
                for (Purchase specificPurchase : specificActiveSubscriptions) {
                    index++;
                    if (specificPurchase.getProducts().contains(purchase.getProducts().get(0))) {
                        skuFound = true;
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            specificActiveSubscriptions.set(index, purchase);
                        } else {
                            // The loop breaks right after the removal, which keeps the for-each
                            // iterator from being used on the modified list.
                            specificActiveSubscriptions.remove(specificPurchase);
                        }
                        break;
                    }
                }
                if (!skuFound && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    specificActiveSubscriptions.add(purchase);
                }
            }

            // Ads stay off if either the premium list or this list still holds a purchase, so
            // cancelling an ads-free entry does not re-enable ads for a premium user.
            boolean hasActiveSubscriptions =  _activeSubscriptions != null && _activeSubscriptions.size() > 0;
            boolean hasActiveSubscriptionsToSpecific =  specificActiveSubscriptions != null && specificActiveSubscriptions.size() > 0;
            AdManager.getInstance().setUserAdsFree(hasActiveSubscriptions || hasActiveSubscriptionsToSpecific, "handleSpecificSubscriptionsUpdate");
        } catch(Exception e) {
            Logger.e(this, e);
        }
    }

    /**
     * Single slot for the caller of the purchase flow currently running; set on launch and cleared
     * once that caller has been answered.
     */
    private PurchaseHelper.PurchaseHelperListener mTmpPurchaseListener = null;

    /**
     * Callbacks for callers. A null list with a message means an error. A null list with no
     * message means there was nothing to show.
     */
    public interface PurchaseHelperListener {
        void onSubscriptionsListResponse(List<ProductDetails> skuDetailsList, String errorMessage);
        void onPurchasesUpdated(boolean success, String errorMessage);
    }
}
