/*
 * Click handler for the receipt page buttons; both index values call onDoneClicked, so the index
 * does not change the outcome.
 */
package pos.mtn_pos.ui.screens.pos.paymentPages.resultReceiptPage

import android.view.View

class ReceiptButtonClickListener(
    private val fragment: ResultReceiptPageFragment,
    private val i: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (i) {
            0 ->
                fragment.viewModel.onDoneClicked()
            else ->
                fragment.viewModel.onDoneClicked()
        }
    }
}
