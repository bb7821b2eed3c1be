package pos.mtn_pos.ui.screens.pos.refundReceiptPages.initRefundPage

// Shows the loading state, then loads the data for the receipt.
internal suspend fun initWait(model: RefundReceiptPageViewModel) {
    // Emitted first, so old data is hidden and the animation shows before fees load.
    model.mutableState.emit(
        value = RefundInitState.IsLoading
    )
    model.loadFees(
        useCaseCode = model.getReceiptNumber(),
    )
}
