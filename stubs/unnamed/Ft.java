// Stand-in for kotlinx.coroutines' Dispatchers: a is the main dispatcher.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Ft {
    public static final CoroutineDispatcher a = new no(false);
}
