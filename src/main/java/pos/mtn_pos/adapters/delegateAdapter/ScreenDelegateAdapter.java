package pos.mtn_pos.adapters.delegateAdapter;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class ScreenDelegateAdapter extends AsyncListDifferDelegationAdapter<DelegateItem> {

    {
        // This runs after the super constructor, so the inherited delegatesManager exists. Header, item and
        // recycler delegates are added with matcher indexes 0 to 2.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BindingInflater.headerCreator, new ItemTypeMatcher(0), ViewBinderFactory.headerBinder, HeaderListInflater.headerInstance));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BindingInflater.itemCreator, new ItemTypeMatcher(1), ViewBinderFactory.itemBinder, HeaderListInflater.itemInstance));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BindingInflater.recyclerCreator, new ItemTypeMatcher(2), ViewBinderFactory.recyclerBinder, HeaderListInflater.recyclerInstance));
    }

    public ScreenDelegateAdapter() {
        super(DelegateAdapters.getInstance());
    }
}
