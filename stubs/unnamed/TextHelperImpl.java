package unnamed;

import android.widget.EditText;

/** Stand-in for emoji2's EmojiEditTextHelper implementation: the edit text it serves. */
public final class TextHelperImpl {
    public final EditText editText;

    public TextHelperImpl(EditText editText) {
        this.editText = editText;
    }
}
