/*
 * Crop screen. onCreate shows the bitmap left in PickerState.selectedBitmap, and the Done listener
 * calls cropAndKeep. cropAndKeep cuts the largest centred part of that bitmap with the display's
 * width-to-height ratio and writes it as a PNG to the file DialpadFragment reads. Only after a
 * good write does it open the loading dialog and interstitial. Back returns RESULT_CANCELED
 * without writing anything.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.AdConfig;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.LoadingDialog;
import util.PickerState;

/**
 * Shows PickerState.selectedBitmap; Done keeps its screen-shaped centre as files/background.png
 * (the dialpad's background), then shows the interstitial, whose listener returns RESULT_OK.
 */
public class phonedialer_SampleCropActivity extends AppCompatActivity {
    ImageView cropImage;

    /** The largest centred rect of the bitmap with the screen's aspect ratio. */
    static Rect cropRect(int bitmapW, int bitmapH, int screenW, int screenH) {
        int w = bitmapW;
        int h = bitmapH;
        // Compares bitmapW/bitmapH with screenW/screenH by cross-multiplying in long, so large
        // sizes cannot overflow int. For a 4000x3000 bitmap on a 1080x1920 screen, 7680000 >
        // 3240000, so the bitmap is too wide.
        if ((long) bitmapW * screenH > (long) bitmapH * screenW) {
            // Full height is kept: w = 3000*1080/1920 = 1687 (truncated), left = (4000-1687)/2 =
            // 1156, giving the rect 1156,0 to 2843,3000.
            w = (int) ((long) bitmapH * screenW / screenH);
        } else {
            // The bitmap is too tall or has the same ratio, so full width is kept. A 1000x4000
            // bitmap gives h = 1000*1920/1080 = 1777 and top = 1111. With equal ratios, h equals
            // bitmapH and the whole bitmap is kept.
            h = (int) ((long) bitmapW * screenH / screenW);
        }
        int left = (bitmapW - w) / 2;
        int top = (bitmapH - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    void cropAndKeep() {
        Bitmap bitmap = PickerState.selectedBitmap;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Rect rect = cropRect(bitmap.getWidth(), bitmap.getHeight(), metrics.widthPixels, metrics.heightPixels);
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        // Try-with-resources closes the stream on success and on failure; PNG is lossless, so
        // quality 100 has no effect.
        try (FileOutputStream outputStream = new FileOutputStream(new File(getFilesDir(), "background.png"))) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        } catch (Exception e) {
            // A failed write (storage full) keeps the screen open with a toast, as the share does.
            Toast.makeText(this, "Could not save the background", Toast.LENGTH_LONG).show();
            return;
        }
        showInterstitialAd();
    }

    public void showInterstitialAd() {
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(false);
        // Shown before the ad loads and cannot be dismissed by the user; the ad listener receives
        // it.
        loadingDialog.show(getFragmentManager(), "");
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // When AdConfig.isGujarat is false the unit id comes from AdConfig.interstitialAdUnitId,
        // otherwise from a string resource.
        interstitialAd.setAdUnitId(AdConfig.isGujarat == false ? AdConfig.interstitialAdUnitId : getResources().getString(R.string.gujarat_interstital_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd, loadingDialog));
    }

    @Override
    public void onBackPressed() {
        // The caller sees a cancel, and background.png is not touched by this screen.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_crop);
        this.cropImage = (ImageView) findViewById(R.id.cropImage);
        this.cropImage.setImageBitmap(PickerState.selectedBitmap);
        findViewById(R.id.cropDone).setOnClickListener(new CropDoneClickListener(this));
    }
}
