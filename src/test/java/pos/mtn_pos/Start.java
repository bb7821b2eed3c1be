/*
 * Launches the app's launcher activity under Robolectric against a local PosServer and runs the
 * main looper for a while. It then prints every visible text and renders the window to a PNG. The
 * server is started first and stopped in finally, so a failed launch still frees the port. Network
 * capabilities and the paused choreographer are set before the activity is built, so the app sees
 * them from its first lifecycle call.
 */
package pos.mtn_pos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import posserver.PosServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the POS server stand-in, starts the app as Android does
 * (the manifest's Application, then its launcher activity), prints the first screen's visible
 * texts and writes it to target/start-screen.png. Not a test: surefire runs it only when asked
 * with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The system property "port" picks the port, with 18085 when unset; only one server can
        // hold a given port at a time.
        PosServer server = PosServer.start(Integer.getInteger("port", 18085));
        try {
            Context app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // The device is online: its active network reaches the internet.
            ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // Giving the active network the internet capability makes the app's connectivity
            // checks see the device as online.
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
            // Frames come only as the clock moves, so endless animations end no idle().
            ShadowChoreographer.setPaused(true);
            // The launcher activity is read from the manifest, not named here, so the run follows
            // whichever activity the manifest marks as launcher.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // The start screen is picked after the server answers.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(100);
            }
            System.out.println("Activity: " + activity.getClass().getName());
            View root = activity.getWindow().getDecorView();
            printTexts(root);
            // A fixed 720x1280 exact measure and layout sizes the decor view to match the bitmap,
            // whatever display Robolectric reports.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument has no effect, and the target directory
                // must already exist for the stream to open.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, and the two-space indent sets texts apart from the
            // Application and Activity lines.
            if (text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
