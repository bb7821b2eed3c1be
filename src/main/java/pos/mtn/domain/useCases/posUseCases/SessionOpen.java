/*
 * Result value carrying a session number and compared by value: two instances are equal exactly
 * when their numbers match, and hashCode and toString are both derived from that number alone.
 */
package pos.mtn.domain.useCases.posUseCases;

import common.CoroutineResultUtils;

public final class SessionOpen extends CoroutineResultUtils {

    private final long numberSession;

    public final long getNumberSession() {
        return numberSession;
    }

    public SessionOpen(long numberSession) {
        this.numberSession = numberSession;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SessionOpen)) {
                return false;
            } else {
                SessionOpen otherSession = (SessionOpen)other;
                return this.numberSession == otherSession.numberSession;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long value = this.numberSession;
        // Folds the high 32 bits into the low ones; e.g. 1L << 32 gives 0x1_0000_0001 after the
        // xor, which casts to the int 1.
        return (int)(value ^ value >>> 32);
    }

    @Override
    public final String toString() {
        return "SessionOpen(numberSession=" + this.numberSession + ")";
    }

}
