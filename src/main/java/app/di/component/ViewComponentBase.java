/*
 * Abstract type joining Hilt's view-model component, the view-model factories entry point and the
 * generated-component marker.
 */
package app.di.component;

public abstract class ViewComponentBase
        implements dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {

}
