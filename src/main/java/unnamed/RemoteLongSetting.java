/*
 * Reads a remote long setting, 0 when absent.
 */
package unnamed;

public final class RemoteLongSetting extends RemoteSetting {
    Object defaultValue() {
        return 0L;
    }

    Object convert(Object value) {
        // Numbers are converted with longValue(), so 2.9 gives 2; other text must parse as a long
        // or NumberFormatException is thrown.
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString());
    }
}
