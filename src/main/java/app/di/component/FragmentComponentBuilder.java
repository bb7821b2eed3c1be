/*
 * Collects a fragment and builds a FragmentComponentImpl that shares the app, retained and
 * activity components it was given. ActivityComponentImpl uses the three-argument constructor. The
 * two-argument one leaves the activity slot null, and build() passes that value on unchanged.
 */
package app.di.component;

import androidx.fragment.app.Fragment;

/**
 * Builds fragment components; ViewModelBuilder builds the view-model components.
 */
final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    /**
     * Holds the ActivityComponentImpl, despite its name; it is typed Object and cast back in
     * build().
     */
    private Object viewWithFragmentLifecycle;
    private Object fragment;

    public FragmentComponentBuilder(AppComponent singletonComponentImpl, ActivityRetainedComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final dagger.hilt.android.components.FragmentComponent build() {
        // Throws IllegalStateException unless fragment(...) was called first; the fragment is
        // checked but not passed into the new component.
        dagger.internal.Preconditions.checkBuilderRequirement((Fragment) this.fragment, Fragment.class);
        // The cast holds because this field is only ever assigned from an ActivityComponentImpl
        // parameter, or left null.
        ActivityComponentImpl viewWithFragmentLifecycle = (ActivityComponentImpl) this.viewWithFragmentLifecycle;
        AppComponent singletonComponent = this.singletonComponent;
        ActivityRetainedComponentImpl activityComponent = this.activityComponent;
        return new FragmentComponentImpl(singletonComponent, activityComponent, viewWithFragmentLifecycle);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // getClass() throws NullPointerException on a null fragment, rejecting it before it is
        // stored.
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
