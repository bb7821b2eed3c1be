/*
 * Star projection lets history code skip type arguments, so item is typed Any?.
 */
package pos.mtn_pos.ui.screens.pos.historyPage

// The history page's call results: DocumentListState is any call's result, item its data.
internal typealias DocumentListState = state.DocumentListState<*>

internal val DocumentListState.item: Any? get() = data
