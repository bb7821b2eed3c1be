package pos.mtn_pos.ui.elements.scanner;

public final class ScannerResultCallback
	implements androidx.activity.result.b_2 {

	// Forwards the permission result to the fragment.
	@Override
	public final void a(Object obj)
	{
		// The result must be a Boolean; any other type fails the cast.
		ScannerDialogFragment.handlePermissionResult(fragment, (Boolean)obj);
	}

	public ScannerResultCallback(ScannerDialogFragment scannerdialogfragment)
	{
		fragment = scannerdialogfragment;
	}

	public final ScannerDialogFragment fragment;
}
