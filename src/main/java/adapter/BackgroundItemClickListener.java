/*
 * Forwards a tap to the adapter's BackgroundPickListener with the cell position captured when the
 * cell was bound.
 */
package adapter;

import android.view.View;

class BackgroundItemClickListener implements View.OnClickListener {
  final BackgroundAdapter adapter;
  final int position;

  BackgroundItemClickListener(BackgroundAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override public void onClick(View view) {
    adapter.listener.onItemSelected(position);
  }
}
