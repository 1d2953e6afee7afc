// Stand-in for com.android.billingclient.api.BillingFlowParams
// (Google Play Billing Library, not served here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {

    private final List<ProductDetailsParams> mProductDetailsParamsList;
    private final SubscriptionUpdateParams mSubscriptionUpdateParams;

    private BillingFlowParams(Builder builder) {
        mProductDetailsParamsList = builder.mProductDetailsParamsList;
        mSubscriptionUpdateParams = builder.mSubscriptionUpdateParams;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> mProductDetailsParamsList = new ArrayList<>();
        private SubscriptionUpdateParams mSubscriptionUpdateParams;

        private Builder() {
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            mProductDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams subscriptionUpdateParams) {
            mSubscriptionUpdateParams = subscriptionUpdateParams;
            return this;
        }

        /**
         * Builds even with an empty product list; the library's build() throws when no product
         * details were given.
         */
        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    public static final class ProductDetailsParams {
        private final ProductDetails mProductDetails;
        private final String mOfferToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            mProductDetails = productDetails;
            mOfferToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails mProductDetails;
            private String mOfferToken;

            private Builder() {
            }

            public Builder setProductDetails(ProductDetails productDetails) {
                mProductDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                mOfferToken = offerToken;
                return this;
            }

            /**
             * No check here; the library's builder throws when no ProductDetails was set, and for
             * a subscription when no offer token was set.
             */
            public ProductDetailsParams build() {
                return new ProductDetailsParams(mProductDetails, mOfferToken);
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        private final String mOldPurchaseToken;
        private final int mReplacementMode;

        private SubscriptionUpdateParams(String oldPurchaseToken, int replacementMode) {
            mOldPurchaseToken = oldPurchaseToken;
            mReplacementMode = replacementMode;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public @interface ReplacementMode {
            int UNKNOWN_REPLACEMENT_MODE = 0;
            int WITH_TIME_PRORATION = 1;
            int CHARGE_PRORATED_PRICE = 2;
            int WITHOUT_PRORATION = 3;
            int CHARGE_FULL_PRICE = 5;
            int DEFERRED = 6;
        }

        public static final class Builder {
            private String mOldPurchaseToken;
            private int mReplacementMode = ReplacementMode.UNKNOWN_REPLACEMENT_MODE;

            private Builder() {
            }

            public Builder setOldPurchaseToken(String purchaseToken) {
                mOldPurchaseToken = purchaseToken;
                return this;
            }

            public Builder setSubscriptionReplacementMode(int replacementMode) {
                mReplacementMode = replacementMode;
                return this;
            }

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(mOldPurchaseToken, mReplacementMode);
            }
        }
    }
}
