package pos.mtn.domain.useCases.posUseCases;

import state.SessionState;

public final class SessionFailed extends SessionState {
    /**
     * A single shared instance carrying no data, so identity is enough.
     */
    public static final SessionFailed INSTANCE = new SessionFailed();
}
