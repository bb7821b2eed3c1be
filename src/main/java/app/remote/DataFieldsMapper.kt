/*
 * Maps payment data fields from the server into DataField models, singly or as a list, copying
 * every value unchanged.
 */
package app.remote

import app.payment.model.DataField

/**
 * Convert the remote entity for external usage
 */
fun DataFieldsRemote.asEntity() =
        DataField(
                name = name,
                parameterName = parameterName,
                data = data,
                type = type,
                minLength = minLength,
                maxLength = maxLength)

/**
 * Keeps list order and size; empty input yields an empty list.
 */
fun List<DataFieldsRemote>.asEntity(): List<DataField> = map { it.asEntity() }
