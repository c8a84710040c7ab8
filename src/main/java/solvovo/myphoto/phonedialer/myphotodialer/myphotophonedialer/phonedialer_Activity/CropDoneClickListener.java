/*
 * Runs cropAndKeep on the crop screen when Done is tapped; that method saves the crop and then
 * shows the interstitial.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;

class CropDoneClickListener implements View.OnClickListener {
  final phonedialer_SampleCropActivity activity;

  CropDoneClickListener(phonedialer_SampleCropActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View view) {
    activity.cropAndKeep();
  }
}
