/*
 * Home screen that starts the ad SDKs and loads a MoPub banner, a MoPub interstitial and a native
 * ad (through MyAdsManager), then configures the ForceUpdate and ForceCPA dialogs with their
 * texts. It reads ad unit IDs and the StartApp key from the "App_Data" preferences that
 * SplashScreen fills from its JSON fetch. The start button shows the interstitial, and ListScreen
 * opens from the interstitial's dismiss or failure callback, so the ad stands between this screen
 * and the list. Menu items and the other buttons hand off to Common helpers, and onDestroy
 * releases the ads held by this screen and by AdsManager.
 */
package com.vellebex.tricksappsfasterittricks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.vellebex.tricksappsfasterittricks.AdManager.MyAdsManager;
import com.vellebex.tricksappsfasterittricks.Singleton.AdsSingleton;
import com.vellebex.tricksappsfasterittricks.Singleton.ForceCPA;
import com.vellebex.tricksappsfasterittricks.Singleton.ForceUpdate;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubAdAdapter;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class MainActivity extends AppCompatActivity  implements MoPubInterstitial.InterstitialAdListener, MoPubView.BannerAdListener{
    /**
     * Loaded in onCreate and reused by btn_start; its listener is this activity, whose dismiss and
     * fail callbacks open ListScreen.
     */
    MoPubInterstitial mInterstitial;
    MoPubView moPubView;
    Toolbar toolbar;
    TextView txtAd;
    ListView simpleList;
    String[] countryList = {"",""};
    String privacyLink;


    /**
     * Page 1 ad unit IDs copied from preferences in onCreate; each is an empty string when
     * SplashScreen has not stored that key.
     */
    String fbIntersitial1;
    String adIntersitial1;
    String fbNative1;
    String adNative1;
    String fbBannerAd1;
    String adBannerAd1;

    private TextView videoStatus;
    MoPubAdAdapter mAdAdapter;
    private static final String AD_MANAGER_AD_UNIT_ID = "/6499/example/native";
     private static final String SIMPLE_TEMPLATE_ID = "10104090";
    private final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(getApplicationContext());
        toolbar = findViewById(R.id.toolBar);
        setSupportActionBar(toolbar);
        moPubView = findViewById(R.id.banner_container);
        // The banner unit ID comes from AdsSingleton, not from the preference values read further
        // down. This activity receives the banner's callbacks, and all of them do nothing.
        moPubView.setAdUnitId(AdsSingleton.getInstance().getBannerMopub());
        moPubView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
        moPubView.setBannerAdListener(this);
        moPubView.loadAd();

        LinearLayout nativeAdContainer = findViewById(R.id.native_ad_container);
        MyAdsManager.Load_Native(this, nativeAdContainer);
        // Loading starts here so an ad may already be ready by the first tap on the start button.
        mInterstitial = new MoPubInterstitial(this, AdsSingleton.getInstance().getInterstitialMopub());
        mInterstitial.setInterstitialAdListener(this);
        mInterstitial.load();

        // Both dialogs are configured and built on every creation, and touches outside them are
        // disabled. The CPA title and message come from AdsSingleton.
        ForceUpdate forceDialog = new ForceUpdate(this);
        forceDialog.setCanceledOnTouchOutside(false);
        forceDialog.setTitle("Update Available");
        forceDialog.setMessage("This app is no longer supported. Please update new app NOW");
        forceDialog.build();

        ForceCPA forceCPA = new ForceCPA(this);
        forceCPA.setCanceledOnTouchOutside(false);
        forceCPA.setTitle(AdsSingleton.getInstance().getTitleCPA());
        forceCPA.setMessage(AdsSingleton.getInstance().getMessageCPA());
        forceCPA.build();

        // Same file and keys that SplashScreen's onResponse writes. getString returns the ""
        // default for a key that was never stored, for example after a failed fetch.
        SharedPreferences sharedpreferences = getSharedPreferences("App_Data", MODE_PRIVATE);
        fbIntersitial1 = sharedpreferences.getString("Page1InterstitialFB", "");
        adIntersitial1 = sharedpreferences.getString("Page1InterstitialAdmob", "");

        fbNative1 = sharedpreferences.getString("Page1NativeFB", "");
        adNative1 = sharedpreferences.getString("Page1NativeAdmob", "");

        fbBannerAd1 = sharedpreferences.getString("Page1BannerFB", "");
        adBannerAd1 = sharedpreferences.getString("Page1BannerAdmob", "");

        String startApp = sharedpreferences.getString("startApp", "");
        privacyLink = sharedpreferences.getString("privacyPolicy", "");
        // Any exception from StartApp initialisation is caught and dropped, so the rest of
        // onCreate still runs.
        try {
            StartAppSDK.init(this, startApp, true);
            StartAppAd.disableSplash();
        } catch (Exception e) {
        }

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

    }


    @Override
    protected void onDestroy() {
        // Releases the shared AdsManager native and banner ads and this screen's banner and interstitial.
        AdsManager.getInstance().destroyNativeAd();
        AdsManager.getInstance().destroyBannerAd();
        moPubView.destroy();
        mInterstitial.destroy();
        super.onDestroy();
    }


    /**
     * With an ad ready, the ad is shown and ListScreen opens once it is dismissed. Otherwise only
     * a new load starts: if that load fails, onInterstitialFailed opens ListScreen, while a
     * successful load opens nothing until the next tap.
     */
    public void btn_start(View view) {
        if (mInterstitial.isReady())
            mInterstitial.show();
        else
            mInterstitial.load();

    }


    public void btn_rate(View v) {
        Common.RateUS(this);
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void moreApps(View v) {
        Common.MoreApps(this);
    }

    public void btnPeivacy(View v) {
        Common.PrivacyPolicy(this);
    }

    public void contactUS(View v) {
        Common.ContactUS(this);
    }

    public void aboutUS(View v) {
        Common.AboutUS(MainActivity.this);
    }

    public void btnShare(View v) {
        Common.Share(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item calls the same Common helper as the matching button handler above. Unknown IDs
        // fall through, and true is returned for every item, so each counts as handled.
        switch (item.getItemId()) {
            case R.id.more_app:
                Common.MoreApps(MainActivity.this);
                break;
            case R.id.policy_app:
                Common.PrivacyPolicy(MainActivity.this);
                break;
            case R.id.rate_app:
                Common.RateUS(MainActivity.this);
                break;
            case R.id.share_app:
                Common.Share(MainActivity.this);
                break;
            case R.id.contact_app:
                Common.ContactUS(MainActivity.this);
                break;
            case R.id.about_app:
                Common.AboutUS(MainActivity.this);
                break;
            default:
                break;
        }
        return true;
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Fires for any failed load, including the first one started in onCreate, so ListScreen can
     * open without a tap.
     */
    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Intent intent = new Intent(MainActivity.this, ListScreen.class);
        startActivity(intent);
    }

    /**
     * Closing the ad is the normal path to ListScreen after btn_start shows it.
     */
    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Intent intent = new Intent(MainActivity.this, ListScreen.class);
        startActivity(intent);
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onBannerLoaded(MoPubView banner) {

    }

    @Override
    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {

    }

    @Override
    public void onBannerClicked(MoPubView banner) {

    }

    @Override
    public void onBannerExpanded(MoPubView banner) {

    }

    @Override
    public void onBannerCollapsed(MoPubView banner) {

    }
}
