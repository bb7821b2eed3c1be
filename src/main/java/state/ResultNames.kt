// Name the first-commit settings callers use for a call result's data.
package state

val <T> DocumentListState<T>.settings: T? get() = data
