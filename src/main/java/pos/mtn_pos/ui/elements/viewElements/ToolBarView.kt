package pos.mtn_pos.ui.elements.viewElements

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.D1_2
import app.di.component.DimenResources
import app.di.component.DrawableResources
import app.di.component.StyleIds
import app.di.component.Styleables
import com.google.android.material.appbar.MaterialToolbar
import utils.CoroutineResultUtils
import utils.ReceiptType

/**
 * The attrs argument is non-null, so this view must be created from XML or with an explicit set.
 */
class ToolBarView(context: Context, attrs: AttributeSet): MaterialToolbar(context, attrs, 0) {

    init {
        X()
        minimumHeight = ReceiptType.dpToPx(60)
        T(context, StyleIds.Toolbar_TitleText)

        val styledAttrs = context.obtainStyledAttributes(attrs, Styleables.ToolBarView)

        val logoIcon = styledAttrs.getDrawable(Styleables.ToolBarView_logoIcon)

        // The logo view is added only when the logoIcon attribute resolves to a drawable.
        logoIcon?.let {
            val logo = ImageView(context)
            // Square logo, 40dp on each side.
            val params = D1_2(ReceiptType.dpToPx(40), ReceiptType.dpToPx(40)).apply {
                // gravity: end | center_vertical
                a = 0x00800015
                this.setMarginEnd(resources.getDimension(DimenResources.margin_between_panels).toInt())
            }
            logo.layoutParams = params
            logo.setImageDrawable(it)
            addView(logo)
        }


        // The navigation icon is shown by default when the attribute is absent.
        val showNav = styledAttrs.getBoolean(Styleables.ToolBarView_showNavigationIcon, true)
        if (showNav) {
            M(CoroutineResultUtils.getDrawableCompat(context, DrawableResources.arrow_back))
        }

        // Recycled only after all attributes have been read.
        styledAttrs.recycle()
    }

    /**
     * Passing null still installs a handler, but one that does nothing.
     */
    fun setOnNavigationListener(listener: (() -> Unit)?) {
        N {
            listener?.invoke()
        }
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }



}
