/*
 * Collects report results from a flow and turns each one into screen state or an action. Data with
 * an invoice count of zero clears the table; otherwise each group becomes a row, followed by a
 * closing total row. Errors either wait and refetch, open a blocked or activation screen, or show
 * a message and go back. A result carrying both data and an error runs both branches.
 */
package pos.mtn_pos.ui.screens.pos.zReportPage

import app.zreport.ZReportRow
import errors.ErrorType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.NavGraphDirections
import app.payment.model.ZReport
import ralmedex.core.hideLoader
import ralmedex.core.navigate
import ralmedex.core.navigateBack
import ralmedex.core.showSnackBarDefault

// The report call's result.
private typealias DocumentListState = state.DocumentListState<ZReport>

internal class ZReportResponseCollector(
	private	val	viewModel:	ZReportPageViewModel,
	private	val	sessionNumber:	Long,
) :	FlowCollector<DocumentListState>	{

	suspend	fun	handleResponse(
		response:	DocumentListState,
	)	{
		response.data?.let {
			// A zero total sends true on the event channel and stores an empty table, so no group
			// rows are built.
			if	(it.invoices	==	0L) {
				viewModel.eventChannel.send(true)
				viewModel.mutableReport.emit(value	=	viewModel.mutableReport.value.copy(zReport	=	ArrayList()))
				viewModel.hideLoader()
			}	else	{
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
				// The total row takes the report's own invoice count and amount rather than
				// summing the groups; with two groups the list ends up holding three rows.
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

		response.error?.let {	error	->
			when (	error.type	)	{
				ErrorType.SERVER_ERROR	->	{
					// Waits 3,000 ms, then requests the same session again.
					delay(3_000)
					viewModel.fetchReport(sessionNumber)
				}
				ErrorType.CONNECTION_ERROR	->	{
					delay(3_000)
					viewModel.fetchReport(sessionNumber)
				}
				ErrorType.PERMISSION_DENIED	->	{
					viewModel.navigate(NavGraphDirections.actionGlobalBlockedPageFragment())
				}
				ErrorType.NOT_ACTIVATED_ERROR	->	{
					viewModel.navigate(NavGraphDirections.actionGlobalTerminalActivateFragment())
				}
				else	->	{
					viewModel.showSnackBarDefault(message	=	error.message)
					viewModel.hideLoader()
					viewModel.navigateBack()
				}
			}

		}
	}

	override	suspend	fun	emit(
		value:	DocumentListState,
	)	{
		handleResponse(value)
	}

}
