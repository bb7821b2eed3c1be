/*
 * Runs the repositories over real HTTP against a PosServer on a free port, with one
 * shared-preferences file behind the key store, the preferences, the locale and the request
 * signer. Each test builds Retrofit on the server's port, then activates or loads the config, and
 * checks the data or the ErrorType in the result.
 */
package repository

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import app.keys.EcKeyStore
import com.google.gson.Gson
import errors.ErrorType
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posserver.PosServer
import repository.implementations.pos.PosConfigRepository
import repository.implementations.pos.PosPreferences
import repository.implementations.pos.PosSettingsRepository
import repository.implementations.utils.LocaleRepository
import repository.utils.networkUtils.NetworkRequestSigner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The repositories against the stub server: how safeApiCall classifies failures, and the
 * signature of each request checked against the key the terminal registered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignedCallsTest {
    private val terminal = "1234567812345678"
    /**
     * Port 0 lets the system pick a free port, which port() reads back; JUnit makes a new instance
     * for each test, so every test gets its own server.
     */
    private val server = PosServer.start(0).apply { seedTerminal(terminal, "12345678") }
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val keys = EcKeyStore(prefs)
    private val posPreferences = PosPreferences(prefs, 0)
    private val signer = NetworkRequestSigner(keys, posPreferences, LocaleRepository(prefs), gson)

    private fun retrofit(path: String = "") = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.port()}/$path")
        .client(OkHttpClient())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    private fun activate(code: String) = runBlocking {
        posPreferences.setSubject(terminal)
        PosSettingsRepository(keys, retrofit(), signer).loadSettings(terminal, code)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun errorInTheBodyCarriesTheServersCodeAndMessage() {
        // The seeded code is 12345678, so 87654321 is refused, and the server's code and message
        // arrive in the response body.
        val error = activate("87654321").error!!
        assertEquals(ErrorType.WRONG_ACTIVATION_CODE, error.type)
        assertEquals("Wrong activation code", error.message)
    }

    @Test
    fun unknownPathIsAnHttpError() {
        val result = runBlocking { PosConfigRepository(retrofit("missing/"), signer).loadConfig() }
        assertEquals(ErrorType.HTTP_NOT_FOUND, result.error!!.type)
    }

    @Test
    fun stoppedServerIsAConnectionError() {
        server.stop()
        val result = runBlocking { PosConfigRepository(retrofit(), signer).loadConfig() }
        assertEquals(ErrorType.CONNECTION_ERROR, result.error!!.type)
    }

    @Test
    fun signedCallIsAcceptedAndAWronglySignedOneRefused() {
        // The server reads the Spongy Castle public key with the JDK's KeyFactory.
        assertNotNull(activate("12345678").data)
        val config = PosConfigRepository(retrofit(), signer)
        assertNotNull(runBlocking { config.loadConfig() }.data)
        // A new key replaces the one registered at activation, so the next signature no longer
        // matches what the server holds.
        keys.createAndSaveKey()
        assertEquals(ErrorType.INVALID_SIGNATURE, runBlocking { config.loadConfig() }.error!!.type)
    }
}
