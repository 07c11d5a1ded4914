// Stand-in for androidx lifecycle's ViewModelProvider and its default factory.
package androidx.lifecycle;

public final class ViewModelProvider {
    private final ViewModelStore store;
    private final Factory factory;

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this.store = store;
        this.factory = factory;
    }

    /** The store's instance of the class, made by the factory and kept on first use. */
    public <T> T get(Class<T> modelClass) {
        // Keyed by class name alone; ViewModelProvider prefixes a default key and throws for local
        // or anonymous classes.
        Object model = store.viewModels.get(modelClass.getName());
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.viewModels.put(modelClass.getName(), model);
        }
        return modelClass.cast(model);
    }

    /** Makes a model through its public no-argument constructor. */
    public static class Factory {
        public <T> T create(Class<T> modelClass) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
