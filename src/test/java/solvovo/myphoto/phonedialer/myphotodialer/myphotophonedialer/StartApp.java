/*
 * Drives the app end to end: it grants the runtime permissions, installs two contacts, and walks
 * from screen to screen under Robolectric. open builds and resumes an activity from an Intent, and
 * next waits for the Intent that activity starts; the two alternate.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.AdConfig;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.SplashScreenActivity;

/**
 * The app's start here (see README): runs the launcher activity under Robolectric, with the
 * permissions allowed, and follows a user's taps through the screens, printing each one reached.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static Activity open(Intent intent) throws Exception {
        // The activity class is loaded from the Intent's component, so the Intent must be
        // explicit; setup runs create, start and resume before the screen name is printed.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        return activity;
    }

    private static Intent next(Activity activity) throws Exception {
        // Up to 200 rounds, each with 100 ms of looper time and 50 ms of real sleep, about 20 s
        // simulated in all, so delayed posts and network replies have time to arrive.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("stayed on " + activity.getClass().getSimpleName());
    }

    @Test
    public void run() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE");
        // Contacts are installed before the splash, so any contact query made later reads these
        // rows.
        TestContacts.install("Asha Patel", "9876543210", "Ravi Shah", "9123456780");
        Activity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        // Both config listeners end in goToLetsGo, so a failed config fetch still moves the splash
        // on.
        Activity landing = open(next(splash));
        System.out.println("  config from " + AdConfig.configUrl + ": showMoreApps=" + AdConfig.showMoreApps + ", apps from " + AdConfig.appListUrl);
        RecyclerView grid = landing.findViewById(R.id.rv);
        // The app list arrives asynchronously, so this polls up to 100 rounds for an adapter and
        // laid-out cells, then prints whatever it has, possibly nothing.
        for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            System.out.println("  more apps: " + ((TextView) grid.getChildAt(i)).getText());
        }
        landing.findViewById(R.id.letsgo_start).performClick();
        Activity home = open(next(landing));
        home.findViewById(R.id.image_two).performClick();
        Activity menu = open(next(home));
        int[] buttons = {R.id.menu_button_dialpad, R.id.menu_button_emojis, R.id.menu_button_settings};
        // All three taps go to the same menu activity, because open never finishes it, and next
        // reads that menu's queue of started Intents.
        for (int button : buttons) {
            menu.findViewById(button).performClick();
            open(next(menu));
        }
    }
}
