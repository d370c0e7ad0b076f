package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

/** Stand-in for appcompat's ActionBarOverlayLayout: the frame whose action bar container G slides in and out. */
public class ActionBarOverlayLayout extends FrameLayout {
    public final FrameLayout G;
    public ViewPropertyAnimator c0;
    public final Animator.AnimatorListener d0 = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            c0 = null;
        }
    };

    public ActionBarOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // G is built and added here, whereas appcompat finds its action bar container among its
        // inflated children.
        G = new FrameLayout(context);
        addView(G, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void h() {
        if (c0 != null) c0.cancel();
    }
}
