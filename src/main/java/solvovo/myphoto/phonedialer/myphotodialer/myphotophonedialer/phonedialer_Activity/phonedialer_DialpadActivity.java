/*
 * Hosts two tabs, a dialpad page and a contacts page, in a ViewPager tied to a TabLayout under a
 * toolbar with an up arrow. TabPagerAdapter keeps parallel lists of fragments and titles filled by
 * addFragment, so tab order follows the order they were added. loadTopAd and loadBottomAd each
 * build and send a native ad request, handing the target layouts to their listeners. Both methods
 * write the nativeAdLoader field, so each call replaces the builder left by the previous one. The
 * ads SDK is initialized in onCreate.
 */
package solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fragment.ContactsFragment;
import fragment.DialpadFragment;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.R;
import solvovo.myphoto.phonedialer.myphotodialer.myphotophonedialer.phonedialer_Splash.AdConfig;

public class phonedialer_DialpadActivity extends AppCompatActivity {
    private AdLoader.Builder nativeAdLoader;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * This list is kept in step with titles, so index i of each list belongs to the same tab.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Must be called with a valid index below getCount, since it reads straight from the
            // list.
            return this.titles.get(i);
        }

        public TabPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public Fragment getItem(int i) {
            // Returns the instance that was given to addFragment. FragmentPagerAdapter calls
            // getItem only when no fragment is already attached for that position.
            return this.fragments.get(i);
        }
    }

    private void setupViewPager(ViewPager viewPager2) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        // Dialpad is added first, so it becomes tab 0, the page shown on open.
        adapter.addFragment(new DialpadFragment(), "Dialpad");
        adapter.addFragment(new ContactsFragment(), "Contacts");
        viewPager2.setAdapter(adapter);
    }

    public void loadTopAd(LinearLayout linearLayout, RelativeLayout relativeLayout) {
        if (!AdConfig.showAds) {
            this.nativeAdLoader = new AdLoader.Builder(this, "");
        } else {
            this.nativeAdLoader = new AdLoader.Builder(this, "");
        }
        // TopAdListener receives both containers, while TopNativeAdListener below gets only the
        // RelativeLayout.
        this.nativeAdLoader.forUnifiedNativeAd(new TopAdListener(this, relativeLayout, linearLayout));
        // Video options are left at the builder's defaults and attached through NativeAdOptions.
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        this.nativeAdLoader.withNativeAdOptions(nativeAdOptions);
        this.nativeAdLoader.withAdListener(new TopNativeAdListener(this, relativeLayout));
        // build() turns the builder into an AdLoader and the request is sent at once. Results
        // arrive through the two listeners set above.
        this.nativeAdLoader.build().loadAd(new AdRequest.Builder().build());
    }

    public void loadBottomAd(LinearLayout linearLayout, RelativeLayout relativeLayout) {
        if (!AdConfig.showAds) {
            this.nativeAdLoader = new AdLoader.Builder(this, "");
        } else {
            this.nativeAdLoader = new AdLoader.Builder(this, "");
        }
        // Same steps as loadTopAd, using the bottom listeners.
        this.nativeAdLoader.forUnifiedNativeAd(new BottomAdListener(this, relativeLayout, linearLayout));
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions.Builder nativeAdOptionsBuilder = new NativeAdOptions.Builder();
        nativeAdOptionsBuilder.setVideoOptions(videoOptions);
        NativeAdOptions nativeAdOptions = nativeAdOptionsBuilder.build();
        this.nativeAdLoader.withNativeAdOptions(nativeAdOptions);
        this.nativeAdLoader.withAdListener(new BottomNativeAdListener(this, relativeLayout));
        this.nativeAdLoader.build().loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.my_activity_layout_dialpad);
        // The ads SDK is initialized before the pager is built, ahead of any ad load call.
        MobileAds.initialize(this, AdConfig.admobAppId);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        // getSupportActionBar returns a bar here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.viewPager = (ViewPager) findViewById(R.id.view_pager);
        setupViewPager(this.viewPager);
        this.tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Tab labels come from the adapter's getPageTitle.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }
}
