package app.remote

import app.model.Bank

/**
 * Convert the remote entity for external usage
 */
fun BankItemRemote.asExternal() = Bank(
        name = name,
        bic = bic,
        maskAccount = maskAccount,
        id = id)

/**
 * Convert the external entity to the remote format
 */
fun Bank.asRemote(): BankItemRemote = BankItemRemote(
        bic,
        maskAccount)
        .also { dst ->
            dst.id = id
            // id and name are not constructor parameters, so they are set afterwards.
            dst.name = name
        }

/**
 * Keeps order and size; an empty list maps to empty.
 */
fun List<Bank>.asEntity(): List<BankItemRemote> = map { it.asRemote() }

fun List<BankItemRemote>.asExternal(): List<Bank> = map { it.asExternal() }
