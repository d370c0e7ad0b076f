package unnamed;

import java.util.ArrayList;

/** Stand-in for androidx's FragmentTransaction: records ops and runs them when committed. */
public final class FragmentTransactor {
    private final FragmentManagerCore manager;
    private final ArrayList<Object[]> ops = new ArrayList<>();

    public FragmentTransactor(FragmentManagerCore manager) {
        this.manager = manager;
    }

    /** Records op (2, replace, the one the app uses) of fragment in the container; tag is not kept. */
    public void add(int containerId, PreferenceFragment fragment, String tag, int op) {
        ops.add(new Object[]{containerId, fragment});
    }

    /** The commit: runs the recorded ops now, in order (no optimization). */
    public void setAllowOptimization(boolean allow) {
        for (Object[] op : ops) {
            manager.replace((Integer) op[0], (PreferenceFragment) op[1]);
        }
        ops.clear();
    }
}
