// Stand-in for RxJava's Exceptions.throwIfFatal.
package unnamed;

import io.reactivex.exceptions.Exceptions;

public final class x8 {
    public static void k(Throwable e) {
        Exceptions.throwIfFatal(e);
    }
}
