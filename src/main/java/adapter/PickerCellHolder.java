/*
 * Holds the image and label views found once in the picker cell layout. BackgroundAdapter and
 * ThemeAdapter both inflate that layout, so they can bind these views without looking them up
 * again on every bind.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

/** One grid cell of the background and theme pickers: a picture with a word over it. */
class PickerCellHolder extends RecyclerView.ViewHolder {
  final ImageView image;
  final TextView label;

  PickerCellHolder(View view) {
    super(view);
    this.image = (ImageView) view.findViewById(R.id.cell_image);
    this.label = (TextView) view.findViewById(R.id.cell_label);
  }
}
