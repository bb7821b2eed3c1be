/*
 * Pulls the session number from a Bundle and passes it to the view model's loadReport.
 */
package pos.mtn_pos.ui.screens.pos.zReportPage

import android.os.Bundle

internal class SessionNumberBundleLambda(
	private	val	viewModel:	ZReportPageViewModel,
) :	(Bundle)	->	Unit {

	override	fun	invoke(
		bundle:	Bundle,
	)	{
		val	sessionNumber	=	bundle.getLong("sessionNumber")
		viewModel.loadReport(sessionNumber)
	}
}
