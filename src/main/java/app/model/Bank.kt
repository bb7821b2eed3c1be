package app.model

/**
 * A bank of the directory; maskAccount is the mask its account numbers follow.
 */
class Bank(
    id: Long = 0L,
    name: String = "",
    val bic: String = "",
    val maskAccount: String = "",
) : LabeledId(id, name)
