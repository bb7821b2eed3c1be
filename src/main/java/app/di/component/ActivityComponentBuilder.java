/*
 * Collects an activity along with the app-wide and retained components, then returns an
 * ActivityComponentImpl that shares those two parent components.
 */
package app.di.component;

import android.app.Activity;

/**
 * Builds activity components; ApplicationComponentBuilder builds the singleton component.
 */
public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private Object activity;
    /**
     * Typed as Object but only ever set from an AppComponent in the constructor, so the cast in
     * build() holds.
     */
    private Object singletonComponent;
    private Object activityRetainedComponent;

    public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Calling getClass() throws NullPointerException for a null activity, so null is rejected
        // here rather than at build time.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public final dagger.hilt.android.components.ActivityComponent build() {
        // Throws IllegalStateException if activity(...) was never called, so activity(...) must
        // come before build(); the activity itself is not passed on to the new component.
        dagger.internal.Preconditions.checkBuilderRequirement((Activity) this.activity, Activity.class);
        return new ActivityComponentImpl((AppComponent) this.singletonComponent, (ActivityRetainedComponentImpl) this.activityRetainedComponent);
    }

}
