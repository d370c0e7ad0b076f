package unnamed;

import android.app.ActionBar;

/** Stand-in for appcompat's ActionBar: passes the calls on to the framework action bar. */
public final class ActionBarHelper {
    private final ActionBar bar;

    public ActionBarHelper(ActionBar bar) {
        this.bar = bar;
    }

    public void show() {
        bar.show();
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
