/*
 * Finishes the change-background screen when its back control is tapped, returning to the screen
 * below it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class BackgroundBackClickListener implements View.OnClickListener {
  final phonedialer_ChangeBackgroundActivity activity;

  BackgroundBackClickListener(phonedialer_ChangeBackgroundActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
