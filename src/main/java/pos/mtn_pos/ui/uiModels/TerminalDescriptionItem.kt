/*
 * Holds an icon int, a title of any type and content text; hashCode folds icon, title and content
 * together using multiplier 31.
 */
package pos.mtn_pos.ui.uiModels

data class TerminalDescriptionItem(
    val title: Any,
    val icon: Int,
    val content: String
) {
    override fun hashCode(): Int {
        return (icon * 31 + title.hashCode()) * 31 + content.hashCode()
    }

    override fun toString(): String {
        return "TerminalDescriptionItem(icon=$icon, title=$title, content=$content)"
    }
}
