// Stand-in for Play billing's purchase result listener: the response code and the product ids bought.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds);
}
