/*
 * Click handler on MainActivity that starts the interstitial flow; MainInterstitialListener opens
 * the menu when that flow ends.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.view.View;

class MainSecondImageClickListener implements View.OnClickListener {
  final MainActivity activity;
  MainSecondImageClickListener(MainActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.showInterstitialAd();
  }
}
