/*
 * Robolectric tests of MainActivity's capture flow: binding the camera at launch, the no-camera
 * failure, freezing frames into strips, saving into the gallery on both storage paths, sharing,
 * and the back button. capture() drives a photo of three coloured frames, and channel() reduces a
 * pixel to its strongest colour, so strips are compared without exact pixel values.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.StoragePaths;
import unnamed.WarpDirection;
import unnamed.i9;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void tearDown() {
        MainScreen.reset();
    }

    /** Takes a photo with frames of three colours in turn, each strip 40 rows. */
    static MainActivity capture() throws Exception {
        // Strips of 40 rows, from three solid frames in turn.
        MainScreen.small(40);
        i9.frames.addAll(Arrays.asList(MainScreen.solid(Color.RED), MainScreen.solid(Color.GREEN), MainScreen.solid(Color.BLUE)));
        MainActivity activity = MainScreen.launch();
        activity.findViewById(R.id.take_photo).performClick();
        // The preview layout shows while the capture runs; idle(400) then lets it finish.
        assertEquals(View.VISIBLE, activity.getPreviewLayout().getVisibility());
        MainScreen.idle(400);
        return activity;
    }

    /**
     * 0 if red is strictly above green and blue, else 1 if green is above blue, else 2; ties fall
     * through, so (100, 100, 50) gives 1 and any grey gives 2.
     */
    static int channel(int color) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        return r > g && r > b ? 0 : g > b ? 1 : 2;
    }

    @Test
    public void launchBindsTheCameraAtTheCappedSizeAndRunsThePreview() throws Exception {
        MainActivity activity = MainScreen.launch();
        // At launch the app binds camera "1" at 720 by 1280, below the 1080x1920 the resolution
        // list also offers, and stores that size.
        assertEquals("1", activity.getCameraId());
        assertEquals(720, activity.getPreviewHeight());
        assertEquals(1280, activity.getPreviewWidth());
        assertEquals("720x1280", MainScreen.prefs().getString("resolution_1", null));
        // The line offset is 4 right after launch.
        assertEquals(4, activity.getLineOffset());
        MainScreen.idle(100);
        // Once frames have run, the overlay has a drawable.
        assertNotNull(((ImageView) activity.findViewById(R.id.overlay_image)).getDrawable());
        assertEquals(View.VISIBLE, activity.getCameraLayout().getVisibility());
    }

    @Test
    public void withNoCameraListedBindingFailsWithItsMessage() throws Exception {
        Launcher.grantPermissions();
        // Permissions are granted but no camera is listed, so binding fails.
        MainActivity activity = MainScreen.open().get();
        assertNull(activity.getCamera());
        // The failure message is logged and also shown in a dialog with an OK button.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("No available camera can be found.")));
        AlertDialog dialog = ControlsTest.dialog();
        assertTrue(dialog.isShowing());
        assertEquals("No available camera can be found.", Shadows.shadowOf(dialog).getMessage().toString());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void photoFreezesEachFrameIntoItsOwnStripDown() throws Exception {
        MainActivity activity = capture();
        assertEquals(View.VISIBLE, activity.getBottomPanel().getVisibility());
        assertEquals(View.INVISIBLE, activity.getPreviewLayout().getVisibility());
        assertEquals("Save", activity.getActionButton().getText().toString());
        // One capture adds one to the stored adCounter.
        assertEquals(1L, MainScreen.prefs().getLong("adCounter", 0));
        Bitmap result = activity.getCapturedBitmap();
        // Six 40-row strips down column 120: rows 2 and 37 into each strip match and the row 3
        // above differs; strip 2 compares rows 82 and 117 with row 77.
        for (int strip = 0; strip < 6; strip++) {
            int top = channel(result.getPixel(120, strip * 40 + 2)), bottom = channel(result.getPixel(120, strip * 40 + 37));
            assertEquals(top, bottom);
            if (strip > 0) {
                assertNotEquals(channel(result.getPixel(120, strip * 40 - 3)), top);
            }
        }
    }

    @Test
    public void aStepThatDoesNotDivideTheExtentStillEndsOnTheResult() throws Exception {
        // A step of 50 in both directions: each capture must still reach the result panel, and
        // back returns to the camera before the next one.
        MainScreen.small(50);
        MainActivity activity = MainScreen.launch();
        for (float at : new float[]{1 / 6f, 5 / 6f}) {
            ControlsTest.tap(activity.getDirectionWheel(), at);
            activity.findViewById(R.id.take_photo).performClick();
            MainScreen.idle(500);
            // The direction name is the failure message, telling which direction failed.
            assertEquals(activity.getLineDirection().name(), View.VISIBLE, activity.getBottomPanel().getVisibility());
            activity.onBackPressed();
        }
        // The last tap, at 5/6, leaves RIGHT selected.
        assertEquals(WarpDirection.RIGHT, activity.getLineDirection());
    }

    @Test
    public void saveWritesThePictureIntoTheGallery() throws Exception {
        MainActivity activity = capture();
        // The action button saves and then reads "Saved".
        activity.getActionButton().performClick();
        assertEquals("Saved", activity.getActionButton().getText().toString());
        Uri uri = activity.getSavedUri();
        // The gallery row for the saved Uri points at a non-empty file and records
        // StoragePaths.subPath as its relative path.
        try (Cursor row = activity.getContentResolver().query(uri, new String[]{"_data", MediaStore.MediaColumns.RELATIVE_PATH}, null, null, null)) {
            row.moveToFirst();
            assertTrue(new File(row.getString(0)).length() > 0);
            assertEquals(StoragePaths.subPath, row.getString(1));
        }
    }

    @Test
    public void belowQThePictureIsWrittenIntoThePicturesFolder() throws Exception {
        MainActivity activity = capture();
        // SDK_INT is set to Android P by reflection, so saving takes the pre-Q path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        activity.getActionButton().performClick();
        File saved = new File(activity.getSavedUri().getPath());
        // Below Q the file is written directly into StoragePaths.defaultPath.
        assertEquals(new File(StoragePaths.defaultPath), saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void shareSendsToTheInstalledAppOrOffersTheChooser() throws Exception {
        MainActivity activity = capture();
        activity.getActionButton().performClick();
        PackageInfo instagram = new PackageInfo();
        instagram.packageName = "com.instagram.android";
        // With Instagram installed, its share sends the saved Uri straight to that package.
        Shadows.shadowOf(activity.getPackageManager()).installPackage(instagram);
        activity.findViewById(R.id.share_instagram).performClick();
        Intent sent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.instagram.android", sent.getPackage());
        assertEquals(activity.getSavedUri(), sent.getParcelableExtra(Intent.EXTRA_STREAM));

        // Facebook is not installed, so a chooser is offered and a toast says the app is missing.
        activity.findViewById(R.id.share_facebook).performClick();
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry but this app is not installed"));
    }

    @Test
    public void backReturnsToTheCameraThenLeaves() throws Exception {
        MainActivity activity = capture();
        // The first back leaves the result and shows the camera again; the second finishes the
        // activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.getCameraLayout().getVisibility());
        assertEquals(View.INVISIBLE, activity.getBottomPanel().getVisibility());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
