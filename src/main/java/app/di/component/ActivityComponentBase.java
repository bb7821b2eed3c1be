package app.di.component;

import pos.mtn_pos.ui.screens.MainActivityEntryPoint;

/**
 * Only combines interfaces; ActivityComponentImpl supplies every method.
 */
public abstract class ActivityComponentBase
        implements D1.a_2,
        G1.a_2,
        dagger.hilt.android.internal.managers.i_2,
        I1.a_2,
        MainActivityEntryPoint {

}
