/*
 * Abstract base of ActivityRetainedComponentImpl, joining Hilt's retained-component type, the
 * activity-builder and retained-lifecycle entry points, and the generated-component marker.
 */
package app.di.component;

public abstract class ServiceComponentBase
        implements dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
