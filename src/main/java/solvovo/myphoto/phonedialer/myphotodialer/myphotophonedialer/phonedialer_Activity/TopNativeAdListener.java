/*
 * Load-failure callback for one ad slot. The layout passed in becomes GONE, so no empty space is
 * left where the ad would be. The error code is ignored.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

/** A native ad that fails to load hides its slot. */
class TopNativeAdListener extends AdListener {
  final phonedialer_DialpadActivity activity;
  final RelativeLayout adLayout;

  TopNativeAdListener(phonedialer_DialpadActivity a, RelativeLayout adLayout) {
    this.activity = a;
    this.adLayout = adLayout;
  }

  @Override public void onAdFailedToLoad(int errorCode) {
    adLayout.setVisibility(View.GONE);
  }
}
