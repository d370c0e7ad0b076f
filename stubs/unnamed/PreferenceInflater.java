/*
 * Unlike androidx, every tag but PreferenceScreen becomes a plain Preference, reading only
 * android: key, title and summary.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

/** Stand-in for androidx's PreferenceInflater: PreferenceScreen and Preference tags with android:key, title and summary. */
public final class PreferenceInflater {
    private static final String NS = "http://schemas.android.com/apk/res/android";
    private final Context context;

    public PreferenceInflater(Context context, PreferenceManagerCore manager) {
        this.context = context;
    }

    private CharSequence text(XmlResourceParser parser, String name) {
        int id = parser.getAttributeResourceValue(NS, name, 0);
        return id != 0 ? context.getText(id) : parser.getAttributeValue(NS, name);
    }

    public PreferenceGroup inflate(XmlResourceParser parser) {
        ArrayDeque<PreferenceGroup> open = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                boolean group = "PreferenceScreen".equals(parser.getName());
                if (event == XmlPullParser.START_TAG) {
                    Preference p = group ? new PreferenceScreen(context) : new Preference(context);
                    CharSequence key = text(parser, "key");
                    p.key = key == null ? null : key.toString();
                    p.title = text(parser, "title");
                    p.summary = text(parser, "summary");
                    if (open.isEmpty()) {
                        root = (PreferenceGroup) p;
                    } else {
                        open.peek().children.add(p);
                    }
                    if (group) {
                        open.push((PreferenceGroup) p);
                    }
                } else if (event == XmlPullParser.END_TAG && group) {
                    open.pop();
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Error inflating preferences", e);
        }
        return root;
    }
}
