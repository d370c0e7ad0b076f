/*
 * Unlike CameraX, h ignores the priority and always overwrites an existing value.
 */
package unnamed;

import java.util.HashMap;

/** Stand-in for CameraX's options bundle: option to value; a(..) takes a snapshot of one. */
public final class Ox {
    final HashMap<Object, Object> values = new HashMap<>();

    public static Ox a(Ox from) {
        Ox copy = new Ox();
        copy.values.putAll(from.values);
        return copy;
    }

    public void j(Object option, Object value) { values.put(option, value); }
    public void h(Object option, Wc priority, Object value) { values.put(option, value); }

    public Object x(Object option) {
        if (!values.containsKey(option)) {
            throw new IllegalArgumentException("Option does not exist: " + option);
        }
        return values.get(option);
    }

    public Object u(Object option, Object fallback) { return values.containsKey(option) ? values.get(option) : fallback; }
}
