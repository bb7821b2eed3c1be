/*
 * Stateless singleton subtype of CoroutineResultUtils, used through its shared INSTANCE.
 */
package pos.mtn.domain.useCases.posUseCases;

import common.CoroutineResultUtils;

public final class SessionClosed extends CoroutineResultUtils {
    public static final SessionClosed INSTANCE = new SessionClosed();
}
