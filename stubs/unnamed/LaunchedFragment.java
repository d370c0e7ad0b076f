package unnamed;

/** Stand-in for androidx's FragmentManager.LaunchedFragmentInfo: the fragment (by who) that asked, and its request code. */
public final class LaunchedFragment {
    public final String who;
    public final int requestCode;

    public LaunchedFragment(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
