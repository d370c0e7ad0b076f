/*
 * Stores app settings in a SharedPreferences file through one shared INSTANCE. Three delegated
 * properties (a boolean, a long and an int) are tied to property refs in the static block.
 * Per-camera brightness and resolution are read and written directly, under keys built from the
 * camera id. The properties array has a fixed order: index 0 is the rating flag, 1 the ad counter
 * and 2 the speed.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data;

import android.content.SharedPreferences;
import android.util.Size;

import unnamed.BooleanPrefDelegate;
import unnamed.DelegatedProperty;
import unnamed.IntPrefDelegate;
import unnamed.LongPrefDelegate;
import unnamed.MutablePropertyRef;
import unnamed.PrefsModel;
import unnamed.PrefsStore;

public final class Prefs extends PrefsModel {
    public static final DelegatedProperty[] properties;
    public static final @org.jetbrains.annotations.NotNull() String prefsName;
    
    public static final BooleanPrefDelegate wasAhaRatingNotShown;
    public static final LongPrefDelegate adCounter;
    public static final IntPrefDelegate speed;
    public static final evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.Prefs INSTANCE;
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getPrefsName() {
        // prefsName is assigned in the static block only after the INSTANCE constructor has run.
        return prefsName;
    }
    
    /**
     * Get stored camera brightness
     *
     */
    public final int getBrightness(@org.jetbrains.annotations.NotNull()
    java.lang.String cameraId) {
        PrefsStore store = getPreferences();
        // The key is "brightness_" plus the camera id, so camera "1" reads "brightness_1"; a
        // camera with nothing stored yields 0.
        String key = "brightness_".concat(cameraId);
        return store.preferences.getInt(key, 0);
    }
    
    /**
     * Save the resolution width and height for the camera
     *
     */
    public final void saveResolution(int width, int height, @org.jetbrains.annotations.NotNull()
    java.lang.String cameraId) {
        SharedPreferences.Editor editor = getPreferences().edit();
        String key = "resolution_".concat(cameraId);
        // Size.toString gives width, "x", height, so saveResolution(1920, 1080, "0") stores
        // "1920x1080" under "resolution_0"; apply queues the write and returns without reporting
        // success.
        String value = new Size(width, height).toString();
        editor.putString(key, value);
        editor.apply();
    }
    
    public final int getSpeed() {
        // Index 2 must stay the speed ref, because that is the ref the speed delegate was attached
        // to in the static block.
        DelegatedProperty property = properties[2];
        return ((Number) speed.getValue(this, property)).intValue();
    }
    
    private Prefs() {
        super();
    }
    
    static {
        MutablePropertyRef ratingProperty = new MutablePropertyRef(Prefs.class, "wasAhaRatingNotShown", "getWasAhaRatingNotShown()Z");
        properties = new DelegatedProperty[]{ratingProperty, new MutablePropertyRef(Prefs.class, "adCounter", "getAdCounter()J"),
                new MutablePropertyRef(Prefs.class, "speed", "getSpeed()I")};
        // INSTANCE must exist before the delegates are built, since each factory call and each
        // attach takes it as the owner.
        INSTANCE = new Prefs();
        prefsName = "time_warp_scan";
        BooleanPrefDelegate ratingDelegate = PrefsModel.booleanPref(INSTANCE, true, null, 6);
        ratingDelegate.attach(INSTANCE, properties[0]);
        wasAhaRatingNotShown = ratingDelegate;
        LongPrefDelegate counterDelegate = PrefsModel.longPref(INSTANCE, null, 6);
        counterDelegate.attach(INSTANCE, properties[1]);
        adCounter = counterDelegate;
        IntPrefDelegate speedDelegate = PrefsModel.intPref(INSTANCE, null, 6);
        speedDelegate.attach(INSTANCE, properties[2]);
        speed = speedDelegate;
    }
}
