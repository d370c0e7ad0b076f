/*
 * Wraps an optional parent listener, forwards every ad callback to it and adds bookkeeping of its
 * own. The pending flag is set when a JSON message carries gpa 0 and is cleared on close or error.
 * Each error stamps the shared tracker with the wall-clock time. Codes found in the configured
 * retry list also set a retry deadline and schedule the tracker's retry task.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventListener
{
	public final AdSignalTracker tracker;

	public final AdEventListener parent;

	/**
	 * Built once from the comma-separated RETRY_ERROR_CODES flag; entries are compared as
	 * untrimmed strings, so a config of "3, 5" holds " 5", which never matches error 5.
	 */
	public final List retryErrorCodes;
	public final AtomicBoolean pending;

	public AdEventListener( final AdSignalTracker tracker, AdEventListener parent )
	{
		this.pending = new AtomicBoolean( false );
		this.parent = parent;
		this.tracker = tracker;
		ConfigFlag property = ConfigFlags.RETRY_ERROR_CODES;
		String[] split = ( ( String ) AdsConfig.INSTANCE.flags.get(
				property ) ).split(
				"," );
		this.retryErrorCodes = Arrays.asList( split );
	}
	public void onAdClicked()
	{
		if ( this.parent != null )
		{
			this.parent.onAdClicked();

		}
	}
	public Bundle getExtras()
	{
		if ( this.parent != null )
		{
			return this.parent.getExtras();
		}
		return null;
	}
	public void onAdClosed()
	{
		this.pending.set( false );
		if ( this.parent != null )
		{
			this.parent.onAdClosed();
			return;
		}
	}
	public void onAdError( int errorCode )
	{
		this.pending.set( false );
		if ( this.parent != null )
		{
			this.parent.onAdError( errorCode );
		}
		final AdsRuntime instance = AdsRuntime.INSTANCE;
		instance.clock.getClass();
		long currentTimeMillis = System.currentTimeMillis();
		final AdSignalTracker tracker = this.tracker;
		// This runs for every error, whether or not a retry follows.
		tracker.lastErrorTime = currentTimeMillis;
		// Error codes listed in the config schedule the tracker's delayed task
		if ( this.retryErrorCodes != null )
		{
			String string = String.valueOf(
					errorCode );
			if ( this.retryErrorCodes.contains(
					string ) )
			{
				instance.clock.getClass();
				final long elapsed = SystemClock.elapsedRealtime();
				final ConfigFlag property = ConfigFlags.RETRY_DELAY_MS;
				int intValue = ( ( Integer ) AdsConfig.INSTANCE.flags.get(
						property ) ).intValue();
				// retryAt is measured on the elapsed-realtime clock; for example, an elapsed time
				// of 1000 and a delay of 60000 give 61000.
				tracker.retryAt = elapsed + intValue;
				// The task is created once and reused on later errors.
				if ( tracker.retryTask == null )
				{
					tracker.retryTask = new TaskRunnable(
							tracker ,
							17 );
				}
				tracker.scheduleRetry();
			}
		}
	}
	public void onAdMessage( final String message )
	{
		try
		{
			final JSONObject jsonObject = new JSONObject(
					message );
			// A missing gpa yields -1, so only an explicit 0 marks the ad pending.
			int intValue = jsonObject.optInt( "gpa" , -1 );
			if ( intValue == 0 )
			{
				this.pending.set(
						true );
				// pending is already true here; if paw_id is missing, getString throws, the catch
				// logs it and pending stays set.
				final String string = jsonObject.getString( "paw_id" );
				this.tracker.setPawId(
						string );
			}

		} catch ( JSONException ex )
		{
			AdLog.logException( "Message is not in JSON format: " , ex );
		}
		// The parent is notified even when the message was not valid JSON.
		if ( this.parent != null )
		{
			this.parent.onAdMessage(
					message );
		}
	}
	public void onAdVisibilityChanged( final int value , final boolean flag )
	{
		if ( this.parent != null )
		{
			this.parent.onAdVisibilityChanged(
					value ,
					flag );
		}
	}
}
