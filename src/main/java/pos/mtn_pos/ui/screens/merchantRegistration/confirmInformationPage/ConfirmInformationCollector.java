package pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage;

import adapters.DelegateAdapter;
import items.DocumentsItem;
import items.FieldItem;
import items.SectionItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.di.component.StringIds;

import java.util.ArrayList;

/**
 * Applies each emitted state to the confirm page. Button state and actions are always set; the
 * summary list only when a field is present.
 */
public final class ConfirmInformationCollector implements FlowCollector {
    public ConfirmInformationCollector(ConfirmInformationPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        final UiState state = (UiState) value;
        fragment.createBinding().confirmButton.setEnabled(state.getButtonEnable());
        // When enabled, a click runs RetryAction and back runs RefreshAction. When disabled, the
        // back action is cleared and clicks do nothing.
        if (state.getButtonEnable()) {
            fragment.createBinding().confirmButton.setOnClickAction(new RetryAction(fragment));
            fragment.setBackPressedAction(new RefreshAction(fragment));
        } else {
            fragment.setBackPressedAction(null);
            fragment.createBinding().confirmButton.setOnClickAction(NoOpAction.INSTANCE);
        }

        final ApplicationField field = state.getField();
        // A null field leaves the adapter's current items unchanged.
        if (field != null) {
            final DelegateAdapter adapter = ConfirmInformationPageFragment.getDelegateAdapter(fragment);
            // Row order is the order shown on screen. With email and commercial registration both
            // empty there are 15 items; with both set there are 17.
            final ArrayList items = new ArrayList();
            items.add(new SectionItem(StringIds.personal_information));
            items.add(new FieldItem(StringIds.gsm, q2.m_2.k(field.getMobileNumber(), "+ 963  ___   ___   ___")));
            items.add(new FieldItem(StringIds.document_id, field.getDocumentId()));
            items.add(new SectionItem(StringIds.service_information));
            items.add(new FieldItem(StringIds.market_name, field.getMerchantName()));
            // Job type, region, province and bank must be non-null, and email and commercial
            // registration non-null strings, or this throws NullPointerException.
            items.add(new FieldItem(StringIds.job_type, field.getJobType().getName()));
            items.add(new FieldItem(StringIds.region, field.getRegion().getName()));
            items.add(new FieldItem(StringIds.province, field.getProvince().getName()));
            items.add(new FieldItem(StringIds.address, field.getAddress()));

            // An empty email leaves its row out rather than showing a blank value.
            if (field.getEmail().length() > 0) {
                items.add(new FieldItem(StringIds.e_mail, field.getEmail()));
            }

            items.add(new SectionItem(StringIds.payment_information));
            items.add(new FieldItem(StringIds.bank_name, field.getBank().getName()));
            items.add(new FieldItem(StringIds.bank_id, field.getBankAccountNumber()));
            items.add(new FieldItem(StringIds.owner_of_bank_account, field.getOwnerBankAccount()));

            if (field.getCommercialRegistration().length() > 0) {
                items.add(new FieldItem(StringIds.commercial_registration, field.getCommercialRegistration()));
            }

            items.add(new SectionItem(StringIds.attached_documents));
            items.add(new DocumentsItem(field.getDocuments()));
            // A new list is built on every emission, so the adapter never receives a list that was
            // built earlier.
            adapter.setItems(items);
        }

        return Unit.INSTANCE;
    }

    final ConfirmInformationPageFragment fragment;
}
