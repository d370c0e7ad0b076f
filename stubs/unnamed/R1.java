// Stand-in for appcompat's AlertController.AlertParams: what a dialog builder collects.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Stores just the context; appcompat's also fetches a LayoutInflater.
 */
public final class R1 {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public boolean k = true;
    public CharSequence[] m;
    public DialogInterface.OnClickListener o;
    public int t = -1;
    public boolean s;
    public View p;

    R1(Context a) {
        this.a = a;
    }
}
