/*
 * Checks the contacts flow: the menu's three buttons, listing, searching and opening contacts, the
 * empty state, the details screen's call and SMS buttons, the fast scroller's row mapping and the
 * palette's colour rules. TestContacts supplies the rows, and load waits until the list screen
 * hides its progress bar.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.view.View;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import java.util.*;
import model.ContactItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.TestContacts;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView.*;

@RunWith(RobolectricTestRunner.class)
public class ContactScreensTest {
  static phonedialer_ContactActivity load(String... rows) throws Exception {
    TestContacts.install(rows);
    phonedialer_ContactActivity a = Robolectric.setupActivity(phonedialer_ContactActivity.class);
    // Up to 300 rounds of a 10 ms sleep and a looper idle, about 3 s; if the bar never hides, the
    // test goes on and its assertions fail.
    for (int i = 0; i < 300 && a.progressBar.getVisibility() != View.GONE; i++) {
      Thread.sleep(10);
      idleMainLooper();
    }
    return a;
  }

  static String row(RecyclerView rv, int i) {
    // Idling first lets the rows for a changed query be laid out before the child is read.
    idleMainLooper();
    return ((TextView) rv.getChildAt(i).findViewById(R.id.row_name)).getText().toString();
  }

  @Test public void menuButtonsOpenTheirScreens() {
    phonedialer_FirstActivity a = Robolectric.setupActivity(phonedialer_FirstActivity.class);
    // Clears whatever the menu started during setup, so only the clicks are counted.
    shadowOf(a).clearNextStartedActivities();
    int[] ids = {R.id.menu_button_dialpad, R.id.menu_button_emojis, R.id.menu_button_settings};
    Class<?>[] to = {phonedialer_ContactActivity.class, phonedialer_DialpadActivity.class, phonedialer_SettingActivity.class};
    for (int i = 0; i < 3; i++) {
      a.findViewById(ids[i]).performClick();
      // Nothing starts at the instant of the click; the screen appears only after up to 1000 ms of
      // looper time, so the launch runs from posted work.
      assertNull(shadowOf(a).getNextStartedActivity());
      idleMainLooper(1000);
      assertEquals(to[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
  }

  @Test public void contactsAreListedSearchedAndOpened() throws Exception {
    phonedialer_ContactActivity a = load("Asha Patel", "9876543210", "Ravi Shah", "9123456780");
    RecyclerView rv = a.findViewById(R.id.recyclerView);
    assertEquals(View.GONE, a.emptyView.getVisibility());
    assertEquals(2, rv.getChildCount());
    assertEquals("Ravi Shah", row(rv, 1));
    SearchView s = a.findViewById(R.id.searchView);
    // Upper-case input still finds the name, so matching ignores case.
    s.setQuery("ASHA", false);
    assertEquals("Asha Patel", row(rv, 0));
    assertEquals(1, rv.getChildCount());
    // Part of a number also matches, so search covers numbers as well as names.
    s.setQuery("9123", false);
    assertEquals("Ravi Shah", row(rv, 0));
    // The tap passes the contact's name and number to the details screen as extras.
    rv.getChildAt(0).performClick();
    Intent i = shadowOf(a).getNextStartedActivity();
    assertEquals(phonedialer_ContactDetailsActivity.class.getName(), i.getComponent().getClassName());
    assertEquals("Ravi Shah", i.getStringExtra("name"));
    assertEquals("9123456780", i.getStringExtra("number"));
  }

  @Test public void noContactsShowsEmptyText() throws Exception {
    phonedialer_ContactActivity a = load();
    assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    assertEquals(View.GONE, a.fastScroller.getVisibility());
  }

  @Test public void detailsCallAndMessage() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
    Intent c = new Intent().putExtra("name", "Ravi").putExtra("number", "912");
    phonedialer_ContactDetailsActivity d = Robolectric.buildActivity(phonedialer_ContactDetailsActivity.class, c).setup().get();
    assertEquals("Ravi", d.nameView.getText().toString());
    assertEquals("912", d.numberView.getText().toString());
    d.callButton.performClick();
    c = shadowOf(d).getNextStartedActivity();
    assertEquals(Intent.ACTION_CALL, c.getAction());
    assertEquals("tel:912", c.getDataString());
    d.smsButton.performClick();
    c = shadowOf(d).getNextStartedActivity();
    // The SMS button wraps a SENDTO Intent for the number in a chooser, read back here from
    // EXTRA_INTENT.
    assertEquals(Intent.ACTION_CHOOSER, c.getAction());
    c = c.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, c.getAction());
    assertEquals("sms:912", c.getDataString());
    // Once the permission is revoked, a call tap requests CALL_PHONE, and whatever it starts is
    // not a call.
    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.CALL_PHONE);
    d.callButton.performClick();
    assertEquals(android.Manifest.permission.CALL_PHONE, shadowOf(d).getLastRequestedPermission().requestedPermissions[0]);
    assertNotEquals(Intent.ACTION_CALL, shadowOf(d).getNextStartedActivity().getAction());
  }

  @Test public void fastScrollerPositionAndPaletteRules() {
    RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
    rv.setAdapter(new adapter.ContactAdapter(Arrays.asList(new ContactItem(), new ContactItem(), new ContactItem()), null));
    RecyclerViewFastScroller f = new RecyclerViewFastScroller(rv.getContext(), null);
    f.setRecyclerView(rv);
    // Laying the scroller out by hand gives it height 90 without a parent; with 3 rows, each row
    // spans 30 pixels, so y 90 and y 500 both clamp to row 2.
    f.layout(0, 0, 10, 90);
    assertEquals(0, f.positionFor(-5));
    assertEquals(0, f.positionFor(0));
    assertEquals(2, f.positionFor(90));
    assertEquals(2, f.positionFor(500));
    ColorPalette p = ColorPalette.palette;
    // These are equal strings held in different objects: the colour comes from hashCode, not from
    // identity.
    assertEquals(p.colorFor("Asha"), p.colorFor(new String("Asha")));
    Set<Integer> s = new HashSet<>();
    // Integers hash to themselves, so 0 to 98 covers all eight slots; -7 maps to slot 7 and
    // MIN_VALUE to slot 0, and both are already in the set.
    for (int i = 0; i < 99; i++) s.add(p.colorFor(i));
    assertTrue(s.size() > 1);
    assertTrue(s.contains(p.colorFor(-7)));
    assertTrue(s.contains(p.colorFor(Integer.MIN_VALUE)));
  }
}
