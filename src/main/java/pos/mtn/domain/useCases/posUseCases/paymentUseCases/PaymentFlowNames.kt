// Name the first-commit payment use cases give their flows' element type: a call result of any data.
package pos.mtn.domain.useCases.posUseCases.paymentUseCases

internal typealias DocumentListState = state.DocumentListState<*>
