/*
 * Ends the session by emitting a copy of the state with useSession off and a freshly fetched
 * session state.
 */
package pos.mtn_pos.ui.elements.bottomDialogs

internal suspend fun MenuBottomViewModel.closeSession() {
    mutableState.emit(
        mutableState.value.copy(
            useSession = false,
            sessionState = posUseCases.getSessionState(),
        )
    )
}
