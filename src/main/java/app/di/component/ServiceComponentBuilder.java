package app.di.component;

/**
 * Each call to a() returns a new ActivityRetainedComponentImpl; this class caches nothing.
 */
final class ServiceComponentBuilder implements F1.a_2 {
    private final AppComponent singletonComponent;

    ServiceComponentBuilder(AppComponent component) {
        this.singletonComponent = component;
    }

    @Override
    public final D1.b_2 a() {
        return new ActivityRetainedComponentImpl(singletonComponent);
    }
}
