// Stand-in for the merged library helpers (shared class; this part: RxJava's ObjectHelper.requireNonNull).
package unnamed;

import java.util.Objects;

public final class ju0 {
    public static <T> T w(T object, String message) {
        return Objects.requireNonNull(object, message);
    }
}
