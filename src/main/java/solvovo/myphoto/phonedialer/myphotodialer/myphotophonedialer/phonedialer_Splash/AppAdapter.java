/*
 * Lists AppItem names in phonedialer_app_item rows from the given list, which it keeps by
 * reference, so later changes to that list show once the adapter is notified. Each row gets an
 * ItemClickListener with its bound position.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

class AppAdapter extends RecyclerView.Adapter<AppViewHolder> {
  final Context context;
  final ArrayList<AppItem> appList;

  AppAdapter(Context context, ArrayList<AppItem> appList) {
    this.context = context;
    this.appList = appList;
  }

  @Override public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.phonedialer_app_item, parent, false));
  }

  @Override public void onBindViewHolder(AppViewHolder holder, int position) {
    holder.name.setText(appList.get(position).getName());
    holder.itemView.setOnClickListener(new ItemClickListener(this, position));
  }

  @Override public int getItemCount() {
    return appList.size();
  }
}
