/*
 * Reuses TopAdListener unchanged for the bottom slot, so a loaded ad's headline replaces the
 * bottom container's views.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** The bottom slot's native ad, shown as the top slot's is. */
class BottomAdListener extends TopAdListener {
  BottomAdListener(phonedialer_DialpadActivity a, RelativeLayout adLayout, LinearLayout adContainer) {
    super(a, adLayout, adContainer);
  }
}
