/*
 * Robolectric tests that launch LetsGoActivity after setting the static AdConfig fields it reads,
 * and in one test the geocoder answer held in G. grantAll runs before each test and grants every
 * requested permission, so a test that needs a permission missing must deny it itself.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.*;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowToast;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

@RunWith(RobolectricTestRunner.class)
public class LetsGoActivityTest {
  // ShadowGeocoder is set per instance (onCreate makes its own) and never throws.
  @Implements(Geocoder.class)
  public static class G {
    /**
     * Null makes every lookup throw IOException, as when offline; otherwise this list, even an
     * empty one, is returned whatever the coordinates or max.
     */
    static List<Address> found;
    @Implementation protected List<Address> getFromLocation(double lat, double lng, int max) throws IOException {
      if (found == null) throw new IOException("offline");
      return found;
    }
  }

  @Before
  public void grantAll() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    // 4096 is PackageManager.GET_PERMISSIONS, which fills requestedPermissions with the manifest's
    // permission list.
    shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), 4096).requestedPermissions);
    AdConfig.showMoreApps = false;
  }

  @Test
  public void servedAppsFillGridAndTapsOpen() throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", x -> {
      // Every path gets stubs/apps.json, read from the working directory on each request.
      byte[] body = Files.readAllBytes(Paths.get("stubs/apps.json"));
      x.sendResponseHeaders(200, body.length);
      x.getResponseBody().write(body);
      x.close();
    });
    server.start();
    try {
      AdConfig.appListUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps.json";
      AdConfig.showMoreApps = true;
      LetsGoActivity a = Robolectric.setupActivity(LetsGoActivity.class);
      RecyclerView grid = a.findViewById(R.id.rv);
      // Up to 200 rounds, about 10 s of real time: sleep gives the real HTTP exchange wall-clock
      // time, idleFor runs what the main looper has queued, and the loop stops once the grid has a
      // child.
      for (int i = 0; i < 200 && grid.getChildCount() == 0; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
      }
      // Four items must come from the served file; child 1 is the second item, and the grid's
      // items are TextViews.
      assertEquals(4, grid.getAdapter().getItemCount());
      assertEquals("Torch", ((TextView) grid.getChildAt(1)).getText().toString());
      grid.getChildAt(1).performClick();
      // getNextStartedActivity pops the queue, so the store intent here and MainActivity below are
      // checked in start order.
      Intent view = shadowOf(a).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, view.getAction());
      assertEquals("https://play.google.com/store/apps/details?id=com.example.torch", view.getDataString());
      a.findViewById(R.id.letsgo_start).performClick();
      assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    } finally {
      server.stop(0);
    }
  }

  @Test
  @Config(shadows = G.class)
  public void gujaratOnlyFromAGujaratAddress() {
    Address guj = new Address(Locale.US), other = new Address(Locale.US);
    guj.setAdminArea("Gujarat");
    other.setAdminArea("Kerala");
    List<List<Address>> found = Arrays.asList(Arrays.asList(guj), Arrays.asList(other), Collections.emptyList(), null);
    for (int i = 0; i < 4; i++) {
      // Gujarat gives true; Kerala, an empty list and a thrown IOException (null) all give false.
      G.found = found.get(i);
      // The flag starts as the opposite of the expected result, so each assertion proves the
      // activity wrote it rather than kept it.
      AdConfig.isGujarat = i != 0;
      Robolectric.setupActivity(LetsGoActivity.class);
      assertEquals(i == 0, AdConfig.isGujarat);
    }
  }

  @Test
  public void withoutFineLocationTheScreenStillStarts() {
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    LetsGoActivity a = Robolectric.setupActivity(LetsGoActivity.class);
    // Drops anything started during setup so the check below sees only what the click starts.
    shadowOf(a).clearNextStartedActivities();
    a.findViewById(R.id.letsgo_start).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void backTwiceWithinTwoSecondsLeaves() {
    LetsGoActivity a = Robolectric.setupActivity(LetsGoActivity.class);
    a.onBackPressed();
    assertEquals("click back again to exit", ShadowToast.getTextOfLatestToast());
    // Presses at 0, 2000 and 3900 ms: exactly two seconds is too late, so the second press only
    // restarts the window, and the third, 1900 ms later, finishes.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    a.onBackPressed();
    assertFalse(a.isFinishing());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
    a.onBackPressed();
    assertTrue(a.isFinishing());
  }
}
