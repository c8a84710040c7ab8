/*
 * The static fields carry state between screens for the life of the process, without Intent
 * extras.
 */
package util;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;

import model.BackgroundItem;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

/**
 * Hands the picked picture and its key from the background picker to the crop screen.
 */
public class PickerState {
    public static Bitmap selectedBitmap;
    public static String selectedKey;
    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException.
     */
    public static List<BackgroundItem> themeItems = Arrays.asList(new BackgroundItem(R.drawable.theme_1),
            new BackgroundItem(R.drawable.theme_2), new BackgroundItem(R.drawable.theme_3), new BackgroundItem(R.drawable.theme_4));

    /** Index 0 is the gallery entry, then the presets. */
    public static List<BackgroundItem> backgroundItems() {
        // Each call returns a new list of new items, so one caller's changes never reach another;
        // the list is fixed-size, like themeItems.
        return Arrays.asList(new BackgroundItem(R.drawable.bg_gallery), new BackgroundItem(R.drawable.bg_1),
                new BackgroundItem(R.drawable.bg_2), new BackgroundItem(R.drawable.bg_3), new BackgroundItem(R.drawable.bg_4));
    }
}
