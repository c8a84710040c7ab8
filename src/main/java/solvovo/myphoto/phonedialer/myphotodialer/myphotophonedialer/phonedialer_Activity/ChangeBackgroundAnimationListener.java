/*
 * Completes a tap on the change-background setting. When the click animation ends, it logs a
 * SELECT_CONTENT analytics event named Change Background and then opens
 * phonedialer_ChangeBackgroundActivity. It reaches the settings activity through the click
 * listener that created it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;

import com.google.firebase.analytics.FirebaseAnalytics;

class ChangeBackgroundAnimationListener implements Animation.AnimationListener {
  final ChangeBackgroundClickListener clickListener;

  ChangeBackgroundAnimationListener(ChangeBackgroundClickListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * The start and repeat callbacks do nothing, so the action waits until the tap animation has
   * fully played.
   */
  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {
    // The event is logged on the settings activity's firebaseAnalytics before the new screen is
    // started.
    Bundle bundl= new Bundle();
    bundl.putString(FirebaseAnalytics.Param.ITEM_ID, "Setting Activity");
    bundl.putString(FirebaseAnalytics.Param.ITEM_NAME, "Change Background");
    bundl.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Setting Activity");
    clickListener.activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundl);
  clickListener.activity.startActivity(new Intent(clickListener.activity,  phonedialer_ChangeBackgroundActivity.class));
  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
