package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.function.Consumer;

import unnamed.StreamStatus;
import unnamed.SurfaceRequest;
import unnamed.oz;

/** Stand-in for CameraX's PreviewView: shows the frames upright in an ImageView, not a TextureView. */
public class PreviewView extends FrameLayout {
    public oz implementationMode = oz.COMPATIBLE;
    public final StreamState previewStreamState = new StreamState();
    public final Consumer<Object> surfaceProvider = request -> {
        previewStreamState.status = StreamStatus.IDLE;
        ((SurfaceRequest) request).surface = this::show;
    };
    final ImageView view;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        view = new ImageView(context);
        // An ImageView, not CameraX's TextureView or SurfaceView; CENTER_CROP matches its default
        // FILL_CENTER.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    void show(Bitmap frame) {
        Matrix upright = new Matrix();
        // A fixed 90 degrees, whereas CameraX takes the rotation from the camera and the display.
        upright.setRotate(90);
        view.setImageBitmap(Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), upright, true));
        previewStreamState.status = StreamStatus.STREAMING;
    }

    public static final class StreamState {
        volatile StreamStatus status = StreamStatus.IDLE;

        public StreamStatus current() { return status; }
    }
}
