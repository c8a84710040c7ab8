/*
 * Flips the key touch sound setting once the key-sound row's tap animation ends. Both the switch
 * and the stored preference are set to the opposite of the switch's current state. A short toast
 * then names the new state.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.animation.Animation;
import android.widget.Toast;

class KeySoundAnimationListener implements Animation.AnimationListener {
  final KeySoundClickListener clickListener;

  KeySoundAnimationListener(KeySoundClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    String scount;
    // Reads the switch, not the preference, to decide the new state. For example, an unchecked
    // switch becomes checked and the preference is saved as true.
    if (clickListener.activity.keySoundSwitch.isChecked() == false)
    {
      // setChecked also notifies any OnCheckedChangeListener attached to the switch.
      clickListener.activity.keySoundSwitch.setChecked(true);
      clickListener.activity.settingsPreferences.setKeySound(true);
      scount="Key Touch Sound On";
    }
    else
    {
      clickListener.activity.keySoundSwitch.setChecked(false);
      clickListener.activity.settingsPreferences.setKeySound(false);
      scount="Key Touch Sound Off";
    }
    Toast.makeText(clickListener.activity, scount, Toast.LENGTH_SHORT).show();
  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
