package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.app.Application;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;

/**
 * Holds the one Application instance for static access. getInstance() returns null until onCreate
 * has run.
 */
public class AppController extends Application {

    public static final String TAG = "AppController";
    private L.q_2 requestQueue;
    private static AppController instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The j_2.a call with AdConfig.admobAppId runs only outside the Audience Network ads
        // process.
        if ( AudienceNetworkAds.isInAdsProcess( this ) ) {

        }
        else {
            com.google.android.gms.ads.j_2.a(this, AdConfig.admobAppId);
        }
       }

    public static synchronized AppController getInstance() {
        return instance;
    }

    public L.q_2 getRequestQueue() {
        // Created on first use from the application context, so the queue holds no activity.
        if (requestQueue == null) {
            requestQueue = M.n_2.a(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(L.p_2<T> req, String tag) {
        // set the default tag if tag is empty
        req.b(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }


}
