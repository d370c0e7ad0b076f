/*
 * Rows here are two-line items in a ScrollView, not a RecyclerView as in PreferenceFragmentCompat.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.preference.Preference;

/** Stand-in for androidx's PreferenceFragmentCompat: a fragment that lists its screen's visible preferences (title and summary) and runs a tapped one's listener. */
public abstract class PreferenceFragment {
    public PreferenceManagerCore preferenceManager;
    /** Message 1 (re)binds the list. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bind();
        }
        return true;
    });
    public boolean initDone, havePrefs, called;
    Activity activity;
    int containerId;
    private int state = LifecycleRegistry.INITIALIZED;
    private View view;
    private LinearLayout list;

    public abstract void onCreatePreferences(String rootKey);

    public void onCreate(Bundle savedInstanceState) {
        preferenceManager = new PreferenceManagerCore(requireContext());
        // Unlike androidx, onCreatePreferences gets no saved state and always a null root key.
        onCreatePreferences(null);
    }

    /** A permission request's result; nothing unless a fragment overrides it. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onStop() {
        called = true;
    }

    public void onDestroyView() {
        handler.removeMessages(1);
        list = null;
        initDone = false;
    }

    public Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public final String getString(int id) {
        return requireContext().getString(id);
    }

    /** Steps toward the activity's state: created, view shown in the container once started, stopped, view destroyed. */
    void moveTo(int target) {
        if (state < LifecycleRegistry.CREATED && target >= LifecycleRegistry.CREATED) {
            onCreate(null);
        }
        // Unlike a real fragment, the view appears only at STARTED, not on creation.
        if (view == null && target >= LifecycleRegistry.STARTED) {
            ScrollView scroll = new ScrollView(activity);
            scroll.addView(list = new LinearLayout(activity));
            list.setOrientation(LinearLayout.VERTICAL);
            ((ViewGroup) activity.findViewById(containerId)).addView(view = scroll);
            if (havePrefs) {
                bind();
            }
            initDone = true;
        }
        if (state >= LifecycleRegistry.STARTED && target < LifecycleRegistry.STARTED) {
            called = false;
            onStop();
            if (!called) {
                // A real fragment throws SuperNotCalledException here.
                throw new IllegalStateException("Fragment " + this + " did not call through to super.onStop()");
            }
        }
        if (view != null && target < LifecycleRegistry.CREATED) {
            onDestroyView();
            ((ViewGroup) view.getParent()).removeView(view);
            view = null;
        }
        state = target;
    }

    /** One row per visible preference of the screen; each row's tap runs the preference's listener. */
    void bind() {
        if (list == null) {
            return;
        }
        list.removeAllViews();
        DelayedUpdater updater = new DelayedUpdater(this);
        for (Preference p : preferenceManager.preferenceScreen.children) {
            p.i0 = updater;
            if (!p.Y_2) {
                continue;
            }
            View row = LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, list, false);
            ((TextView) row.findViewById(android.R.id.text1)).setText(p.title);
            TextView summary = row.findViewById(android.R.id.text2);
            summary.setText(p.summary);
            summary.setVisibility(p.summary == null ? View.GONE : View.VISIBLE);
            // Unlike androidx, a tap only runs the click listener: no enabled check, no intent.
            row.setOnClickListener(v -> {
                if (p.H != null) {
                    p.H.onPreferenceClick(p);
                }
            });
            list.addView(row);
        }
    }
}
