/*
 * One eager singleton holds the ad state shared across screens: two static interstitial counters,
 * and the native ad and banner kept for release. Its method loads a MoPub interstitial with the id
 * from AdsSingleton and shows it as soon as it loads. The activity passed in must implement
 * MyAdsListner, because both a dismissal and a failed load end in its onInterstitialClosed.
 */
package com.vellebex.tricksappsfasterittricks;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.vellebex.tricksappsfasterittricks.Singleton.AdsSingleton;

/** The interstitial counters, the ads kept for release, and the interstitial before a trick. */
public class AdsManager {
    public static int interstitialCounter;
    public static int intersCounterlocal;
    private static final AdsManager instance = new AdsManager();
    public NativeAd nativeAd;
    MoPubView bannerAd;

    public static AdsManager getInstance() {
        return instance;
    }

    public void destroyNativeAd() {
        if (nativeAd != null)
            nativeAd.destroy();
        // Nulling after destroy makes a second call, or a call with no ad, do nothing.
        nativeAd = null;
    }

    public void destroyBannerAd() {
        if (bannerAd != null)
            bannerAd.destroy();
        bannerAd = null;
    }

    /** Shows an interstitial; once it is dismissed or fails, the activity's onInterstitialClosed runs. */
    public void showMopubInterstitial(final Activity activity, String placement, String desc) {
        MoPubInterstitial interstitial = new MoPubInterstitial(activity, AdsSingleton.getInstance().getInterstitialMopub());
        interstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial interstitial) {
                interstitial.show();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
                // A failed load is handled as a dismissal, so the caller still goes on, just
                // without an ad.
                onInterstitialDismissed(interstitial);
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial interstitial) {
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial interstitial) {
                interstitial.destroy();
                ((MyAdsListner) activity).onInterstitialClosed();
            }
        });
        interstitial.load();
    }
}
