package unnamed;

import android.view.View;

/** Stand-in for RecyclerView's ViewBoundsCheck.Callback: the child edges and the parent's bounds. */
public interface ChildBoundsCallback {
    int getDecoratedLeft(View view);

    View getChildAt(int index);

    int getItemCount();

    int getDecoratedRight(View view);

    int getFreeSpace();
}
