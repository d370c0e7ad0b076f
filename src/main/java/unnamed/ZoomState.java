/*
 * Immutable value holding a camera's zoom ratio, its range and its linear zoom, with value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class ZoomState
{



	public final float zoomRatio;

	public final float maxZoomRatio;

	public final float minZoomRatio;

	public final float linearZoom;

	public ZoomState( final float zoomRatio , final float maxZoomRatio , final float minZoomRatio , final float linearZoom )
	{
		this.zoomRatio = zoomRatio;
		this.maxZoomRatio = maxZoomRatio;
		this.minZoomRatio = minZoomRatio;
		this.linearZoom = linearZoom;
	}

	@Override
	public boolean equals( final Object o )
	{
		if ( o == this )
		{
			return true;
		}
		if ( o instanceof ZoomState )
		{
			final ZoomState zoomState = ( ZoomState ) o;
			// Comparing bit patterns makes NaN equal NaN and makes 0.0f differ from -0.0f, which
			// keeps equals consistent with hashCode.
			return Float.floatToIntBits( this.zoomRatio ) == Float.floatToIntBits( zoomState.zoomRatio )
					&& Float.floatToIntBits( this.maxZoomRatio ) == Float.floatToIntBits(
					zoomState.maxZoomRatio )
					&& Float.floatToIntBits( this.minZoomRatio ) == Float.floatToIntBits(
					zoomState.minZoomRatio )
					&& Float.floatToIntBits( this.linearZoom ) == Float.floatToIntBits(
					zoomState.linearZoom );
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		// Each field's bits are folded in by multiplying the running value by 1000003 and XORing
		// in the next field, so swapping two fields changes the hash.
		return ( ( ( Float.floatToIntBits( this.zoomRatio ) ^ 0xF4243 ) * 1000003
				^ Float.floatToIntBits(
				this.maxZoomRatio ) ) * 1000003
				^ Float.floatToIntBits(
				this.minZoomRatio ) ) * 1000003 ^ Float.floatToIntBits(
				this.linearZoom );
	}

	@Override
	public String toString()
	{
		// The label reads ImmutableZoomState even though the class is named ZoomState.
		return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio
				+ ", minZoomRatio="
				+ this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
	}
}
