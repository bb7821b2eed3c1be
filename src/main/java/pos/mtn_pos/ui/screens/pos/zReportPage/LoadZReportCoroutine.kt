package pos.mtn_pos.ui.screens.pos.zReportPage

// Stores the searched session, then fetches its Z report.
internal	suspend	fun	loadZReportCoroutine(
	viewModel:	ZReportPageViewModel,
	sessionNumber:	Long,
)	{
	viewModel.mutableReport.emit(
		viewModel.mutableReport.value.copy(
			searchSession	=	sessionNumber,
		)
	)
	// Runs only after searchSession is emitted, so the state shows the session before its rows
	// arrive.
	viewModel.fetchReport(sessionNumber)
}
