/*
 * Refilters the contacts list on every change of the search text through the activity's
 * contactAdapter.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {
  final phonedialer_ContactActivity activity;

  SearchQueryListener(phonedialer_ContactActivity a) {
    this.activity = a;
  }

  @Override public boolean onQueryTextSubmit(String query) {
    // Returning false leaves submit to the SearchView's default handling.
    return false;
  }

  @Override public boolean onQueryTextChange(String newText) {
    activity.contactAdapter.filter(newText);
    return true;
  }
}
