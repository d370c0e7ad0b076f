/*
 * Supplies the direction wheel with one item per WarpDirection constant, in declaration order.
 */
package unnamed;

import android.content.Context;

import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter;

/** The direction wheel's items: the sweep directions. */
public final class DirectionWheelAdapter extends AbstractWheelTextAdapter {
    public DirectionWheelAdapter(Context context) {
        super(context);
    }

    public int getItemsCount() {
        return WarpDirection.values().length;
    }

    public CharSequence getItemText(int index) {
        // The label is the constant's name, so renaming a constant changes what the wheel shows.
        return WarpDirection.values()[index].name();
    }
}
