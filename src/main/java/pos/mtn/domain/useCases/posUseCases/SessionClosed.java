package pos.mtn.domain.useCases.posUseCases;

import state.SessionState;

public final class SessionClosed extends SessionState {
    /**
     * A single shared instance carrying no data, so identity is enough.
     */
    public static final SessionClosed INSTANCE = new SessionClosed();
}
