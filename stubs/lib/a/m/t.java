// Stand-in for androidx lifecycle's ViewModelProvider and its default factory.
package a.m;

public final class t {
    private final u store;
    private final b_2 factory;

    public t(u store, b_2 factory) {
        this.store = store;
        this.factory = factory;
    }

    /** The store's instance of the class, made by the factory and kept on first use. */
    public <T> T a(Class<T> modelClass) {
        Object model = store.viewModels.get(modelClass.getName());
        if (!modelClass.isInstance(model)) {
            model = factory.a(modelClass);
            store.viewModels.put(modelClass.getName(), model);
        }
        return modelClass.cast(model);
    }

    /** Makes a model through its public no-argument constructor. */
    public static class b_2 {
        public <T> T a(Class<T> modelClass) {
            try {
                return modelClass.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
