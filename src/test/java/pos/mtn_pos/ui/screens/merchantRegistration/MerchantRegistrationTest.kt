/*
 * Builds the registration data stack by hand on one SharedPreferences file. An EcKeyStore and
 * PosPreferences feed a NetworkRequestSigner, which with a Retrofit client aimed at the local
 * PosServer backs the directory and registration repositories. A MerchantApplicationStore reads
 * the draft from the same preferences. Use cases return flows of DocumentListState, and first
 * takes their first emission through await, which runs the call off the main thread while pumping
 * the main looper. Each test instance gets its own server and stops it afterwards.
 */
package pos.mtn_pos.ui.screens.merchantRegistration

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.keys.EcKeyStore
import app.model.Bank
import app.model.ExternalItem
import app.model.IdName
import app.model.JobType
import app.model.Province
import com.google.gson.Gson
import errors.ErrorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import android.os.Looper
import java.security.Security
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import pos.mtn.domain.useCases.merchantRegistrationUseCases.DeleteMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.FetchMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.LoadMerchantUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantApplicationStore
import pos.mtn.domain.useCases.merchantRegistrationUseCases.MerchantRegistrationUseCase2
import pos.mtn.domain.useCases.merchantRegistrationUseCases.SetMerchantStatusUseCase
import pos.mtn.domain.useCases.merchantRegistrationUseCases.UpdateMerchantUseCase
import posserver.PosServer
import repository.implementations.merchantRegistration.MerchantApplicationPreferences
import repository.implementations.merchantRegistration.MerchantRegistrationRepository
import repository.implementations.merchantRegistration.MerchantRegistrationRepository2
import repository.implementations.pos.PosPreferences
import repository.implementations.utils.LocaleRepository
import repository.utils.networkUtils.NetworkRequestSigner
import repository.utils.photoUtils.PhotoDocumentStore
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import state.DocumentListState

/**
 * The self-registration wizard's data rules against the stub server, built as the app's components
 * build them (WizardJobsTest runs the jobs through the pages): a repeated registration keeps its id
 * and draft, a wrong application is refused and a repeated one is already held.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MerchantRegistrationTest {
    // A provider left by another test class comes from another Robolectric sandbox and knows none
    // of this one's key classes; EcKeyStore registers a fresh one.
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so this removal
        // happens before EcKeyStore is built below.
        Security.removeProvider("SC")
    }

    /**
     * Port 0 lets the system pick a free port, which server.port() then reads back for the base
     * URL.
     */
    private val server = PosServer.start(0)
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("test", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val keys = EcKeyStore(prefs)
    private val posPreferences = PosPreferences(prefs, 0)
    private val signer = NetworkRequestSigner(keys, posPreferences, LocaleRepository(prefs), gson)
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.port()}/")
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
    private val directories = MerchantRegistrationRepository(retrofit, signer)
    private val photos = PhotoDocumentStore(context)
    private val registrations = MerchantRegistrationRepository2(retrofit, signer, photos)
    /**
     * The draft store reads the same preferences that the registration use case writes through its
     * own MerchantApplicationPreferences, so the assertions see what it saved.
     */
    private val draft = MerchantApplicationStore(MerchantApplicationPreferences(prefs, gson), 0)

    @After
    fun stop() = server.stop()

    // The flows hand their work to the main thread, so it is kept looping while a call runs.
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> await(block: suspend () -> T): T {
        // The block runs on IO so this thread stays free to pump the main looper. Running it here
        // would wait on work queued to the looper it blocks.
        val call = GlobalScope.async(Dispatchers.IO) { block() }
        while (!call.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the IO thread time between looper passes instead of spinning.
            Thread.sleep(5)
        }
        // The call has already completed, so runBlocking returns at once, rethrowing any exception
        // the block threw.
        return runBlocking { call.await() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> first(useCase: suspend () -> Any?) = await { (useCase() as Flow<DocumentListState<T>>).first() }

    private fun register(documentId: String): DocumentListState<Unit> {
        // The document types are fetched first, and registration uses the second type's id, so the
        // server must offer at least two.
        val types = first<List<IdName>> { UpdateMerchantUseCase(directories).execute() }.data!!
        return await {
            MerchantRegistrationUseCase2(keys, posPreferences, registrations, MerchantApplicationPreferences(prefs, gson))
                .invoke(types[1].id, "963944123456", documentId).first()
        }
    }

    // Job 21: the document types come from the server; the self-registration is signed with a
    // new key and its id becomes the draft's and the terminal's subject.
    @Test
    fun personalInformationCreatesTheSelfRegistration() {
        // The stub server offers three document types.
        assertEquals(3, first<List<IdName>> { UpdateMerchantUseCase(directories).execute() }.data!!.size)
        val firstKey = keys.getPublicKey()
        assertNotNull(register("N-1").data)
        val selfRegId = draft.merchantApplication.selfRegId
        // The registration's id becomes the terminal's subject, and registering replaces the key
        // pair held before.
        assertTrue(selfRegId.startsWith("9"))
        assertEquals(selfRegId, posPreferences.getSubject())
        assertEquals("963944123456", draft.merchantApplication.gsm)
        assertFalse(firstKey == keys.getPublicKey())
        // The same document again keeps the id, and the draft with it.
        draft.merchantApplication = draft.merchantApplication.copy(merchantName = "Kept")
        register("N-1")
        assertEquals("Kept", draft.merchantApplication.merchantName)
    }

    // Job 24: a draft the server finds wrong is refused; the whole draft with its photos in Base64
    // is accepted.
    @Test
    fun confirmSubmitsTheApplicationWithPhotos() {
        register("N-4")
        // The type argument of each first call gives the list it returns: banks, regions, the
        // provinces of one region, and job types.
        val banks = first<List<Bank>> { FetchMerchantUseCase(directories).execute() }.data!!
        val region = first<List<ExternalItem>> { LoadMerchantUseCase(directories).execute() }.data!![1]
        // Provinces are fetched per region, here for the second region's id.
        val province = first<List<Province>> { SetMerchantStatusUseCase(directories).execute(region.id) }.data!![0]
        val job = first<List<JobType>> { DeleteMerchantUseCase(directories).execute() }.data!![0]
        val application = draft.merchantApplication.copy(
            merchantName = "Corner shop", address = "Main street 1", mail = "shop@example.com",
            region = region, province = province, jobType = job, bank = banks[0],
            bankAccountNumber = "1234-5678-90", ownerBankAccount = "Owner",
            documents = listOf(photos.saveDocument(bitmap(Color.GREEN), "p1"), photos.saveDocument(bitmap(Color.BLACK), "p2")),
        )
        // The only change from the accepted application is the second bank, and the server answers
        // with a validation error for it.
        val refused = await { registrations.submitRegistration(application.copy(bank = banks[1])) }.error!!
        assertEquals(ErrorType.VALIDATION_ERROR, refused.type)
        assertNotNull(await { registrations.submitRegistration(application) }.data)
        // Sent again, it is already held: the ordinal the confirm page takes as success.
        assertEquals(32, await { registrations.submitRegistration(application) }.error!!.type.ordinal)
    }

    /**
     * A small solid bitmap keeps encoding cheap while still giving saveDocument a real image.
     */
    private fun bitmap(color: Int) = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
}
