package app.di.component;

/**
 * Combines interfaces only and declares no members of its own.
 */
public abstract class ViewComponentBase
        implements D1.d_2,
        G1.h_2,
        I1.a_2 {

}
