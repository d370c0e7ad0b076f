package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the ads library's flag client: the current flag values by name. */
public final class FlagClient {
    public static final FlagClient instance = new FlagClient();
    public final Reader flagReader = new Reader();

    public static final class Reader {
        public final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

        public Object read(String flag) {
            return values.get(flag);
        }
    }
}
