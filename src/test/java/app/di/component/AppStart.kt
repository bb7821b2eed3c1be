/*
 * Helpers shared by the shell tests. launch marks the device online, builds the manifest's
 * launcher activity and settles. activate seeds the PosServer and stores settings through the
 * app's own Hilt component, so the next launch starts as an activated terminal. The other helpers
 * read the nav host's state, while waitFor and settle move the main looper in fixed steps and also
 * sleep in real time, so work on other threads can finish.
 */
package app.di.component

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import posserver.PosServer

/**
 * Starts the app as the manifest names it and reaches its singleton component, for the shell's
 * tests.
 */
object AppStart {
    /**
     * The terminal number and code that activate seeds on the server and then sends back when it
     * loads settings.
     */
    const val TERMINAL = "1234567812345678"
    const val CODE = "12345678"

    /**
     * The internet capability is set before the activity is built, so its first check already sees
     * the device online.
     */
    fun launch(): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        // The device is online: its active network reaches the internet.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attached to the current active network, which is the one the app reads.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Resolves the launcher activity's class by name from the intent, so the tests need no
        // direct reference to it.
        val launcher = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        // setup() runs create through resume, and settle then lets the start's background work
        // finish.
        return Robolectric.buildActivity(launcher, intent).setup().also { settle() }
    }

    /** Lets the main looper and the IO threads finish what the start set going. */
    fun settle() = repeat(30) {
        // Advances the main looper's clock 50 ms and runs whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // A real sleep lets threads outside the looper progress; 30 rounds give about 1.5 s of
        // each.
        Thread.sleep(50)
    }

    /**
     * The application must be the Hilt-generated one, or a cast fails here.
     */
    private fun component(): AppComponent =
        (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent

    /** Activates the terminal the way the activation page does: key, subject, settings. */
    fun activate(server: PosServer) {
        // The server must know the terminal before settings can load.
        server.seedTerminal(TERMINAL, CODE)
        val c = component()
        AppComponent.createPreferenceRepositoryOne(c).setSubject(TERMINAL)
        // The data!! fails if the server refuses the terminal and code.
        val settings = runBlocking { AppComponent.createPosRepositoryC(c).loadSettings(TERMINAL, CODE) }.data!!
        // The saved settings are what makes the next launch treat the terminal as activated.
        AppComponent.providePrefCache(c).saveSettings(settings)
    }

    /** The message of the status call's error, as the server wrote it for the request's language. */
    fun statusError(): String =
        runBlocking { AppComponent.createPosRepository(component()).loadConfig() }.error!!.message

    /**
     * The casts fail if the activity is not an AppCompatActivity or the container holds another
     * fragment.
     */
    fun navHost(activity: Activity): NavHostFragment =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentById(IdResources.fragmentContainer) as NavHostFragment

    /** Whether a loader is over the page (BaseFragment shows it under this tag). */
    fun loaderShown(activity: Activity) =
        (activity as AppCompatActivity).supportFragmentManager.findFragmentByTag("LoaderDialog") != null

    /** The resumed page of type F in the nav host. */
    inline fun <reified F : Fragment> shown(activity: Activity): F =
        navHost(activity).childFragmentManager.fragments.filterIsInstance<F>().last { it.isResumed }

    /**
     * Null before the nav graph is set, as while the update dialog holds back the start.
     */
    fun destination(activity: Activity): Int? = navHost(activity).navController.currentDestination?.id

    /** Moves the main looper's clock in 20 ms steps until check holds; fails after 15 s. */
    fun waitFor(what: String, check: () -> Boolean) {
        // The deadline is measured in real time, not looper time.
        val end = System.currentTimeMillis() + 15_000
        // A check that throws, for example on a view not yet created, counts as not yet holding.
        while (!runCatching(check).getOrDefault(false)) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // Each round moves looper time 20 ms and sleeps 20 ms, so results from other threads
            // can arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // One more step after success lets the work posted by the final change run before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
}
