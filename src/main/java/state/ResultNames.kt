// A settings call's result read as the settings it holds: its data.
package state

/**
 * Returns data unchanged, so it is null for a result built from an error.
 */
val <T> DocumentListState<T>.settings: T? get() = data
