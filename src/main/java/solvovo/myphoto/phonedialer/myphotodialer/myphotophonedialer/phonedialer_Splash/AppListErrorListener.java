/*
 * Volley failure handler for the app-list request; it only logs, so the grid never gets an adapter
 * and stays empty when the request fails.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AppListErrorListener implements Response.ErrorListener {
  final LetsGoActivity activity;
  AppListErrorListener(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void onErrorResponse(VolleyError error) {
    Log.e("app list", ":-" + error);
  }
}
