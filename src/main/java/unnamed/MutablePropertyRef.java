package unnamed;

/** A property that its delegate reads and writes. */
public final class MutablePropertyRef extends DelegatedProperty {
    public MutablePropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature);
    }
}
