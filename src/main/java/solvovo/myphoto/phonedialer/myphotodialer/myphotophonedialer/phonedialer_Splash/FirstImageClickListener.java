/*
 * Click handler that starts MainActivity from LetsGoActivity and does not finish LetsGoActivity,
 * which stays beneath it on the back stack.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.Intent;
import android.view.View;

class FirstImageClickListener implements View.OnClickListener {
  final LetsGoActivity activity;
  FirstImageClickListener(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.startActivity(new Intent(activity, MainActivity.class));
  }
}
