package unnamed;

import java.util.function.Function;

/** Stand-in for the futures' function adapter (kind 14): the function a transform applies. */
public final class Wo {
    final Function<Object, Object> function;

    public Wo(Function<Object, Object> function, int kind) { this.function = function; }
}
