/*
 * Adapts one wrapped object to several callback interfaces, each override casting wrapped to the
 * type it expects and forwarding the call. A wrapper therefore only serves the interface that
 * matches its target; any other method throws ClassCastException. commitContent turns an
 * input-method content commit into a ContentInfoCompat and passes it to the view's receive-content
 * handling.
 */
package ui.callback

import results.ResultListener
import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.E1_2
import androidx.core.os.CancellationSignal
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.H0_2
import pos.mtn_pos.ui.screens.MainActivity
import pos.mtn_pos.ui.screens.pos.zReportPage.ZReportPageFragment
import ui.splash.ExitAnimationListener

class CallbackWrapper(val wrapped: Any) : FragmentResultListener, CancellationSignal.OnCancelListener, ExitAnimationListener, E1_2 {
    override fun onCancel() {
        val wrapped = this.wrapped as H0_2
        // Whatever b does is defined on H0_2.
        wrapped.b()
    }

    override fun onExitApp(): Boolean {
        val wrapped = wrapped as MainActivity
        return MainActivity.isNotFinished(wrapped)
    }

    override fun onFragmentResult(
        requestKey: String,
        result: Bundle
    ) {
        val wrapped = wrapped as ResultListener
        wrapped.onResult(requestKey, result)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val wrapped = wrapped as ZReportPageFragment
        return ZReportPageFragment.onMenuItemSelected(wrapped, item)
    }

    /**
     * Only checks that wrapped is a String; it throws ClassCastException otherwise.
     */
    fun verifyTag(tag: String) {
        wrapped as String
    }

    fun commitContent(inputContentInfo: CommitContentInfo, flags: Int, opts: Bundle?): Boolean {
        val me = wrapped as View
        var bundle = opts
        // On API 25 and up, with bit 1 of flags set, permission is requested first, and failure
        // aborts with false.
        if (Build.VERSION.SDK_INT >= 25) {
            if ((flags and 1) != 0) {
                try {
                    inputContentInfo.requestPermission()
                } catch (e: Exception) {
                    return false
                }
                val wrappedInfo = inputContentInfo.unwrap() as Parcelable
                // Copies opts rather than writing into it, so the caller's bundle stays unchanged.
                if (opts != null) bundle = Bundle(opts) else bundle = Bundle()
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", wrappedInfo)
            }
        }
        var clip = ClipData(inputContentInfo.description(), ClipData.Item(inputContentInfo.contentUri()))
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
        var builder = ContentInfoCompat.Builder(clip, 2)
        builder.setLinkUri(inputContentInfo.linkUri())
        builder.setExtras(bundle)
        // performReceiveContent returns the part no receiver consumed, so true means all content
        // was taken.
        return ViewCompat.performReceiveContent(me, builder.build()) == null
    }
}
