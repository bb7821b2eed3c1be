/*
 * A javax.inject Provider that creates a fresh RetainedLifecycleImpl on every get, never caching
 * one.
 */
package app.di.component;

/**
 * Creates a new G1.j_2 on every call to get.
 */
final class RetainedLifecycleProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
