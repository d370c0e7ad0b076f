package unnamed;

/** Stand-in for androidx.lifecycle's CreationExtras.Empty. */
public final class EmptyExtras {
    public static final EmptyExtras instance = new EmptyExtras();

    private EmptyExtras() {
    }
}
