package unnamed;

import android.os.IInterface;

/** Stand-in for the services library's wrapped remote object. */
public interface RemoteObject extends IInterface {
}
