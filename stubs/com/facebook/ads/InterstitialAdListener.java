// Stand-in for the Audience Network SDK (com.facebook.ads): only the members this app calls; an ad never fills.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);
}
