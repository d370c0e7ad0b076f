/*
 * Supplies a ContextService built from the module's context, creating a new instance on every get
 * call.
 */
package unnamed;

import android.content.Context;

public final class LazyContextFactory implements ValueProvider
{
	public final ContextModule module;

	public LazyContextFactory( ContextModule module )
	{
		this .module = module;
	}

	@Override
	public Object get()
	{
		return new ContextService( ( Context ) module.context , ( byte ) 0 );
	}
}
