/*
 * Pairs an int id with arguments; hashCode is id*31 plus the list hash, so id 2 with an empty list
 * gives 63.
 */
package pos.mtn_pos.ui.uiModels

data class StringArgs(
    val arguments: List<Any?>,
    val id: Int
) {
    override fun hashCode(): Int {
        return id * 31 + arguments.hashCode()
    }

    override fun toString(): String {
        return "StringArgs(id=$id, arguments=$arguments)"
    }
}
