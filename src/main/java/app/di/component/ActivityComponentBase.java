/*
 * Abstract type for the activity-level Hilt component. It gathers the activity component,
 * view-model factory, fragment-builder and main-activity entry-point interfaces that
 * ActivityComponentImpl then implements.
 */
package app.di.component;

import pos.mtn_pos.ui.screens.MainActivityEntryPoint;

public abstract class ActivityComponentBase
        implements dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        MainActivityEntryPoint {

}
