/*
 * Only Error exists, titled by the error string resource.
 */
package dialog

import pos.mtn_pos.R

/**
 * The kinds of dialog the page shows; each is titled with its string.
 */
enum class DialogType(val titleRes: Int) {
    Error(R.string.error)
}
