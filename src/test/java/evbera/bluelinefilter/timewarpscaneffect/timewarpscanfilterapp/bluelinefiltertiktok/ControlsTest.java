/*
 * Robolectric tests of the camera screen's controls: the direction wheel, the speed and brightness
 * dialogs, the resolution choice, flashlight, photo and video switch, camera switch, the
 * permission flow and the settings button. Frames are supplied through i9.frames, and the activity
 * is opened through the MainScreen, Launcher and HostCamera helpers. The static helpers here are
 * also used by MainActivityTest.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.GalleryProvider;
import unnamed.WarpDirection;
import unnamed.i9;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    @After
    public void tearDown() {
        MainScreen.reset();
    }

    /**
     * The dialog shown most recently, which is the one the last clicked control opened.
     */
    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * The drawable resource an ImageView was last set from, used to check icon swaps.
     */
    static int resId(ImageView view) {
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void wheelToRightSweepsColumnsAndBackToDown() throws Exception {
        MainScreen.small(40);
        // Three solid frames in turn, so neighbouring strips differ in colour.
        i9.frames.addAll(Arrays.asList(MainScreen.solid(Color.RED), MainScreen.solid(Color.GREEN), MainScreen.solid(Color.BLUE)));
        MainActivity activity = MainScreen.launch();
        // A tap near the right end of the wheel picks RIGHT; the tap at 1/6 below picks DOWN
        // again.
        tap(activity.getDirectionWheel(), 5 / 6f);
        assertEquals(WarpDirection.RIGHT, activity.getLineDirection());
        activity.findViewById(R.id.take_photo).performClick();
        MainScreen.idle(500);
        Bitmap result = activity.getCapturedBitmap();
        // Six 40-pixel strips across the columns: each is one colour from x + 2 at row 10 to x +
        // 37 at row 230, and the column 3 pixels before it differs; strip 1 compares x 42 and 77
        // with x 37.
        for (int strip = 0; strip < 6; strip++) {
            int color = MainActivityTest.channel(result.getPixel(strip * 40 + 2, 10));
            assertEquals(color, MainActivityTest.channel(result.getPixel(strip * 40 + 37, 230)));
            if (strip > 0) {
                assertNotEquals(MainActivityTest.channel(result.getPixel(strip * 40 - 3, 10)), color);
            }
        }
        tap(activity.getDirectionWheel(), 1 / 6f);
        assertEquals(WarpDirection.DOWN, activity.getLineDirection());
    }

    /** A user's tap at that fraction of the view's width. */
    static void tap(View view, float at) {
        // A press and a release at the same point, at mid-height, make one tap.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; both
            // times are 0.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, view.getWidth() * at, view.getHeight() / 2f, 0));
        }
    }

    @Test
    public void speedIsStoredAndIsTheNextLineStep() throws Exception {
        MainScreen.small(20);
        MainActivity activity = MainScreen.launch();
        activity.findViewById(R.id.speed).performClick();
        SeekBar bar = dialog().findViewById(R.id.seekbar);
        // The speed bar runs 0 to 50 and starts at 20, the value given to MainScreen.small above.
        assertEquals(50, bar.getMax());
        assertEquals(20, bar.getProgress());
        bar.setProgress(30);
        // Moving the bar stores the value at once under "speed".
        assertEquals(30, MainScreen.prefs().getInt("speed", 0));
        activity.findViewById(R.id.take_photo).performClick();
        MainScreen.idle(40);
        // The next capture then produces 30 video frames.
        assertEquals(30, activity.getVideoFrameCount());
    }

    @Test
    public void brightnessSpansTheCameraRangeAndIsStoredForTheCamera() throws Exception {
        // Brightness saved for camera 1 before launch must be applied when the camera binds.
        MainScreen.prefs().edit().putInt("brightness_1", -2).apply();
        MainActivity activity = MainScreen.launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.brightness).getVisibility());
        // The camera's exposure value, read through its fields.
        assertEquals(-2, activity.getCamera().g().a().d());
        activity.findViewById(R.id.brightness).performClick();
        SeekBar bar = dialog().findViewById(R.id.seekbar);
        // The bar maps value v to progress v + 12 over 0 to 24: the stored -2 shows as 10, and
        // progress 20 gives 8.
        assertEquals(24, bar.getMax());
        assertEquals(10, bar.getProgress());
        bar.setProgress(20);
        assertEquals(8, activity.getCamera().g().a().d());
        assertEquals(8, MainScreen.prefs().getInt("brightness_1", 0));
        // Setting the camera's value to 0 and binding again shows the stored 8 is applied on every
        // bind.
        activity.getCamera().e().g(0);
        activity.bindCamera(activity.getCameraProvider());
        assertEquals(8, activity.getCamera().g().a().d());
    }

    @Test
    public void resolutionListsTheSizesAndRebindsAtTheChoice() throws Exception {
        MainActivity activity = MainScreen.launch();
        activity.findViewById(R.id.resolution).performClick();
        ShadowAlertDialog shadow = Shadows.shadowOf(dialog());
        // The offered sizes, with the current 720x1280 checked at position 1.
        assertArrayEquals(new CharSequence[]{"1080x1920", "720x1280", "480x640"}, shadow.getItems());
        assertEquals(1, dialog().getListView().getCheckedItemPosition());
        // Choosing 480x640 stores it for camera 1 and rebinds, and the overlay frames then come
        // out 480 by 640.
        shadow.clickOnItem(2);
        MainScreen.idle(100);
        assertEquals("480x640", MainScreen.prefs().getString("resolution_1", null));
        assertEquals(480, activity.getPreviewHeight());
        Bitmap frame = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.overlay_image)).getDrawable()).getBitmap();
        assertEquals(480, frame.getWidth());
        assertEquals(640, frame.getHeight());
        // A stored size that keeps one side of the current one is still applied on the next bind.
        MainScreen.prefs().edit().putString("resolution_1", "480x360").apply();
        activity.bindCamera(activity.getCameraProvider());
        assertEquals(360, activity.getPreviewWidth());
    }

    @Test
    public void flashlightTogglesTheTorchOfACameraWithAFlashUnit() throws Exception {
        ActivityController<MainActivity> controller = open(true);
        MainActivity activity = controller.get();
        ImageView flashlight = activity.findViewById(R.id.flashlight);
        // The flashlight button is hidden on the starting camera and shown after the switch to
        // camera "0".
        assertEquals(View.INVISIBLE, flashlight.getVisibility());
        activity.findViewById(R.id.switch_camera).performClick();
        assertEquals("0", activity.getCameraId());
        assertEquals(View.VISIBLE, flashlight.getVisibility());
        flashlight.performClick();
        // Each click flips the torch value between 1 and 0 and swaps the icon to match.
        assertEquals(1, torch(activity));
        assertEquals(R.drawable.ic_flash_on_black_24dp, resId(flashlight));
        flashlight.performClick();
        assertEquals(0, torch(activity));
        assertEquals(R.drawable.ic_flash_off_black_24dp, resId(flashlight));
        // The torch is left on so the restart below can show it is switched back on.
        flashlight.performClick();
        controller.pause().stop().start().resume();
        assertEquals(1, torch(activity));
    }

    static int torch(MainActivity activity) {
        // Reads the torch value through the camera's fields.
        return (Integer) activity.getCamera().g().d.i.e.c();
    }

    @Test
    public void switchVideoSwapsTheIconsAndShowsTheVideoView() throws Exception {
        MainActivity activity = MainScreen.launch();
        activity.findViewById(R.id.switch_video).performClick();
        // In video mode the capture button takes the video selector and the switch button shows
        // the photo icon; switching back restores both.
        assertEquals(R.drawable.take_video_selector, resId(activity.findViewById(R.id.take_photo)));
        assertEquals(R.drawable.take_photo, resId(activity.findViewById(R.id.switch_video)));
        assertEquals(View.VISIBLE, activity.getVideoView().getVisibility());
        activity.findViewById(R.id.switch_video).performClick();
        assertEquals(R.drawable.take_photo_selector, resId(activity.findViewById(R.id.take_photo)));
        assertEquals(View.INVISIBLE, activity.getVideoView().getVisibility());
    }

    @Test
    public void switchCameraMirrorsOnlyTheFrontFrame() throws Exception {
        // A 64 by 48 frame, red on the left half and blue on the right.
        Bitmap halves = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        halves.eraseColor(Color.BLUE);
        Canvas left = new Canvas(halves);
        left.clipRect(0, 0, 32, 48);
        left.drawColor(Color.RED);
        i9.frames.add(halves);
        MainActivity activity = MainScreen.launch();
        MainScreen.idle(50);
        // Before the switch the overlay pixel at x 360 comes from the blue right half.
        assertEquals(2, MainActivityTest.channel(overlay(activity).getPixel(360, 20)));
        activity.findViewById(R.id.switch_camera).performClick();
        // The switch sets lens facing to 1.
        assertEquals(1, activity.getLensFacing());
        MainScreen.idle(50);
        // After the switch the same pixel is red, so this camera's frame is flipped left to right.
        assertEquals(0, MainActivityTest.channel(overlay(activity).getPixel(360, 20)));
    }

    static Bitmap overlay(MainActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.overlay_image)).getDrawable()).getBitmap();
    }

    static ActivityController<MainActivity> open(boolean granted) throws Exception {
        // Two cameras, "0" and "1", are listed before the activity opens.
        HostCamera.list("0", 1, true);
        HostCamera.list("1", 0, false);
        // The gallery provider is registered under the "media" authority.
        Robolectric.setupContentProvider(GalleryProvider.class, "media");
        if (granted) {
            // Without this the activity starts without the permissions and has to ask for them.
            Launcher.grantPermissions();
        }
        return MainScreen.open();
    }

    @Test
    public void withoutCameraPermissionTheAppAsksAndBindsWhenGranted() throws Exception {
        MainActivity activity = open(false).get();
        ShadowActivity.PermissionsRequest request = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Permissions are asked for with code 1001 and the full required list, and no camera is
        // bound yet.
        assertEquals(1001, request.requestCode);
        assertArrayEquals(activity.getRequiredPermissions(), request.requestedPermissions);
        assertNull(activity.getCamera());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Results of 0 are PERMISSION_GRANTED; the camera binds once they arrive.
        activity.onRequestPermissionsResult(1001, request.requestedPermissions, new int[]{0, 0, 0, 0});
        assertNotNull(activity.getCamera());
    }

    @Test
    public void deniedWithARationaleExplainsAndAsksAgain() throws Exception {
        MainActivity activity = open(false).get();
        Shadows.shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With a rationale to show, a denial (-1 is PERMISSION_DENIED) opens the explaining
        // dialog.
        activity.onRequestPermissionsResult(1001, activity.getRequiredPermissions(), new int[]{-1, -1, -1, -1});
        assertEquals(activity.getString(R.string.camera_permission_message), Shadows.shadowOf(dialog()).getMessage().toString());
        ShadowActivity.PermissionsRequest first = Shadows.shadowOf(activity).getLastRequestedPermission();
        // Confirming asks again with code 1001, recorded as a new request.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainScreen.idle(0);
        assertNotEquals(first, Shadows.shadowOf(activity).getLastRequestedPermission());
        assertEquals(1001, Shadows.shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void deniedForGoodSendsToSettingsAndChecksOnReturn() throws Exception {
        ActivityController<MainActivity> controller = open(false);
        MainActivity activity = controller.get();
        // With no rationale to show, the denial opens the denied-for-good dialog instead.
        activity.onRequestPermissionsResult(1001, activity.getRequiredPermissions(), new int[]{-1, -1, -1, -1});
        assertEquals(activity.getString(R.string.camera_permission_denied_message), Shadows.shadowOf(dialog()).getMessage().toString());
        // Its button opens this app's details page in system settings, named by package.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainScreen.idle(0);
        Intent settings = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
        AlertDialog first = dialog();
        // Coming back without the permission shows a new dialog and still binds no camera.
        controller.pause().stop().restart().start().resume();
        assertNotEquals(first, dialog());
        assertNull(activity.getCamera());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainScreen.idle(0);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Coming back after the permission is granted binds the camera.
        controller.pause().stop().restart().start().resume();
        assertNotNull(activity.getCamera());
    }

    @Test
    public void settingsButtonOpensTheSettingsScreen() throws Exception {
        MainActivity activity = MainScreen.launch();
        activity.findViewById(R.id.settings_button).performClick();
        // The settings button starts SettingsActivity.
        assertEquals(SettingsActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
