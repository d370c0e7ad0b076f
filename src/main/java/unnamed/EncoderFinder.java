/*
 * Searches the device's regular codecs for the first encoder that accepts AVC video.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Finds the device's encoder for AVC video. */
public final class EncoderFinder {
    public static MediaCodecInfo findAvcEncoder() {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // MIME types are compared without regard to case; the first match in list order
                // wins.
                if (type.equalsIgnoreCase("video/avc")) {
                    return info;
                }
            }
        }
        // Null when no encoder supports AVC, so callers must check for it.
        return null;
    }
}
