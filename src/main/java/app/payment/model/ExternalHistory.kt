package app.payment.model

/**
 * One page of the receipt history: NextTransactions, or ListIsFinished when the server has no more.
 */
interface ExternalHistory
