/*
 * Retained-scope component that hands out activity component builders sharing this instance and
 * the app component. It also exposes a retained lifecycle that is created once and then reused.
 */
package app.di.component;

final class ActivityRetainedComponentImpl extends ServiceComponentBase {

    private final ActivityRetainedComponentImpl self = this;
    private final AppComponent singletonComponent;
    private javax.inject.Provider savedStateProvider;

    ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // DoubleCheck.provider memoizes, so the wrapped RetainedLifecycleProvider runs at most
        // once and every getActivityRetainedLifecycle call returns that same object.
        javax.inject.Provider lazy = dagger.internal.DoubleCheck.provider(new RetainedLifecycleProvider());
        this.savedStateProvider = lazy;
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Passing self ties every activity component built from here to this one retained
        // component.
        ActivityRetainedComponentImpl self = this.self;
        AppComponent singletonComponent = this.singletonComponent;
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl) savedStateProvider.get();
    }
}
