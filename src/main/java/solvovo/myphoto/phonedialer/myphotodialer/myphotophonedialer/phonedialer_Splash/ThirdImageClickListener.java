/*
 * Click handler on LetsGoActivity that opens the more-apps link AdConfig holds at the moment of
 * the tap.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.view.View;

class ThirdImageClickListener implements View.OnClickListener {
  final LetsGoActivity activity;
  ThirdImageClickListener(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.openUrl(AdConfig.moreAppsUrl);
  }
}
