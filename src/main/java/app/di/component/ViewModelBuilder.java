/*
 * Collects the SavedStateHandle and ViewModelLifecycle that one view model needs, then builds a
 * ViewModelComponent tied to the app and activity-retained components passed at construction. Both
 * setters return this for chaining and must run before build.
 */
package app.di.component;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;

/**
 * Builds view-model components: savedStateHandle and viewModelLifecycle, then build.
 */
final class ViewModelBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    ViewModelBuilder(AppComponent singletonComponentImpl, ActivityRetainedComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final ViewModelBuilder savedStateHandle(SavedStateHandle handle) {
        // getClass() throws NullPointerException on a null handle, so that mistake fails here
        // rather than later in build.
        handle.getClass();
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        // There is no null check here; a null lifecycle is caught only when build checks it.
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ViewModelComponent build() {
        // checkBuilderRequirement throws IllegalStateException naming the missing type when a
        // setter was skipped.
        dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        AppComponent singletonComponent = this.singletonComponent;
        ActivityRetainedComponentImpl activityComponent = this.activityComponent;
        return new ViewModelComponent(singletonComponent, activityComponent, savedStateHandle);
    }
}
