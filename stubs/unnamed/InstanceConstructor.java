package unnamed;

/** Stand-in for gson's ObjectConstructor: makes the instance a type adapter fills. */
public interface InstanceConstructor {
    Object createEnumSet();
}
