/*
 * Called after a tapped theme index is stored in WallpaperPrefs.
 */
package listener;

public interface ThemeApplyListener {
    void onThemeApplied();
}
