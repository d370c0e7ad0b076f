// Stand-in for the ads library's banner controller: a plain offline banner that loads at once.
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

public final class B1 {
    public final Slot D = new Slot();
    final TextView view;

    B1(TextView view) {
        this.view = view;
    }

    public void a() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        D.i = null;
    }

    /**
     * The request is ignored and fixed text is shown, where the library's banner would load an ad
     * for it.
     */
    public void b(y1 request) {
        view.setText("Ad");
    }

    public boolean paused;

    public void c() {
        paused = true;
    }

    public void d() {
        paused = false;
    }

    public static final class Slot {
        public Loader i = new Loader();
    }

    public static final class Loader {
        public boolean e0() {
            return false;
        }
    }
}
