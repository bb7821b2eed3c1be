/*
 * Entry point whose single method injects a ScannerDialogFragment's members.
 */
package pos.mtn_pos.ui.elements.scanner;

public interface ScannerEntryPoint {
    void injectScannerDialogFragment(ScannerDialogFragment scannerDialogFragment);
}
