/*
 * Keys are found by a linear equals scan and kept in insertion order, not by ArrayMap's sorted
 * hash search, so iteration follows insertion.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/** Stand-in for androidx.collection's ArrayMap: keys and values interleaved in one array. */
public final class CompactMap extends AbstractMap<Object, Object> {
    public Object[] entries = new Object[8];
    public int count;

    public int indexOfKey(Object key) {
        return find(key, 0);
    }

    public int indexOfValue(Object value) {
        return find(value, 1);
    }

    private int find(Object o, int slot) {
        for (int i = 0; i < count; i++) if (Objects.equals(o, entries[2 * i + slot])) return i;
        return -1;
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            Object old = entries[2 * i + 1];
            entries[2 * i + 1] = value;
            return old;
        }
        if (2 * count == entries.length) entries = Arrays.copyOf(entries, 4 * count);
        entries[2 * count] = key;
        entries[2 * count++ + 1] = value;
        return null;
    }

    public void removeAt(int i) {
        System.arraycopy(entries, 2 * i + 2, entries, 2 * i, 2 * (count - i - 1));
        count--;
        entries[2 * count] = entries[2 * count + 1] = null;
    }

    @Override
    public void clear() {
        Arrays.fill(entries, null);
        count = 0;
    }

    // A live read-only view; its iterator is the index-based ArrayIterator.
    @Override
    public Set<Entry<Object, Object>> entrySet() {
        class Entries extends AbstractSet<Entry<Object, Object>> implements IndexedCollection {
            public int size() {
                return count;
            }

            public int count() {
                return count;
            }

            public Object itemAt(int i) {
                // Entries are immutable copies, so setValue throws, unlike ArrayMap's entries,
                // which write through to the map.
                return new SimpleImmutableEntry<>(entries[2 * i], entries[2 * i + 1]);
            }

            @SuppressWarnings("unchecked")
            public Iterator<Entry<Object, Object>> iterator() {
                return new ArrayIterator(this);
            }
        }
        return new Entries();
    }
}
