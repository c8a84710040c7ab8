/*
 * Keeps the fast-scroller handle in step with ordinary list scrolling by turning the list's scroll
 * offset into a share from 0 to 1.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ListScrollListener extends RecyclerView.OnScrollListener {
  final RecyclerViewFastScroller scroller;

  ListScrollListener(RecyclerViewFastScroller s) {
    this.scroller = s;
  }

  @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
    // While the handle is dragged (bubble shown) the drag places it.
    if (scroller.bubble.getVisibility() == View.VISIBLE) {
      return;
    }
    // This is the scrollable distance: a range of 1000 with an extent of 400 leaves 600, so an
    // offset of 300 gives 0.5. When all rows fit, it is 0 and the handle stays put, which avoids
    // dividing by zero.
    int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
    if (range > 0) {
      scroller.setProportion(rv.computeVerticalScrollOffset() / (float) range);
    }
  }
}
