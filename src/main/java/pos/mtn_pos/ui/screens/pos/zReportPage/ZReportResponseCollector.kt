package pos.mtn_pos.ui.screens.pos.zReportPage

import app.zreport.ZReportRow
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import navigation.NavGraphDirections
import app.payment.model.ZReport
import events.Event
import ralmedex.core.EventViewModel.Companion.hideLoader
import ralmedex.core.EventViewModel.Companion.navigate
import ralmedex.core.EventViewModel.Companion.navigateBack
import ralmedex.core.EventViewModel.Companion.showSnackBar

internal class ZReportResponseCollector(
	private	val	viewModel:	ZReportPageViewModel,
	private	val	sessionNumber:	Long,
) :	FlowCollector<Event<ZReport>>	{

	suspend	fun	handleResponse(
		response:	Event<ZReport>,
	)	{
		// A response with a null report skips this block; only its error, if any, is then
		// handled.
		response.data?.let {
			// Zero invoices clear the rows and send true (empty); any other count sends false after
			// the rows are built.
			if	(it.invoices	==	0L) {
				viewModel.eventChannel.send(true)
				viewModel.mutableReport.emit(value	=	viewModel.mutableReport.value.copy(zReport	=	ArrayList()))
				viewModel.hideLoader()
			}	else	{
				// One row per group in server order, then one total row with an empty description;
				// two groups give three rows.
				val	zReport	=	ArrayList<ZReportRow>()

				it.groups.forEach { item	->
					val	zReportItem	=	ZReportRow(
						title	=	item.description,
						countTransactions	=	item.invoices.toString(),
						amount	=	item.amount,
						endingLine	=	false
					)
					zReport.add(zReportItem)
				}
				val	zReportTotal	=	ZReportRow(
					title	=	"",
					countTransactions	=	it.invoices.toString(),
					amount	=	it.amount,
					endingLine	=	true
				)
				zReport.add(zReportTotal)

				viewModel.mutableReport.emit(value	=	viewModel.mutableReport.value.copy(zReport	=	zReport))
				viewModel.eventChannel.send(false)
				viewModel.hideLoader()

			}
		}

		// A response holding both a report and an error runs both blocks, the report first.
		response.error?.let {	error	->
			when (	error.type	)	{
				ErrorType.SERVER_ERROR	->	{
					// The same session is fetched again after 3 s; this code sets no retry limit
					// and does not hide the loader here.
					delay(3_000)
					viewModel.fetchReport(sessionNumber)
				}
				ErrorType.HTTP_504	->	{
					delay(3_000)
					viewModel.fetchReport(sessionNumber)
				}
				ErrorType.TICKET_EXPIRED	->	{
					viewModel.navigate(NavGraphDirections.actionTicketExpired())
				}
				ErrorType.UNAUTHORIZED_ACCESS	->	{
					viewModel.navigate(NavGraphDirections.actionUnauthorizedAccess())
				}
				else	->	{
					// Any other error shows its message, hides the loader and leaves the page.
					viewModel.showSnackBar(message	=	error.message)
					viewModel.hideLoader()
					viewModel.navigateBack()
				}
			}

		}
	}

	override	suspend	fun	emit(
		value:	DocumentListState,
	)	{
		// Every state the flow emits goes through handleResponse in turn.
		handleResponse(value)
	}

}
