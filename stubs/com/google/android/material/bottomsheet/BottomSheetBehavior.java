package com.google.android.material.bottomsheet;

import android.view.View;

import java.util.ArrayList;

/** Stand-in for material's BottomSheetBehavior: the callbacks W told of the sheet's moves. */
public class BottomSheetBehavior<V extends View> {
    public final ArrayList<Object> W = new ArrayList<>();
}
