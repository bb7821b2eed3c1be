// Name the first-commit receipt clients (cancel, lookup, payment) import for their result: a call
// result carrying a receipt.
package session

import app.payment.model.Receipt

typealias SessionEvent = state.DocumentListState<Receipt>
