package unnamed;

import android.app.Activity;

/** Stand-in for androidx's FragmentHostCallback: the activity's side of its fragment manager. */
public final class FragmentHost {
    public final FragmentManagerCore fragmentManager;

    public FragmentHost(Activity activity) {
        fragmentManager = new FragmentManagerCore(activity);
    }
}
