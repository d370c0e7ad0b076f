package unnamed;

import android.net.ConnectivityManager;

/** Stand-in for a library's default-network callback: plain, it only lets the registration run. */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public NetworkWatcher(Object owner, int kind) {
    }
}
