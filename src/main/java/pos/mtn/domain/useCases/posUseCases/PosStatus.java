/*
 * Declares four status constants covering activation, blocking and missing connection.
 */
package pos.mtn.domain.useCases.posUseCases;

public enum PosStatus {
    ACTIVATED,
    BLOCKED,
    NOT_ACTIVATED,
    NOT_CONNECTION
}
