package unnamed;

import android.os.Handler;
import android.os.Message;

/** Stand-in for a library's main-thread Handler.Callback: handles none of the messages itself. */
public final class HandlerCallback implements Handler.Callback {
    public HandlerCallback(Object owner, int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
