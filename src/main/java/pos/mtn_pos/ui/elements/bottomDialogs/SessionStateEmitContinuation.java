package pos.mtn_pos.ui.elements.bottomDialogs;

import kotlin.coroutines.g_2;

import P1.c_2;

/**
 * Saved state of one suspended emit call on collector; label records where it resumes.
 */
final class SessionStateEmitContinuation extends c_2 {
    int label;
    Object result;
    Object savedState;
    Object savedValue;
    final SessionStateCollector collector;

    // Resumes the suspended call; the sign bit marks the resumption.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Emit is re-entered with a null value, so it must read what it needs from this object.
        return this.collector.emit(null, this);
    }

    SessionStateEmitContinuation(SessionStateCollector sessionStateCollector, g_2 continuation) {
        super(continuation);
        this.collector = sessionStateCollector;
    }
}
