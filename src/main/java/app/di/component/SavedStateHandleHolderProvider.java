package app.di.component;

/**
 * Creates a new RetainedLifecycleImpl on every call to get.
 */
final class SavedStateHandleHolderProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
