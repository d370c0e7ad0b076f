package unnamed;

/** Stand-in for the crash reporter's settings provider: fetches the settings a report is made with. */
public interface SettingsProvider {
    Object getSettings() throws Exception;
}
