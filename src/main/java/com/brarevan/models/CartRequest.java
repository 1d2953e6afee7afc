package com.brarevan.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A ready-made list of picks handed to CartActivity in the "bm_extra_cart_request" extra.
 */
public class CartRequest implements Serializable {

    private List<CartItem> items = new ArrayList<>();

    public CartRequest(List<CartItem> items) {
        if (items != null) {
            this.items.addAll(items);
        }
    }

    public List<CartItem> getItems() {
        return items;
    }
}
