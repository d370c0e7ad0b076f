package unnamed;

/** A property of a settings model that a delegate stores under its name. */
public abstract class DelegatedProperty {
    public final Class<?> owner;
    public final String name;
    public final String signature;

    protected DelegatedProperty(Class<?> owner, String name, String signature) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public String getName() {
        return name;
    }
}
