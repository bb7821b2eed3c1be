/*
 * Checks the terminal pages of the app under Robolectric. Each test starts a PosServer seeded with
 * one terminal and marks the device online. It then launches MainActivity and drives the
 * activation form or the blocked, no-connection, information or support page, waiting for the
 * expected destination or text. waitFor is the one waiting loop, and waitForPage and waitForText
 * build on it. settle only lets time pass, so that a test can check that nothing changed.
 */
package pos.mtn_pos.ui.screens.pos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import pos.mtn_pos.R;
import pos.mtn_pos.ui.screens.MainActivity;
import posserver.PosServer;

/** Jobs 5-9: the terminal pages, from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TerminalPagesTest {
    private static final String TERMINAL = "1234567812345678";
    private static final String CODE = "87654321";
    private static final int PORT = 18085;

    /**
     * Null while noConnectionRetryOpensThePageThatFits has no server running; stopServer skips a
     * null server.
     */
    private PosServer server;

    @Before
    public void startServer() throws Exception {
        // Frames come only as the clock moves, so the endless pulse and loader animations end each idle.
        ShadowChoreographer.setPaused(true);
        server = PosServer.start(PORT);
        server.seedTerminal(TERMINAL, CODE);
        // The device is online: its active network reaches the internet.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time of 15 s. Each pass moves the paused main looper by 20 ms
        // of simulated time, then sleeps 20 ms so the server's threads can answer.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private static void settle(long millis) throws InterruptedException {
        // Unlike waitFor, settle has no condition and always runs the full time, so the checks
        // after it see the state once pending work has had its chance.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static NavController nav(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainer);
        return host.getNavController();
    }

    private static void waitForPage(MainActivity activity, int destination) throws InterruptedException {
        waitFor(activity.getResources().getResourceEntryName(destination), () -> {
            NavController nav = nav(activity);
            // The current destination is null before anything is on the back stack, so it is
            // checked before its id is read.
            return nav.getCurrentDestination() != null && nav.getCurrentDestination().getId() == destination;
        });
    }

    private static void texts(View view, List<String> out) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden messages never
        // count as shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    private static List<String> shown(MainActivity activity) {
        List<String> out = new ArrayList<>();
        // Starts at the activity window's decor view, so dialogs, which have windows of their own,
        // are not read.
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void waitForText(MainActivity activity, String text) throws InterruptedException {
        // The description is built once, before waiting, so a timeout lists the texts shown when
        // the wait began; the match is on a whole text, not part of one.
        waitFor("\"" + text + "\" among " + shown(activity), () -> shown(activity).contains(text));
    }

    private static MainActivity start() {
        // Each call builds and resumes a new MainActivity; earlier ones are left as they are, and
        // data they stored stays for the rest of the test.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void submit(MainActivity activity, String number, String code) throws InterruptedException {
        waitFor("the activation form", () -> activity.findViewById(R.id.btnContinue) != null);
        ((TextView) activity.findViewById(R.id.fieldTerminalNumber)).setText(number);
        ((TextView) activity.findViewById(R.id.fieldSecretCode)).setText(code);
        activity.findViewById(R.id.btnContinue).performClick();
    }

    /** Starts the app on a fresh terminal and activates it through the activation page. */
    private static MainActivity activated() throws InterruptedException {
        MainActivity activity = start();
        // Expects the activation page: Robolectric clears app data between tests, so the app holds
        // no activation yet even though the server knows the terminal.
        waitForPage(activity, R.id.terminalActivateFragment);
        submit(activity, TERMINAL, CODE);
        waitForPage(activity, R.id.indexPageFragment);
        return activity;
    }

    @Test
    public void activationStoresSettingsAndOpensIndexPage() throws Exception {
        activated();
        // The stored settings and key let a restarted app through the status check to the index page.
        MainActivity restarted = start();
        waitForPage(restarted, R.id.indexPageFragment);
    }

    @Test
    public void activationChecksAndWrongCode() throws Exception {
        MainActivity activity = start();
        waitForPage(activity, R.id.terminalActivateFragment);
        // Each bad entry is submitted in turn and each waits for its own message: an empty number,
        // a short number, an empty code, a short code, then a well-formed code the server refuses.
        submit(activity, "", CODE);
        waitForText(activity, activity.getString(R.string.terminal_number_field_is_empty));
        submit(activity, "1234", CODE);
        waitForText(activity, activity.getString(R.string.terminal_field_count_number_error));
        submit(activity, TERMINAL, "");
        waitForText(activity, activity.getString(R.string.activation_code_field_is_empty));
        submit(activity, TERMINAL, "1234");
        waitForText(activity, activity.getString(R.string.activation_code_field_count_number_error));
        submit(activity, TERMINAL, "11112222");
        waitForText(activity, "Wrong activation code");
        // After the refusal the fields keep what was typed, grouped in fours with two spaces
        // between groups, and the page does not change.
        assertEquals("1234  5678  1234  5678", ((TextView) activity.findViewById(R.id.fieldTerminalNumber)).getText().toString());
        assertEquals("1111  2222", ((TextView) activity.findViewById(R.id.fieldSecretCode)).getText().toString());
        assertEquals(R.id.terminalActivateFragment, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void blockedPageShowsNumberAndRetryOpensIndexOnceUnblocked() throws Exception {
        activated();
        // The terminal is blocked only after activation, so the next start gets past activation to
        // the blocked page.
        server.blockTerminal(TERMINAL, true);
        MainActivity activity = start();
        waitForPage(activity, R.id.blockedPageFragment);
        waitForText(activity, "1234  5678  1234  5678");
        activity.findViewById(R.id.buttonRetry).performClick();
        // Retrying while still blocked must leave the page unchanged after 1.5 s of settling.
        settle(1500);
        assertEquals(R.id.blockedPageFragment, nav(activity).getCurrentDestination().getId());
        server.blockTerminal(TERMINAL, false);
        activity.findViewById(R.id.buttonRetry).performClick();
        waitForPage(activity, R.id.indexPageFragment);
    }

    @Test
    public void noConnectionRetryOpensThePageThatFits() throws Exception {
        activated();
        // With no server listening, the next start lands on the no-connection page; nulling the
        // field keeps stopServer from stopping it again.
        server.stop();
        server = null;
        MainActivity activity = start();
        waitForPage(activity, R.id.notConnectionFragment);
        // The retry button is awaited separately because the destination can be current before its
        // view exists.
        waitFor("retry", () -> activity.findViewById(R.id.btnRetry) != null);
        View retry = activity.findViewById(R.id.btnRetry);
        retry.performClick();
        settle(1500);
        // A failed retry must leave the button enabled for another try.
        assertTrue(retry.isEnabled());
        assertEquals(R.id.notConnectionFragment, nav(activity).getCurrentDestination().getId());
        // A server that knows the terminal but not its key answers "not activated".
        server = PosServer.start(PORT);
        server.seedTerminal(TERMINAL, CODE);
        // The same view reference is still the page's button, as the page has not changed since.
        retry.performClick();
        waitForPage(activity, R.id.terminalActivateFragment);
    }

    @Test
    public void terminalInformationShowsTheSettings() throws Exception {
        MainActivity activity = activated();
        nav(activity).navigate(R.id.terminalInformationFragment);
        waitForPage(activity, R.id.terminalInformationFragment);
        RecyclerView rows = activity.findViewById(R.id.rvTerminalDescription);
        // The RecyclerView lays out its rows later, so the test waits for five child views before
        // reading the texts.
        waitFor("5 rows", () -> rows.getChildCount() == 5);
        List<String> texts = shown(activity);
        for (String expected : new String[]{"1234  5678  1234  5678", "Demo Trading LLC", "Shop 5678",
                "Damascus, Al-Hamra Street 12", "SYP", "UPC5678",
                activity.getString(R.string.application_version, "1.0.0")})
            assertTrue(expected + " in " + texts, texts.contains(expected));
    }

    @Test
    public void supportOpensDialerAndMailOrSaysNoApplication() throws Exception {
        MainActivity activity = activated();
        nav(activity).navigate(R.id.supportPageFragment);
        waitForPage(activity, R.id.supportPageFragment);
        RecyclerView rows = activity.findViewById(R.id.supportRv);
        // Of the three rows the test clicks only the first, which dials, and the third, which
        // mails.
        waitFor("3 rows", () -> rows.getChildCount() == 3);

        // No activity handles a dial intent yet, so the click shows the not-found message and
        // starts nothing.
        rows.getChildAt(0).performClick();
        waitForText(activity, activity.getString(R.string.the_necessary_application_not_found));
        assertNull(shadowOf(activity).getNextStartedActivity());

        ComponentName dialer = new ComponentName("com.example.dialer", "Dialer");
        ComponentName mail = new ComponentName("com.example.mail", "Mail");
        // Registers one activity for ACTION_DIAL with tel and one for ACTION_SENDTO with mailto,
        // each with CATEGORY_DEFAULT, which implicit intents passed to startActivity need in order
        // to resolve.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addDataScheme("tel");
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        sendTo.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, sendTo);

        rows.getChildAt(0).performClick();
        waitFor("dial intent", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent that peekNextStartedActivity only looked at,
        // so the mail check sees the next one.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel", call.getData().getScheme());

        rows.getChildAt(2).performClick();
        waitFor("mail intent", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, request.getAction());
        // The mailto link must carry a subject and no raw space, so any spaces in it are encoded.
        assertTrue(request.getData().toString(), request.getData().toString().startsWith("mailto:")
                && request.getData().toString().contains("subject="));
        assertFalse(request.getData().toString().contains(" "));
    }
}
