/*
 * Grid cell holder whose root view is itself the TextView; a cell layout with any other kind of
 * root makes the cast throw.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class AppViewHolder extends RecyclerView.ViewHolder {
  final TextView name;
  AppViewHolder(View view) {
    super(view);
    this.name = (TextView) view;
  }
}
