// The history row's error description view (layout id historyFieldErrorDescription).
package app.ui.recycler

import pos.mtn_pos.databinding.HistoryElementBinding

/**
 * Only an alias for the binding's own view, read on each access.
 */
val HistoryElementBinding.fieldHistoryErrorDescription get() = historyFieldErrorDescription
