/*
 * Links the interstitial ad to the dialer menu: the ad shows as soon as it loads, and
 * phonedialer_FirstActivity opens after the ad is closed or when loading fails.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity.phonedialer_FirstActivity;

/** The dialer's menu opens once the ad closes or fails to load. */
class MainInterstitialListener extends AdListener {
  final MainActivity activity;
  final InterstitialAd interstitialAd;
  final LoadingDialog loadingDialog;

  MainInterstitialListener(MainActivity a, InterstitialAd ad, LoadingDialog loadingDialog) {
    this.activity = a;
    this.interstitialAd = ad;
    this.loadingDialog = loadingDialog;
  }

  @Override public void onAdLoaded() {
    // The menu does not open here; it waits for onAdClosed, after the user leaves the ad.
    interstitialAd.show();
    loadingDialog.dismiss();
  }

  @Override public void onAdClosed() {
    openDialer();
  }

  /**
   * On failure the loading dialog is still showing, which is why openDialer dismisses it before it
   * starts the menu.
   */
  @Override public void onAdFailedToLoad(int errorCode) {
    openDialer();
  }

  void openDialer() {
    loadingDialog.dismiss();
    activity.startActivity(new Intent(activity, phonedialer_FirstActivity.class));
  }
}
