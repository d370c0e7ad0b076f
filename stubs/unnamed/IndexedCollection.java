package unnamed;

/** Stand-in for androidx.collection's map view read by index. */
public interface IndexedCollection {
    int count();

    Object itemAt(int index);
}
