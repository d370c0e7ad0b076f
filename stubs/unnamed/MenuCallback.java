package unnamed;

import android.view.MenuItem;

/** Stand-in for appcompat's MenuBuilder.Callback: told of overflow dismissal and item selection. */
public interface MenuCallback {
    void dismissOverflow(AppMenu menu);

    boolean onMenuItemSelected(AppMenu menu, MenuItem item);
}
