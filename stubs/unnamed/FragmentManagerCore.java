package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for androidx's FragmentManager: the activity's fragments, moved with its lifecycle and
 * re-created after recreation; its pending permission requests and its fragments by who.
 */
public final class FragmentManagerCore {
    public final ArrayList<PreferenceFragment> fragments = new ArrayList<>();
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final Registry fragmentRegistry = new Registry();
    private final Activity activity;
    private int state = LifecycleRegistry.INITIALIZED;

    public FragmentManagerCore(Activity activity) {
        this.activity = activity;
    }

    /** Puts fragment alone into the container: the fragments there before are destroyed. */
    void replace(int containerId, PreferenceFragment fragment) {
        for (PreferenceFragment old : new ArrayList<>(fragments)) {
            if (old.containerId == containerId) {
                old.moveTo(LifecycleRegistry.DESTROYED);
                fragments.remove(old);
            }
        }
        fragment.activity = activity;
        fragment.containerId = containerId;
        fragments.add(fragment);
        fragment.moveTo(state);
    }

    void dispatch(int newState) {
        state = newState;
        for (PreferenceFragment fragment : fragments) {
            fragment.moveTo(newState);
        }
    }

    /**
     * Saves only each fragment's container and class name, while androidx also keeps arguments,
     * saved state and the back stack.
     */
    void save(Bundle out) {
        ArrayList<String> saved = new ArrayList<>();
        for (PreferenceFragment fragment : fragments) {
            saved.add(fragment.containerId + " " + fragment.getClass().getName());
        }
        out.putStringArrayList("fragments", saved);
    }

    /**
     * Restored fragments come from the no-argument constructor and go through replace, so a later
     * entry for a container destroys an earlier one.
     */
    void restore(Bundle in) {
        ArrayList<String> saved = in == null ? null : in.getStringArrayList("fragments");
        for (String entry : saved == null ? new ArrayList<String>() : saved) {
            String[] parts = entry.split(" ");
            try {
                replace(Integer.parseInt(parts[0]), (PreferenceFragment) Class.forName(parts[1]).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + parts[1], e);
            }
        }
    }

    /** Stand-in for androidx's FragmentStore: the active fragments by who. */
    public static final class Registry {
        public final HashMap<String, PreferenceFragment> active = new HashMap<>();

        public PreferenceFragment findByWho(String who) {
            return active.get(who);
        }
    }
}
