package unnamed;

/** Base of a read-only model whose settings come from the remote config. */
public abstract class RemoteConfigModel {
}
