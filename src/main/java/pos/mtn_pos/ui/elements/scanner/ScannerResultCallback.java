package pos.mtn_pos.ui.elements.scanner;

public final class ScannerResultCallback
	implements androidx.activity.result.ActivityResultCallback<Boolean> {

	// Forwards the permission result to the fragment.
	@Override
	public final void onActivityResult(Boolean obj)
	{
		// true when the camera permission was granted.
		fragment.handlePermissionResult(obj);
	}

	public ScannerResultCallback(ScannerDialogFragment scannerdialogfragment)
	{
		fragment = scannerdialogfragment;
	}

	public final ScannerDialogFragment fragment;
}
