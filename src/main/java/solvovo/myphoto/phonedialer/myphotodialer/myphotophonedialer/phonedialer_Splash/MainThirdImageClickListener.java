/*
 * Click handler on MainActivity that hands the tap to its shareImage method and adds nothing of
 * its own.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.view.View;

class MainThirdImageClickListener implements View.OnClickListener {
  final MainActivity activity;
  MainThirdImageClickListener(MainActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.shareImage();
  }
}
