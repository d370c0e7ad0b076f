package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads SDK's flag store: each flag's value, offline defaults until set. */
public final class AdsConfig {
    public static final AdsConfig INSTANCE = new AdsConfig();
    public final Map<ConfigFlag, Object> flags = new ConcurrentHashMap<>();

    private AdsConfig() {
        flags.put(ConfigFlags.RETRY_ERROR_CODES, "3,0");
        flags.put(ConfigFlags.RETRY_DELAY_MS, 5000);
    }
}
