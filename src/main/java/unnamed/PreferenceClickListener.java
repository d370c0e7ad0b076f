/*
 * Answers taps on the settings screen's preferences by building one intent per kind and starting
 * it from the fragment's activity; kind 4 and any other value skip the intent. storePage is also
 * used by PreferenceRunnable to open the store page of a recommended app.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.preference.Preference;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.R;

/** The settings screen's taps: 0 share the app, 1 rate it, 2 feedback mail, 3 privacy policy page, 4 privacy options. */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    private final PreferenceFragment fragment;
    private final int kind;

    public PreferenceClickListener(PreferenceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /** Opens the store page of the app with this package name. */
    static Intent storePage(Context context, String packageName) {
        // The store_link string is a format whose single argument is the package name.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.store_link, packageName)));
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // requireContext() throws if the fragment is not attached, so taps are handled only while
        // it is.
        Activity activity = (Activity) fragment.requireContext();
        String name = activity.getString(R.string.app_name);
        Intent intent;
        switch (kind) {
            case 0:
                // The shared text is this app's own store link, the subject is the app name, and
                // the chooser is titled with the preference's title.
                intent = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, name)
                        .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.store_link, activity.getPackageName())), preference.title);
                break;
            case 1:
                intent = storePage(activity, activity.getPackageName());
                break;
            case 2:
                // An empty mailto URI leaves the recipient blank for the user to fill in.
                intent = Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, name), preference.title);
                break;
            case 3:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url)));
                break;
            default:
                // This branch opens no intent and returns at once, so the startActivity call below
                // runs only for kinds 0 to 3.
                ConsentManager.Companion.getInstance(activity).showPrivacyOptions(activity);
                return true;
        }
        activity.startActivity(intent);
        return true;
    }
}
