/*
 * Finishes the contacts screen when its back control is tapped, returning to the screen below it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class ContactBackClickListener implements View.OnClickListener {
  final phonedialer_ContactActivity activity;

  ContactBackClickListener(phonedialer_ContactActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
