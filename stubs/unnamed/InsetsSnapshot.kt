package unnamed

import android.view.WindowInsets

/** Stand-in for androidx.core's WindowInsetsCompat: the platform insets, equal when they are. */
data class InsetsSnapshot(val insets: WindowInsets)
