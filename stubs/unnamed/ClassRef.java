package unnamed;

import java.util.HashMap;

/** Stand-in for kotlin.jvm.internal.ClassReference: a Java class and the Kotlin names of Java classes. */
public final class ClassRef {
    /**
     * Unlike Kotlin's ClassReference, this table gets no companion-object entries, and the
     * reference offers no name lookup.
     */
    public static final HashMap<String, String> classNames = new HashMap<>();
    public final Class<?> jClass;

    static {
        for (String name : "Boolean Char Byte Short Int Float Long Double".split(" ")) {
            String box = name.equals("Int") ? "Integer" : name.equals("Char") ? "Character" : name;
            classNames.put(name.equals("Int") ? "int" : name.toLowerCase(), "kotlin." + name);
            classNames.put("java.lang." + box, "kotlin." + name);
        }
        classNames.put("java.lang.Object", "kotlin.Any");
        for (String name : "String CharSequence Throwable Cloneable Number Comparable Enum".split(" ")) {
            classNames.put("java.lang." + name, "kotlin." + name);
        }
        classNames.put("java.lang.annotation.Annotation", "kotlin.Annotation");
        classNames.put("java.lang.Iterable", "kotlin.collections.Iterable");
        for (String name : "Iterator Collection List Set ListIterator Map".split(" ")) {
            classNames.put("java.util." + name, "kotlin.collections." + name);
        }
        classNames.put("java.util.Map$Entry", "kotlin.collections.Map.Entry");
        for (int i = 0; i <= 22; i++) {
            classNames.put("kotlin.jvm.functions.Function" + i, "kotlin.Function" + i);
        }
    }

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }
}
