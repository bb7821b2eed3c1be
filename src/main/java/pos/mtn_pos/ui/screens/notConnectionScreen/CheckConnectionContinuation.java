package pos.mtn_pos.ui.screens.notConnectionScreen;

import kotlin.coroutines.Continuation;

final class CheckConnectionContinuation extends P1.c_2 {
    CheckConnectionContinuation(NotConnectionViewModel notConnectionViewModel, Continuation $completion) {
        super($completion);
        this.this$0 = notConnectionViewModel;
    }

    Object L$0;
    int label;
    Object result;
    final NotConnectionViewModel this$0;

    @Override
    public final Object u(Object $result) {
        this.result = $result;
        // The sign bit marks a resume, so checkConnection continues with this frame instead of
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return NotConnectionViewModel.checkConnection(this.this$0, this);
    }
}
