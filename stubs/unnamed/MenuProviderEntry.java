package unnamed;

/** Stand-in for androidx.core's MenuHostHelper entry: a menu provider added to a menu host. */
public final class MenuProviderEntry {
    public final Provider provider;

    public MenuProviderEntry(Provider provider) {
        this.provider = provider;
    }

    /** Stand-in for androidx.core's MenuProvider. */
    public interface Provider {
        void prepareMenu();

        boolean handleSelection();
    }
}
