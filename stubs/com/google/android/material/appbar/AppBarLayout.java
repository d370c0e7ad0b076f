package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import unnamed.InsetsSnapshot;

/** Stand-in for material's AppBarLayout: its last window insets J, status-bar foreground a0_2 and top inset. */
public class AppBarLayout extends LinearLayout {
    public InsetsSnapshot J;
    public Drawable a0_2;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopInset() {
        return J == null ? 0 : J.getInsets().getInsets(WindowInsets.Type.systemBars()).top;
    }
}
