/*
 * Binds each BackgroundItem drawable into a PickerCellHolder cell and labels cell 0 as Gallery. It
 * highlights the cell whose position, as text, equals the background key stored in WallpaperPrefs.
 * Taps go through BackgroundItemClickListener to the BackgroundPickListener. refresh() rebinds
 * every cell, so the border follows a newly stored key.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.BackgroundPickListener;
import model.BackgroundItem;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import util.WallpaperPrefs;

/**
 * Background grid: index 0 is the gallery entry, the stored key's cell gets a yellow border.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<PickerCellHolder> {
    final Context context;
    final List<BackgroundItem> items;
    final BackgroundPickListener listener;

    public BackgroundAdapter(Context context, List<BackgroundItem> items, BackgroundPickListener listener) {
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
        holder.label.setText(position == 0 ? "Gallery" : "");
        // The key is compared as text, so position 3 matches only a stored "3", and any other
        // stored value highlights no cell.
        boolean chosen = WallpaperPrefs.getInstance(context).getBackground().equals("" + position);
        // 0 clears the colour; recycled cells would otherwise keep the border of the cell they
        // showed before.
        holder.itemView.setBackgroundColor(chosen ? 0xFFFFC107 : 0);
        holder.itemView.setOnClickListener(new BackgroundItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
