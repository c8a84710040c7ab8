/*
 * Takes one snapshot of the last known position when constructed and never asks for updates, so
 * the values change only when a new tracker is built.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

/** The last known location, from GPS or else the network provider. Callers hold location permission. */
class LocationTracker {
  Location location;

  LocationTracker(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    // GPS is tried first, and the network fix is read only when GPS has no cached fix; both can be
    // null.
    if (location == null) {
      location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
  }

  boolean canGetLocation() {
    return location != null;
  }

  /**
   * This reads location directly, so canGetLocation must be true before it is called.
   */
  double getLatitude() {
    return location.getLatitude();
  }

  double getLongitude() {
    return location.getLongitude();
  }

  void onLocationUnavailable() {
    Log.e("location", ":-unavailable");
  }
}
