/*
 * Adapts a compact map or a compact set to the index-based operations of CollectionHelper. A map
 * stores keys and values interleaved in one array, with the key of entry i at 2i and its value at
 * 2i+1. A set holds bare items, so it ignores value arguments, and getMap and setValue throw for
 * it.
 */
package unnamed;

import java.util.Map;

// Kind 0 wraps a CompactMap, any other kind a CompactSet
public final class MapCollectionAdapter extends CollectionHelper
{
	public final Object collection;
	public final int kind;

	public MapCollectionAdapter( Object collection , int kind )
	{
		this.kind = kind;
		this.collection = collection;
	}

	@Override
	public void clearAll()
	{
		switch ( kind )
		{
			case 0 :
				( ( CompactMap ) collection ).clear();
				break;
			default :
				( ( CompactSet ) collection ).clear();
				break;
		}
	}

	@Override
	public void addEntry( Object key , Object value )
	{
		switch ( kind )
		{
			case 0 :
				( ( CompactMap ) collection ).put( key , value );
				break;
			default :
				( ( CompactSet ) collection ).add( key );
				break;
		}
	}

	@Override
	public Object getEntry( int i , int j )
	{
		switch ( kind )
		{
			case 0 :
				// j picks key (0) or value (1); for example, i = 3 and j = 1 reads slot 7, the
				// value of entry 3.
				return ( ( CompactMap ) collection ).entries[ ( i << 1 ) + j ];
			default :
				// A set has no separate value, so j is ignored.
				return ( ( CompactSet ) collection ).items[ i ];
		}
	}

	@Override
	public Map getMap()
	{
		switch ( kind )
		{
			case 0 :
				return ( CompactMap ) collection;
			default :
				throw new UnsupportedOperationException(
						"not a map" );
		}
	}

	@Override
	public int size()
	{
		switch ( kind )
		{
			case 0 :
				return ( ( CompactMap ) collection ).count;
			default :
				break;
		}
		return ( ( CompactSet ) collection ).count;
	}

	@Override
	public int keyIndexOf( Object key )
	{
		switch ( kind )
		{
			case 0 :
				return ( ( CompactMap ) collection ).indexOfKey( key );
			default :
				break;
		}
		// For a set, item and key are the same thing, so both index lookups use indexOf.
		return ( ( CompactSet ) collection ).indexOf( key );
	}

	@Override
	public int valueIndexOf( Object value )
	{
		switch ( kind )
		{
			case 0 :
				return ( ( CompactMap ) collection ).indexOfValue( value );
			default :
				break;
		}
		return ( ( CompactSet ) collection ).indexOf( value );
	}

	@Override
	public void removeAt( int i )
	{
		switch ( kind )
		{
			case 0 :
				( ( CompactMap ) collection ).removeAt( i );
				break;
			default :
				( ( CompactSet ) collection ).removeAt( i );
				break;
		}
	}

	@Override
	public Object setValue( int i , Object obj )
	{
		switch ( kind )
		{
			case 0 :
				// The value slot of entry i sits at 2i+1; the old value is returned, as
				// Map.Entry.setValue does.
				int j = ( i << 1 ) + 1;
				Object[] entries = ( ( CompactMap ) collection ).entries;
				Object previous = entries[ j ];
				entries[ j ] = obj;
				return previous;
			default :
				break;
		}
		throw new UnsupportedOperationException( "not a map" );
	}
}
