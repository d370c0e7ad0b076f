package unnamed;

import java.util.Map;

/** Stand-in for androidx.collection's MapCollections: index-based access to an array map or set. */
public abstract class CollectionHelper {
    public abstract void clearAll();

    public abstract void addEntry(Object key, Object value);

    public abstract Object getEntry(int i, int j);

    public abstract Map getMap();

    public abstract int size();

    public abstract int keyIndexOf(Object key);

    public abstract int valueIndexOf(Object value);

    public abstract void removeAt(int i);

    public abstract Object setValue(int i, Object value);
}
