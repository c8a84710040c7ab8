// Stand-in for the AdMob SDK (com.google.android.gms.ads): only the members this app calls; an ad never fills.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
