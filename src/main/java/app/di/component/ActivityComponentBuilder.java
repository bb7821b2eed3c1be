package app.di.component;

import android.app.Activity;

import app.di.context.ContextHolder;

/**
 * Builds activity components and, through the same fields, the singleton component.
 */
public final class ActivityComponentBuilder {
    /**
     * The fields are typed Object because two build paths reuse them with different types.
     * getActivityComponent expects an Activity, an AppComponent and an
     * ActivityRetainedComponentImpl. buildActivityRetainedComponent expects B.Logger in
     * singletonComponent and activity, and a ContextHolder in activityRetainedComponent.
     */
    private Object activity;
    private Object singletonComponent;
    private Object activityRetainedComponent;

    public ActivityComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    public final ActivityComponentBuilder setActivity(Activity activity) {
        // Throws NullPointerException here on a null activity, before any field changes.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    public final void setApplicationContext(ContextHolder application) {
        // Stores the holder in activityRetainedComponent, where buildActivityRetainedComponent
        // reads it back as a ContextHolder.
        this.activityRetainedComponent = application;
    }

    public final D1.a_2 getActivityComponent() {
        q2.d_2.g(Activity.class, (Activity) this.activity);
        return new ActivityComponentImpl((AppComponent) this.singletonComponent, (ActivityRetainedComponentImpl) this.activityRetainedComponent);
    }

    public final ActivityRetainedComponentBase buildActivityRetainedComponent() {
        // An unset slot gets a default: B.Logger(11) here and B.Logger(10) for the activity slot
        // below.
        if ((B.Logger) this.singletonComponent == null) {
            this.singletonComponent = new B.Logger(11);
        }
        q2.d_2.g(ContextHolder.class, (ContextHolder) this.activityRetainedComponent);
        if ((B.Logger) this.activity == null) {
            this.activity = new B.Logger(10);
        }
        return new AppComponent((B.Logger) this.singletonComponent, (ContextHolder) this.activityRetainedComponent, (B.Logger) this.activity);
    }
}
