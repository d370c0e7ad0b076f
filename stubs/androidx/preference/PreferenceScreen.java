package androidx.preference;

import android.content.Context;

/** Stand-in for androidx.preference's PreferenceScreen: the root group a fragment shows. */
public final class PreferenceScreen extends PreferenceGroup {
    public PreferenceScreen(Context context) {
        super(context);
    }
}
