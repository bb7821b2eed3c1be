package app.payment.model

/**
 * Capitalized names appear as-is in the generated toString and copy parameters.
 */
data class ReportGroup(
    val System: String,
    val Description: String, // Произвольное описание группы
    val Invoices: Long, // Количество чеков в сессии для данной группы
    val Amount: Long, // Общая сумма операций в сессии для данной группы
    val Currency: Currency // Наименование и дробность валюты в сессии для данной группы
)
