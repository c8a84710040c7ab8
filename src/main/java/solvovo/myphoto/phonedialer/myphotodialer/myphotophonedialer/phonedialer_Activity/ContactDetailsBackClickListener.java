/*
 * Finishes the contact details screen when its back control is tapped, returning to the screen
 * below it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class ContactDetailsBackClickListener implements View.OnClickListener {
  final phonedialer_ContactDetailsActivity activity;

  ContactDetailsBackClickListener(phonedialer_ContactDetailsActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.finish();
  }
}
