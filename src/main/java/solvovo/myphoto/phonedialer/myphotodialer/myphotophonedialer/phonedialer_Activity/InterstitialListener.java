/*
 * Interstitial ad callbacks for the change-background screen. A loaded ad is stored in the
 * activity's adBanner field. A load error is only logged, and adBanner keeps whatever it held.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/** Audience Network listener: a loaded ad is kept in adBanner, which onBackPressed checks. */
class InterstitialListener implements com.facebook.ads.InterstitialAdListener {
  final phonedialer_ChangeBackgroundActivity activity;

  InterstitialListener(phonedialer_ChangeBackgroundActivity a) {
    this.activity = a;
  }

  @Override public void onAdLoaded(Ad ad) {
    activity.adBanner = ad;
  }

  @Override public void onError(Ad ad, AdError adError) {
    Log.e("fb interstitial", ":-" + adError.getErrorMessage());
  }
}
