/*
 * Disables the button, builds the application in the given scope and waits for that job, then
 * hides the loader.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ralmedex.core.hideLoader

internal suspend fun ConfirmInformationViewModel.submitSuspend(scope: CoroutineScope){
        mutableState.emit(mutableState.value.copy(buttonEnable = false))
        // join holds hideLoader back until the launched build job has finished.
        scope.launch {
        buildApplicationSuspend()
        }.join()
        hideLoader()
        }
