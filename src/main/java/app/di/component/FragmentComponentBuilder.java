package app.di.component;

import androidx.fragment.app.Fragment;

/**
 * Builds fragment components; ViewModelBuilder builds the view-model components.
 */
final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private final ActivityComponentImpl viewWithFragmentLifecycle;
    private Fragment fragment;

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        ActivityComponentImpl viewWithFragmentLifecycle = this.viewWithFragmentLifecycle;
        AppComponent singletonComponent = this.singletonComponent;
        ActivityRetainedComponentImpl activityComponent = this.activityComponent;
        return new FragmentComponentImpl(singletonComponent, activityComponent, viewWithFragmentLifecycle);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // Throws NullPointerException on a null fragment before storing it.
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    public FragmentComponentBuilder(AppComponent singletonComponentImpl, ActivityRetainedComponentImpl activityComponentImpl, ActivityComponentImpl viewWithFragmentLifecycleImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
        this.viewWithFragmentLifecycle = viewWithFragmentLifecycleImpl;
    }
}
