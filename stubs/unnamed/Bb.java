// Stand-in for the gift library's click listener: opens the store page of the gift shown.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import p.d.q.widget.view.GiftSwitchView;

public final class Bb implements View.OnClickListener {
    final GiftSwitchView view;
    final Activity activity;

    public Bb(GiftSwitchView view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Ln.Gift gift = view.current();
        if (gift != null) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + gift.pkg)));
        }
    }
}
