// Stand-in for the Audience Network SDK (com.facebook.ads): only the members this app calls; an ad never fills.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** The app runs in one process here, never in the SDK's own ads process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
