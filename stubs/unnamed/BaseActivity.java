/*
 * Unlike AppCompatActivity, the action bar here is the platform one, set from the Toolbar and
 * wrapped in a helper.
 */
package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for appcompat's AppCompatActivity: a lifecycle owner that hosts fragments and takes a Toolbar as action bar. */
public class BaseActivity extends Activity implements LifecycleOwner {
    public static final class Controller {
        public final FragmentHost host;

        Controller(FragmentHost host) {
            this.host = host;
        }
    }

    public final LifecycleRegistry D = new LifecycleRegistry();
    public final Controller fragmentController = new Controller(new FragmentHost(this));

    @Override
    public LifecycleRegistry getLifecycle() {
        return D;
    }

    private void moveTo(int state) {
        D.moveTo(state);
        fragmentController.host.fragmentManager.dispatch(state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moveTo(LifecycleRegistry.CREATED);
        fragmentController.host.fragmentManager.restore(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        moveTo(LifecycleRegistry.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        moveTo(LifecycleRegistry.RESUMED);
    }

    @Override
    protected void onPause() {
        moveTo(LifecycleRegistry.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        moveTo(LifecycleRegistry.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        moveTo(LifecycleRegistry.DESTROYED);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        fragmentController.host.fragmentManager.save(outState);
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * Each call makes a new helper, where AppCompatActivity keeps returning the same support
     * ActionBar.
     */
    public ActionBarHelper getSupportActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBarHelper(bar);
    }
}
