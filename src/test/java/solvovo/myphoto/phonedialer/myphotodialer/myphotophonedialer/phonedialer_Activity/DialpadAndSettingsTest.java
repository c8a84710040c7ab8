/*
 * Exercises the dialpad, settings, background picker, crop and theme screens, with WallpaperPrefs
 * and a background.png in the files dir as their shared state. tap waits for layout and clicks a
 * grid cell; cropAccepted runs the crop screen a picker started, feeds its result back, and checks
 * that both screens finish.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.setupActivity;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import java.io.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToneGenerator;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.*;
import util.WallpaperPrefs;

@RunWith(RobolectricTestRunner.class)
public class DialpadAndSettingsTest {
  @Test
  public void dialpadDialsWithKeySoundListsContactsHidesFailedAdsOnChosenLook() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.CALL_PHONE);
    TestContacts.install("Asha Patel", "9876543210", "Ravi Shah", "9123456780");
    var prefs = WallpaperPrefs.getInstance(app);
    // Theme 2 and a 30 by 60 background are saved before the dialpad is created, so its look can
    // be checked after setup.
    prefs.setTheme(2);
    prefs.setKeySound(false);
    Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
        new FileOutputStream(new File(app.getFilesDir(), "background.png")));
    var a = setupActivity(phonedialer_DialpadActivity.class);
    idle(a);
    a.findViewById(R.id.key_1).performClick();
    // Key sound is switched on only after the first key, so key 1 plays no tone; the setting is
    // read on each tap, not once at setup.
    prefs.setKeySound(true);
    for (int key : new int[]{R.id.key_hash, R.id.key_star, R.id.key_9, R.id.dialDelete, R.id.dialCall}) {
      a.findViewById(key).performClick();
    }
    TextView number = a.findViewById(R.id.dialNumber);
    // Hash and star are appended, delete removes the 9, and the call button leaves the text as it
    // is.
    assertEquals("1#*", number.getText().toString());
    // Three tones for hash, star and 9, in that order; delete and call play none.
    assertEquals(3, ShadowToneGenerator.getPlayedTones().size());
    assertEquals(11, ShadowToneGenerator.getPlayedTones().get(0).type());
    Intent call = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, call.getAction());
    // Uri.fromParts keeps # and * inside the number instead of reading # as the start of a
    // fragment.
    assertEquals(Uri.fromParts("tel", "1#*", null), call.getData());

    // Theme index 2 matches theme_3, the third drawable, the same order as PickerState.themeItems.
    assertEquals(R.drawable.theme_3, shadowOf(a.findViewById(R.id.key_5).getBackground()).getCreatedFromResId());
    // A width of 30 shows that the saved PNG, not a preset, became the backdrop behind the number.
    assertEquals(30, ((BitmapDrawable) ((View) number.getParent()).getBackground()).getBitmap().getWidth());
    assertEquals("Contacts", ((TabLayout) a.findViewById(R.id.tabs)).getTabAt(1).getText());
    assertEquals(2, ((RecyclerView) a.findViewById(R.id.contactList)).getAdapter().getItemCount());
    assertEquals(View.GONE, a.findViewById(R.id.topAdLayout).getVisibility());
    assertEquals(View.GONE, a.findViewById(R.id.bottomAdLayout).getVisibility());
    assertEquals(phonedialer_FirstActivity.class.getName(), a.getSupportParentActivityIntent().getComponent().getClassName());
  }

  /** Runs posted work and animations; returns the screen's grid. */
  static RecyclerView idle(Activity a) {
    // Half a second of looper time covers the posted layout passes and animations on these
    // screens.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    return a.findViewById(R.id.recyclerView);
  }

  static void tap(Activity a, int cell) {
    // Finding a holder by adapter position needs the cell laid out, hence the idle first; a cell
    // that is not on screen gives null.
    idle(a).findViewHolderForAdapterPosition(cell).itemView.performClick();
  }

  static void cropAccepted(Activity picker, int requestCode) {
    var started = shadowOf(picker).getNextStartedActivityForResult();
    // The request code tells which picker path started the crop: 222 for a preset, 444 after a
    // gallery pick.
    assertEquals(requestCode, started.requestCode);
    var crop = Robolectric.buildActivity(phonedialer_SampleCropActivity.class, started.intent).setup().get();
    crop.findViewById(R.id.cropDone).performClick();
    idle(crop);
    assertTrue(crop.isFinishing());
    assertEquals(RESULT_OK, shadowOf(crop).getResultCode());
    // Feeding the crop's own result Intent back lets the picker finish as it would on a real
    // return.
    shadowOf(picker).receiveResult(started.intent, RESULT_OK, shadowOf(crop).getResultIntent());
    assertTrue(picker.isFinishing());
  }

  @Test
  public void keySoundRowAndSwitchStoreAndToast() {
    var a = setupActivity(phonedialer_SettingActivity.class);
    // A fresh app has no saved value, so the switch starts on, from the default of true.
    assertTrue(a.keySoundSwitch.isChecked());
    // Tapping the row, not only the switch, toggles the setting, saves it and shows the toast.
    a.keySoundView.performClick();
    idle(a);
    assertFalse(a.keySoundSwitch.isChecked() || WallpaperPrefs.getInstance(a).isKeySound());
    assertEquals("Key Touch Sound Off", getTextOfLatestToast());
    a.keySoundSwitch.performClick();
    assertTrue(WallpaperPrefs.getInstance(a).isKeySound());
    assertEquals("Key Touch Sound On", getTextOfLatestToast());
  }

  @Test
  public void acceptedPresetCropStoresKeyAndBackground() {
    Activity a = setupActivity(phonedialer_ChangeBackgroundActivity.class);
    // Cell 2 is a preset, and its position is saved as the key "2".
    tap(a, 2);
    cropAccepted(a, 222);
    assertEquals("2", WallpaperPrefs.getInstance(a).getBackground());
    assertTrue(new File(a.getFilesDir(), "background.png").length() > 0);
  }

  @Test
  public void galleryPickReachesCropAndReturnsOk() {
    Activity a = setupActivity(phonedialer_ChangeBackgroundActivity.class);
    // Cell 0 is the gallery entry; it opens a picker with request code 100 instead of going
    // straight to the crop screen.
    tap(a, 0);
    var pick = shadowOf(a).getNextStartedActivityForResult();
    assertEquals(100, pick.requestCode);
    var picture = Uri.parse("content://media/external/images/media/7");
    // The content URI is backed by a bundled image, so the crop screen has real bytes to decode.
    shadowOf(a.getContentResolver()).registerInputStream(picture, a.getResources().openRawResource(R.drawable.bg_1));
    shadowOf(a).receiveResult(pick.intent, RESULT_OK, new Intent().setData(picture));
    cropAccepted(a, 444);
    assertEquals(RESULT_OK, shadowOf(a).getResultCode());
  }

  @Test
  public void themeTapStoresThemeAndCloses() {
    Activity a = setupActivity(phonedialer_ChangeThemeActivity.class);
    // A theme tap saves its position, confirms with a toast and closes the screen, with no crop
    // step.
    tap(a, 3);
    assertEquals(3, WallpaperPrefs.getInstance(a).getTheme());
    assertEquals("Theme apply sucessfully.", getTextOfLatestToast());
    assertTrue(a.isFinishing());
  }

  @Test
  public void cropKeepsScreenShapeAndGridSpacesEvenly() {
    // A 100x400 picture cut to the screen's 1:2 shape keeps full width 100 and height 200, centred
    // at top (400-200)/2 = 100. A 400x100 picture keeps height 100 and width 50, with its left
    // edge at (400-50)/2 = 175.
    assertEquals(new Rect(0, 100, 100, 300), phonedialer_SampleCropActivity.cropRect(100, 400, 100, 200));
    assertEquals(new Rect(175, 0, 225, 100), phonedialer_SampleCropActivity.cropRect(400, 100, 100, 200));
    var bg = setupActivity(phonedialer_ChangeBackgroundActivity.class);
    var th = new phonedialer_ChangeThemeActivity();
    var grid = idle(bg);
    // Both screens' decorations must agree. Each one, with span 2 and spacing 10, is asked for
    // cells 0 and 1 of the first row and for cell 2, which starts the second row.
    RecyclerView.ItemDecoration[] decorations = {bg.new GridSpacingDecoration(2, 10, true),
        th.new GridSpacingDecoration(2, 10, true), bg.new GridSpacingDecoration(2, 10, false), th.new GridSpacingDecoration(2, 10, false)};
    var offsets = new StringBuilder();
    for (var d : decorations) {
      for (int cell = 0; cell < 3; cell++) {
        var rect = new Rect();
        d.getItemOffsets(rect, grid.getChildAt(cell), grid, null);
        offsets.append(rect.toShortString());
      }
    }
    // [left,top][right,bottom] of cells 0, 1, 2: with edges, then without.
    var edges = "[10,10][5,10][5,10][10,10][10,0][5,10]";
    // Without edges, only inner gaps remain: the 10 between columns splits into 5 and 5, and rows
    // after the first get 10 on top.
    var inner = "[0,0][5,0][5,0][0,0][0,10][5,0]";
    assertEquals(edges + edges + inner + inner, offsets.toString());
  }
}
