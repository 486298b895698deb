/*
 * Creates a Facebook native ad from the id saved under Page1NativeFB and hands it to the shared
 * AdsManager before loading. The rendered view is added to the given container only from the load
 * callback.
 */
package com.vellebex.tricksappsfasterittricks.AdManager;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.vellebex.tricksappsfasterittricks.AdsManager;

public class MyAdsManager {
    /**
     * Loads the home page's Facebook native ad (Page1NativeFB in "App_Data") into the container.
     * AdsManager keeps it, so that destroyNativeAd releases it.
     */
    public static void Load_Native(final Activity activity, final LinearLayout container) {
        final NativeAd nativeAd = new NativeAd(activity,
                activity.getSharedPreferences("App_Data", Context.MODE_PRIVATE).getString("Page1NativeFB", ""));
        AdsManager.getInstance().nativeAd = nativeAd;
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Runs after loadAd returns, on the ad's callback; onError adds nothing, so a
                // failed load leaves the container as it was.
                container.addView(NativeAdView.render(activity, nativeAd));
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }
        });
        nativeAd.loadAd();
    }
}
