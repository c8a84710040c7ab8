/*
 * Reacts to the key-sound switch changing. It saves the new state through
 * settingsPreferences.setKeySound and shows a short toast saying whether key touch sound is now on
 * or off.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.widget.CompoundButton;
import android.widget.Toast;

class KeySoundCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final phonedialer_SettingActivity activity;

  KeySoundCheckedListener(phonedialer_SettingActivity a) {
    this.activity = a;
  }

  @Override public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    String scount;
    // isChecked is the switch's new state, so the preference always ends up matching the switch.
    if (isChecked) {
      activity.settingsPreferences.setKeySound(true);
      scount="Key Touch Sound On";
    }
    else
    {
      activity.settingsPreferences.setKeySound(false);
      scount="Key Touch Sound Off";
    }
    Toast.makeText(activity, scount, Toast.LENGTH_SHORT).show();
  }

}
