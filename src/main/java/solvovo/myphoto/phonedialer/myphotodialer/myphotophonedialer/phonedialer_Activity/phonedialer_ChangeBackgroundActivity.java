/*
 * Shows a two-column grid of preset backgrounds whose first cell opens the system image picker,
 * and sends the chosen image on to a crop screen. A preset pick decodes its drawable into
 * PickerState.selectedBitmap and records its position in PickerState.selectedKey, then starts the
 * crop screen with request 222. A gallery pick goes out with request 100, is loaded into that same
 * shared bitmap, and then goes to the crop screen with request 444. onActivityResult tells these
 * three round trips apart by request code alone. An interstitial ad is created and starts loading
 * in onCreate, and onBackPressed may show it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;

import java.io.IOException;

import adapter.BackgroundAdapter;
import listener.BackgroundPickListener;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.AdConfig;
import util.PickerState;
import util.WallpaperPrefs;

public class phonedialer_ChangeBackgroundActivity extends AppCompatActivity implements BackgroundPickListener {
    Ad adBanner;
    private BackgroundAdapter backgroundAdapter;
    ImageView backButton;
    private RecyclerView backgroundList;
    int pickFromGallery;
    WallpaperPrefs prefs;
    InterstitialAd interstitialAd;
    TextView titleText;

    /**
     * Converts dp to pixels. For example, 5 dp at density
     * 2.0 rounds to 10 px.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void setupRecyclerView() {
        this.backgroundList.setLayoutManager(new GridLayoutManager(this, 2));
        // Two spans with 5 dp gaps and edge padding, so the outer edges and the gaps between cells
        // all get the same width.
        this.backgroundList.addItemDecoration(new GridSpacingDecoration(2, dpToPx(5), true));
        this.backgroundList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onItemSelected(int position) {
        // The first entry opens the gallery instead of a preset background
        if (position == 0) {
            this.pickFromGallery = 1;
            pickImageFromGallery();
            return;
        }
        // The position indexes backgroundItems() directly, so it must stay in the adapter's order,
        // with index 0 taken by the gallery entry.
        PickerState.selectedBitmap = BitmapFactory.decodeResource(getResources(), PickerState.backgroundItems().get(position).getResId());
        // The key is the position written as a decimal string, so position 3 gives "3".
        // saveBackground stores this key once the crop returns OK.
        PickerState.selectedKey = "" + position;
        // Request 222 marks a preset crop, which onActivityResult matches in order to save the
        // key.
        startActivityForResult(new Intent(this, phonedialer_SampleCropActivity.class), 222);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // For a preset crop, OK saves the key and closes, and cancel only redraws the
        // list. An exception while saving leaves the screen open.
        if (requestCode == 222) {
            if (resultCode == RESULT_OK) {
                try {
                    this.prefs.saveBackground(PickerState.selectedKey);
                    this.backgroundAdapter.refresh();
                    finish();
                } catch (Exception ignored) {
                }
            } else if (resultCode == RESULT_CANCELED) {
                this.backgroundAdapter.refresh();
            }
        }
        // Request 444 is the crop of a gallery image. On OK this screen passes OK back to its own
        // caller and closes, without calling saveBackground here.
        if (requestCode == 444 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
        // Request 100 comes back from the system picker with the chosen image's URI.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                // The decoded image goes into the same shared bitmap field the preset path fills
                // before it starts the crop screen. On IOException the stack trace is printed and
                // no crop screen opens.
                PickerState.selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());
                startActivityForResult(new Intent(this, phonedialer_SampleCropActivity.class), 444);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (this.adBanner == this.interstitialAd) {
            this.interstitialAd.show();
        }
        // super runs after the ad check, so back closes the screen whether or not an ad was shown.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_imagepicker);
        // Loading starts as soon as the screen opens, so the ad can be ready by the time back is
        // pressed.
        this.interstitialAd = new InterstitialAd(this, AdConfig.interstitialAdId);
        this.interstitialAd.setAdListener(new InterstitialListener(this));
        this.interstitialAd.loadAd();
        this.prefs = WallpaperPrefs.getInstance(this);
        this.backButton = (ImageView) findViewById(R.id.imageButton);
        this.titleText = (TextView) findViewById(R.id.labelPermission);
        this.titleText.setText("Select Background");
        this.backgroundList = (RecyclerView) findViewById(R.id.recyclerView);
        setupRecyclerView();
        // The adapter gets the same backgroundItems() list that onItemSelected indexes by
        // position.
        this.backgroundAdapter = new BackgroundAdapter(this, PickerState.backgroundItems(), this);
        this.backgroundList.setAdapter(this.backgroundAdapter);
        this.backButton.setOnClickListener(new BackgroundBackClickListener(this));
    }

    public void pickImageFromGallery() {
        // ACTION_PICK over external images, and the answer comes back under request code 100.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 100);
    }

    /**
     * Gives each cell of a spanCount-wide grid an equal share of the spacing, so every cell keeps
     * the same width.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private boolean includeEdge;
        private int spacing;
        private int spanCount;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        // Even spacing between grid cells; includeEdge also pads the outer edges
        @Override
        public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            int position = recyclerView.getChildAdapterPosition(view);
            int spans = this.spanCount;
            int column = position % spans;
            if (this.includeEdge) {
                int space = this.spacing;
                // With 2 spans and 10 px spacing, column 0 gets left 10 and right 5, and column 1
                // gets left 5 and right 10. The inner gap is then 5 + 5 = 10, matching the outer
                // edges.
                rect.left = space - ((column * space) / spans);
                rect.right = ((column + 1) * space) / spans;
                // Only the first row gets top padding, while every row gets bottom padding, so
                // rows end up exactly one spacing apart.
                if (position < spans) {
                    rect.top = space;
                }
                rect.bottom = this.spacing;
                return;
            }
            int space = this.spacing;
            // Without edges, 2 spans and 10 px give column 0 left 0 and right 5, and column 1 left
            // 5 and right 0. The inner gap stays 10 and the outer sides get nothing.
            rect.left = (column * space) / spans;
            rect.right = space - (((column + 1) * space) / spans);
            // Here the top offset separates the rows, so the first row stays flush with the top.
            if (position >= spans) {
                rect.top = space;
            }
        }
    }
}
