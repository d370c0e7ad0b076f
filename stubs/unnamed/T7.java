// Stand-in for the Play billing processor: offline and unpaid; a purchase is made only after a test calls approveNextPurchase.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class T7 {
    public final Owned H = new Owned();
    public Client F;
    final Map<String, Long> bought = new HashMap<>();
    String approved;

    public T7(Context context, Qn handler) {
        F = new Client(context.getApplicationContext(), handler);
    }

    public boolean x1() {
        return F != null && F.a == 2;
    }

    /** For tests only: the next purchase is made and buys this product. */
    public void approveNextPurchase(String productId) {
        approved = productId;
    }

    /** Starts a purchase; its result (0 made, 1 cancelled by the user) reaches the listener on the main thread. */
    public void w1(PurchasesUpdatedListener listener) {
        String id = approved;
        approved = null;
        List<String> ids = new ArrayList<>();
        if (id != null) {
            bought.put(id, System.currentTimeMillis());
            ids.add(id);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(id == null ? 1 : 0, ids));
    }

    /** The owned-products cache: F maps each owned product id to its purchase time. */
    public final class Owned {
        public final Map<String, Long> F = new HashMap<>();

        public void x1() {
            F.clear();
            F.putAll(bought);
        }
    }

    /** The billing client: a state 2 connected, 3 closed; never bound to a service (g). */
    public static final class Client {
        public int a = 2;
        public Receivers d;
        public Connection h = new Connection();
        public Object g;
        public final Context e;
        public ExecutorService v = Executors.newSingleThreadExecutor();

        Client(Context e, Qn handler) {
            this.e = e;
            h.F = handler;
            d = new Receivers(e);
        }

        public void j(String event) {
            ZX.d("BillingClient", event);
        }
    }

    public static final class Receivers {
        public final Context b;
        public final Qw0 e, f;

        Receivers(Context b) {
            this.b = b;
            e = new Qw0(b, "com.android.vending.billing.PURCHASES_UPDATED");
            f = new Qw0(b, "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED");
        }
    }

    public static final class Connection implements ServiceConnection {
        public final Object D = new Object();
        public Object F;
        public boolean E;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
