package app.di.component;

/**
 * Retained component. It wraps the saved-state provider once at construction and reads it through
 * that wrapper.
 */
final class ActivityRetainedComponentImpl extends ServiceComponentBase {

    private final ActivityRetainedComponentImpl self = this;
    private final AppComponent singletonComponent;
    private K1.a_2 savedStateProvider;

    ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        K1.a_2 lazy = J1.a_2.a(new SavedStateHandleHolderProvider());
        this.savedStateProvider = lazy;
    }

    /**
     * Each call returns a new builder bound to this component and the singleton.
     */
    @Override
    public final ActivityComponentBuilder a() {
        ActivityRetainedComponentImpl self = this.self;
        AppComponent singletonComponent = this.singletonComponent;
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    /**
     * The cast holds because the wrapped provider only ever yields G1.j_2.
     */
    @Override
    public final G1.j_2 b() {
        return (G1.j_2) savedStateProvider.get();
    }
}
