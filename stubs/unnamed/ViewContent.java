package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.ContentInfo;
import android.view.View;
import android.widget.TextView;

/** Stand-in for androidx.core's ViewCompat.performReceiveContent: hands a payload to the view. */
public final class ViewContent {
    public static void receiveContent(View view, Object payload) {
        if (Build.VERSION.SDK_INT >= 31) {
            view.performReceiveContent((ContentInfo) payload);
            return;
        }
        // Before API 31 views have no content receiver: an editable text view takes the clip's text at its selection.
        if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Editable)) return;
        Editable text = (Editable) ((TextView) view).getText();
        ClipData clip = ((LegacyContentBuilder) payload).clip;
        StringBuilder add = new StringBuilder();
        for (int i = 0; i < clip.getItemCount(); i++) add.append(clip.getItemAt(i).coerceToText(view.getContext()));
        int a = Selection.getSelectionStart(text), b = Selection.getSelectionEnd(text), from = Math.max(0, Math.min(a, b));
        text.replace(from, Math.max(0, Math.max(a, b)), add);
        Selection.setSelection(text, from + add.length());
    }
}
