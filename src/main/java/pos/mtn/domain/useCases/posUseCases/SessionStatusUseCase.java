/*
 * Wraps a PosLimitRepository; loadSession creates a SessionByIdFlowBuilder from this use case and
 * the session id, calls build with the caller's continuation and returns that result unchanged.
 */
package pos.mtn.domain.useCases.posUseCases;


import kotlin.coroutines.Continuation;

import repository.implementations.pos.PosLimitRepository;

public final class SessionStatusUseCase {
    private final PosLimitRepository repository;

    public SessionStatusUseCase(PosLimitRepository repository) {
        this.repository = repository;
    }

    // Lets the coroutine body read the repository.
    public static final PosLimitRepository getRepository(SessionStatusUseCase useCase) {
        return useCase.repository;
    }

    /**
     * Instance getter for the same field the static accessor reads.
     */
    public final PosLimitRepository getRepository() {
        return repository;
    }

    public final Object loadSession(long currentSessionId, Continuation $completion) {
        return new SessionByIdFlowBuilder(this, currentSessionId).build($completion);
    }

}
