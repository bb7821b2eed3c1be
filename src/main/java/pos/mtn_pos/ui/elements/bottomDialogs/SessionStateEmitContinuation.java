/*
 * Holds the suspended state of emit on the SessionStateCollector from the screens package.
 * invokeSuspend records the resumed result, sets the sign bit of label, and calls emit again with
 * a null value and this continuation.
 */
package pos.mtn_pos.ui.elements.bottomDialogs;

import pos.mtn_pos.ui.screens.SessionStateCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SessionStateEmitContinuation extends ContinuationImpl {
    int label;
    Object result;
    Object savedState;
    Object savedValue;
    final SessionStateCollector collector;

    // Resumes the suspended call; the sign bit marks the resumption.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    SessionStateEmitContinuation(SessionStateCollector sessionStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = sessionStateCollector;
    }
}
