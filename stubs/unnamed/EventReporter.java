package unnamed;

import android.os.IInterface;

/** Stand-in for a services binder interface that reports events to a callback. */
public interface EventReporter extends IInterface {
    void reportEvent(RemoteCallback callback);
}
