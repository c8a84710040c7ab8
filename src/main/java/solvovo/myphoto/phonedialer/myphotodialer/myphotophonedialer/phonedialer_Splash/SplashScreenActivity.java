/*
 * Splash screen that records first installs and fetches the app's remote config. onCreate sets up
 * analytics before checkVersion, which needs it, and then sends the config request.
 * ConfigResponseListener and ConfigErrorListener receive this activity. goToLetsGo opens the start
 * screen and closes this one.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.facebook.ads.AdSettings;
import com.google.firebase.analytics.FirebaseAnalytics;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

public class SplashScreenActivity extends AppCompatActivity {
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * finish() removes the splash, so pressing back on the start screen does not return here.
     */
    final void goToLetsGo() {
        startActivity(new Intent(this, LetsGoActivity.class));
        finish();
    }
    /**
     * Checks version_code in MyPrefsFile. A stored 3 means nothing to do. The default -1, meaning
     * nothing was ever stored, logs a FirstUser event before 3 is stored. Any other value is
     * simply replaced by 3.
     */
    private void checkVersion() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        int value = sharedPreferences.getInt("version_code", -1);
        if(3 == value) {
            return;
        } else {
            if(value == -1) {
                Bundle bundl= new Bundle();
                bundl.putString(FirebaseAnalytics.Param.ITEM_ID, "SplashScreen");
                bundl.putString(FirebaseAnalytics.Param.ITEM_NAME, "FirstUser");
                bundl.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "SplashScreen Activity");
                firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundl);
            }

            sharedPreferences.edit().putInt("version_code", 3).apply();
        }

    }
    private void requestConfig() {
        Request<String> req = new ConfigRequest(this, Request.Method.GET, AdConfig.configUrl,
                new ConfigResponseListener(this), new ConfigErrorListener(this));
        // Sets a 75000 ms timeout with one retry. With a backoff multiplier of 1.0, Volley doubles
        // the timeout to 150000 ms for the retry.
        req.setRetryPolicy(new DefaultRetryPolicy(75000, 1, 1.0f));
        // The request goes on a queue made just for it, not on AppController's shared queue.
        Volley.newRequestQueue(this).add(req);
    }
    /**
     * Back is ignored while the splash is showing.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.phonedialer_activity_splashscreen);
        AdSettings.addTestDevice("TEST_DEVICE_ID");
        // Must be set before checkVersion, which logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
         checkVersion();
        requestConfig();
    }
}
