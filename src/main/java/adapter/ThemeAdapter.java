/*
 * Fills picker cells with each item's drawable and a one-based label, so position 0 reads "Theme
 * 1". A tap goes through ThemeItemClickListener, which stores the zero-based position in
 * WallpaperPrefs and then tells the ThemeApplyListener. DialpadFragment reads that index back
 * through getTheme to pick from PickerState.themeItems.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ThemeApplyListener;
import model.BackgroundItem;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

/** Theme grid: each cell shows a key drawable; a tap stores its index as the theme. */
public class ThemeAdapter extends RecyclerView.Adapter<PickerCellHolder> {
    final Context context;
    final List<BackgroundItem> items;
    final ThemeApplyListener listener;

    public ThemeAdapter(Context context, List<BackgroundItem> items, ThemeApplyListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public PickerCellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PickerCellHolder(LayoutInflater.from(context).inflate(R.layout.my_item_picker_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(PickerCellHolder holder, int position) {
        holder.image.setImageResource(items.get(position).getResId());
        holder.label.setText("Theme " + (position + 1));
        holder.itemView.setOnClickListener(new ThemeItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
