package unnamed;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.HashMap;

/** Stand-in for androidx's FragmentManager: its pending permission requests and its fragments by who. */
public final class FragmentManagerCore {
    public final ArrayDeque<LaunchedFragment> launchedFragments = new ArrayDeque<>();
    public final Registry fragmentRegistry = new Registry();

    public FragmentManagerCore(Activity activity) {
    }

    /** Stand-in for androidx's FragmentStore: the active fragments by who. */
    public static final class Registry {
        public final HashMap<String, Object> active = new HashMap<>();

        public Object findByWho(String who) {
            return active.get(who);
        }
    }
}
