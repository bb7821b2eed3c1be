package app.di.component;

import androidx.fragment.app.E_2;
import androidx.lifecycle.V_2;

/**
 * Serves both as the fragment component builder and as the view-model component builder.
 */
final class FragmentComponentBuilder implements F1.b_2, F1.c_2 {
    /**
     * The field named fragment holds an E_2 after b() or a G1.j_2 after d().
     * viewWithFragmentLifecycle holds an ActivityComponentImpl from the three-argument constructor
     * or a V_2 after c(). The fragment path is: three-argument constructor, then b, then a_4. The
     * view-model path is: c and d, then a.
     */
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityComponent;
    private Object viewWithFragmentLifecycle;
    private Object fragment;

    public FragmentComponentBuilder(AppComponent singletonComponentImpl, ActivityRetainedComponentImpl activityComponentImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
    }

    @Override
    public final D1.c_2 a_4() {
        // a_4 reads fragment as an E_2, so it belongs after b(), not after d().
        q2.d_2.g(E_2.class, (E_2) this.fragment);
        // This is null when the two-argument constructor was used.
        ActivityComponentImpl viewWithFragmentLifecycle = (ActivityComponentImpl) this.viewWithFragmentLifecycle;
        AppComponent singletonComponent = this.singletonComponent;
        ActivityRetainedComponentImpl activityComponent = this.activityComponent;
        return new FragmentComponentImpl(singletonComponent, activityComponent, viewWithFragmentLifecycle);
    }

    @Override
    public final F1.b_2 b(E_2 fragment) {
        // Throws NullPointerException on a null fragment before storing it.
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public final F1.c_2 c(V_2 viewModelStoreOwner) {
        viewModelStoreOwner.getClass();
        this.viewWithFragmentLifecycle = viewModelStoreOwner;
        return this;
    }

    @Override
    public final F1.c_2 d(G1.j_2 savedStateHandleHolder) {
        // Unlike b and c, this does not reject null.
        this.fragment = savedStateHandleHolder;
        return this;
    }

    public FragmentComponentBuilder(AppComponent singletonComponentImpl, ActivityRetainedComponentImpl activityComponentImpl, ActivityComponentImpl viewWithFragmentLifecycleImpl) {
        this.singletonComponent = singletonComponentImpl;
        this.activityComponent = activityComponentImpl;
        this.viewWithFragmentLifecycle = viewWithFragmentLifecycleImpl;
    }

    @Override
    public final D1.d_2 a() {
        // a() reads viewWithFragmentLifecycle as a V_2, so c() must have run. A builder from the
        // three-argument constructor still holds an ActivityComponentImpl there.
        q2.d_2.g(V_2.class, (V_2) this.viewWithFragmentLifecycle);
        q2.d_2.g(G1.j_2.class, (G1.j_2) this.fragment);
        V_2 viewModelStoreOwner = (V_2) this.viewWithFragmentLifecycle;
        AppComponent singletonComponent = this.singletonComponent;
        ActivityRetainedComponentImpl activityComponent = this.activityComponent;
        return new ViewModelComponent(singletonComponent, activityComponent, viewModelStoreOwner);
    }
}
