package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.YuvImage;

import java.io.OutputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric shadow for android.graphics.YuvImage: NV21 to JPEG through Bitmap.compress. */
@Implements(YuvImage.class)
public class YuvImageShadow {
    @Implementation
    protected static boolean nativeCompressToJpeg(byte[] yuv, int format, int width, int height, int[] offsets, int[] strides,
            int quality, OutputStream stream, byte[] storage) {
        // YUY2 input gives false here, though the framework's YuvImage also compresses YUY2; the
        // storage buffer is ignored.
        if (format != ImageFormat.NV21) {
            return false;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int at = offsets[1] + y / 2 * strides[1] + x / 2 * 2;
                int luma = yuv[offsets[0] + y * strides[0] + x] & 255, v = (yuv[at] & 255) - 128, u = (yuv[at + 1] & 255) - 128;
                pixels[y * width + x] = Color.rgb(clamp(luma + 1.402f * v), clamp(luma - 0.344136f * u - 0.714136f * v), clamp(luma + 1.772f * u));
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
