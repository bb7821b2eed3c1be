/*
 * Runs a LoadPageFlow built from the held repository and a fixed limit of 2. It returns whatever
 * the flow's invoke returns for the given continuation. Static accessors expose both fields to
 * other classes.
 */
package pos.mtn.domain.useCases;

import kotlin.coroutines.Continuation;

import repository.implementations.utils.RemoteRequestRepository;

public final class ServiceUseCase {
    private final int limit = 2;
    private final RemoteRequestRepository service;

    public ServiceUseCase(RemoteRequestRepository serviceRepository) {
        this.service = serviceRepository;
    }

    public static final RemoteRequestRepository accessService(ServiceUseCase useCase) {
        return useCase.service;
    }

    public static final int accessLimit(ServiceUseCase useCase) {
        return useCase.limit;
    }

    public final Object execute(Continuation continuation) {
        // A new flow is created on every call.
        return new LoadPageFlow(service, limit).invoke(continuation);
    }
}
