// Name the first-commit session use cases use for the call result.
package events

typealias Event<T> = state.DocumentListState<T>
