/*
 * Abstract type combining the retained-component builder and fragment context-fix entry points,
 * Hilt's generated-component marker, AppInjector and the di main-activity entry point.
 */
package app.di.component;

public abstract class ActivityRetainedComponentBase
        implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent,
        AppInjector,
        di.MainActivityEntryPoint {
}
