/*
 * Thin wrapper over one private SharedPreferences file. Each getter supplies the value used before
 * anything is saved: an empty background key, theme 0 and key sound on.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: the kept background's key, the theme index and the key-sound flag.
 */
public class WallpaperPrefs {
    private final SharedPreferences prefs;

    private WallpaperPrefs(Context context) {
        this.prefs = context.getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE);
    }

    // The platform keeps one SharedPreferences per file, so every instance shares the same store.
    public static WallpaperPrefs getInstance(Context context) {
        return new WallpaperPrefs(context);
    }

    public void saveBackground(String key) {
        // apply() updates the in-memory store at once and writes to disk in the background, so a
        // read straight after sees the new value.
        prefs.edit().putString("background", key).apply();
    }

    public String getBackground() {
        return prefs.getString("background", "");
    }

    public void setTheme(int theme) {
        prefs.edit().putInt("theme", theme).apply();
    }

    public int getTheme() {
        return prefs.getInt("theme", 0);
    }

    public void setKeySound(boolean on) {
        prefs.edit().putBoolean("key_sound", on).apply();
    }

    public boolean isKeySound() {
        return prefs.getBoolean("key_sound", true);
    }
}
