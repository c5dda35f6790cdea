/*
 * Helpers shared by the tests: serve writes a JSON list to a temp folder and starts the
 * promoted-apps server on it, and waitFor polls a condition while moving the main looper on.
 * TWO_APPS is the usual list, an api array of two entries, each with an image, a name and a path.
 */
package smart.kycmobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.PromotedAppsServer;

/**
 * What the tests share: the promoted-apps stand-in server serving a list that the test writes, and
 * a bounded wait for Volley, which answers on its own threads.
 */
final class TestHost {

    static final String TWO_APPS = "{\"api\":["
            + "{\"image\":\"http://localhost:18473/icons/one.png\",\"name\":\"First app\",\"path\":\"market://details?id=example.first\"},"
            + "{\"image\":\"http://localhost:18473/icons/two.png\",\"name\":\"Second app\",\"path\":\"market://details?id=example.second\"}]}";

    private TestHost() {
    }

    static PromotedAppsServer serve(String url, String json) throws IOException {
        File folder = Files.createTempDirectory("promoted").toFile();
        File list = new File(folder, URI.create(url).getPath());
        list.getParentFile().mkdirs();
        Files.writeString(list.toPath(), json);
        // The port is taken from the URL, so the server listens where the app will ask.
        PromotedAppsServer server = new PromotedAppsServer(URI.create(url).getPort(), folder);
        server.start();
        return server;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round moves the main looper on 100 ms and sleeps 100 ms of real time, at most 100
        // rounds, so about 10 s of sleep; on timeout it returns quietly and the caller's
        // assertions report the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
