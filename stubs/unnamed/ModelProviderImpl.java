package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelProvider: the model under a key, made by the factory the first time. */
public final class ModelProviderImpl {
    private final ModelStore store;
    private final ModelFactory factory;
    private final EmptyExtras extras;

    public ModelProviderImpl(ModelStore store, ModelFactory factory, EmptyExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public StoredModel getModel(ClassRef classRef, String key) {
        synchronized (store) {
            StoredModel model = store.models.get(key);
            if (model == null) {
                model = factory.create(classRef.jClass, extras);
                store.models.put(key, model);
            }
            return model;
        }
    }
}
