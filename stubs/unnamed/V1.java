// Stand-in for appcompat's AlertDialog.Builder: collects params in E, g() creates the dialog.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

public final class V1 {
    public final R1 E;
    final int theme;

    public V1(Context context) {
        this(context, 0);
    }

    public V1(Context context, int theme) {
        this.theme = W1.s(context, theme);
        E = new R1(new ContextThemeWrapper(context, this.theme));
    }

    /**
     * This gives a framework AlertDialog rather than appcompat's, and it applies only some of the
     * collected params.
     */
    public AlertDialog g() {
        AlertDialog.Builder b = new AlertDialog.Builder(E.a, theme).setTitle(E.d).setMessage(E.f)
                .setPositiveButton(E.g, E.h).setCancelable(E.k).setView(E.p);
        if (E.s) {
            b.setSingleChoiceItems(E.m, E.t, E.o);
        }
        return b.create();
    }
}
