package unnamed;

import java.util.function.Consumer;

/** Stand-in for merged library runnables; kind 16 hands a surface request to a preview's provider. */
public final class k2 implements Runnable {
    final Object target, argument;
    final int kind;

    public k2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((Consumer<Object>) target).accept(argument);
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
