package app.di.component;

/**
 * Combines interfaces only; ActivityComponentBuilder returns an AppComponent through this type.
 */
public abstract class ActivityRetainedComponentBase
        implements E1.a_2,
        dagger.hilt.android.internal.managers.d_2,
        I1.a_2,
        AppInjector,
        M2.a_2 {
}
