// Stand-in for a library's singleton, set once by F4.m.
package unnamed;

import android.content.Context;

public final class xo {
    public static Context L;
}
