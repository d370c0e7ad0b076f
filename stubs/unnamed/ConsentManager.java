package unnamed;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the consent library's manager: offline, its status is what was set (3: consent obtained); showing the privacy options records the activity. */
public final class ConsentManager {
    public static final class Consent {
        public int status;

        public int getStatus() {
            return status;
        }
    }

    public static final class Holder {
        private ConsentManager instance;

        public synchronized ConsentManager getInstance(Context context) {
            return instance == null ? instance = new ConsentManager() : instance;
        }
    }

    public static final Holder Companion = new Holder();
    public final Consent consent = new Consent();
    public Activity privacyOptionsShownOn;

    public void showPrivacyOptions(Activity activity) {
        privacyOptionsShownOn = activity;
    }
}
