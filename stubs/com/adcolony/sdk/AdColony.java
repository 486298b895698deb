// Stand-in for the AdColony SDK (an ad service, not rebuilt).
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    public static void configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
    }
}
