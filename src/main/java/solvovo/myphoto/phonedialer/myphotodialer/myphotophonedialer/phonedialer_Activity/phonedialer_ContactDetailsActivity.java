/*
 * Shows one contact's name and number, passed in as the "name" and "number" extras, together with
 * a round avatar showing the first letter of the name. It offers a call button and an SMS button,
 * both of which go through onClick by view id. Calling uses a direct call intent guarded by a
 * CALL_PHONE check, while messaging opens a chooser over sms: handlers.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Random;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView.ColorPalette;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_TextImageView.TextDrawableBuilder;

public class phonedialer_ContactDetailsActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView backButton;

    ImageView avatarView;
    ImageView callButton;

    Intent callIntent;
    String contactName;
    String contactNumber;

    TextView nameView;
    TextView numberView;
    ImageView smsButton;
    TextView titleText;

    @Override
    public void onClick(View v) {
        // Only the call and message buttons use this listener; the back button has its own.
        switch (v.getId()) {

            case R.id.btn_call:
                callContact();
                return;
            case R.id.btn_message:
                sendSms();
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_layout_contact_detail);
        this.backButton = (ImageView) findViewById(R.id.imageButton);
        this.titleText = (TextView) findViewById(R.id.labelPermission);
        this.titleText.setText("Contact Details");
        this.avatarView = (ImageView) findViewById(R.id.img_avatar);
        this.callButton = (ImageView) findViewById(R.id.btn_call);
        this.smsButton = (ImageView) findViewById(R.id.btn_message);
        this.nameView = (TextView) findViewById(R.id.txt_contact_name);
        this.numberView = (TextView) findViewById(R.id.txt_number);
        // Both extras are read once here and kept in fields for the call and SMS actions.
        this.callIntent = getIntent();
        this.contactName = this.callIntent.getStringExtra("name");
        this.contactNumber = this.callIntent.getStringExtra("number");
        // Round avatar with the first letter of the name on a random palette color
        this.avatarView.setImageDrawable(TextDrawableBuilder.newBuilder().buildRound(String.valueOf(this.contactName.charAt(0)), ColorPalette.palette.colorFor(new Random().nextInt(17) + 1)));
        this.nameView.setText(this.contactName);
        this.numberView.setText(this.contactNumber);
        this.smsButton.setOnClickListener(this);
        this.callButton.setOnClickListener(this);
        this.backButton.setOnClickListener(new ContactDetailsBackClickListener(this));
    }

    public void sendSms() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        // The sms: URI carries the number, so 5551234 becomes sms:5551234.
        intent.setData(Uri.parse("sms:" + this.contactNumber));
        // The chooser lets the user pick a messaging app each time instead of using a default.
        startActivity(Intent.createChooser(intent, "Complete action using"));
    }

    public void callContact() {
        // ACTION_CALL places the call directly and needs CALL_PHONE, which the first screen
        // requests. Without it the permission is asked for again instead of calling.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // The permission request uses code 1. Once the user grants it, a second tap on call
            // passes the check and places the call.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL);
        // tel: plus the stored number, so 5551234 becomes tel:5551234.
        intent.setData(Uri.parse("tel:" + this.contactNumber));
        startActivity(intent);
    }
}
