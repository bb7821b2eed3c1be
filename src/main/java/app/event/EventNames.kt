// Name the first-commit repositories use for the call result.
package app.event

typealias SessionEvent<T> = state.DocumentListState<T>
