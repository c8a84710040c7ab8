/*
 * Waits for an animation to end before calling openContacts on phonedialer_FirstActivity, so the
 * screen opens only after the animation has played; start and repeat do nothing.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.animation.Animation;

class OpenContactsListener implements Animation.AnimationListener {
  final phonedialer_FirstActivity activity;

  OpenContactsListener(phonedialer_FirstActivity a) {
    this.activity = a;
  }

  @Override public void onAnimationStart(Animation animation) {
  }

  @Override public void onAnimationEnd(Animation animation) {
    activity.openContacts();
  }

  @Override public void onAnimationRepeat(Animation animation) {
  }
}
