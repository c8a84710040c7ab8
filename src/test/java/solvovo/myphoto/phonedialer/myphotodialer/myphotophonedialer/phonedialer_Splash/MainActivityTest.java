/*
 * Robolectric test of MainActivity's two buttons: image_two shows a loading dialog that closes
 * once the main looper runs, then opens phonedialer_FirstActivity; image_four writes image.png to
 * the external cache and offers it through a send chooser with a store link.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity.phonedialer_FirstActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void startReachesDialerAndShareSendsImage() {
    MainActivity a = Robolectric.setupActivity(MainActivity.class);
    a.findViewById(R.id.image_two).performClick();
    // Commits pending framework fragment transactions so a dialog shown through one exists before
    // it is looked up.
    a.getFragmentManager().executePendingTransactions();
    Dialog loading = ShadowDialog.getLatestDialog();
    assertTrue(loading.isShowing());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(loading.isShowing());
    assertEquals(phonedialer_FirstActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

    a.findViewById(R.id.image_four).performClick();
    Intent chooser = shadowOf(a).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    String p = a.getPackageName();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("image/*", send.getType());
    // The URI expects a provider authority of the package name plus ".provider" and a path segment
    // named cache.
    assertEquals("content://" + p + ".provider/cache/image.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    assertEquals("https://play.google.com/store/apps/details?id=" + p, send.getStringExtra(Intent.EXTRA_TEXT));
    // A non-zero length proves the image was really written, not only named in the intent.
    assertTrue(new File(a.getExternalCacheDir(), "image.png").length() > 0);
  }
}
