// Stand-in for the StartApp SDK (an ad service, not rebuilt).
package com.startapp.sdk.adsbase;

public class StartAppAd {
    public static void disableSplash() {
    }
}
