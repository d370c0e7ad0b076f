package unnamed;

import remote.config.core.data.RemoteConfig;

/** A remote-config value read under the name of the property it is bound to, or its default. */
public abstract class RemoteSetting {
    public String key;

    public final void bindTo(RemoteConfigModel model, DelegatedProperty property) {
        key = property.getName();
    }

    public final Object getValue(Object model, DelegatedProperty property) {
        Object value = RemoteConfig.Companion.getInstance().values.get(key);
        return value == null ? defaultValue() : convert(value);
    }

    abstract Object defaultValue();

    abstract Object convert(Object value);
}
