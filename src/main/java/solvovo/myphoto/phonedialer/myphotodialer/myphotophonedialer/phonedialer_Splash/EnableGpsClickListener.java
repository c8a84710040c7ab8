/*
 * Dialog button handler that opens the system location-source settings screen over LetsGoActivity,
 * so the user can turn location on.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class EnableGpsClickListener implements DialogInterface.OnClickListener {
  final LetsGoActivity activity;
  EnableGpsClickListener(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }
}
