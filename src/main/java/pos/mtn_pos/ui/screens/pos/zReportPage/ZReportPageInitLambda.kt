/*
 * Callback that hides the view model's loader, then navigates back.
 */
package pos.mtn_pos.ui.screens.pos.zReportPage

import ralmedex.core.hideLoader
import ralmedex.core.navigateBack


internal class ZReportPageInitLambda(
	private	val	viewModel:	ZReportPageViewModel,
) :	()	->	Unit {

	override	fun	invoke()	{
		viewModel.hideLoader()
		viewModel.navigateBack()
	}
}
