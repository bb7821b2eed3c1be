package pos.mtn_pos.ui.elements.snackBar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.component.IdResources
import app.di.component.LayoutResources
import app.keystore.IndexRangeCallback
import widget.AnimationCardView

/**
 * Implements IndexRangeCallback with empty bodies, so range and index changes never affect this
 * view.
 */
class SnackBarView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0),
    IndexRangeCallback {

    val text: TextView
    val animationImage: ImageView

    init {
        // Inflating into this view must come first; the lookups below find children only after the
        // layout is attached.
        inflate(context, LayoutResources.snack_bar_item, this)
        text = findViewById(IdResources.textSnackBar)
        animationImage = findViewById(IdResources.snackBarAnimation)
        val animationCard: AnimationCardView = findViewById(IdResources.animationCardView)
        // Lets children draw into the padding area.
        clipToPadding = false
    }

    override fun onRangeChanged(previousIndex: Int, currentIndex: Int) {}
    override fun onIndexChanged(index: Int) {}
}
