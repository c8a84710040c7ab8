/*
 * Click handler on MainActivity that opens this app's own store page, built from the running
 * package name.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.view.View;

class MainFourthImageClickListener implements View.OnClickListener {
  final MainActivity activity;
  MainFourthImageClickListener(MainActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.openUrl("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
  }
}
