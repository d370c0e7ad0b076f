/*
 * Sends events across a binder through the base proxy's request helpers.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class BinderProxyInspector extends BaseBinderProxy implements EventReporter
{
	public BinderProxyInspector( IBinder binder , String descriptor , int type )
	{
		super( binder , descriptor , type );
	}

	@Override
	public void reportEvent( RemoteCallback callback )
	{
		// The callback interface is written into the request parcel, which is then sent with
		// transaction code 4.
		Parcel parcel = obtainRequest();
		ParcelHelper.writeInterface( parcel , callback );
		sendRequest( parcel , 4 );
	}
}
