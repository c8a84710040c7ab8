/*
 * Dialog button handler that only cancels its own dialog and leaves the location settings
 * unopened.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.DialogInterface;

class CancelGpsClickListener implements DialogInterface.OnClickListener {
  final LetsGoActivity activity;
  CancelGpsClickListener(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
