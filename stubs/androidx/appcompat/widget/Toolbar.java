package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.MenuCallback;
import unnamed.MenuProviderEntry;

/** Stand-in for appcompat's Toolbar: the framework Toolbar under the appcompat name, with its menu view D, menu host m0, menu callback u0 and item click listener o0. */
public class Toolbar extends android.widget.Toolbar {
    public final ActionMenuView D;
    public final MenuHost m0 = new MenuHost();
    public MenuCallback u0;
    public Object o0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        D = new ActionMenuView(context, null);
    }

    /** Stand-in for androidx.core's MenuHostHelper: the menu providers added. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<MenuProviderEntry> F = new CopyOnWriteArrayList<>();
    }
}
