/*
 * Stores the clicked cell's zero-based position as the theme in WallpaperPrefs before calling
 * onThemeApplied, so the listener already sees the new value.
 */
package adapter;

import android.view.View;

import util.WallpaperPrefs;

class ThemeItemClickListener implements View.OnClickListener {
  final ThemeAdapter adapter;
  final int position;

  ThemeItemClickListener(ThemeAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    WallpaperPrefs.getInstance(adapter.context).setTheme(position);
    adapter.listener.onThemeApplied();
  }
}
