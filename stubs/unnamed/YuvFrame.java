package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/** A camera frame: a YUV_420_888 Image whose planes lie over one NV21 buffer, as cameras give them. */
final class YuvFrame extends Image implements CameraFrame {
    final int width, height;
    final long time;
    final Plane[] planes;
    final Runnable closed;

    /**
     * The pixels come from a Bitmap, not a sensor, and are converted with fixed-point BT.601
     * weights, so colors survive the conversion only roughly.
     */
    YuvFrame(Bitmap picture, long time, Runnable closed) {
        width = picture.getWidth();
        height = picture.getHeight();
        this.time = time;
        this.closed = closed;
        int size = width * height, row = (width + 1) / 2 * 2;
        int[] pixels = new int[size];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] data = new byte[size + row * ((height + 1) / 2)];
        for (int i = 0; i < size; i++) {
            int p = pixels[i], r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255, x = i % width, y = i / width, at = size + y / 2 * row + x;
            data[i] = (byte) (77 * r + 150 * g + 29 * b + 128 >> 8);
            if ((x | y) % 2 == 0) {
                data[at] = (byte) Math.min(255, (128 * r - 107 * g - 21 * b + 128 >> 8) + 128);
                data[at + 1] = (byte) Math.min(255, (-43 * r - 85 * g + 128 * b + 128 >> 8) + 128);
            }
        }
        int chroma = data.length - size;
        planes = new Plane[] {plane(data, 0, size, width, 1), plane(data, size + 1, chroma - 1, row, 2), plane(data, size, chroma, row, 2)};
        mIsImageValid = true;
    }

    static Plane plane(byte[] data, int offset, int length, int rowStride, int pixelStride) {
        ByteBuffer buffer = ByteBuffer.wrap(data, offset, length).slice();
        return new Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }

    @Override public int getFormat() { return ImageFormat.YUV_420_888; }
    @Override public int getWidth() { return width; }
    @Override public int getHeight() { return height; }
    @Override public long getTimestamp() { return time; }
    @Override public int getTransform() { return 0; }
    @Override public int getScalingMode() { return 0; }

    @Override
    public Plane[] getPlanes() {
        throwISEIfImageIsInvalid();
        return planes;
    }

    @Override
    public void close() {
        if (mIsImageValid) {
            mIsImageValid = false;
            closed.run();
        }
    }

    @Override public int format() { return getFormat(); }
    @Override public Image image() { return this; }
}
