/*
 * Home screen built from image buttons. Four of them get click listeners that receive this
 * activity, which offers them shareImage, openUrl and showInterstitialAd. When any permission is
 * missing, it asks for the same eight runtime permissions as the start screen. shareImage writes
 * the launcher icon to a PNG in the external cache and passes it, with a store link, to a share
 * chooser. showInterstitialAd shows a blocking loading dialog while an interstitial loads, and
 * hands both the ad and the dialog to MainInterstitialListener.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

public class MainActivity extends AppCompatActivity {
    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    ImageView fourthImage;
    ImageView fifthImage;
    /**
     * URI of the last shared file; it is replaced on each shareImage call.
     */
    private Uri shareUri;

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
     * The file is always image.png in the external cache, so each share overwrites the previous
     * one. The quality value 100 has no effect, since PNG is lossless.
     */
    final void shareImage(){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher_round);
        File file = new File(getExternalCacheDir() + "/" + "image" + ".png");
        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.flush();
        } catch (Exception e) {
            // On any write failure (no external cache, storage full) a toast says so, and the
            // chooser is never opened with a partly written file.
            Toast.makeText(this, "Could not save the image to share", Toast.LENGTH_LONG).show();
            return;
        }
        // The text extra carries a store page link built from this app's package name. For
        // example, the package a.b gives ...details?id=a.b.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setType("image/*");
        String message=  "https://play.google.com/store/apps/details?id="+ getPackageName() ;
        shareIntent.putExtra("android.intent.extra.TEXT",message);

        // From API 23 a content URI is made through FileProvider with the authority package name
        // plus .provider. That authority must match a FileProvider declared for the app, or
        // getUriForFile throws. Older versions get a plain file URI.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            shareUri = FileProvider.getUriForFile(this, getPackageName()+".provider", file);
        } else {
            shareUri = Uri.fromFile(file);
        }

        shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
        startActivity(Intent.createChooser(shareIntent, "Share Image using"));

    }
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
     * Back closes this screen at once through finish().
     */
    @Override
    public void onBackPressed() {
       finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phonedialer_activity_main);
           if (!checkPermissions()) {
            requestPermissions();
        }

           // thirdImage is bound to R.id.image_four and fourthImage to R.id.image_three, so each
           // listener class name follows the field, not the view id.
           firstImage =(ImageView) findViewById(R.id.image_one);
        secondImage =(ImageView) findViewById(R.id.image_two);
        thirdImage =(ImageView) findViewById(R.id.image_four);
        fourthImage =(ImageView) findViewById(R.id.image_three);
        fifthImage =(ImageView) findViewById(R.id.image_five);


        secondImage.setOnClickListener(new MainSecondImageClickListener(this));
        thirdImage.setOnClickListener(new MainThirdImageClickListener(this));
        fourthImage.setOnClickListener(new MainFourthImageClickListener(this));
        fifthImage.setOnClickListener(new MainFifthImageClickListener(this));
    }
    /**
     * True only when all eight permissions are granted, the same set that requestPermissions asks
     * for.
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
    /**
     * The loading dialog is shown first and cannot be cancelled by the user, so it stays until
     * code dismisses it. The ad unit is the regional string resource when AdConfig.isGujarat is
     * true, otherwise AdConfig.interstitialAdUnitId.
     */
    public void showInterstitialAd() {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager(), "");
        InterstitialAd interstitialAd = new InterstitialAd(MainActivity.this);
        interstitialAd.setAdUnitId(AdConfig.isGujarat == false ? AdConfig.interstitialAdUnitId : getResources().getString(R.string.gujarat_interstital_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
         MainInterstitialListener adListener = new MainInterstitialListener(MainActivity.this,
                interstitialAd, loadingDialog);
        interstitialAd.setAdListener(adListener);
    }
}
