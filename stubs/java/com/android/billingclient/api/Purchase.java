// Stand-in for com.android.billingclient.api.Purchase (Google Play Billing Library, not served
// here): the type of a purchase. Billing is not available here, so no purchase ever exists and
// nothing can make one.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private Purchase() {
    }

    public List<String> getProducts() {
        return Collections.emptyList();
    }

    public int getPurchaseState() {
        return PurchaseState.UNSPECIFIED_STATE;
    }

    public String getPurchaseToken() {
        return null;
    }

    public boolean isAcknowledged() {
        return false;
    }
}
