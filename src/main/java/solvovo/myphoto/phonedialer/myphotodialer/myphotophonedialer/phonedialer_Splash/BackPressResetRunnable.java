/*
 * Clears LetsGoActivity's exitPending flag when run; whoever posts it decides how long the flag
 * stays set.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash;

class BackPressResetRunnable implements Runnable {
  final LetsGoActivity activity;
  BackPressResetRunnable(LetsGoActivity a) {
    this.activity = a;
  }

  @Override public void run() {
    activity.exitPending = false;
  }
}
