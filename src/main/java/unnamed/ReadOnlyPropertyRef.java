package unnamed;

/** A property that its delegate only reads. */
public final class ReadOnlyPropertyRef extends DelegatedProperty {
    public ReadOnlyPropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature);
    }
}
