/*
 * Describes one named parameter value with its type and allowed length range.
 */
package app.payment.model

data class DataField(
    val name: String,
    val parameterName: String,
    val data: String,
    val type: String,
    val minLength: Long,
    val maxLength: Long
)
