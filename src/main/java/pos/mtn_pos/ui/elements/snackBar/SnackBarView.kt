/*
 * Custom content view for a snackbar: it inflates the snack_bar_item layout into itself, exposes
 * the text and image views for callers to fill, and opts out of the content show and hide
 * animations.
 */
package pos.mtn_pos.ui.elements.snackBar

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.component.IdResources
import app.di.component.LayoutResources
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.ContentViewCallback

/**
 * Implements ContentViewCallback with empty bodies, so the bar's show and hide animations never
 * touch the content.
 */
class SnackBarView(context: Context, attrs: AttributeSet?): ConstraintLayout(context, attrs, 0),
    ContentViewCallback {

    val text: TextView
    val animationImage: ImageView

    init {
        // The layout is inflated with this view as parent, so its children become this view's
        // children; the findViewById lookups below depend on this running first.
        inflate(context, LayoutResources.snack_bar_item, this)
        text = findViewById(IdResources.textSnackBar)
        animationImage = findViewById(IdResources.snackBarAnimation)
        val animationCard: MaterialCardView = findViewById(IdResources.animationCardView)
        // Turning off clipToPadding lets child content draw into this view's padding area.
        clipToPadding = false
    }

    override fun animateContentIn(delay: Int, duration: Int) {}
    override fun animateContentOut(delay: Int, duration: Int) {}
}
