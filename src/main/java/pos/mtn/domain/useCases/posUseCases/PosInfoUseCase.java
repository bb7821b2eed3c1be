/*
 * Wraps a PosTransactionRepository for one coroutine-style call: loadPos builds a
 * TransactionPageFlow around this use case and passes it the offset and the caller's continuation,
 * returning that call's result unchanged.
 */
package pos.mtn.domain.useCases.posUseCases;


import kotlin.coroutines.Continuation;

import repository.implementations.pos.PosTransactionRepository;

public final class PosInfoUseCase {
    private final PosTransactionRepository repository;

    public PosInfoUseCase(PosTransactionRepository repository) {
        this.repository = repository;
    }

    // Lets the coroutine body read the repository.
    public static final PosTransactionRepository getRepository(PosInfoUseCase useCase) {
        return useCase.repository;
    }

    public final Object loadPos(int offset, Continuation $completion) {
        return new TransactionPageFlow(this).invoke(offset, $completion);
    }

}
