/*
 * Failure path of the splash config fetch: no AdConfig field changes, and the splash moves on
 * through the same goToLetsGo call the success path ends in.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ConfigErrorListener implements Response.ErrorListener {
  final SplashScreenActivity activity;
  ConfigErrorListener(SplashScreenActivity a) {
    this.activity = a;
  }

  @Override public void onErrorResponse(VolleyError error) {
    activity.goToLetsGo();
  }
}
