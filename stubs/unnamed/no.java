// Stand-in for kotlinx-coroutines-android's HandlerContext: dispatches to Android's main looper; I runs at once when already there.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class no extends CoroutineDispatcher {
    public final no I;
    final boolean immediate;

    no(boolean immediate) {
        this.immediate = immediate;
        I = immediate ? this : new no(true);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !immediate || Looper.myLooper() != Looper.getMainLooper();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
