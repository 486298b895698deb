/*
 * Callbacks for per-network ad load errors and for an interstitial closing.
 */
package com.vellebex.tricksappsfasterittricks;

public interface MyAdsListner {
    void onStartAppError();
    void onFBNativeAddError();
    void onFBInterstitialError();
    void onAdmobInterstitialError();
    void onInterstitialClosed();
}
