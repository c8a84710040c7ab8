/*
 * Handles a tap on the change-theme row. It plays the shared clickAnimation on that row and sets a
 * ChangeThemeAnimationListener, so the theme change waits for the animation to end.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class ChangeThemeClickListener implements View.OnClickListener {
  final phonedialer_SettingActivity activity;

  ChangeThemeClickListener(phonedialer_SettingActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.changeThemeView.startAnimation(activity.clickAnimation);
    // Any earlier listener on the shared animation is replaced, so only this tap's handler runs on
    // end.
    activity.clickAnimation.setAnimationListener(new ChangeThemeAnimationListener(this));
  }
}
