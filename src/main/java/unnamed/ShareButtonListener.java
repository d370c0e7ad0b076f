/*
 * Shares the saved capture with an app chosen by the id of the clicked view.
 */
package unnamed;

import android.view.View;

import evbera.bluelinefilter.timewarpscaneffect.timewarpscanfilterapp.bluelinefiltertiktok.MainActivity;

/** The share buttons: the clicked one picks the app the saved capture is sent to. */
public final class ShareButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public ShareButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onClick(View view) {
        String target;
        // Each of the four listed view ids maps to one fixed package name.
        switch (view.getId()) {
            case 2132781083:
                target = "com.facebook.katana";
                break;
            case 2132781084:
                target = "com.instagram.android";
                break;
            case 2132781085:
                target = "com.zhiliaoapp.musically";
                break;
            case 2132781086:
                target = "com.twitter.android";
                break;
            // Any other id falls back to the last package.
            default:
                target = "com.whatsapp";
        }
        // The same saved URI is sent whichever button was clicked.
        activity.shareMedia(activity.getSavedUri(), target);
    }
}
