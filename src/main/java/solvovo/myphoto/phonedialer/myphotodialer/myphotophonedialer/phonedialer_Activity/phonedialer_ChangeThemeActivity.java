/*
 * Shows the theme list from PickerState.themeItems in a two-column grid with 5 dp spacing. When
 * onThemeApplied fires it shows a toast and closes the screen. The activity hands itself to
 * ThemeAdapter as the ThemeApplyListener, so the adapter decides when that callback runs, and this
 * screen only reacts to it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ThemeAdapter;
import listener.ThemeApplyListener;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import util.PickerState;
import util.WallpaperPrefs;

public class phonedialer_ChangeThemeActivity extends AppCompatActivity implements ThemeApplyListener {
    ImageView backButton;
    WallpaperPrefs prefs;
    private ThemeAdapter themeAdapter;
    private RecyclerView themeList;
    TextView titleText;

    /**
     * Converts dp to pixels, rounded to the nearest pixel.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    private void setupRecyclerView() {
        this.themeList.setLayoutManager(new GridLayoutManager(this, 2));
        // At density 3.0, 5 dp becomes 15 px. The decoration splits that amount so the gaps
        // between cells and the outer edges both come out as 15 px.
        this.themeList.addItemDecoration(new GridSpacingDecoration(2, dpToPx(5), true));
        this.themeList.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onThemeApplied() {
        // The toast stays on screen after finish, because toasts are drawn by the system rather
        // than inside this window.
        Toast.makeText(this, "Theme apply sucessfully.", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_theme_picker);
        this.prefs = WallpaperPrefs.getInstance(this);
        this.backButton = (ImageView) findViewById(R.id.imageButton);
        this.titleText = (TextView) findViewById(R.id.labelPermission);
        this.titleText.setText("Select Theme");
        this.themeList = (RecyclerView) findViewById(R.id.recyclerView);
        setupRecyclerView();
        // The theme list is read as a static field, whereas the background screen calls a method
        // to get its list.
        this.themeAdapter = new ThemeAdapter(this, PickerState.themeItems, this);
        this.themeList.setAdapter(this.themeAdapter);
        this.backButton.setOnClickListener(new ThemeBackClickListener(this));
    }

    /**
     * Works the same way as the background screen's decoration: each column's left and right
     * offsets add up so that every cell keeps an equal width.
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
                // Integer division splits odd spacing unevenly. With 2 spans and 5 px, column 0
                // gets left 5 and right 2, and column 1 gets left 3 and right 5, so the inner gap
                // is still 2 + 3 = 5.
                rect.left = space - ((column * space) / spans);
                rect.right = ((column + 1) * space) / spans;
                // Positions 0 and 1 form the first row when there are 2 spans, and only they get
                // top padding.
                if (position < spans) {
                    rect.top = space;
                }
                rect.bottom = this.spacing;
                return;
            }
            int space = this.spacing;
            // With 3 spans and 9 px, the left/right pairs are 0/6, 3/3 and 6/0. Each inner gap is
            // 9 and the outer edges get nothing.
            rect.left = (column * space) / spans;
            rect.right = space - (((column + 1) * space) / spans);
            if (position >= spans) {
                rect.top = space;
            }
        }
    }
}
