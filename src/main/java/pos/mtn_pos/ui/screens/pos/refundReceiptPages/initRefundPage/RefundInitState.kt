package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

sealed interface RefundInitState {
    object IsLoading : RefundInitState

    data class ShowData(
        val amount: String,
        val fields: List<DataModel>,
        val receiptNumber: Long,
        val isLoading: Boolean = false,
    ) : RefundInitState
}
