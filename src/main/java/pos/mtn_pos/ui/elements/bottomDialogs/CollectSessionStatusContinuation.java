package pos.mtn_pos.ui.elements.bottomDialogs;

import kotlin.coroutines.g_2;

import P1.c_2;

/**
 * Saved state of one suspended collectSessionStatus call on viewModel; label records where it
 * resumes.
 */
final class CollectSessionStatusContinuation extends c_2 {
    Object savedState;
    int label;
    Object result;
    final MenuBottomViewModel viewModel;

    // Resumes the suspended call; the sign bit marks the resumption.
    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back lets collectSessionStatus resume from its saved state.
        return MenuBottomViewModel.collectSessionStatus(this.viewModel, this);
    }

    CollectSessionStatusContinuation(MenuBottomViewModel menuBottomViewModel, g_2 continuation) {
        super(continuation);
        this.viewModel = menuBottomViewModel;
    }
}
