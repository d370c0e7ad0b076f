package unnamed;

/** Stand-in for the preference list adapter's sync task: re-binds the fragment's list. */
public final class UpdateRunnable implements Runnable {
    private final PreferenceFragment fragment;

    UpdateRunnable(PreferenceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.bind();
    }
}
