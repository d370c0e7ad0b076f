// Stand-in for Play billing's broadcast receiver: registered on creation, unregistered by c(ctx); offline nothing is sent to it.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class Qw0 extends BroadcastReceiver {
    Qw0(Context context, String action) {
        context.registerReceiver(this, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }

    public void c(Context context) {
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ZX.d("BillingBroadcastManager", "Ignored: " + intent.getAction());
    }
}
