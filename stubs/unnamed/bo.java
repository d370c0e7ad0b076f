// Stand-in for the consent library's success listener: with no form to show, it hands the result (null or the error) on.
package unnamed;

import android.app.Activity;

import java.util.function.Consumer;

public final class bo implements Consumer<Object> {
    final Consumer<Object> next;

    public bo(Activity activity, Consumer<Object> next) {
        this.next = next;
    }

    @Override
    public void accept(Object error) {
        next.accept(error);
    }
}
