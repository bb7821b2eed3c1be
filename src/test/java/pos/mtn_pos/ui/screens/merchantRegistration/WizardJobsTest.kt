/*
 * Runs the registration wizard end to end in the real MainActivity against a PosServer on a fixed
 * port. Widgets are driven as a user would drive them, and AppStart.waitFor waits for each
 * asynchronous result. The helpers openWizard, personal, servicePage/service and
 * paymentPage/payment each take the wizard to its next page with valid input, so later tests reuse
 * the earlier pages' steps. Photos come from Gallery, a content provider whose reported sizes the
 * test sets, while Robolectric's content resolver hands back file streams tracked in unclosed.
 * Results are checked on screen, in what the server recorded, and in what the app left in
 * preferences and storage.
 */
package pos.mtn_pos.ui.screens.merchantRegistration

import app.di.component.AppStart
import app.di.component.AppStart.waitFor
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.model.LabeledId
import com.google.android.material.R as MaterialR
import items.ListItem
import pos.mtn_pos.adapters.delegateAdapter.ScreenDelegateAdapter
import items.RecyclerItem
import java.io.File
import java.io.FilterInputStream
import java.io.InputStream
import java.nio.file.Files
import java.util.concurrent.ConcurrentHashMap
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import pos.mtn_pos.R
import pos.mtn_pos.ui.elements.viewElements.customSpinner.AutoSpinnerView
import pos.mtn_pos.ui.screens.MainActivity
import pos.mtn_pos.ui.screens.merchantRegistration.confirmInformationPage.ConfirmInformationPageFragment
import pos.mtn_pos.ui.screens.merchantRegistration.paymentinformationPage.PaymentInformationPageFragment
import pos.mtn_pos.ui.screens.merchantRegistration.personalInformationPage.PersonalInformationPageFragment
import pos.mtn_pos.ui.screens.merchantRegistration.serviceInformationPage.ServiceInformationPageFragment
import posserver.PosServer

/**
 * Jobs 21-24 from the app's start: the activation page's "Merchant registration" card opens the
 * wizard (personal, service, payment, confirm, success) against the stub server; photos come from
 * a gallery provider the test registers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardJobsTest {
    /**
     * Unlike port 0, a fixed port can be held by only one server at a time, so these tests cannot
     * run alongside anything else bound to 18085.
     */
    private val server = PosServer.start(18085)
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    /** The gallery's streams that the app has not closed yet. */
    private val unclosed = ConcurrentHashMap.newKeySet<InputStream>()

    @After
    fun stop() = server.stop()

    /**
     * Returns the fragment AppStart finds on screen, typed as the page the caller expects.
     */
    private inline fun <reified F : Fragment> shown(): F = AppStart.shown(activity)

    private fun at(destination: Int) = AppStart.destination(activity) == destination

    /**
     * Walks the whole view tree depth first and collects every TextView with this id, not just the
     * first.
     */
    private fun texts(view: View, id: Int): List<TextView> = when {
        view.id == id && view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
        else -> emptyList()
    }

    /** Runs the action and waits for a new snackbar with this message. */
    private fun snackbar(message: Int, action: () -> Unit) {
        // Snackbar views already on screen are recorded by identity first, so an older snackbar
        // with the same message cannot satisfy the wait.
        val before = texts(activity.window.decorView, R.id.textSnackBar).toSet()
        action()
        waitFor("snackbar \"${app.getString(message)}\"") {
            texts(activity.window.decorView, R.id.textSnackBar).any { it !in before && it.text.toString() == app.getString(message) }
        }
    }

    /** Runs the action, waits for a new error dialog with this message and closes it with its button. */
    private fun dialog(message: Int, action: () -> Unit) {
        // Every dialog shown so far, closed ones included, is excluded in the same way.
        val before = ShadowDialog.getShownDialogs().toSet()
        action()
        waitFor("dialog \"${app.getString(message)}\"") {
            ShadowDialog.getShownDialogs().any { it !in before && it.isShowing &&
                it.findViewById<TextView>(android.R.id.message).text.toString() == app.getString(message) }
        }
        // The last new dialog is the one just matched, and the cast expects an AppCompat
        // AlertDialog.
        val shown = ShadowDialog.getShownDialogs().last { it !in before } as androidx.appcompat.app.AlertDialog
        shown.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        // Waiting until it is dismissed keeps the next action from reaching a dialog still on
        // screen.
        waitFor("dialog closed") { !shown.isShowing }
    }

    /** Opens a dropdown with its end icon and picks the entry with this name from the list it shows. */
    private fun choose(spinner: AutoSpinnerView, name: String) {
        (spinner.parent.parent as View).findViewById<View>(MaterialR.id.text_input_end_icon).performClick()
        waitFor("list of ${spinner.hint}") { spinner.isPopupShowing }
        shadowOf(app).latestListPopupWindow
            .performItemClick((0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as LabeledId).name == name })
        // Both the selection and the closed popup are awaited, so a following choose opens a fresh
        // popup.
        waitFor("$name chosen") { spinner.getSelectedItem()?.name == name && !spinner.isPopupShowing }
    }

    private fun names(spinner: AutoSpinnerView) =
        (0 until spinner.adapter.count).map { (spinner.adapter.getItem(it) as LabeledId).name }

    /** Starts the app as Android does and opens the wizard from the activation page's card. */
    private fun openWizard(): PersonalInformationPageFragment {
        // With the choreographer paused, frames come only as the clock moves, so the looper can go
        // idle during waits even while animations run.
        ShadowChoreographer.setPaused(true)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // The card is awaited until enabled, not just shown, before it is clicked.
        waitFor("activation page") { at(R.id.terminalActivateFragment) && activity.findViewById<View>(R.id.cardMerchantRegistration).isEnabled }
        activity.findViewById<View>(R.id.cardMerchantRegistration).performClick()
        waitFor("personal information page") { at(R.id.personalInformationPageFragment) }
        val page = shown<PersonalInformationPageFragment>()
        // The page's document types arrive from the server, and the spinner is empty until they
        // do.
        waitFor("document types") { page.binding.documentTypeSpinner.adapter.count > 0 }
        return page
    }

    /**
     * Only the document id and GSM are filled, and the document type stays as the spinner has it.
     * The default id "A1234567" is what the confirm test later looks up on the server.
     */
    private fun personal(page: PersonalInformationPageFragment, document: String = "A1234567") {
        page.binding.documentIdField.setText(document)
        page.binding.gsmField.setText("963944123456")
        page.binding.continueButton.performClick()
        waitFor("service information page") { at(R.id.serviceInformationPageFragment) }
    }

    /**
     * The service page counts as ready only once provinces are loaded and its send button is
     * enabled.
     */
    private fun servicePage(): ServiceInformationPageFragment = shown<ServiceInformationPageFragment>().also { page ->
        waitFor("service lists") { page.binding.fieldProvince.adapter.count > 0 && page.binding.btnSendServiceInformation.isEnabled }
    }

    /**
     * An empty mail is accepted, as the payment and confirm tests show by passing this default.
     */
    private fun service(page: ServiceInformationPageFragment, mail: String = "") {
        page.binding.fieldMarketName.setText("Corner Shop")
        page.binding.fieldAddress.setText("Baghdad Street 5")
        page.binding.fieldMail.setText(mail)
        page.binding.btnSendServiceInformation.performClick()
        waitFor("payment information page") { at(R.id.paymentInformationPageFragment) }
    }

    /**
     * The payment page is ready once a bank is preselected and the send button is enabled.
     */
    private fun paymentPage(): PaymentInformationPageFragment = shown<PaymentInformationPageFragment>().also { page ->
        waitFor("banks") { page.binding.bankSpinner.getSelectedItem() != null && page.binding.sendPaymentDataButton.isEnabled }
    }

    /**
     * This is zero while no adapter is set, so waits can poll a list that is not yet populated.
     */
    private val RecyclerView.count get() = adapter?.itemCount ?: 0

    /** A JPEG in the gallery; [size] is the size the gallery reports for it. */
    private fun photo(name: String, colour: Int, size: Long? = null): Uri {
        // The JPEG lives in the cache dir, and the content URI reaches it only through the
        // supplier registered below.
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(colour) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val uri = Uri.parse("content://${Gallery.AUTHORITY}/$name")
        // size replaces the real file length, so a large file can be reported without writing one.
        // For example, big.jpg claims 11,000,000 bytes.
        Gallery.sizes[uri] = size ?: file.length()
        // Each open yields a new stream that adds itself to unclosed and removes itself on close,
        // so unclosed holds streams opened but not yet closed.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) {
            object : FilterInputStream(file.inputStream()) { override fun close() { unclosed -= this; super.close() } }.also { unclosed += it }
        }
        return uri
    }

    /** Taps "add document" and answers the photo picker the page opens with [uri]. */
    private fun pick(page: PaymentInformationPageFragment, uri: Uri) {
        page.binding.addDocumentButton.performClick()
        var request: Intent? = null
        // The started intent is stored as it is read, so the same request is answered below.
        waitFor("photo picker") { shadowOf(activity).nextStartedActivityForResult?.intent?.also { request = it } != null }
        assertEquals(MediaStore.ACTION_PICK_IMAGES, request!!.action)
        // The result carries the picked URI as its data, as a photo picker returns it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        // The add button is disabled while the picked photo is handled, and its return marks the
        // end of that work.
        waitFor("add button back") { page.binding.addDocumentButton.isEnabled }
    }

    private fun payment(page: PaymentInformationPageFragment, account: String = "ABC123456") {
        page.binding.bankIdField.setText(account)
        page.binding.reBankIdField.setText(account)
        page.binding.bankAccountOwnerField.setText("Sami Haddad")
        page.binding.sendPaymentDataButton.performClick()
        waitFor("confirm page") { at(R.id.confirmInformationPageFragment) }
    }

    @Test
    fun personalInformationCreatesTheSelfRegistration() {
        val page = openWizard()
        // The stub server sends the three document types in this order.
        assertEquals(listOf("National ID card", "Passport", "Residence permit"), names(page.binding.documentTypeSpinner))
        choose(page.binding.documentTypeSpinner, "Passport")
        page.binding.gsmField.setText("963944123456")
        // The document id is still empty, so the required-fields snackbar appears.
        snackbar(R.string.fields_with_star_are_required) { page.binding.continueButton.performClick() }
        page.binding.documentIdField.setText("P7654321")
        page.binding.gsmField.setText("963934123456")
        // Both fields are now filled, but this GSM is refused with its own snackbar and the page
        // does not move on.
        snackbar(R.string.entered_gsm_number_is_not_supported_by_mtn) { page.binding.continueButton.performClick() }
        assertTrue(at(R.id.personalInformationPageFragment))
        personal(page, "P7654321")
        val registration = server.registration("P7654321")!!
        // Passport, the second entry, is recorded by the server with type id 2.
        assertEquals(2L, registration["DocTypeId"].asLong)
        // Only the ending is checked, so the app may change the number's prefix before sending.
        assertTrue(registration["GSM"].asString.endsWith("944123456"))
        assertTrue(servicePage().binding.fieldMarketName.isShown)
    }

    @Test
    fun serviceInformationReloadsProvincesPerRegionAndChecksItsFields() {
        personal(openWizard())
        val page = servicePage()
        // The stub server sends five job types and the default region's two provinces.
        assertEquals(5, page.binding.fieldJobType.adapter.count)
        assertEquals(listOf("Old City", "Mazzeh"), names(page.binding.fieldProvince))
        choose(page.binding.fieldJobType, "Pharmacy")
        choose(page.binding.fieldRegion, "Aleppo")
        // Choosing a region reloads the provinces, and comparing the whole list keeps the old one
        // from satisfying the wait.
        waitFor("provinces of Aleppo") { names(page.binding.fieldProvince) == listOf("Jabal Saman", "Azaz") }
        choose(page.binding.fieldProvince, "Azaz")
        // Job, region and province are set but the text fields are empty, and this page reports it
        // in a dialog rather than a snackbar.
        dialog(R.string.fields_with_star_are_required) { page.binding.btnSendServiceInformation.performClick() }
        page.binding.fieldMarketName.setText("Corner Shop")
        page.binding.fieldAddress.setText("Baghdad Street 5")
        page.binding.fieldMail.setText("shop@")
        // "shop@" has no domain part, so the mail check refuses it.
        dialog(R.string.invalid_email_address) { page.binding.btnSendServiceInformation.performClick() }
        service(page, "shop@example.com")
        // The draft is stored as text in the default preferences under "merchant_application", and
        // each chosen value must appear somewhere in it.
        val draft = PreferenceManager.getDefaultSharedPreferences(app).getString("merchant_application", "")!!
        assertTrue(draft, listOf("Corner Shop", "Pharmacy", "Azaz", "shop@example.com").all { it in draft })
    }

    @Test
    fun paymentInformationTakesABankAccountAndPhotos() {
        // Gallery must be registered before a photo is picked so that the app's size query reaches
        // it.
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        personal(openWizard())
        service(servicePage())
        val page = paymentPage()
        // The first bank is preselected and its mask is shown as the placeholder "0000-0000-00".
        // Choosing the second bank must change it to "AAA-000000".
        assertEquals("First Commercial Bank", page.binding.bankSpinner.getSelectedItem()!!.name)
        assertEquals("0000-0000-00", page.binding.bankIdLayout.placeholderText)
        choose(page.binding.bankSpinner, "National Savings Bank")
        waitFor("the second bank's mask") { page.binding.bankIdLayout.placeholderText == "AAA-000000" }
        page.binding.bankIdField.setText("ABC123")
        page.binding.reBankIdField.setText("ABC123")
        // The owner is still empty, so the required-fields check fires before the short account is
        // judged.
        snackbar(R.string.fields_with_star_are_required) { page.binding.sendPaymentDataButton.performClick() }
        page.binding.bankAccountOwnerField.setText("Sami Haddad")
        // With the owner set, "ABC123" is now refused as an account.
        snackbar(R.string.incorrect_bank_account) { page.binding.sendPaymentDataButton.performClick() }
        page.binding.bankIdField.setText("ABC123456")
        page.binding.reBankIdField.setText("ABC123457")
        snackbar(R.string.bank_id_does_not_match) { page.binding.sendPaymentDataButton.performClick() }
        page.binding.reBankIdField.setText("ABC123456")
        snackbar(R.string.upload_minimum_1_and_maximum_5_images) { page.binding.sendPaymentDataButton.performClick() }
        // The reported 11,000,000 bytes exceeds the 10 MB total, so that photo is refused.
        snackbar(R.string.files_most_not_exceed_10mb_total) { pick(page, photo("big.jpg", Color.RED, 11_000_000)) }
        pick(page, photo("shop.jpg", Color.BLUE))
        pick(page, photo("licence.jpg", Color.GREEN))
        // Right after both picks, every gallery stream the app opened must already be closed.
        assertTrue(unclosed.isEmpty())
        waitFor("two photos") { page.binding.documentsList.count == 2 && page.binding.documentsList.findViewById<View>(R.id.deletePhoto) != null }
        // findViewById returns the first delete button in the list, and one tap must leave one
        // photo.
        page.binding.documentsList.findViewById<View>(R.id.deletePhoto).performClick()
        waitFor("one photo") { page.binding.documentsList.count == 1 }
        payment(page)
    }

    @Test
    fun confirmShowsTheSummaryAndSubmitsTheApplication() {
        Robolectric.setupContentProvider(Gallery::class.java, Gallery.AUTHORITY)
        personal(openWizard())
        service(servicePage(), "shop@example.com")
        val payment = paymentPage()
        pick(payment, photo("shop.jpg", Color.BLUE))
        waitFor("photo") { payment.binding.documentsList.count == 1 }
        // An all-digit account suits the preselected first bank.
        payment(payment, "1234567890")
        val page = shown<ConfirmInformationPageFragment>()
        waitFor("summary") { (page.binding.confirmRv.adapter as ScreenDelegateAdapter).items?.isNotEmpty() == true && page.binding.btnConfirmApplication.isEnabled }
        assertFalse(AppStart.loaderShown(activity))
        // The stored photos were decoded for the payment page and the summary, each file closed again.
        assertEquals(listOf<String>(), File("/proc/self/fd").listFiles()!!
            .mapNotNull { runCatching { Files.readSymbolicLink(it.toPath()).toString() }.getOrNull() }.filter { "photo_documents" in it })
        val values = (page.binding.confirmRv.adapter as ScreenDelegateAdapter).items!!.filterIsInstance<ListItem>().map { it.value }
        assertTrue(values.toString(), listOf("A1234567", "Corner Shop", "Grocery", "Damascus", "Old City", "Baghdad Street 5",
            "shop@example.com", "First Commercial Bank", "Sami Haddad").all { it in values })
        // The summary must hold exactly one image list with exactly one decoded bitmap.
        assertTrue((page.binding.confirmRv.adapter as ScreenDelegateAdapter).items!!.filterIsInstance<RecyclerItem>().single().items.single().bitmap != null)
        page.binding.btnConfirmApplication.performClick()
        waitFor("success page") { at(R.id.successRegistrationFragment) }
        // The server keeps the registration under its document id, with the submitted application
        // inside.
        val application = server.registration("A1234567")!!["Application"].asJsonObject
        assertEquals("Corner Shop", application["ShopName"].asString)
        assertEquals(1, application["Documents"].asJsonArray.size())
        // After success, the draft preferences and the stored photo files are both gone.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).contains("merchant_application"))
        assertTrue(app.getDir("photo_documents", 0).list()!!.isEmpty())
        activity.findViewById<View>(R.id.btnReturn).performClick()
        waitFor("activation page") { at(R.id.terminalActivateFragment) }
    }

    /** The device's gallery: answers the size query of the photos the test put in it. */
    class Gallery : ContentProvider() {
        companion object {
            const val AUTHORITY = "test.gallery"
            /**
             * Robolectric creates the provider instance, so the test reaches it through this
             * shared map, keyed by the URIs photo creates.
             */
            val sizes = HashMap<Uri, Long>()
        }

        override fun onCreate() = true

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any?>(uri.lastPathSegment, sizes[uri])) }

        override fun getType(uri: Uri) = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
