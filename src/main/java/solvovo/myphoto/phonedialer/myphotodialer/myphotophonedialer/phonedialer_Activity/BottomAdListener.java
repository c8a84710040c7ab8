package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Puts the loaded native ad's headline into the slot and shows the slot. */
class BottomAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
  final phonedialer_DialpadActivity activity;
  final RelativeLayout adLayout;
  final LinearLayout adContainer;

  BottomAdListener(phonedialer_DialpadActivity a, RelativeLayout adLayout, LinearLayout adContainer) {
    this.activity = a;
    this.adLayout = adLayout;
    this.adContainer = adContainer;
  }

  @Override public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
    TextView headline = new TextView(activity);
    headline.setText(ad.getHeadline());
    adContainer.removeAllViews();
    adContainer.addView(headline);
    adLayout.setVisibility(View.VISIBLE);
  }
}
