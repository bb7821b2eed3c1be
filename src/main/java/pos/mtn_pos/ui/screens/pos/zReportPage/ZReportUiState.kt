/*
 * Screen state: the report's table rows and the session number that was searched.
 */
package pos.mtn_pos.ui.screens.pos.zReportPage

import app.zreport.ZReportRow

data	class	ZReportUiState(
	val	zReport:	ArrayList<ZReportRow>,
	val	searchSession:	Long,
)	{

	override	fun	toString():	String	=
		"UiState(zReport=$zReport, searchSession=$searchSession)"
}
