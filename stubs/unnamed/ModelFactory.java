package unnamed;

/** Stand-in for androidx.lifecycle's ViewModelProvider.Factory. */
public interface ModelFactory {
    StoredModel create(Class<?> modelClass, EmptyExtras extras);
}
