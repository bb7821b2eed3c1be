/*
 * Draws the merchant-registration confirmation page from each emitted UiState. It first matches
 * the confirm button's enabled flag, click handler and back action to buttonEnable. When the state
 * carries an ApplicationField, it then rebuilds the whole RecyclerView list in a fixed section
 * order: personal, service, payment, then attached documents. The list goes to the
 * ScreenDelegateAdapter already set on confirmRv, so that adapter must be in place before any
 * state arrives.
 */
package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage;

import items.HeaderItem;
import items.ListItem;
import items.RecyclerItem;
import app.document.Document;
import mask.MaskWatcher;
import pos.mtn_pos.adapters.delegateAdapter.ScreenDelegateAdapter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.di.component.StringIds;

import java.util.ArrayList;
import java.util.List;

public final class ConfirmInformationCollector implements FlowCollector {
    public ConfirmInformationCollector(ConfirmInformationPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        final UiState state = (UiState) value;
        // The enabled flag and the listeners are reapplied on every emission, even when
        // buttonEnable has not changed.
        fragment.getBinding().btnConfirmApplication.setEnabled(state.getButtonEnable());
        // When enabled, a click submits and back runs RefreshAction. When disabled, the
        // back action is cleared and clicks do nothing.
        if (state.getButtonEnable()) {
            fragment.getBinding().btnConfirmApplication.setOnClickListener(v -> fragment.getViewModel().validateAndSubmit());
            fragment.setBackPressedAction(new RefreshAction(fragment));
        } else {
            fragment.setBackPressedAction(null);
            // The listener is swapped for one that does nothing rather than removed, so a click on
            // the view is accepted and ignored.
            fragment.getBinding().btnConfirmApplication.setOnClickListener(v -> NoOpAction.INSTANCE.invoke());
        }

        final ApplicationField field = state.getField();
        // A state without a field leaves the current list as it was; only the button state is
        // updated.
        if (field != null) {
            final ScreenDelegateAdapter adapter = (ScreenDelegateAdapter) fragment.getBinding().confirmRv.getAdapter();
            final ArrayList items = new ArrayList();
            items.add(new HeaderItem(StringIds.personal_information));
            // The GSM value is shown through the MaskWatcher mask given here, not as the raw
            // string.
            items.add(new ListItem(StringIds.gsm, new MaskWatcher("+ 963  ___   ___   ___").format(field.getGsm())));
            items.add(new ListItem(StringIds.document_id, field.getDocumentId()));
            items.add(new HeaderItem(StringIds.service_information));
            items.add(new ListItem(StringIds.market_name, field.getMerchantName()));
            items.add(new ListItem(StringIds.job_type, field.getJobType().getName()));
            items.add(new ListItem(StringIds.region, field.getRegion().getName()));
            items.add(new ListItem(StringIds.province, field.getProvince().getName()));
            items.add(new ListItem(StringIds.address, field.getAddress()));

            // An empty email or commercial-registration value drops its row. With both present the
            // list has 17 items; with both empty it has 15.
            if (field.getEmail().length() > 0) {
                items.add(new ListItem(StringIds.e_mail, field.getEmail()));
            }

            items.add(new HeaderItem(StringIds.payment_information));
            items.add(new ListItem(StringIds.bank_name, field.getBank().getName()));
            items.add(new ListItem(StringIds.bank_id, field.getBankAccountNumber()));
            items.add(new ListItem(StringIds.owner_of_bank_account, field.getOwnerBankAccount()));

            if (field.getCommercialRegistration().length() > 0) {
                items.add(new ListItem(StringIds.commercial_registration, field.getCommercialRegistration()));
            }

            items.add(new HeaderItem(StringIds.attached_documents));
            // The whole document list goes in as one nested row under the last header.
            items.add(new RecyclerItem((List<Document>) field.getDocuments()));
            adapter.setItems(items);
        }

        // Returns Unit at once, so emit never suspends.
        return Unit.INSTANCE;
    }

    final ConfirmInformationPageFragment fragment;
}
