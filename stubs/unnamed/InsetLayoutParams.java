package unnamed;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Stand-in for RecyclerView.LayoutParams: margins plus the item decorations' insets. */
public class InsetLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public InsetLayoutParams(int width, int height) {
        super(width, height);
    }
}
