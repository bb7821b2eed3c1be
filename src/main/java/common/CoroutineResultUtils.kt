package common

/**
 * The session's state as the menu shows it: SessionOpen, SessionClosed or SessionFailed.
 */
abstract class CoroutineResultUtils
