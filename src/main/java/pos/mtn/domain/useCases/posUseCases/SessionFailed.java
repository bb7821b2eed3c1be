/*
 * Stateless singleton subtype of CoroutineResultUtils; callers use the one shared INSTANCE.
 */
package pos.mtn.domain.useCases.posUseCases;

import common.CoroutineResultUtils;

public final class SessionFailed extends CoroutineResultUtils {
    public static final SessionFailed INSTANCE = new SessionFailed();
}
