/*
 * Renders the refund page from two flows through one collector type. Branch 0 turns
 * RefundInitState values into view changes, and any other branch treats each value as a loading
 * flag. On IsLoading the data group is hidden and an animation loops. ShowData fills in the
 * receipt number, field list and amount, then swaps the animation for the data group.
 */
package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

import app.ui.recycler.DataFieldAdapter
import loader.LoaderDialog
import app.extensions.hide
import app.extensions.show
import kotlinx.coroutines.flow.FlowCollector
import pos.mtn_pos.ui.screens.MainActivity
import app.di.component.StringIds
import ralmedex.core.baseViews.BaseActivity

// Branch 0 renders the page state, branch 1 reacts to the loading flag.
class ShowStateCollector
constructor(private val fragment: RefundReceiptPageFragment, private val branch: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (branch == 0) {
            when (value) {
                RefundInitState.IsLoading -> {
                    fragment.createBinding().dataGroup.hide()
                    val anim = fragment.createBinding().loading
                    anim.setAnimation("anim/loading2.json")
                    // -1 repeats the animation without end until the ShowData branch cancels it.
                    anim.repeatCount = -1
                    fragment.createBinding().loading.playAnimation()
                    fragment.createBinding().loading.show()
                }

                is RefundInitState.ShowData -> {
                    fragment.binding.refundReceiptNumber.text =
                        fragment.requireContext().resources
                            .getString(
                                StringIds.invoice_num,
                                value.receiptNumber.toString(),
                            )
                    fragment.binding.rvDataFields.adapter =
                        DataFieldAdapter().apply {
                            submitList(value.fields)
                        }

                    fragment.createBinding().loading.cancelAnimation()
                    fragment.createBinding().loading.hide()
                    fragment.createBinding().dataGroup.show()
                    fragment.binding.historyFieldAmount.text = value.amount
                }
            }

            // Returning here keeps state values out of the Boolean cast below, which would throw
            // for a RefundInitState.
            return
        }

        // A non-Boolean value on this branch throws ClassCastException; true disables confirm and
        // false enables it.
        value as Boolean
        fragment.binding.btnConfirm.isEnabled = !value
        if (value) {
            val act = fragment.requireActivity()
            if (act is BaseActivity) {
                // The activity's loader is dismissed first, then a LoaderDialog whose action
                // navigates up out of the page; activities that are not BaseActivity get neither.
                act.dismissLoader()
                val dialog =
                    LoaderDialog(action = NavigateUpAction(fragment))

                dialog.show(act.supportFragmentManager, "LoaderDialog")
            }
        } else {
            val act = fragment.requireActivity()
            if (act is BaseActivity) {
                act.dismissLoader()
            }
        }
    }
}
