package unnamed;

/** Stand-in for androidx.collection's set read by index. */
public interface IndexedSet {
    int size();

    Object valueAt(int index);
}
