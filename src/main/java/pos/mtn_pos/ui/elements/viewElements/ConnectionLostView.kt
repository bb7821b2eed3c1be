package pos.mtn_pos.ui.elements.viewElements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import pos.mtn_pos.databinding.ConnectionLostPanelBinding
import utils.ReceiptType

class ConnectionLostView(context : Context, attrs : AttributeSet?) : MaterialCardView(context, attrs, 0) {
    /**
     * Inflated unattached and then added in init, so the card holds the layout root as its only
     * child.
     */
    private val binding: ConnectionLostPanelBinding = ConnectionLostPanelBinding.inflate(
        LayoutInflater.from(
            context
        ), this,false
    )
    init {
        this.addView(binding.root)
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // Starts hidden; only startAnimation makes the panel visible.
        ReceiptType.hide(this)
    }

    /**
     * Hides the panel before clearing the animation.
     */
    fun stopAnimation(){
        ReceiptType.hide(this)
        binding.connectionLostAnimation.clearAnimation()
    }

    fun startAnimation(){
        binding.connectionLostAnimation.apply {
            p(-1)
            m("anim/wifi-connection.json")
            ReceiptType.show(this@ConnectionLostView)
        }
    }
}
