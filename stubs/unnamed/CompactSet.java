/*
 * Items keep insertion order and are found by a linear equals scan, not in ArraySet's hash order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Stand-in for androidx.collection's ArraySet: each item once, kept in one array. */
public final class CompactSet implements IndexedSet {
    public Object[] items = new Object[4];
    public int count;

    public int indexOf(Object item) {
        for (int i = 0; i < count; i++) if (Objects.equals(item, items[i])) return i;
        return -1;
    }

    public void add(Object item) {
        if (indexOf(item) >= 0) return;
        if (count == items.length) items = Arrays.copyOf(items, 2 * count);
        items[count++] = item;
    }

    public void removeAt(int i) {
        System.arraycopy(items, i + 1, items, i, count - i - 1);
        items[--count] = null;
    }

    public void clear() {
        Arrays.fill(items, null);
        count = 0;
    }

    public int size() {
        return count;
    }

    public Object valueAt(int i) {
        return items[i];
    }
}
