/*
 * Tests video capture end to end on a fake camera. record sets a small stored resolution and a
 * 40-row step, lists camera "1", can register an encoder, installs GalleryProvider under "media",
 * grants permissions, opens the main screen, switches to video and presses the shutter. The encode
 * loop runs on its own worker thread, which the looper clock does not drive. Tests therefore
 * advance the main looper, then call awaitEncoder until encoder and muxer are both null. tearDown
 * clears the static frame list and the registered codecs, which both outlive a test.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GalleryProvider;
import unnamed.StoragePaths;
import unnamed.VideoRecorder;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    @After
    public void tearDown() {
        MainScreen.reset();
        ShadowMediaCodec.clearCodecs();
    }

    /** Video mode with 40-row strips, the device with or without an AVC encoder; take photo. */
    static MainActivity record(boolean encoder) throws Exception {
        MainScreen.small(40);
        HostCamera.list("1", 0, false);
        if (encoder) {
            Launcher.registerEncoder();
        }
        // The save tests query the saved uri through the content resolver, and this provider
        // answers the "media" authority.
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        Launcher.grantPermissions();
        MainActivity activity = MainScreen.open().get();
        // Video mode must be chosen before the shutter press, which then starts recording.
        activity.findViewById(R.id.switch_video).performClick();
        activity.findViewById(R.id.take_photo).performClick();
        return activity;
    }

    /** Waits for the encode loop on its worker to release the codec and the muxer. */
    static void awaitEncoder(VideoRecorder recorder) throws InterruptedException {
        // At most 500 sleeps of 10 ms, about 5 seconds, before the asserts fail. idle(0) then runs
        // whatever the worker posted to the main looper.
        for (int i = 0; i < 500 && (recorder.encoder != null || recorder.muxer != null); i++) {
            Thread.sleep(10);
        }
        MainScreen.idle(0);
        assertNull(recorder.encoder);
        assertNull(recorder.muxer);
    }

    /** A recording whose encode loop has ended. */
    static MainActivity encoded() throws Exception {
        MainActivity activity = record(true);
        // 400 ms of looper time lets the short sweep finish at this resolution and step.
        MainScreen.idle(400);
        awaitEncoder(activity.getVideoRecorder());
        return activity;
    }

    @Test
    public void recordEncodesOneSamplePerComposedFrame() throws Exception {
        MainActivity activity = record(true);
        VideoRecorder recorder = activity.getVideoRecorder();
        assertNotNull(recorder.encoder);
        MainScreen.idle(400);
        awaitEncoder(recorder);
        assertEquals(View.VISIBLE, activity.getBottomPanel().getVisibility());
        // The expected size is fixed by this resolution and step; changing either changes 6 * 12.
        assertEquals(6 * 12, recorder.outputFile.length());
    }

    @Test
    public void withoutAnEncoderTheCaptureStillRuns() throws Exception {
        MainActivity activity = record(false);
        // Without an encoder a warning goes to tag "W7" and encoder stays null, yet the sweep
        // still completes.
        assertTrue(ShadowLog.getLogsForTag("W7").stream().anyMatch(l -> l.msg.startsWith("Unable to find an appropriate codec")));
        assertNull(activity.getVideoRecorder().encoder);
        MainScreen.idle(400);
        assertEquals(View.VISIBLE, activity.getBottomPanel().getVisibility());
    }

    @Test
    public void saveCopiesTheVideoIntoTheGalleryAndPlaysIt() throws Exception {
        MainActivity activity = encoded();
        VideoRecorder recorder = activity.getVideoRecorder();
        activity.getActionButton().performClick();
        assertEquals("Saved", activity.getActionButton().getText().toString());
        try (Cursor row = activity.getContentResolver().query(activity.getSavedUri(),
                new String[]{"_data", MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
            row.moveToFirst();
            // The gallery copy must match the recorder's output byte for byte and be filed under
            // subPath as video/mp4.
            assertArrayEquals(Files.readAllBytes(recorder.outputFile.toPath()), Files.readAllBytes(new File(row.getString(0)).toPath()));
            assertEquals(StoragePaths.subPath, row.getString(1));
            assertEquals("video/mp4", row.getString(2));
            // Playback uses the gallery copy's path, not the recorder's output file.
            assertEquals(row.getString(0), Shadows.shadowOf(activity.getVideoView()).getVideoPath());
        }
    }

    @Test
    public void belowQTheVideoIsCopiedIntoThePicturesFolderAndPlayed() throws Exception {
        MainActivity activity = encoded();
        VideoRecorder recorder = activity.getVideoRecorder();
        // SDK_INT drops to P only after encoding, so just the save takes the older path, a plain
        // file in defaultPath.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        activity.getActionButton().performClick();
        File saved = new File(activity.getSavedUri().getPath());
        assertEquals(new File(StoragePaths.defaultPath), saved.getParentFile());
        assertArrayEquals(Files.readAllBytes(recorder.outputFile.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(saved.getPath(), Shadows.shadowOf(activity.getVideoView()).getVideoPath());
    }

    @Test
    public void backDuringARecordingAbortsIt() throws Exception {
        MainActivity activity = record(true);
        // After 100 ms the sweep is still running, so the back press comes during recording.
        MainScreen.idle(100);
        VideoRecorder recorder = activity.getVideoRecorder();
        activity.onBackPressed();
        // Back marks the recorder aborted and finishing and drops queued frames. The worker must
        // still release encoder and muxer, and the camera view must come back.
        assertTrue(recorder.aborted && recorder.finishing);
        assertTrue(recorder.frameQueue.isEmpty());
        awaitEncoder(recorder);
        assertEquals(View.VISIBLE, activity.getCameraLayout().getVisibility());
    }
}
