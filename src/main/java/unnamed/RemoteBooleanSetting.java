/*
 * Reads a remote boolean setting, false when absent.
 */
package unnamed;

public final class RemoteBooleanSetting extends RemoteSetting {
    Object defaultValue() {
        return false;
    }

    Object convert(Object value) {
        // A non-Boolean value is parsed from its text: "true" in any case gives true, anything
        // else false.
        return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
    }
}
