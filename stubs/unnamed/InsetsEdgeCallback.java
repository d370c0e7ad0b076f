package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/** Stand-in for material's edge-to-edge sheet callback: keeps a sheet that reaches under the status bar clear of it. */
public final class InsetsEdgeCallback {
    private final View sheet;
    private final int top;

    public InsetsEdgeCallback(View sheet, InsetsSnapshot insets) {
        this.sheet = sheet;
        top = insets.getInsets().getInsets(WindowInsets.Type.systemBars()).top;
    }

    public void attach(Window window) {
        if (sheet.getTop() < top) {
            sheet.setPadding(sheet.getPaddingLeft(), top - sheet.getTop(), sheet.getPaddingRight(), sheet.getPaddingBottom());
        }
    }
}
