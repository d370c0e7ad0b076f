/*
 * Holds two remotely configured values, a long limit and a boolean switch, on one shared INSTANCE.
 * The static block builds read-only property refs first, then creates INSTANCE, then binds each
 * setting to its ref. Binding is by array position: adCounterMax uses index 0 and isOpenFullAd
 * uses index 1, so the array order and the bindTo indexes must change together.
 */
package evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data;

import unnamed.DelegatedProperty;
import unnamed.ReadOnlyPropertyRef;
import unnamed.RemoteBooleanSetting;
import unnamed.RemoteConfigModel;
import unnamed.RemoteLongSetting;

public final class RemoteSettings extends RemoteConfigModel {
    public static final DelegatedProperty[] properties;
    
    public static final RemoteLongSetting adCounterMax;
    public static final RemoteBooleanSetting isOpenFullAd;
    public static final evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.data.RemoteSettings INSTANCE;
    
    private RemoteSettings() {
        super();
    }
    
    static {
        ReadOnlyPropertyRef counterProperty = new ReadOnlyPropertyRef(RemoteSettings.class, "adCounterMax", "getAdCounterMax()J");
        properties = new DelegatedProperty[]{counterProperty, new ReadOnlyPropertyRef(RemoteSettings.class, "isOpenFullAd", "isOpenFullAd()Z")};
        // The settings are bound to INSTANCE, so it has to be constructed before either bindTo
        // call.
        INSTANCE = new RemoteSettings();
        RemoteLongSetting counterSetting = new RemoteLongSetting();
        counterSetting.bindTo(INSTANCE, properties[0]);
        adCounterMax = counterSetting;
        RemoteBooleanSetting fullAdSetting = new RemoteBooleanSetting();
        fullAdSetting.bindTo(INSTANCE, properties[1]);
        isOpenFullAd = fullAdSetting;
    }
}
