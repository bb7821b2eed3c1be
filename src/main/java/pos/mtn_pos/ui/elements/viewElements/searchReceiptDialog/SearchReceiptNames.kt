package pos.mtn_pos.ui.elements.viewElements.searchReceiptDialog

// Names the first-commit callers use for the receipt search dialog's state: SearchReceiptUiState is UiState.
internal typealias SearchReceiptUiState = UiState
