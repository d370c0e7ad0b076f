package unnamed;

/** Stand-in for the ads SDK's config flag: a key into AdsConfig's flags. */
public final class ConfigFlag {
}
