/*
 * Click handler for one entry of AppAdapter. It opens that entry's app URL with ACTION_VIEW, and
 * shows a long toast instead when no installed app can handle it.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ItemClickListener implements View.OnClickListener {
final  AppAdapter adapter;
  /**
   * Fixed when the listener is made; the click reads appList at this index, so the list must still
   * hold an entry there.
   */
  final int position;
  ItemClickListener(AppAdapter appAdapter, int p) {
    this.adapter = appAdapter;
    this.position = p;
  }

  @Override public void onClick(View view) {
    try {
      Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
      myAppLinkToMarket.setData(Uri.parse(adapter.appList.get(position).getAppUrl()));
      adapter.context.startActivity(myAppLinkToMarket);

    } catch (ActivityNotFoundException e) {
      Toast.makeText(adapter.context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();

    }
  }
}
