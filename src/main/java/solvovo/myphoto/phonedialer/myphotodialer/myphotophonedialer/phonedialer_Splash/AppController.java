/*
 * Application subclass that keeps a static reference to itself and one Volley request queue for
 * the whole app. onCreate stores the instance and starts the Mobile Ads SDK with
 * AdConfig.admobAppId. getInstance returns null until onCreate has run. Requests sent through
 * addToRequestQueue share the lazily built queue and always carry a tag.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.app.Application;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class AppController extends Application {

    public static final String TAG = "AppController";
    private RequestQueue requestQueue;
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The MobileAds.initialize call with AdConfig.admobAppId runs only outside the Audience Network ads
        // process.
        if ( AudienceNetworkAds.isInAdsProcess( this ) ) {

        }
        else {
            MobileAds.initialize(this, AdConfig.admobAppId);
        }
       }

    public static synchronized AppController getInstance() {
        return instance;
    }

    /**
     * Built on first use from the application context, so the queue is not tied to any activity's
     * lifetime.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }


}
