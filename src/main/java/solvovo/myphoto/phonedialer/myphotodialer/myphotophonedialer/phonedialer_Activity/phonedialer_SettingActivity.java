/*
 * Settings screen. onCreate finds the three rows and the key sound switch and shows the stored key
 * sound value. It then attaches a click listener to each row and a change listener to the switch,
 * each built with this activity. changeTheme opens phonedialer_ChangeThemeActivity. The views,
 * animation, analytics and WallpaperPrefs sit in package-private fields, where those listeners can
 * reach them through the activity.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import util.WallpaperPrefs;

/**
 * Settings rows: Change Background, Change Theme, Key Touch Sound. Each row plays clickAnimation,
 * then its animation listener logs and acts.
 */
public class phonedialer_SettingActivity extends AppCompatActivity {
    View changeBackgroundView;
    View changeThemeView;
    View keySoundView;
    Switch keySoundSwitch;
    Animation clickAnimation;
    FirebaseAnalytics firebaseAnalytics;
    WallpaperPrefs settingsPreferences;

    public void changeTheme() {
        startActivity(new Intent(this, phonedialer_ChangeThemeActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_setting);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.settingsPreferences = WallpaperPrefs.getInstance(this);
        // One animation object, shared by all three rows.
        this.clickAnimation = AnimationUtils.loadAnimation(this, R.anim.clockwise_rotation_anticlockwise);
        this.changeBackgroundView = findViewById(R.id.changeBackground);
        this.changeThemeView = findViewById(R.id.changeTheme);
        this.keySoundView = findViewById(R.id.keySound);
        this.keySoundSwitch = (Switch) findViewById(R.id.keySoundSwitch);
        // Set before the listener, so showing the stored value neither stores nor toasts.
        this.keySoundSwitch.setChecked(this.settingsPreferences.isKeySound());
        this.changeBackgroundView.setOnClickListener(new ChangeBackgroundClickListener(this));
        this.changeThemeView.setOnClickListener(new ChangeThemeClickListener(this));
        this.keySoundView.setOnClickListener(new KeySoundClickListener(this));
        this.keySoundSwitch.setOnCheckedChangeListener(new KeySoundCheckedListener(this));
    }
}
