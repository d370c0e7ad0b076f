/*
 * Binder interface with a single call that returns a RemoteObject.
 */
package unnamed;

import android.os.IInterface;

public abstract interface ProxyInterface extends IInterface
{
	public abstract RemoteObject getResult();
}
