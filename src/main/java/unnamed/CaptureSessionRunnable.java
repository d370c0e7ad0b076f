/*
 * Delivers a capture-session event to a wrapped callback on whichever thread runs this Runnable:
 * kind 0 calls onConfigured, and any other kind calls onActive.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionRunnable implements Runnable
{
	public final int kind;
	public final CameraCaptureSession session;
	public final StateCallbackWrapper wrapper;
	public CaptureSessionRunnable( StateCallbackWrapper wrapper , CameraCaptureSession session , int kind )
	{
		this .kind = kind;
		this. wrapper = wrapper;
		this. session = session;
	}

	public void run()
	{
		switch ( kind )
		{
		case 0 :
			this. wrapper. callback. onConfigured( this. session );
			break;
		default :
			this. wrapper. callback. onActive( this. session );
		}
	}
}
