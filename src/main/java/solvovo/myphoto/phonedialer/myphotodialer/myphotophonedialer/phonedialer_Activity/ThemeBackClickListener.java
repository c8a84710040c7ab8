/*
 * Finishes the change-theme screen when its back control is tapped, returning to the screen below
 * it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class ThemeBackClickListener implements View.OnClickListener {
  final phonedialer_ChangeThemeActivity activity;

  ThemeBackClickListener(phonedialer_ChangeThemeActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
