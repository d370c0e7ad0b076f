package unnamed;

/** Stand-in for androidx's FragmentManager.LaunchedFragmentInfo: the fragment (by who) that asked. */
public final class LaunchedFragment {
    public final String who;

    public LaunchedFragment(String who) {
        this.who = who;
    }
}
