package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play billing's Purchase: the product ids bought. */
public class Purchase {
    private final List<String> products;

    public Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> a() {
        return products;
    }
}
