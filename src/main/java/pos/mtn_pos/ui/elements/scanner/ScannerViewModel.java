/*
 * ViewModel for the scanner dialog; it adds nothing to EventViewModel.
 */
package pos.mtn_pos.ui.elements.scanner;

import ralmedex.core.EventViewModel;

public final class ScannerViewModel extends EventViewModel {
}
