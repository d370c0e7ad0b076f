package unnamed;

import android.content.SharedPreferences;

/** A value kept in a PrefsModel's file, under its key or else the name of the property it is attached to. */
public abstract class PrefDelegate {
    public String key;

    protected PrefDelegate(String key) {
        this.key = key;
    }

    public final void attach(PrefsModel model, DelegatedProperty property) {
        if (key == null) {
            key = property.getName();
        }
    }

    public final Object getValue(Object model, DelegatedProperty property) {
        return read(((PrefsModel) model).getPreferences().preferences, key);
    }

    public final void setValue(Object model, DelegatedProperty property, Object value) {
        SharedPreferences.Editor editor = ((PrefsModel) model).getPreferences().edit();
        write(editor, key, value);
        editor.apply();
    }

    abstract Object read(SharedPreferences preferences, String key);

    abstract void write(SharedPreferences.Editor editor, String key, Object value);
}
