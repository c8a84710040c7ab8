/*
 * One entry of the more-apps list as AppListResponseListener reads it: the shown name, the link to
 * open and an icon link that may be empty.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

class AppItem {
  final String name;
  final String appUrl;
  final String iconUrl;

  AppItem(String name, String appUrl, String iconUrl) {
    this.name = name;
    this.appUrl = appUrl;
    this.iconUrl = iconUrl;
  }

  String getName() {
    return name;
  }

  String getAppUrl() {
    return appUrl;
  }
}
