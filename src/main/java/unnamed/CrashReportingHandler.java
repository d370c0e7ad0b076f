/*
 * Uncaught-exception handler that first passes the throwable to a reporter and then hands it on to
 * a chained handler. Both kinds run the same steps. A null chained handler simply means nothing is
 * forwarded.
 */
package unnamed;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler
{
	public final int kind;

	public final Thread.UncaughtExceptionHandler chainedHandler;
	public final ExceptionReporter reporter;

	public CrashReportingHandler( ExceptionReporter reporter
			, Thread.UncaughtExceptionHandler handler , int kind )
	{
		this.kind = kind;
		this.chainedHandler = handler;
		this.reporter = reporter;
	}

	public void uncaughtException( Thread thread , Throwable throwable )
	{
		switch ( kind )
		{
		default :
			Thread.UncaughtExceptionHandler handler = this.chainedHandler;
			// If reporting fails, the failure is logged and the chain still runs afterwards.
			try
			{
				this.reporter.report( throwable );
			} catch ( Throwable reportFailure )
			{
				try
				{
					AdLog.log( "AdMob exception reporter failed reporting the exception." );
				} catch ( Throwable logFailure )
				{
					// This branch is reached only if logging also fails; the chain then runs
					// before the logging failure is rethrown.
					if ( handler != null )
						handler.uncaughtException( thread , throwable );
					throw logFailure;
				}
			}
			if ( handler != null )
				handler.uncaughtException( thread , throwable );
			break;
		case 0 :
			Thread.UncaughtExceptionHandler nextHandler = this.chainedHandler;
			try
			{
				this.reporter.report( throwable );
			} catch ( Throwable reportFailure )
			{
				try
				{
					AdLog.log( "AdMob exception reporter failed reporting the exception." );
				} catch ( Throwable logFailure )
				{
					if ( nextHandler != null )
						nextHandler.uncaughtException( thread , throwable );
					throw logFailure;
				}
			}
			if ( nextHandler != null )
				nextHandler.uncaughtException( thread , throwable );
		}
	}
}
