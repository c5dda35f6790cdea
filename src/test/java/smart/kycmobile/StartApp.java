package smart.kycmobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import server.PromotedAppsServer;
import smart.kycmobile.Eagle_ui.Eagle_SplashActivity;
import smart.kycmobile.Eagle_util.AdConfig;

/**
 * The app's start: Robolectric plays the Android host. It starts the promoted-apps stand-in server
 * with the sample lists, launches the splash, starts the screen the splash asks for, waits for the
 * promoted-apps list and prints the screen now showing. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port comes from API_URL and the files from the sample folder, so both promoted lists
        // are served from here.
        PromotedAppsServer server = new PromotedAppsServer(URI.create(AdConfig.API_URL).getPort(),
                new File("stubs/server/sample"));
        server.start();
        // Frames run only as time is moved on, since the splash animates for as long as it exists.
        ShadowChoreographer.setPaused(true);
        try {
            Activity splash = Robolectric.buildActivity(Eagle_SplashActivity.class).setup().get();
            Intent next = null;
            // Moves time on in 100 ms steps, at most 100 times (10 s of splash time). If the
            // splash never starts a screen, next stays null and the line below throws.
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                next = shadowOf(splash).getNextStartedActivity();
            }
            // Robolectric records a started intent but does not launch it, so the requested screen
            // is built from that intent.
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            final ViewGroup list = screen.findViewById(R.id.hlistapi);
            // Screens without the promoted list skip the wait.
            TestHost.waitFor(() -> list == null || ((ViewGroup) list.getChildAt(0)).getChildCount() > 0);
            System.out.println("Screen: " + screen.getClass().getName());
            print(screen.getWindow().getDecorView());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first, printing only text views that are shown and not empty.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
