/*
 * Immutable holder for one drawable resource id shown in a picker.
 */
package model;

public class BackgroundItem {
    private final int resId;

    public BackgroundItem(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
