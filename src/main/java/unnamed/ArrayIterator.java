/*
 * Iterates by index over one of three indexed containers, chosen by constructor: kind 0 for a set,
 * 1 for a collection and 2 for a sequence. The size is read once at construction, so elements
 * added or removed later are not reflected. remove is not supported for any kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator
{
	public final Object source;
	public int index;
	public final int size;

	public final int kind;

	public ArrayIterator( IndexedSet set )
	{
		this.kind = 0;
		this.source = set;
		this.index = 0;
		this.size = set.size();
	}

	public ArrayIterator( IndexedSequence sequence )
	{
		this .kind = 2;
		this.source = sequence;
		this.index = 0;
		this.size = sequence.length();
	}

	public ArrayIterator( IndexedCollection collection )
	{
		this .kind = 1;
		this.source = collection;
		this.index = 0;
		this.size = collection.count();
	}

	public boolean hasNext()
	{
		switch ( kind )
		{
		// All kinds share the same bounds check against the size captured at construction.
		default :
			return this.index < this.size;
		case 1 :
			return this.index < this.size;
		case 0 :
			return this.index < this.size;
		}
	}

	public Object next()
	{
		switch ( kind )
		{
		// Kind 0 lands here, so the default branch must cast to IndexedSet.
		default :
			if ( this.index >= this.size )
			{
				throw new NoSuchElementException();
			}
			// The post-increment returns the element at the current index and then advances, so
			// the first call yields index 0.
			return ( ( IndexedSet ) this.source ).valueAt( this.index++ );
		case 1 :
			if ( this.index >= this.size )
			{
				throw new NoSuchElementException();
			}
			return ( ( IndexedCollection ) this.source ).itemAt( this.index++ );
		case 2 :
			if ( this.index >= this.size )
			{
				throw new NoSuchElementException();
			}
			return ( ( IndexedSequence ) this.source ).elementAt( this.index++ );
		}

	}

	public void remove()
	{
		switch ( kind )
		{
		default :
			throw new UnsupportedOperationException();
		case 1 :
			throw new UnsupportedOperationException();
		case 2 :
			throw new UnsupportedOperationException();
		}
	}
}
