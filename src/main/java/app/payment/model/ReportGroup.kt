package app.payment.model

data class ReportGroup(
    val system: String,
    val description: String, // Произвольное описание группы
    val invoices: Long, // Количество чеков в сессии для данной группы
    val amount: Long, // Общая сумма операций в сессии для данной группы
    val currency: Currency // Наименование и дробность валюты в сессии для данной группы
)
