/*
 * Card that shows a looping connection-lost animation. The panel layout is added at construction
 * and the card starts hidden on a transparent background. startAnimation loads the looping asset
 * and shows the card, and stopAnimation hides it again.
 */
package pos.mtn_pos.ui.elements.viewElements

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.google.android.material.card.MaterialCardView
import pos.mtn_pos.databinding.ConnectionLostPanelBinding
import app.extensions.hide
import app.extensions.show

class ConnectionLostView(context : Context, attrs : AttributeSet?) : MaterialCardView(context, attrs, 0) {
    private val binding: ConnectionLostPanelBinding = ConnectionLostPanelBinding.inflate(
        LayoutInflater.from(
            context
        ), this,false
    )
    init {
        this.addView(binding.root)
        this.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // The card stays invisible until startAnimation is called, so placing it in a layout shows
        // nothing at first.
        hide()
    }

    fun stopAnimation(){
        hide()
        binding.connectionLostAnimation.clearAnimation()
    }

    fun startAnimation(){
        binding.connectionLostAnimation.apply {
            repeatCount = LottieDrawable.INFINITE
            // The path is an asset path, and repeatCount is set before loading so the animation
            // loops without end.
            setAnimation("anim/wifi-connection.json")
            this@ConnectionLostView.show()
        }
    }
}
