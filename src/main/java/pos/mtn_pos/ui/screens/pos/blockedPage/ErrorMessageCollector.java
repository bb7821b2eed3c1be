/*
 * Writes each value that a flow emits into the blocked page's terminal number field.
 */
package pos.mtn_pos.ui.screens.pos.blockedPage;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ErrorMessageCollector implements FlowCollector {
    final BlockedPageFragment fragment;

    public ErrorMessageCollector(BlockedPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // A value that is not a String throws ClassCastException; emit returns Unit at once, so it
        // never suspends.
        this.fragment.getBinding().fieldBlockedTerminalNumber.setText((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
