package np;

/** Stand-in for the outside resource-id helper: ids are used as the code writes them. */
public final class NPFog {
    public static int d(int id) {
        return id;
    }
}
