package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarRunnable implements Runnable
{
	public final int kind;

	public final ActionBarOverlayLayout layout;

	public ActionBarRunnable( ActionBarOverlayLayout layout , int kind )
	{
		this.kind = kind;
		this.layout = layout;
	}

	// Kind 0 animates the action bar back to its place, any other kind slides it up by its height
	public void run()
	{
		switch ( kind )
		{
		case 0 :
			layout.h();
			layout.c0
					= layout.G.animate()
					.translationY( ( float ) 0 )
					.setListener( layout.d0 );
			break;
		default :
			layout.h();
			layout.c0
					= layout.G.animate()
					.translationY( ( float ) ( -layout.G.getHeight() ) )
					.setListener( layout.d0 );
		}
	}
}
