/*
 * Robolectric tests of SplashScreenActivity, which fetches a config file over HTTP, copies its
 * values into the static AdConfig fields, starts LetsGoActivity and finishes, and stores a version
 * code in shared preferences. A local HttpServer serves files from the stubs folder, while a local
 * port with no listener makes the fetch fail. nextStarted polls because the response arrives off
 * the main thread.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /** Runs the main looper until the activity starts another one, as Volley answers from its own threads. */
    static Intent nextStarted(android.app.Activity activity) throws InterruptedException {
        // 200 rounds of 50 ms give about 10 s before the test fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no activity started");
    }

    @Test
    public void servedConfigIsAppliedThenLandingOpens() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The request path is resolved under stubs, so /config.json serves stubs/config.json.
            byte[] body = Files.readAllBytes(Paths.get("stubs", exchange.getRequestURI().getPath()));
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            AdConfig.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/config.json";
            // Set false first so the assertion below proves the served config turned it on.
            AdConfig.showMoreApps = false;
            SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
            Intent next = nextStarted(splash);
            assertEquals(LetsGoActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(AdConfig.showMoreApps);
            // The value is copied verbatim from the served file, so it need not match this
            // server's port.
            assertEquals("http://127.0.0.1:8642/apps.json", AdConfig.appListUrl);
            assertEquals("ca-app-pub-3940256099942544/1033173712", AdConfig.interstitialAdUnitId);
            assertTrue(splash.isFinishing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void landingOpensWhenNoServerAnswers() throws Exception {
        // Nothing is expected to listen on loopback port 9, so the fetch fails and the splash must
        // still move on.
        AdConfig.configUrl = "http://127.0.0.1:9/config.json";
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        assertEquals(LetsGoActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void versionCodeIsStoredOnceAndKept() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsFile", 0);
        // -1 is the default, proving no version code was stored before the first launch.
        assertEquals(-1, prefs.getInt("version_code", -1));
        AdConfig.configUrl = "http://127.0.0.1:9/config.json";
        Robolectric.setupActivity(SplashScreenActivity.class);
        assertEquals(3, prefs.getInt("version_code", -1));
        // Trace: -1 before, 3 after the first launch; a stored 2 is back to 3 after the next
        // launch.
        prefs.edit().putInt("version_code", 2).apply();
        Robolectric.setupActivity(SplashScreenActivity.class);
        assertEquals(3, prefs.getInt("version_code", -1));
    }
}
