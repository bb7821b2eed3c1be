// Name the first-commit receipt clients give their result: a call result carrying a receipt.
package repository.implementations.pos.paymentRepositoryImpl

import app.payment.model.Receipt

internal typealias SessionEvent = state.DocumentListState<Receipt>
