/*
 * Keeps two lists: contacts, which the caller owns and fills, and shown, the rows whose name plus
 * number contains the lowered search text. Every count, bind and click reads shown. filter stores
 * the query and rebuilds shown, and refresh reruns it with the stored query after the caller
 * changes contacts. The constructor runs refresh once, so an empty query shows every row. Each row
 * gets a round letter avatar coloured from the name.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import listener.ContactClickListener;
import model.ContactItem;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView.ColorPalette;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView.TextDrawableBuilder;

/**
 * Shows the rows of the given list (which its owner fills, then calls refresh()) that match the
 * current search text.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Holder> {
    final List<ContactItem> contacts;
    final List<ContactItem> shown = new ArrayList<>();
    final ContactClickListener listener;
    /**
     * Kept lowered so refresh can apply it again; it starts empty, which every string contains.
     */
    private String query = "";

    public ContactAdapter(List<ContactItem> contacts, ContactClickListener listener) {
        this.contacts = contacts;
        this.listener = listener;
        refresh();
    }

    public void refresh() {
        filter(query);
    }

    public void filter(String query) {
        this.query = query.toLowerCase();
        shown.clear();
        for (ContactItem item : contacts) {
            // Name and number are joined with a space and lowered. With name "Home" and number
            // "5550100", the queries "home", "555" and "e 555" all match.
            if ((item.getName() + " " + item.getNumber()).toLowerCase().contains(this.query)) {
                shown.add(item);
            }
        }
        // The whole list is rebound, since rows may have been removed or added anywhere.
        notifyDataSetChanged();
    }

    public String getLetter(int position) {
        return String.valueOf(shown.get(position).getName().charAt(0)).toUpperCase();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ContactItem item = shown.get(position);
        holder.avatar.setImageDrawable(TextDrawableBuilder.newBuilder().buildRound(getLetter(position), ColorPalette.palette.colorFor(item.getName())));
        holder.name.setText(item.getName());
        holder.number.setText(item.getNumber());
        // The listener keeps this bound position and reads shown only when the row is clicked.
        holder.itemView.setOnClickListener(new ContactRowClickListener(this, position));
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView number;

        Holder(View view) {
            super(view);
            avatar = view.findViewById(R.id.row_avatar);
            name = view.findViewById(R.id.row_name);
            number = view.findViewById(R.id.row_number);
        }
    }
}
