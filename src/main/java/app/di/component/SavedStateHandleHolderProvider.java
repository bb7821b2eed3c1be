package app.di.component;

/**
 * Creates a new G1.j_2 on every call to get.
 */
final class SavedStateHandleHolderProvider implements K1.a_2 {
    @Override
    public final Object get() {
        return new G1.j_2();
    }
}
