package androidx.preference;

import android.content.Context;

import unnamed.DelayedUpdater;
import unnamed.PreferenceManagerCore;

/** Stand-in for androidx.preference's Preference: one settings row (key, title, summary) with its click listener H. */
public class Preference {
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public final Context D;
    public PreferenceManagerCore E;
    public OnPreferenceClickListener H;
    /** Visible: a hidden preference gets no row. */
    public boolean Y_2 = true;
    /** Refreshes the list this preference is shown in; null until the list is bound. */
    public DelayedUpdater i0;
    public String key;
    public CharSequence title, summary;

    public Preference(Context context) {
        D = context;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
    }

    public void onAttachedToHierarchy(PreferenceManagerCore manager) {
        E = manager;
    }

    public void onDetached() {
        i0 = null;
    }
}
