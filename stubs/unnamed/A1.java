// Stand-in for the ads library's ad size (A1(w, h) in dp, d adaptive) and, as A1(code), Play billing's error report.
package unnamed;

import android.util.Log;

public final class A1 {
    public static final A1 k = new A1(320, 50);
    public final int w, h;
    public boolean d;

    public A1(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public A1(int code) {
        this(0, 0);
        Log.e("iabv3", "Billing error " + code);
    }
}
