/*
 * Adds fixed pixel gaps around list rows.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space in pixels below each row and on both sides of it.
 */
class SpacingItemDecoration(
    private val verticalSpace: Int,
    private val horizontalSpace: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // No top offset is set, so the first row sits flush with the list's top and neighbouring
        // rows are parted only by the bottom gap.
        outRect.bottom = verticalSpace
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
    }
}
