package remote.config.core.data;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the remote-config library: offline, it holds the values a caller puts in. */
public final class RemoteConfig {
    public static final Companion Companion = new Companion();
    private static final RemoteConfig INSTANCE = new RemoteConfig();

    public boolean enabled = true;
    public final Map<String, Object> values = new HashMap<>();

    public boolean isEnabled() {
        return enabled;
    }

    public static final class Companion {
        public RemoteConfig getInstance() {
            return INSTANCE;
        }
    }
}
