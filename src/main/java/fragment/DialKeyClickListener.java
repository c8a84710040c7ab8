/*
 * Passes the tapped key's button text to DialpadFragment.pressKey, so each key view must be a
 * Button whose text is its symbol.
 */
package fragment;

import android.view.View;
import android.widget.Button;

class DialKeyClickListener implements View.OnClickListener {
  final DialpadFragment fragment;

  DialKeyClickListener(DialpadFragment f) {
    this.fragment = f;
  }

  @Override public void onClick(View view) {
    fragment.pressKey(((Button) view).getText().toString());
  }
}
