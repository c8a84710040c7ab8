// Stand-in for the AdMob SDK (com.google.android.gms.ads): only the members this app calls; an ad never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * No check here; AdMob's AdView throws if the unit id is set twice.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No banner fills: the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
