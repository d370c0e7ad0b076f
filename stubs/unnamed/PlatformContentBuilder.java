/*
 * build returns the platform ContentInfo, not ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for androidx.core's ContentInfoCompat builder on API 31+: wraps android.view.ContentInfo.Builder. */
public final class PlatformContentBuilder implements ContentBuilder {
    private final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    public Object build() {
        return builder.build();
    }
}
