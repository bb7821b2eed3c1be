package state;

/**
 * The menu's session state: SessionOpen, SessionClosed or SessionFailed.
 */
public abstract class SessionState {
}
