/*
 * Copies server settings into the static AdConfig fields, then always hands control back to the
 * splash through goToLetsGo.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigResponseListener implements Response.Listener<String> {
  final SplashScreenActivity activity;
  ConfigResponseListener(SplashScreenActivity a) {
    this.activity = a;
  }

  // Keys missing from the answer keep the value AdConfig already has.
  @Override public void onResponse(String response) {
    try {
      // Only this parse can throw here, because optString and optBoolean fall back instead of
      // throwing; AdConfig is therefore either updated in full or left untouched.
      JSONObject json = new JSONObject(response);
      AdConfig.appListUrl = json.optString("appListUrl", AdConfig.appListUrl);
      AdConfig.moreAppsUrl = json.optString("moreAppsUrl", AdConfig.moreAppsUrl);
      AdConfig.admobAppId = json.optString("admobAppId", AdConfig.admobAppId);
      AdConfig.bannerAdUnitId = json.optString("bannerAdUnitId", AdConfig.bannerAdUnitId);
      AdConfig.interstitialAdUnitId = json.optString("interstitialAdUnitId", AdConfig.interstitialAdUnitId);
      AdConfig.interstitialAdId = json.optString("interstitialAdId", AdConfig.interstitialAdId);
      // optBoolean also accepts the strings "true" and "false", and any other value keeps the
      // current flag.
      AdConfig.showAds = json.optBoolean("showAds", AdConfig.showAds);
      AdConfig.showMoreApps = json.optBoolean("showMoreApps", AdConfig.showMoreApps);
    } catch (JSONException e) {
      Log.e("config", ":-" + e.getMessage());
    }
    // This sits outside the try, so a malformed body still moves the splash on.
    activity.goToLetsGo();
  }
}
