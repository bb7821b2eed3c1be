/*
 * Takes the application's ContextHolder and builds the AppComponent, returned as
 * ActivityRetainedComponentBase.
 */
package app.di.component;

import app.di.context.ContextHolder;

/**
 * Builds the singleton component around the application context.
 */
public final class ApplicationComponentBuilder {
    private ContextHolder applicationContext;

    public final ApplicationComponentBuilder setApplicationContext(ContextHolder application) {
        this.applicationContext = application;
        return this;
    }

    public final ActivityRetainedComponentBase build() {
        // Throws IllegalStateException when setApplicationContext was never called or was given
        // null.
        dagger.internal.Preconditions.checkBuilderRequirement(applicationContext, ContextHolder.class);
        return new AppComponent(applicationContext);
    }
}
