/*
 * Renders minor-unit amounts for display, with or without the currency's short name after them.
 */
package decorators

import app.printer.PrinterManager
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Shows an amount held in minor units in major units with the currency's fraction digits, read
 * from the stored settings on each call (a fractional of 100 shows 125000 as "1,250.00").
 */
class AmountDecorator(private val settingsStore: PrinterManager) {

    fun format(amount: Long): String {
        val fractional = settingsStore.loadSettings().currency.fractional
        // Counts the zeros after the leading 1: fractional 100 gives 2 digits, 1000 gives 3, and 1
        // or less gives none.
        val digits = if (fractional > 1) fractional.toString().length - 1 else 0
        val pattern = if (digits > 0) "#,##0." + "0".repeat(digits) else "#,##0"
        // Locale.ENGLISH fixes ',' for grouping and '.' for decimals whatever the device language.
        return DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH))
            .format(BigDecimal.valueOf(amount, digits))
    }

    fun formatWithCurrency(amount: Long): String =
        "${format(amount)} ${settingsStore.loadSettings().currency.brief}"
}
