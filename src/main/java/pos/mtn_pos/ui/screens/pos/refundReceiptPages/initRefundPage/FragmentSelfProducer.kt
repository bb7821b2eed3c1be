package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

// Supplies the fragment itself as the view model owner.
internal class FragmentSelfProducer(private val viewModelOwner: androidx.fragment.app.Fragment) :
    () -> androidx.fragment.app.Fragment {
    /**
     * The view model is scoped to this fragment, not its activity.
     */
    override fun invoke(): androidx.fragment.app.Fragment = viewModelOwner
}
