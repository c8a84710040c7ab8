/*
 * Listens to the crop screen's interstitial ad. On load it shows the ad and closes the loading
 * dialog. On load failure it closes the dialog, logs the error code and ends the screen. When the
 * ad is closed it ends the screen. Both ending paths set RESULT_OK with an empty intent, so the
 * caller sees success whether or not an ad was shown.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.LoadingDialog;

class InterstitialAdListener extends AdListener {
  final InterstitialAd interstitialAd;
  final phonedialer_SampleCropActivity activity;
  final LoadingDialog loadingDialog;

  InterstitialAdListener(phonedialer_SampleCropActivity a, InterstitialAd adsInterstitial, LoadingDialog loadingDialog) {
    this.activity = a;
    this.interstitialAd = adsInterstitial;
    this.loadingDialog = loadingDialog;
  }

  @Override public void onAdClosed() {
    activity.setResult(Activity.RESULT_OK, new Intent());
    activity.finish();

  }

  @Override public void onAdFailedToLoad(int errorCode) {
    // The dialog is dismissed only here and in onAdLoaded; by the time onAdClosed runs, it has
    // already gone.
    loadingDialog.dismiss();
    Log.e("admob Fail to load",":-"+errorCode );
     activity.setResult(Activity.RESULT_OK, new Intent());
    activity.finish();


  }

  @Override public void onAdLeftApplication() {

  }


  @Override public void onAdLoaded() {
    interstitialAd.show();
    loadingDialog.dismiss();
    Log.e("admob AdLoaded",":-");
  }

  @Override
  public void onAdOpened() {

  }

  @Override
  public void onAdClicked() {

  }
}
