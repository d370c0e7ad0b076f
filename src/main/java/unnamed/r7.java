package unnamed;

import android.util.Log;

import java.util.function.Consumer;

/** Kind 0: the app's consent request callback; kind 12: the failure listener that hands the error to the wrapped listener. */
public final class r7 implements Consumer<Object> {
    final Object target;
    final int kind;

    public r7(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object error) {
        switch (kind) {
            case 0:
                if (error != null) {
                    Log.w("Consent", "Consent request failed: " + error);
                }
                break;
            case 12:
                ((Consumer<Object>) target).accept(error);
                break;
        }
    }
}
