/*
 * Forwards a tap on the delete button to DialpadFragment.deleteDigit, which removes one trailing
 * character.
 */
package fragment;

import android.view.View;

class DialDeleteClickListener implements View.OnClickListener {
  final DialpadFragment fragment;

  DialDeleteClickListener(DialpadFragment f) {
    this.fragment = f;
  }

  @Override public void onClick(View view) {
    fragment.deleteDigit();
  }
}
