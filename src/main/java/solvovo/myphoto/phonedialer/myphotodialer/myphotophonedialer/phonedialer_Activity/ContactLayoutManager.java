/*
 * Linear layout manager for the contacts list that shows or hides the owning activity's
 * fastScroller after each layout pass.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class ContactLayoutManager extends LinearLayoutManager {
  final phonedialer_ContactActivity activity;

  ContactLayoutManager(phonedialer_ContactActivity a, Context context, int orientation, boolean reverse) {
    super(context, orientation, reverse);
    this.activity = a;
  }

  // The fast scroller shows only while the list does not fit on the screen.
  @Override public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    super.onLayoutChildren(recycler, state);
    // With 10 rows all fully shown, positions 0 and 9 make this false and the scroller is hidden.
    // An empty list gives -1 for both and is hidden too.
    boolean longer = findFirstCompletelyVisibleItemPosition() > 0 || findLastCompletelyVisibleItemPosition() < getItemCount() - 1;
    activity.fastScroller.setVisibility(longer ? View.VISIBLE : View.GONE);
  }
}
