package app.model

/**
 * The saved registration draft, filled page by page.
 */
data class ConfirmInformationState(
    val selfRegId: String = "",
    val documentId: String = "",
    val gsm: String = "",
    val merchantName: String = "",
    val address: String = "",
    val mail: String = "",
    val region: ExternalItem = ExternalItem(),
    val jobType: JobType = JobType(),
    val province: Province = Province(),
    val bank: Bank = Bank(),
    val documents: List<DocumentExternal> = emptyList(),
    val bankAccountNumber: String = "",
    val commercialRegistration: String = "",
    val ownerBankAccount: String = "",
)
