/*
 * Reacts to inspector messages by writing values from a parameter map into the shared
 * InspectorManager. Kind 0 saves persistentData, and any other kind saves extras with an expiry.
 * Both kinds require a non-null manager at construction. Writes happen while holding the manager's
 * lock.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public final class InspectorListener implements MessageHandler
{
	public final int kind;

	public final InspectorManager inspectorManager;

	public InspectorListener( InspectorManager manager
			, int kind )
	{
		this.kind = kind;
		switch ( kind )
		{
		default :
			Checks.requireNonNull( manager , "The Inspector Manager must not be null" );
			this.inspectorManager = manager;
			break;
		case 1 :
			Checks.requireNonNull( manager , "The Inspector Manager must not be null" );
			this.inspectorManager = manager;
		}
	}

	private void storePersistentData( Object source , Map params )
	{
		// A null map, an absent key or an empty string leaves the stored data unchanged.
		if ( ( params == null ) || ( !params.containsKey( "persistentData" ) ) || ( TextUtils.isEmpty( ( CharSequence ) params.get( "persistentData" ) ) ) )
		{
			return;
		}
		InspectorManager manager = inspectorManager;
		String data = ( String ) params.get( "persistentData" );
		synchronized ( manager )
		{
			manager.persistentData = data;
			// The new value is also passed to the app settings while the lock is held, so the
			// field and the stored copy change together.
			AdsRuntime.INSTANCE.appState.getSettings().setInspectorData( manager.persistentData );
		}
	}

	@Override
	public void storeExtras( Object source , Map params )
	{
		switch ( kind )
		{
		case 0 :
			storePersistentData( source , params );
			break;
		default :
			if ( ( params != null ) && ( params.containsKey( "extras" ) ) )
			{
				// Without an expires entry the extras never expire.
				long expires = Long.MAX_VALUE;
				if ( params.containsKey( "expires" ) )
				{
					try
					{
						// A value such as "1700" gives 1700; "abc" or a null value throws
						// NumberFormatException and leaves Long.MAX_VALUE.
						expires = Long.parseLong( ( String ) params.get( "expires" ) );
					} catch ( NumberFormatException e )
					{
					}
				}
				InspectorManager manager = inspectorManager;
				String extras = ( String ) params.get( "extras" );
				synchronized ( manager )
				{
					manager.extras = extras;
					manager.extrasExpiry = expires;
					// extras and expiry are set before updateExtras, inside the same lock.
					manager.updateExtras();
				}
			}
		}
	}
}
