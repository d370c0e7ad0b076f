package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for RecyclerView.LayoutManager: the children, padding and width of the list it lays out. */
public class LayoutHost {
    private final ViewGroup group;

    public LayoutHost(ViewGroup group) {
        this.group = group;
    }

    public View childAt(int index) {
        return group.getChildAt(index);
    }

    public int leadingPadding() {
        return group.getPaddingLeft();
    }

    public int trailingPadding() {
        return group.getPaddingRight();
    }

    public int getSize() {
        return group.getWidth();
    }
}
