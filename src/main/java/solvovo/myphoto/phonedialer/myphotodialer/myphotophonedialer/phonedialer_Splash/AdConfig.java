/*
 * Static, mutable holder of ad and app settings. Ids and the more-apps link start empty, and
 * showAds, showMoreApps and isGujarat start false until assigned.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

/**
 * The ad and app settings that the splash fetches from configUrl. The config server defaults to
 * the stubs/ server on this machine; the system property adconfig.url points it elsewhere.
 */
public class AdConfig {
    /**
     * Read once when the class loads, so setting the adconfig.url property after that has no
     * effect.
     */
    public static String configUrl = System.getProperty("adconfig.url", "http://127.0.0.1:8642/config.json");
    public static String appListUrl = "http://127.0.0.1:8642/apps.json";
    public static String moreAppsUrl = "";
    public static String admobAppId = "";
    public static String bannerAdUnitId = "";
    public static String interstitialAdUnitId = "";
    public static String interstitialAdId = "";
    public static boolean showAds = false;
    public static boolean showMoreApps = false;
    public static boolean isGujarat = false;
}
