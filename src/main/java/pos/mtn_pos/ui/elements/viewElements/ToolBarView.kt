/*
 * Toolbar with a fixed title style and minimum height that reads two custom XML attributes: an
 * optional logo drawable, placed as a 40dp image at the end edge, and a flag for the back-arrow
 * navigation icon, which is shown by default. setOnNavigationListener routes navigation taps to a
 * Kotlin lambda.
 */
package pos.mtn_pos.ui.elements.viewElements

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import app.di.component.DimenResources
import app.di.component.DrawableResources
import app.di.component.StyleIds
import com.google.android.material.appbar.MaterialToolbar
import utils.dpToPx
import pos.mtn_pos.R

class ToolBarView(context: Context, attrs: AttributeSet): MaterialToolbar(context, attrs, 0) {

    init {
        minimumHeight = 60.dpToPx()
        setTitleTextAppearance(context, StyleIds.Toolbar_TitleText)

        // All attributes are read between this call and the recycle at the end; the TypedArray
        // must not be used after it is recycled.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ToolBarView)

        val logoIcon = styledAttrs.getDrawable(R.styleable.ToolBarView_logoIcon)

        logoIcon?.let {
            val logo = ImageView(context)
            val params = Toolbar.LayoutParams(40.dpToPx(), 40.dpToPx()).apply {
                // gravity: end | center_vertical
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                // The end margin keeps the logo away from the edge by the shared panel spacing.
                this.setMarginEnd(resources.getDimension(DimenResources.margin_between_panels).toInt())
            }
            logo.layoutParams = params
            logo.setImageDrawable(it)
            addView(logo)
        }


        // When the attribute is absent, this defaults to true, so the back arrow appears unless
        // the XML sets the flag to false.
        val showNav = styledAttrs.getBoolean(R.styleable.ToolBarView_showNavigationIcon, true)
        if (showNav) {
            navigationIcon = AppCompatResources.getDrawable(context, DrawableResources.arrow_back)
        }

        styledAttrs.recycle()
    }

    /**
     * A null listener still installs a handler, which then does nothing on tap.
     */
    fun setOnNavigationListener(listener: (() -> Unit)?) {
        setNavigationOnClickListener {
            listener?.invoke()
        }
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }



}
