/*
 * Handler callback that passes the message object to PathJoiner.checkValue for what codes 0 and 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallbackHandler implements Handler.Callback
{
	public boolean handleMessage( Message message )
	{
		if ( message.what == 0 )
		{
			PathJoiner.checkValue( message.obj );
			throw null;
		}
		if ( message.what == 1 )
		{
			PathJoiner.checkValue( message.obj );
			throw null;
		}
		// Returning false lets the Handler go on with its own handleMessage.
		return false;
	}
}
