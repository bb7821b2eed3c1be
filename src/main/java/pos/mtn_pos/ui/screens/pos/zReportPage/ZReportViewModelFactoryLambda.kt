package pos.mtn_pos.ui.screens.pos.zReportPage

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the default ViewModel factory; uses the fragment's own when the owner is not a
 * HasDefaultViewModelProviderFactory.
 */
class ZReportViewModelFactoryLambda(
	private val	fragment:	Fragment,
	private	val	ownerDelegate:	Lazy<ViewModelStoreOwner>,
) :	()	->	Any {

	override	fun	invoke():	Any	=
		(ownerDelegate.value	as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory	?:	fragment.defaultViewModelProviderFactory
}
