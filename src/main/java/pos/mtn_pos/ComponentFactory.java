/*
 * Supplies the application component to the Hilt manager: each get call makes a new
 * ApplicationComponentBuilder, gives it the app wrapped in a ContextHolder and returns the built
 * component.
 */
package pos.mtn_pos;

import app.di.component.ApplicationComponentBuilder;

import app.di.context.ContextHolder;

import dagger.hilt.android.internal.managers.ComponentSupplier;

final class ComponentFactory implements ComponentSupplier {
    final App app;

    ComponentFactory(App app) {
        this.app = app;
    }

    @Override
    public final Object get() {
        ApplicationComponentBuilder builder = new ApplicationComponentBuilder();
        builder.setApplicationContext(new ContextHolder(app));
        return builder.build();
    }
}
