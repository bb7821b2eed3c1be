/*
 * Menu row built from the MenuItem styled attributes. The icon attribute is required and the title
 * is optional, and tapping the row marks it selected.
 */
package pos.mtn_pos.ui.elements.viewElements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import pos.mtn_pos.databinding.MenuItemLayoutBinding
import pos.mtn_pos.R

class MenuItem(context: Context, attrs: AttributeSet?): LinearLayoutCompat(context, attrs, 0){

    private val binding: MenuItemLayoutBinding = MenuItemLayoutBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    init {
        this.addView(binding.root)
        // Passing 0 as both default style attribute and default style resource means no default
        // style supplies values.
        context.obtainStyledAttributes(attrs, R.styleable.MenuItem, DEFAULT_FLAGS, DEFAULT_FLAGS).apply {
            if (hasValue(R.styleable.MenuItem_icon)) {
                binding.image.setImageResource(getResourceId(R.styleable.MenuItem_icon, DEFAULT_FLAGS))
            } else throw IllegalArgumentException("Attribute not defined in set.")


            binding.title.text = getString(R.styleable.MenuItem_title)

            recycle()
        }
        // The click only ever sets isSelected to true; nothing here clears it.
        binding.root.setOnClickListener {
            if(!it.isSelected)
                it.isSelected = true
        }
    }

    companion object{
        const val DEFAULT_FLAGS = 0
    }

}
