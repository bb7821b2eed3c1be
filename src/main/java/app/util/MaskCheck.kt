/*
 * isValidMask is false only for empty or whitespace-only masks.
 */
package app.util

object MaskCheck {

    /** A bank's account mask is usable when it is not blank; each of its characters makes one slot. */
    fun isValidMask(mask: String): Boolean = mask.isNotBlank()
}
