/*
 * Dialpad tab. Twelve key views append their text to the number field, and each plays a DTMF tone
 * when WallpaperPrefs has key sound on. Delete drops the last character, and call dials the
 * field's text. Each time onCreateView runs, it reads the page's look again: the PNG the crop
 * screen wrote to the app's files directory becomes the page background when present, and the
 * stored theme index picks the drawable for every key. The host must be
 * phonedialer_DialpadActivity, which loads the top ad into this layout's slot.
 */
package fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;

import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity.phonedialer_DialpadActivity;
import util.PickerState;
import util.WallpaperPrefs;

/**
 * Dialpad tab: keys build the number, with their DTMF tone when key sound is on; the keys take the
 * stored theme and the page the background kept by the crop screen.
 */
public class DialpadFragment extends Fragment {
    /**
     * Digits, star and hash; each gets the theme drawable and a DialKeyClickListener.
     */
    static final int[] KEYS = {R.id.key_0, R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5,
            R.id.key_6, R.id.key_7, R.id.key_8, R.id.key_9, R.id.key_star, R.id.key_hash};
    TextView numberView;
    WallpaperPrefs prefs;
    /**
     * Created in onCreateView and released in onDestroyView, so it lives exactly as long as the
     * view it serves.
     */
    ToneGenerator toneGenerator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.my_fragment_dialpad, container, false);
        this.prefs = WallpaperPrefs.getInstance(getActivity());
        // Volume 80 on ToneGenerator's 0 to 100 scale.
        this.toneGenerator = new ToneGenerator(AudioManager.STREAM_DTMF, 80);
        this.numberView = (TextView) view.findViewById(R.id.dialNumber);
        File background = new File(getActivity().getFilesDir(), "background.png");
        // With no file, the layout's own background stays.
        if (background.exists()) {
            view.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeFile(background.getPath())));
        }
        // The stored index must lie within PickerState.themeItems; ThemeItemClickListener stores a
        // cell position as that index.
        int theme = PickerState.themeItems.get(this.prefs.getTheme()).getResId();
        for (int id : KEYS) {
            View key = view.findViewById(id);
            key.setBackgroundResource(theme);
            key.setOnClickListener(new DialKeyClickListener(this));
        }
        view.findViewById(R.id.dialDelete).setOnClickListener(new DialDeleteClickListener(this));
        view.findViewById(R.id.dialCall).setOnClickListener(new DialCallClickListener(this));
        ((phonedialer_DialpadActivity) getActivity()).loadTopAd((LinearLayout) view.findViewById(R.id.topAdContainer),
                (RelativeLayout) view.findViewById(R.id.topAdLayout));
        return view;
    }

    void pressKey(String key) {
        this.numberView.append(key);
        if (this.prefs.isKeySound()) {
            // The index is the tone: TONE_DTMF_0..9 are 0..9, TONE_DTMF_S (*) 10, TONE_DTMF_P (#) 11.
            this.toneGenerator.startTone("0123456789*#".indexOf(key), 150);
        }
    }

    void deleteDigit() {
        String number = this.numberView.getText().toString();
        // An empty field is left as is, since substring(0, -1) would throw; "123" becomes "12".
        if (number.length() > 0) {
            this.numberView.setText(number.substring(0, number.length() - 1));
        }
    }

    void call() {
        // ACTION_CALL needs CALL_PHONE; without it the permission is asked for instead.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1. This call returns without dialling, and the number stays in the
            // field.
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        // fromParts encodes # (Uri.parse would take it as the fragment and drop it from the number).
        startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", this.numberView.getText().toString(), null)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Frees the generator built for this view; the next onCreateView makes a new one.
        this.toneGenerator.release();
    }
}
