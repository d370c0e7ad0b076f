package unnamed;

import android.net.ConnectivityManager;

/** Stand-in for androidx.core's ConnectivityManagerCompat call: registers the default network callback. */
public final class NetworkCompat {
    public static void registerDefaultCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.registerDefaultNetworkCallback(callback);
    }
}
