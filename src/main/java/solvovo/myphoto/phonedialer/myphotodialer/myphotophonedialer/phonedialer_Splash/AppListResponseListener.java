/*
 * Turns the app-list JSON into AppItem rows appended to LetsGoActivity.items, then builds the
 * adapter and attaches it to the grid with the activity's grid layout manager.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Reads {"apps":[{"name":..,"url":..,"icon":..}]} into the grid. */
class AppListResponseListener implements Response.Listener<String> {
  final LetsGoActivity activity;
  AppListResponseListener(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void onResponse(String response) {
    try {
      JSONArray apps = new JSONObject(response).getJSONArray("apps");
      // A missing name or url makes getString throw, which ends the loop; entries read before that
      // stay in the list.
      for (int i = 0; i < apps.length(); i++) {
        JSONObject app = apps.getJSONObject(i);
        activity.items.add(new AppItem(app.getString("name"), app.getString("url"), app.optString("icon")));
      }
    } catch (JSONException e) {
      Log.e("app list", ":-" + e.getMessage());
    }
    // This runs after the catch, so the grid is set up even when parsing fails and shows whatever
    // was appended, possibly nothing.
    activity.adapter = new AppAdapter(activity, activity.items);
    activity.recyclerView.setLayoutManager(activity.gridLayoutManager);
    activity.recyclerView.setAdapter(activity.adapter);
  }
}
