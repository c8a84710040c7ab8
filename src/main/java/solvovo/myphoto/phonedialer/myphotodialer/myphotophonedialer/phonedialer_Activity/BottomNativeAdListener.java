/*
 * Reuses TopNativeAdListener unchanged, so a failed load sets the bottom slot's layout to GONE.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.widget.RelativeLayout;

/** A bottom native ad that fails to load hides its slot, as the top one does. */
class BottomNativeAdListener extends TopNativeAdListener {
  BottomNativeAdListener(phonedialer_DialpadActivity a, RelativeLayout adLayout) {
    super(a, adLayout);
  }
}
