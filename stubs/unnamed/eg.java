// Stand-in for merged library statics: CameraX's logger (o minimum level, e(..) logs an error) and the ads library's banner loader (c).
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class eg {
    public static int o = Log.DEBUG;

    public static void e(String tag, String message, Throwable error) {
        if (o <= Log.ERROR) {
            Log.e(tag, message, error);
        }
    }

    /** Puts a plain banner, sized to the ad size in dp, into the container, loads it and returns its controller. */
    public static B1 c(int kind, A1 size, sC listener, Context context, LinearLayout container, boolean load) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(0xFFFFD54F);
        float density = context.getResources().getDisplayMetrics().density;
        container.addView(view, new LinearLayout.LayoutParams(Math.round(size.w * density), Math.round(size.h * density)));
        B1 banner = new B1(view);
        banner.b(new y1(new sC(4)));
        return banner;
    }
}
