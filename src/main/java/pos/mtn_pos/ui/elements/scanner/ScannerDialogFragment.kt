/*
 * Shows a full-screen camera dialog that scans a code and returns either its text or a
 * ScannerError under the "ScannerQRResult" result key. setupViews lists the device cameras and
 * reconciles the stored facing with them. It then wires the rotate toggle and builds the
 * CodeScanner. onResume starts the preview or requests camera permission, and onPause releases the
 * camera. Because the scanner lives in a nullable field, a failed setup or a destroyed view makes
 * later preview and rotate calls do nothing.
 */
package pos.mtn_pos.ui.elements.scanner

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.budiyev.android.codescanner.CodeScanner
import app.extensions.hide
import app.extensions.show
import messages.DialogOption
import messages.DialogSpec
import pos.mtn_pos.databinding.ScannerPageFragmentBinding
import pos.mtn_pos.ui.screens.MainActivity
import pos.mtn_pos.ui.uiModels.ScannerError
import app.di.component.StringIds
import app.di.component.StyleIds
import ralmedex.core.baseViews.DialogStyle
import repository.implementations.pos.PosPreferences
import ralmedex.core.navigateBackWithResult

class ScannerDialogFragment : BaseScannerDialogFragment<ScannerPageFragmentBinding, ScannerViewModel>() {

    /**
     * This lateinit field must be assigned before setupViews runs, because setupViews reads it
     * first.
     */
    lateinit var cameraSettingsUseCase: PosPreferences

    /**
     * Null until setupViews builds the scanner, and null again after onDestroyView, which is why
     * every use goes through a safe call.
     */
    private var codeScanner: CodeScanner? = null

    private val viewModel: ScannerViewModel by viewModels()
    override fun createViewModel(): ScannerViewModel = viewModel
    override val binding: ScannerPageFragmentBinding by viewBinding(ScannerPageFragmentBinding::class.java, CreateMethod.INFLATE)
    private val themeConfig = DialogStyle(DialogFragment.STYLE_NORMAL, StyleIds.AppTheme)
    override val dialogConfig: DialogStyle
        get() = themeConfig

    /**
     * Target angle for the next rotate-icon animation. It flips between 180 and 0, so each tap
     * turns the icon back the other way.
     */
    private var rotationAngle = 180
    /**
     * Scanner camera ids found on the device, one entry per usable camera, so two back cameras
     * give two equal entries.
     */
    private var lensFacingOptions: Array<Int> = emptyArray()
    private var currentCameraFacing = CameraCharacteristics.LENS_FACING_BACK

    /**
     * Registered at construction because the activity result API rejects registration once the
     * fragment has started.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), ScannerResultCallback(this))

    fun handlePermissionResult(isGranted: Boolean) {
        if (isGranted) {
            codeScanner?.startPreview()
        } else {
            sendError(ScannerError.UserNotAllowedPermissions)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        codeScanner = null
    }

    override fun setupViews() {

        (requireDialog() as OnBackPressedDispatcherOwner).onBackPressedDispatcher
            .addCallback(ScannerBackPressedCallback(this))

        currentCameraFacing = cameraSettingsUseCase.getFaceCamera()

        val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
        for (cameraId in manager.cameraIdList) {
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING) as Int
            // Maps the camera2 lens facing to the code scanner's camera ids (front -2, back -1)
            val facing = when (lensFacing) {
                CameraCharacteristics.LENS_FACING_FRONT -> CodeScanner.CAMERA_FRONT
                CameraCharacteristics.LENS_FACING_BACK -> CodeScanner.CAMERA_BACK
                else -> null
            }
            if (facing != null) {
                lensFacingOptions += facing
            }
        }

        // With no cameras the method returns before building the scanner, so codeScanner stays
        // null and resume and rotate do nothing.
        if (lensFacingOptions.isEmpty()) {
            sendError(ScannerError.CameraNotFound)
            return
        } else if (!lensFacingOptions.contains(currentCameraFacing)) {
            // A stored facing that the device lacks is replaced by the first camera found and
            // saved, so the next open starts there directly.
            currentCameraFacing = lensFacingOptions[0]
            cameraSettingsUseCase.setFaceCamera(currentCameraFacing)
        }

        if (lensFacingOptions.size < 2) {
            binding.rotateItem.hide()
            binding.rotateCamera.hide()
        } else {
            binding.rotateItem.show()
            binding.rotateCamera.show()
        }

        binding.rotateItem.setOnClickListener {
            codeScanner?.run {
                // Picks the last camera whose id differs from the current one. With options [back,
                // front] and back active this yields front, and with a single option it keeps the
                // current camera.
                val next = lensFacingOptions
                    .lastOrNull { it != currentCameraFacing }
                    ?: currentCameraFacing
                currentCameraFacing = next
                cameraSettingsUseCase.setFaceCamera(currentCameraFacing)
                binding.rotateItem.animate().rotation(rotationAngle.toFloat()).start()
                rotationAngle = if (rotationAngle != 180) 180 else 0
                camera = currentCameraFacing
            }
        }
        binding.rotateCamera.setOnClickListener { binding.rotateItem.performClick() }

        // Errors while creating the camera are turned into a CameraError result instead of
        // crashing the dialog.
        try {
            val scanner = CodeScanner(requireActivity(), binding.barcodeScanner)
            codeScanner = scanner
            scanner.camera = currentCameraFacing
            // A successful decode returns the text under the data key and closes the dialog.
            scanner.setDecodeCallback { result ->
                viewModel.navigateBackWithResult(
                    "ScannerQRResult",
                    bundleOf("data" to result.text)
                )
            }
            scanner.setErrorCallback {
                sendError(ScannerError.DecodeError)
            }
        } catch (e: Exception) {
            sendError(ScannerError.CameraError)
        }
    }

    override fun onPause() {
        // Releases the camera before the base pause so another screen can open it, and onResume
        // restarts the preview.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onViewReady() {
    }

    override fun onDialogCreated(dialog: Dialog) {
        // Fills the screen and ignores outside taps, while isCancelable still allows dismissal
        // with the back button.
        this.dialog?.let {
            it.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            it.setCanceledOnTouchOutside(false)
        }
        isCancelable = true
    }

    override fun onResume() {
        super.onResume()
        // With permission granted the preview starts at once. Otherwise a rationale dialog is
        // shown when the system asks for one, and the request is launched directly when it does
        // not.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            codeScanner?.startPreview()
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                (requireActivity() as? MainActivity)?.showDialog(
                    DialogSpec(
                        titleRes = StringIds.title_camera_permission_dialog,
                        messageRes = StringIds.message_camera_permission_dialog,
                        positive = DialogOption(StringIds.ok) {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        },
                        negative = DialogOption(StringIds.cancel) {
                            sendError(ScannerError.UserNotAllowedPermissions)
                        },
                    )
                )
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Uses the same result key as a decode but puts the error under the error key, so the receiver
     * can tell the two outcomes apart.
     */
    fun sendError(scannerError: ScannerError) {
        viewModel.navigateBackWithResult(
            "ScannerQRResult",
            bundleOf("error" to scannerError)
        )
    }
}
