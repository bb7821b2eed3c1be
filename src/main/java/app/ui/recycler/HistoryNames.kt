// Name the first-commit history row uses for its error description view.
package app.ui.recycler

import pos.mtn_pos.databinding.HistoryElementBinding

val HistoryElementBinding.fieldHistoryErrorDescription get() = historyFieldErrorDescription
