/*
 * Handles a tap on the change-background row. It plays the settings activity's shared
 * clickAnimation on that row and gives the animation a new ChangeBackgroundAnimationListener.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class ChangeBackgroundClickListener implements View.OnClickListener {
  final phonedialer_SettingActivity activity;

  ChangeBackgroundClickListener(phonedialer_SettingActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.changeBackgroundView.startAnimation(activity.clickAnimation);
    // clickAnimation is shared between rows, so only the listener set by the most recent tap
    // receives the end callback.
    activity.clickAnimation.setAnimationListener(new ChangeBackgroundAnimationListener(this));
  }
}
