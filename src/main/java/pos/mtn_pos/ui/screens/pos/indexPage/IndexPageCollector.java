/*
 * Collects the index page's flows, with kind choosing what the target is. Kind 0 takes UiState
 * values and writes the amount and a currency-formatted hint into an IndexPageFragment. Any other
 * kind takes PosStatus values and makes an IndexPageViewModel hide its loader or navigate to the
 * blocked or terminal activation page. Emit returns Unit right away, so it never suspends.
 */
package pos.mtn_pos.ui.screens.pos.indexPage;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.google.android.material.textfield.TextInputLayout;

import app.di.component.StringIds;
import app.di.component.AppConstants;
import pos.mtn.domain.useCases.posUseCases.PosStatus;
import ralmedex.core.EventViewModelKt;

public final class IndexPageCollector implements FlowCollector {
    public final int kind;
    /**
     * Its type depends on kind: an IndexPageFragment for 0 and an IndexPageViewModel otherwise; a
     * mismatch throws ClassCastException in emit.
     */
    final Object target;

    public IndexPageCollector(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                UiState uiState = (UiState) value;
                IndexPageFragment fragment = (IndexPageFragment) obj;
                fragment.getBinding().fieldAmount.setText(uiState.getAmountValue());
                TextInputLayout textInputLayout = fragment.getBinding().inputAmount;
                int i2 = StringIds.amount_hint;
                // The currency value fills the amount_hint format string, so the hint follows the
                // currency in the current UiState.
                Object[] objArr = {uiState.getCurrencyValue()};
                textInputLayout.setHint(fragment.requireContext().getResources().getString(i2, objArr));
                break;
            default:
                // Cases match PosStatus by ordinal, so reordering that enum changes which branch
                // runs; ordinals 0 and 3 hide the loader, 1 and 2 navigate, and any other ordinal
                // does nothing.
                switch (((PosStatus) value).ordinal()) {
                    case 0:
                    case 3:
                        IndexPageViewModel viewModel = (IndexPageViewModel) obj;
                        // Throws NullPointerException early if the target is null.
                        viewModel.getClass();
                        EventViewModelKt.hideLoader(viewModel);
                        break;
                    case 1:
                        IndexPageViewModel viewModel2 = (IndexPageViewModel) obj;
                        EventViewModelKt.navigate(viewModel2, AppConstants.defaultConfig.actionGlobalBlockedPageFragment(), null);
                        break;
                    case 2:
                        IndexPageViewModel viewModel3 = (IndexPageViewModel) obj;
                        EventViewModelKt.navigate(viewModel3, AppConstants.defaultConfig.actionGlobalTerminalActivateFragment(), null);
                        break;
                }
                break;
        }
        return unit;
    }
}
