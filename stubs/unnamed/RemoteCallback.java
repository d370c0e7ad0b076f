package unnamed;

import android.os.IInterface;

/** Stand-in for a services binder callback interface. */
public interface RemoteCallback extends IInterface {
}
