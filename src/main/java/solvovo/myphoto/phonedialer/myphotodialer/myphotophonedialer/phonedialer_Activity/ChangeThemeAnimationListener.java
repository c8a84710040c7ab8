/*
 * Completes a tap on the change-theme setting. When the click animation ends, it logs a
 * SELECT_CONTENT analytics event named Change Theme and then calls changeTheme on the settings
 * activity.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.os.Bundle;
import android.view.animation.Animation;

import com.google.firebase.analytics.FirebaseAnalytics;

class ChangeThemeAnimationListener implements Animation.AnimationListener {
  final ChangeThemeClickListener clickListener;

  ChangeThemeAnimationListener(ChangeThemeClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationEnd(Animation animation) {

    Bundle bundl= new Bundle();
    bundl.putString(FirebaseAnalytics.Param.ITEM_ID, "Setting Activity");
    bundl.putString(FirebaseAnalytics.Param.ITEM_NAME, "Change Theme");
    bundl.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Setting Activity");
    clickListener.activity.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundl);
    // The theme change runs only after the event is logged, and only once the animation has ended.
    clickListener.activity.changeTheme();
  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
