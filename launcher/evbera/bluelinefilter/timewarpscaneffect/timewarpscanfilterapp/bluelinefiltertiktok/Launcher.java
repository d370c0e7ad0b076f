package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.zip.CRC32;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

import unnamed.GalleryProvider;

/**
 * The start command: Robolectric plays Android. It creates App first, as Android does, then the
 * launcher does the host's part and starts the launcher activity, drives it to visible, and
 * writes a PNG of each window it shows under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class Launcher {
    /**
     * The host's part: what the device and the user give the app before it runs. The device has
     * a back camera with a flash unit and a front camera without, an AVC encoder and a media
     * provider; the user grants the permissions the app asks for.
     */
    public static void host() {
        HostCamera.list("0", 1, true);
        HostCamera.list("1", 0, false);
        registerEncoder();
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        grantPermissions();
    }

    public static void registerEncoder() {
        MediaCodecInfo.CodecCapabilities avc = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080)).setIsEncoder(true)
                .setColorFormats(new int[]{MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar}).build();
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.avc.encoder").setIsEncoder(true)
                .setCapabilities(avc).build());
        ShadowMediaCodec.addEncoder("host.avc.encoder", new ShadowMediaCodec.CodecConfig(1920 * 1080 * 3 / 2, 16, Launcher::encode));
    }

    public static void grantPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
    }

    /** The device's encoder: each frame becomes one sample holding its length and checksum; the end of stream none. */
    static void encode(ByteBuffer frame, ByteBuffer sample) {
        if (!frame.hasRemaining()) {
            return;
        }
        CRC32 crc = new CRC32();
        int length = frame.remaining();
        crc.update(frame);
        sample.putInt(length).putLong(crc.getValue());
    }

    /** Starts the activity the intent names, as Android would, and drives it to visible. */
    public static <T extends Activity> ActivityController<T> start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Draws the activity's window as it is now and writes it to target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
        return file;
    }

    /** Starts the app as Android does, shows its main screen, then, as a user would, opens its settings. */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started " + app.getClass().getName());
        host();
        Activity main = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screenshot(main, "main");
        main.findViewById(R.id.settings_button).performClick();
        screenshot(start(Shadows.shadowOf(main).getNextStartedActivity()).get(), "settings");
    }
}
