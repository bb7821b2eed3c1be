/*
 * Builds ActivityRetainedComponentImpl instances from the one app component given at construction.
 * The saved-state holder is accepted but not stored.
 */
package app.di.component;

final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final AppComponent singletonComponent;

    ServiceComponentBuilder(AppComponent component) {
        this.singletonComponent = component;
    }

    @Override
    public final ServiceComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
        // No retained binding reads the saved state.
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityRetainedComponent build() {
        // Each call returns a new retained component, so two builds give two separate retained
        // lifecycles over the same app component.
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
