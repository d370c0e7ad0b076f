/*
 * Binder callback interface with three notifications: a finish, an event carrying a
 * RemoteCallback, and an integer code.
 */
package unnamed;

import android.os.IInterface;

public abstract interface ServiceCallback extends IInterface
{
	public abstract void onCallbackFinished();

	public abstract void onCallbackEvent( RemoteCallback callback );

	public abstract void onCallbackCode( int code );
}
