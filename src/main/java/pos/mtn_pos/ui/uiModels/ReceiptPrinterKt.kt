/*
 * Maps a Receipt to a ReceiptPrinter by copying each like-named field; @file:JvmName fixes the
 * Java class name.
 */
@file:JvmName("ReceiptPrinterKt")

package pos.mtn_pos.ui.uiModels

import app.payment.model.Receipt

fun Receipt.toReceiptPrinter(): ReceiptPrinter = ReceiptPrinter(
    qrData = qrData,
    timeProcessed = timeProcessed,
    posNumber = posNumber,
    description = description,
    invoiceNumber = invoiceNumber,
    sessionNumber = sessionNumber,
    amount = amount,
    transaction = transaction,
)
