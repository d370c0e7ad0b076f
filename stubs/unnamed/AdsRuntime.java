package unnamed;

import java.time.Clock;

/** Stand-in for the ads SDK's runtime: its clock and the app state whose settings keep the inspector data. */
public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public final Clock clock = Clock.systemUTC();
    public final AppState appState = new AppState();

    public static final class AppState {
        private final Settings settings = new Settings();

        public Settings getSettings() {
            return settings;
        }
    }

    public static final class Settings {
        public volatile String inspectorData;

        public void setInspectorData(String data) {
            inspectorData = data;
        }
    }
}
