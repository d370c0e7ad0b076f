package unnamed;

import android.media.Image;

/** Stand-in for CameraX's ImageProxy: a camera frame, its format and Image; close() hands it back. */
public interface CameraFrame {
    int format();

    Image image();

    void close();
}
