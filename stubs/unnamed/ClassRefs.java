package unnamed;

/** Stand-in for kotlin.jvm.internal.Reflection: the class reference of a Java class. */
public final class ClassRefs {
    public static ClassRef of(Class<?> jClass) {
        return new ClassRef(jClass);
    }
}
