package unnamed;

/** Stand-in for androidx.collection's array-backed sequence read by index. */
public interface IndexedSequence {
    int length();

    Object elementAt(int index);
}
