/*
 * Models one Z-report line, where endingLine marks the highlighted closing row.
 */
package app.zreport

data class ZReportRow(
    val title : String,
    val countTransactions : String,
    val amount : Long,
    val endingLine : Boolean,
)
