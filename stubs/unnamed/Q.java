package unnamed;

import java.util.function.Function;

/** Stand-in for merged library lambdas; kind 29: a CameraX instance to its camera provider. */
public final class Q implements Function<Object, Object> {
    final int kind;

    public Q(int kind) { this.kind = kind; }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 29:
                return ((oa) value).p;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
