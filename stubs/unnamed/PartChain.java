package unnamed;

/** Stand-in for a library's composite: its elements in order. */
public final class PartChain {
    public Part[] elements;

    public PartChain(int size) {
        elements = new Part[size];
    }
}
