// Stand-in for the gift library's gift view: shows one gift's icon and title and steps to the next each N ms.
package p.d.q.widget.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.FA;
import unnamed.Ln;

public class GiftSwitchView extends LinearLayout {
    public final ScheduledExecutorService L = Executors.newSingleThreadScheduledExecutor();
    public final long N = 3000;
    final Handler main = new Handler(Looper.getMainLooper());
    /** Run by L: steps to the next gift on the main thread. */
    public final Runnable I = () -> main.post(this::next);
    final ImageView icon;
    final TextView title;
    Ln gifts;
    int index = -1;

    public GiftSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        title = new TextView(context);
        addView(icon);
        addView(title);
    }

    public void setGift(Ln list) {
        gifts = list;
        index = -1;
    }

    public void c() {
        L.shutdown();
    }

    public Ln.Gift current() {
        return index < 0 ? null : gifts.get(index);
    }

    void next() {
        if (gifts == null || gifts.isEmpty()) {
            return;
        }
        index = (index + 1) % gifts.size();
        Ln.Gift gift = gifts.get(index);
        title.setText(gift.title);
        icon.setImageBitmap(BitmapFactory.decodeFile(FA.a + gift.icon));
    }
}
