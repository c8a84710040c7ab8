/*
 * Click handler on MainActivity that opens the more-apps link AdConfig holds at tap time, which
 * the splash config may have replaced.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.view.View;

class MainFifthImageClickListener implements View.OnClickListener {
  final MainActivity activity;
  MainFifthImageClickListener(MainActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.openUrl(AdConfig.moreAppsUrl);
  }
}
