package unnamed;

/** Stand-in for the ads SDK's flag list. */
public final class ConfigFlags {
    public static final ConfigFlag RETRY_ERROR_CODES = new ConfigFlag(), RETRY_DELAY_MS = new ConfigFlag();
}
