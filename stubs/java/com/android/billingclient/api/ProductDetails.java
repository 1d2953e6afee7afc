// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library, not
// served here): the type of a product on sale. Billing is not available here, so no product is
// ever returned.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {

    private ProductDetails() {
    }

    public String getProductId() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.emptyList();
    }

    public static final class SubscriptionOfferDetails {
        private SubscriptionOfferDetails() {
        }

        public String getOfferToken() {
            return null;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases();
        }
    }

    public static final class PricingPhases {
        private PricingPhases() {
        }

        public List<PricingPhase> getPricingPhaseList() {
            return Collections.emptyList();
        }
    }

    public static final class PricingPhase {
        private PricingPhase() {
        }

        public long getPriceAmountMicros() {
            return 0L;
        }

        public String getFormattedPrice() {
            return null;
        }
    }
}
