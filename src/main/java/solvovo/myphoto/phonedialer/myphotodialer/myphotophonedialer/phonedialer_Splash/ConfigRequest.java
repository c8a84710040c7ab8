/*
 * A plain Volley string request for the splash config; the activity argument is not stored, and
 * the method, URL and both listeners pass unchanged to StringRequest.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ConfigRequest extends StringRequest {
  ConfigRequest(SplashScreenActivity a, int method, String url, Response.Listener<String> listener,
      Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
  }
}
