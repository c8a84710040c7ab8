/*
 * Start screen shown after the splash. It asks for eight runtime permissions and tries to place
 * the user by GPS and reverse geocoding to set AdConfig.isGujarat. It then loads a banner ad and,
 * when AdConfig.showMoreApps is set, a grid of other apps. The app list comes from a Volley GET
 * sent through the shared AppController queue; its reply and failure go to AppListResponseListener
 * and AppListErrorListener, which receive this activity. Leaving the screen takes two back
 * presses, tracked by exitPending.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

public class LetsGoActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    GridLayoutManager gridLayoutManager;
    AppAdapter adapter;
    private ImageView firstImage;
    double latitude;
    double longitude;
    private Geocoder geocoder;

    /**
     * Tag put on the app-list request in AppController's queue; an empty value would fall back to
     * AppController.TAG.
     */
    public String requestTag = "string_req";
    /**
     * Apps for the grid. onCreate shuffles and binds this list directly when it is not empty and
     * no refetch is due.
     */
    ArrayList<AppItem> items = new ArrayList<>();
    /**
     * Set by the first back press. While it is true, the next back press leaves the screen.
     */
    boolean exitPending = false;
    /**
     * Static, so it counts onCreate calls over the life of the process rather than per screen, and
     * it drives the periodic refetch of the app list.
     */
    public static int launchCount=0;
    private List<Address> addresses;
    private ImageView secondImage;
    private ImageView thirdImage;

    /**
     * Asks, under request code 1, for the same eight permissions that checkPermissions tests. The
     * answer arrives later, so the rest of onCreate runs before the user has replied.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(this,new String[] {
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_CONTACTS",
                "android.permission.READ_CONTACTS",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE"},1);
    }
    /**
     * The dialog cannot be cancelled, so it closes only through Yes or No, whose handlers receive
     * this activity.
     */
    private void showGpsDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("Your GPS seems to be disabled, do you want to enable it?");
        dialogBuilder.setCancelable(false);
        dialogBuilder.setPositiveButton("Yes",new EnableGpsClickListener(this));
        dialogBuilder.setNegativeButton("No",new CancelGpsClickListener(this));
        AlertDialog alert = dialogBuilder.create();
        alert.show();
    }
    /**
     * Builds a 320x50 banner in code and adds it to R.id.relative_bottom. The ad unit is the
     * regional string resource when AdConfig.isGujarat is true, otherwise AdConfig.bannerAdUnitId.
     */
    private void setupAds() {
        RelativeLayout   adContainer = (RelativeLayout) findViewById(R.id.relative_bottom);
        AdSize adSize = new AdSize(320, 50);
        AdView bannerAdView = new AdView( getApplicationContext());
        bannerAdView.setAdSize(   adSize);
        bannerAdView.setAdUnitId(AdConfig.isGujarat == false ? AdConfig.bannerAdUnitId : getResources().getString(R.string.gujarat_banner_ad));
        adContainer.addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest.Builder().build());
    }
    /**
     * Sends a GET for AdConfig.appListUrl. This relies on AppController's onCreate having set the
     * instance, since the shared queue is reached through getInstance.
     */
    private void loadRemoteData() {

        StringRequest req = new StringRequest(Request.Method.GET, AdConfig.appListUrl,  new AppListResponseListener(this), new AppListErrorListener(this));
        AppController.getInstance().addToRequestQueue(req, requestTag);
    }
    /**
     * Opens any URL with ACTION_VIEW. When nothing installed can handle it, startActivity throws
     * ActivityNotFoundException and a toast is shown instead of a crash.
     */
    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * The first press only sets the flag, shows a hint and posts BackPressResetRunnable to run
     * 2000 ms later. A press made while the flag is still set reaches the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            return;
        }
        this.exitPending = true;
        Toast.makeText(this, "click back again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new BackPressResetRunnable(this),2000);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is set before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.phonedialer_activity_letsgo);
        // On a first launch the permission dialog is still open when the location check below
        // runs, so that check sees fine location as not granted.
        if (!checkPermissions()) {
            requestPermissions();
        }
        geocoder = new Geocoder(this, Locale.getDefault());
        // The location and region check need fine location permission; without it they are
        // skipped and AdConfig.isGujarat keeps its last value.
        if (ContextCompat.checkSelfPermission(LetsGoActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
        {
            LocationManager locationManager = (LocationManager) LetsGoActivity.this.getSystemService(Context.LOCATION_SERVICE);
            // A disabled GPS provider only triggers the prompt; the code still asks
            // LocationTracker for a position in the same pass.
            if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER))
            {

                showGpsDialog();
            }
            LocationTracker gps = new LocationTracker(LetsGoActivity.this);
            // When no position is available, latitude and longitude keep their field values, 0.0
            // on a new activity, and those values are still geocoded below.
            if (!gps.canGetLocation()) {
                gps.onLocationUnavailable();
            }
            else
            {
                latitude = gps.getLatitude();
                longitude = gps.getLongitude();
            }

            // The regional ad units are used when the user is in Gujarat
            try {
                // At most one address is requested; its admin area, the state or province, decides
                // the flag.
                addresses = geocoder.getFromLocation(latitude, longitude, 1);

                if(addresses.size() != 0) {
                    Address address = addresses.get(0);
                    String state = address.getAdminArea();
                    Log.e("state", ":-" + state);
                    // Calling equalsIgnoreCase on the literal also covers a null admin area, which
                    // counts as not Gujarat.
                    if ("Gujarat".equalsIgnoreCase(state)) {
                        AdConfig.isGujarat = true;
                    } else {
                        AdConfig.isGujarat = false;
                    }
                }
                else
                {
                    // An empty result also clears the flag, so the default ad units are used.
                    AdConfig.isGujarat = false;

                }
            } catch (IOException e1) {
                e1.printStackTrace();
                // A failed geocoder lookup also clears the flag, and its message is logged under
                // the tag state.
                AdConfig.isGujarat = false;

                    Log.e("state", ":-" + e1.getMessage());

            }
        }

        // Runs after the region check so the banner picks its ad unit from the updated flag.
        setupAds();


        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setFocusable(false);
        // Three columns, scrolling vertically and not reversed. It is attached to the RecyclerView
        // only when the cached list is bound below.
        gridLayoutManager = new GridLayoutManager(this,3,GridLayoutManager.VERTICAL,false);

        firstImage =(ImageView) findViewById(R.id.letsgo_start);
        secondImage =(ImageView) findViewById(R.id.image_six);
        thirdImage =(ImageView) findViewById(R.id.letsgo_more);

        // Each of the three image listeners receives this activity.
        firstImage.setOnClickListener(new FirstImageClickListener(this));
        secondImage.setOnClickListener(new SecondImageClickListener(this));
        thirdImage.setOnClickListener(new ThirdImageClickListener(this));

        if (!checkPermissions()) {
            requestPermissions();
        }
        // Counted on each creation. For example, launches 20, 40 and 60 give launchCount % 20 ==
        // 0, which forces a fresh fetch even when items is filled.
        launchCount++;
         if (AdConfig.showMoreApps) {
            // Fetches when there is nothing to show or a refetch is due; otherwise it reuses items
            // in a new random order with a new adapter.
            if (items.size() == 0 || (launchCount % 20 == 0)) {
                loadRemoteData();
            } else {
                Collections.shuffle(items);
                 adapter = new AppAdapter(this, items);
                recyclerView.setLayoutManager(gridLayoutManager);
                recyclerView.setAdapter(adapter);
            }
        }

    }


    /**
     * Returns true only when all eight permissions asked for in requestPermissions are granted; a
     * single missing grant makes it false.
     */
    public boolean checkPermissions()
    {
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getApplicationContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }


    }

}
