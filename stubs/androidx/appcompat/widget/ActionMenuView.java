package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.MenuCallback;

/** Stand-in for appcompat's ActionMenuView: its presenter W, menu callback b0 and item click listener g0. */
public class ActionMenuView extends LinearLayout {
    public Presenter W;
    public MenuCallback b0;
    public Object g0;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stand-in for appcompat's ActionMenuPresenter: whether the overflow menu is open. */
    public static class Presenter {
        public boolean showing;

        public boolean isOverflowShowing() {
            return showing;
        }
    }
}
