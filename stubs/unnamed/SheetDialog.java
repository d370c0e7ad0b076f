package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for material's BottomSheetDialog: a dialog showing a sheet view with its behavior and edge callback. */
public class SheetDialog extends Dialog {
    public final FrameLayout sheetView;
    public final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
    public InsetsEdgeCallback edgeCallback;

    public SheetDialog(Context context) {
        super(context);
        sheetView = new FrameLayout(context);
        setContentView(sheetView);
    }
}
