// Stand-in for a library's holder of the application context.
package unnamed;

import android.content.Context;

public final class n9 {
    public static Context M;
}
