/*
 * Forwards a tap on the call button to DialpadFragment.call, which checks permission before
 * dialling.
 */
package fragment;

import android.view.View;

class DialCallClickListener implements View.OnClickListener {
  final DialpadFragment fragment;

  DialCallClickListener(DialpadFragment f) {
    this.fragment = f;
  }

  @Override public void onClick(View view) {
    fragment.call();
  }
}
