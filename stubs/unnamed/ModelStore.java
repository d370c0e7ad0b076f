package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle's ViewModelStore: the models by key. */
public final class ModelStore {
    public final HashMap<String, StoredModel> models = new HashMap<>();
}
