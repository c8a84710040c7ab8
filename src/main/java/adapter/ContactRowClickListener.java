/*
 * Looks up the row it was bound to in the adapter's shown list at click time and hands that
 * contact's name and number to the adapter's ContactClickListener.
 */
package adapter;

import android.view.View;

import model.ContactItem;

class ContactRowClickListener implements View.OnClickListener {
  final ContactAdapter adapter;
  final int position;

  ContactRowClickListener(ContactAdapter contactAdapter, int p) {
    this.adapter = contactAdapter;
    this.position = p;
  }

  @Override public void onClick(View view) {
    ContactItem item = adapter.shown.get(position);
    adapter.listener.onContactClicked(item.getName(), item.getNumber());
  }
}
