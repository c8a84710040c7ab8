/*
 * Handles a tap on the key-sound row. It plays the shared clickAnimation on the row and sets a
 * KeySoundAnimationListener, so the toggle happens when the animation ends.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class KeySoundClickListener implements View.OnClickListener {
  final phonedialer_SettingActivity activity;

  KeySoundClickListener(phonedialer_SettingActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.keySoundView.startAnimation(activity.clickAnimation);
    activity.clickAnimation.setAnimationListener(new KeySoundAnimationListener(this));
  }
}
