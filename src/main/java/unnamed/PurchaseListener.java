/*
 * Handles the billing result: when the purchase succeeded and includes the remove-ads product,
 * marks the user as premium and refreshes the activity's views.
 */
package unnamed;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import p.d.q.data.LocalConfig;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** The purchase result: only a purchase that billing reports as made removes the ads. */
public final class PurchaseListener implements PurchasesUpdatedListener {
    public final T7 processor;
    public final o9 params;
    public final MainActivity activity;

    public PurchaseListener(T7 processor, o9 params, MainActivity activity) {
        this.processor = processor;
        this.params = params;
        this.activity = activity;
    }

    public void onPurchasesUpdated(int responseCode, List<String> purchasedProductIds) {
        // All three checks must pass: response code 0, a non-null list, and the exact product ID
        // in it; anything else changes nothing.
        if (responseCode == 0 && purchasedProductIds != null && purchasedProductIds.contains("time.warp.scan.remove.ads")) {
            LocalConfig.e.setPremium(true);
            // The callback may arrive off the main thread, so the view refresh is posted to the UI
            // thread.
            activity.runOnUiThread(activity::refreshPremiumViews);
        }
    }
}
