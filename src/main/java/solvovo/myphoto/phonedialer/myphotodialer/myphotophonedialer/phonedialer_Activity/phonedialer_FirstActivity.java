/*
 * Entry menu with three image buttons. Each button spins a single shared animation and sets one of
 * three listener objects on it. openContacts, openDialpad and openSettings each log an analytics
 * SELECT_CONTENT event before starting their screen. On creation the screen checks eight runtime
 * permissions and asks for all of them in one request if any is missing. Back closes this screen
 * directly.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;

public class phonedialer_FirstActivity extends AppCompatActivity implements View.OnClickListener {
    private FirebaseAnalytics analytics;
    int clickCounter = 0;
    /**
     * One Animation instance is shared by all three buttons.
     */
    public Animation slideAnimation;
    ImageView menuButtonOne;
    ImageView menuButtonThree;
    ImageView menuButtonTwo;

    private void requestPermissions() {
        // All eight permissions are requested together under code 1. The system prompts only for
        // those not yet granted.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_CONTACTS", "android.permission.READ_CONTACTS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"}, 1);
    }

    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        // finish() is called in place of the default back handling, so this screen simply closes.
        finish();
    }

    @Override
    public void onClick(View view) {
        Animation.AnimationListener listener;
        Animation animation;
        // Each menu button plays the animation and opens its screen when it ends
        switch (view.getId()) {
            // The dialpad button id is paired with OpenContactsListener and the emojis id with
            // OpenDialpadListener. Go by these pairs, not by the names of the ids.
            case R.id.menu_button_dialpad:
                this.menuButtonOne.startAnimation(this.slideAnimation);
                animation = this.slideAnimation;
                listener = new OpenContactsListener(this);
                break;
            case R.id.menu_button_emojis:
                this.menuButtonTwo.startAnimation(this.slideAnimation);
                animation = this.slideAnimation;
                listener = new OpenDialpadListener(this);
                break;
            case R.id.menu_button_settings:
                this.menuButtonThree.startAnimation(this.slideAnimation);
                animation = this.slideAnimation;
                listener = new OpenSettingsListener(this);
                break;
            default:
                return;
        }
        // Because the Animation is shared, this replaces whatever listener an earlier click left
        // on it. The listener is set right after the start call, before the animation can end.
        animation.setAnimationListener(listener);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_layout_first);
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.slideAnimation = AnimationUtils.loadAnimation(this, R.anim.clockwise_rotation_anticlockwise);
        this.menuButtonTwo = (ImageView) findViewById(R.id.menu_button_emojis);
        this.menuButtonOne = (ImageView) findViewById(R.id.menu_button_dialpad);
        this.menuButtonThree = (ImageView) findViewById(R.id.menu_button_settings);
        this.menuButtonTwo.setOnClickListener(this);
        this.menuButtonOne.setOnClickListener(this);
        this.menuButtonThree.setOnClickListener(this);
        // The request is made only when at least one permission is missing, so a device that has
        // granted them all sees no prompt.
        if (!hasAllPermissions()) {
            requestPermissions();
        }
    }

    public void openContacts() {
        // The three parameters name the source screen and the target, and the event is logged
        // before the activity starts.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainDashBoardActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "CallContact");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "ContactActivity");
        this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        startActivity(new Intent(this, phonedialer_ContactActivity.class));
    }

    public void openDialpad() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainDashBoardActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "CallDialpad");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "DashBoardActivity");
        this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        startActivity(new Intent(this, phonedialer_DialpadActivity.class));
    }

    public void openSettings() {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "MainDashBoardActivity");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "CallSetting");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "SettingActivity");
        this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        startActivity(new Intent(this, phonedialer_SettingActivity.class));
    }

    /**
     * Checks each permission against the application context, and the && chain stops at the first
     * one that is not granted.
     */
    public boolean hasAllPermissions() {
        // Returns true only if all eight permissions are granted; it is
        // the same set requestPermissions asks for.
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
}
