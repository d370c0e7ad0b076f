package unnamed;

/** Stand-in for a library's chain element. */
public interface Part {
}
