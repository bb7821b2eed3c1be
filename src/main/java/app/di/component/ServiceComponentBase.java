package app.di.component;

/**
 * Only combines interfaces; ActivityRetainedComponentImpl is the subclass that supplies the
 * methods.
 */
public abstract class ServiceComponentBase
        implements D1.b_2,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2,
        I1.a_2 {

}
