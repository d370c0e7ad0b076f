package androidx.preference;

import android.content.Context;

import java.util.ArrayList;

import unnamed.PreferenceManagerCore;

/** Stand-in for androidx.preference's PreferenceGroup: preferences in order, searched by key. */
public class PreferenceGroup extends Preference {
    public final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context) {
        super(context);
    }

    public Preference findPreference(String key) {
        for (Preference p : children) {
            // Unlike androidx, which returns the group itself when its own key matches, this
            // searches only the children, depth first.
            Preference found = key.equals(p.key) ? p : p instanceof PreferenceGroup ? ((PreferenceGroup) p).findPreference(key) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    public void onAttachedToHierarchy(PreferenceManagerCore manager) {
        super.onAttachedToHierarchy(manager);
        for (Preference p : children) {
            p.onAttachedToHierarchy(manager);
        }
    }

    @Override
    public void onDetached() {
        super.onDetached();
        for (Preference p : children) {
            p.onDetached();
        }
    }
}
