/*
 * Immutable snapshot of a merchant application, filled from the registration draft by
 * buildApplicationSuspend and held in UiState.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage

import app.model.Bank
import app.model.ExternalItem
import app.model.JobType
import app.model.Province

data class ApplicationField(
    val gsm: String,
    val documentId: String,
    val merchantName: String,
    val address: String,
    val mail: String,
    val jobType: JobType,
    val region: ExternalItem,
    val bank: Bank,
    val province: Province,
    val bankAccountNumber: String,
    val documents: ArrayList<*>,
    val ownerBankAccount: String,
    val commercialRegistration: String
) {
    /**
     * Alias for mail, read from it on each access rather than stored.
     */
    val email get() = mail
}
