/*
 * Back-press handler for the scanner dialog: it reports a UserCancel error through the fragment's
 * sendError.
 */
package pos.mtn_pos.ui.elements.scanner;

import androidx.activity.OnBackPressedCallback;

import pos.mtn_pos.ui.uiModels.ScannerError;

public final class ScannerBackPressedCallback extends OnBackPressedCallback {

	// Back press cancels the scan.
	@Override
	public final void handleOnBackPressed()
	{
		fragment.sendError(ScannerError.UserCancel.INSTANCE);
	}

	final ScannerDialogFragment fragment;

	ScannerBackPressedCallback(ScannerDialogFragment scannerdialogfragment)
	{
		// Created enabled, so back presses are caught as soon as it is registered.
		super(true);
		fragment = scannerdialogfragment;
	}
}
