package pos.mtn_pos.adapters.delegateAdapter;

public final class ScreenDelegateAdapter extends z1.c_2 {

    {
        // This runs after the super constructor, so the inherited d exists. Header, item and
        // recycler delegates are added with matcher indexes 0 to 2.
        d.a(new A1.c_2(BindingInflater.headerCreator, new ItemTypeMatcher(0), ViewBinderFactory.headerBinder, HeaderListInflater.headerInstance));
        d.a(new A1.c_2(BindingInflater.itemCreator, new ItemTypeMatcher(1), ViewBinderFactory.itemBinder, HeaderListInflater.itemInstance));
        d.a(new A1.c_2(BindingInflater.recyclerCreator, new ItemTypeMatcher(2), ViewBinderFactory.recyclerBinder, HeaderListInflater.recyclerInstance));
    }

    public ScreenDelegateAdapter() {
        super(DelegateAdapters.getInstance());
    }
}
