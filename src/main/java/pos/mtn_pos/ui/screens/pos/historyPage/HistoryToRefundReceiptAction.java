/*
 * Navigation directions from the history page to the refund receipt page. They carry one receipt
 * number as the "receiptNumber" long argument.
 */
package pos.mtn_pos.ui.screens.pos.historyPage;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.di.component.IdResources;

final class HistoryToRefundReceiptAction implements NavDirections {
    private final long receiptNumber;
    private final int actionId;

    public HistoryToRefundReceiptAction(long j) {
        this.receiptNumber = j;
        // The action id is the same constant for every instance, so only the receipt number tells
        // two instances apart.
        this.actionId = IdResources.action_historyPageFragment_to_refundReceiptPageFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination reads.
        bundle.putLong("receiptNumber", this.receiptNumber);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryToRefundReceiptAction)) {
            return false;
        }
        // Only receiptNumber is compared, which matches hashCode; actionId never differs between
        // instances.
        return this.receiptNumber == ((HistoryToRefundReceiptAction) obj).receiptNumber;
    }

    @Override
    public final int hashCode() {
        long j = this.receiptNumber;
        // Folds the high 32 bits into the low ones, for example 4294967297 gives 4294967297 ^ 1 =
        // 4294967296, which truncates to 0.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "ActionHistoryPageFragmentToRefundReceiptPageFragment(receiptNumber=" + this.receiptNumber + ")";
    }
}
