package unnamed;

/** Stand-in for the ads SDK's ad inspector manager: its persistent data and extras with their expiry. */
public final class InspectorManager {
    public String persistentData, extras;
    public long extrasExpiry;

    // The expiry is a wall-clock time in milliseconds; extras past it are dropped.
    public synchronized void updateExtras() {
        if (extrasExpiry < System.currentTimeMillis()) extras = null;
    }
}
