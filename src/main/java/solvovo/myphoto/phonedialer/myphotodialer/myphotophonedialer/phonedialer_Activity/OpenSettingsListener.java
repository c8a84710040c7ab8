/*
 * Waits for an animation to end before calling openSettings on phonedialer_FirstActivity, so the
 * screen opens only after the animation has played; start and repeat do nothing.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.animation.Animation;

class OpenSettingsListener implements Animation.AnimationListener {
  final phonedialer_FirstActivity activity;

  OpenSettingsListener(phonedialer_FirstActivity a) {
    this.activity = a;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.openSettings();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
