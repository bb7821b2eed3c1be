/*
 * RecyclerView adapter that diffs its DelegateItem list with AsyncListDiffer, computing diffs off
 * the main thread, using the shared DiffCallback. It picks a view-binding delegate per item; three
 * are registered, matched by ItemTypeMatcher values 0, 1 and 2.
 */
package pos.mtn_pos.adapters.delegateAdapter;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

public final class ScreenDelegateAdapter extends AsyncListDifferDelegationAdapter<DelegateItem> {

    {
        // Instance initializers run after the superclass constructor, so delegatesManager already
        // exists when these delegates are added.
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BindingInflater.Companion.getHeaderCreator(), new ItemTypeMatcher(0), ViewBinderFactory.Companion.getHeaderBinder(), HeaderListInflater.Companion.getHeaderInstance()));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BindingInflater.Companion.getItemCreator(), new ItemTypeMatcher(1), ViewBinderFactory.Companion.getItemBinder(), HeaderListInflater.Companion.getItemInstance()));
        delegatesManager.addDelegate(new DslViewBindingListAdapterDelegate(BindingInflater.Companion.getRecyclerCreator(), new ItemTypeMatcher(2), ViewBinderFactory.Companion.getRecyclerBinder(), HeaderListInflater.Companion.getRecyclerInstance()));
    }

    public ScreenDelegateAdapter() {
        super(DelegateAdapters.getInstance());
    }
}
