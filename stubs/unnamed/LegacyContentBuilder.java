package unnamed;

import android.content.ClipData;

/** Stand-in for androidx.core's ContentInfoCompat builder before API 31: the payload is the clip and its source. */
public final class LegacyContentBuilder implements ContentBuilder {
    public ClipData clip;
    public int source;

    public Object build() {
        return this;
    }
}
