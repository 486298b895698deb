/*
 * Keeps ad ids and dialog settings in one eager, process-wide instance. Every field stays null
 * until loadData copies it from string resources, so readers such as AdsManager and ForceUpdate
 * only get values after loadData. The fields are package-private, so classes in this package,
 * tests included, can overwrite a value after loading.
 */
package com.vellebex.tricksappsfasterittricks.Singleton;

import android.content.Context;

import com.vellebex.tricksappsfasterittricks.R;

/** Ad ids and dialog settings, read by loadData from the app's string resources. */
public class AdsSingleton {
    private static final AdsSingleton instance = new AdsSingleton();
    String zoneID1, zoneID2, adcolonyAppId, bannerMopub, interstitialMopub, inMobiAccountID;
    /**
     * linkCPA and updateLink have no getters; ForceCPA and ForceUpdate read them directly.
     */
    String titleCPA, messageCPA, linkCPA, updateLink;

    public static AdsSingleton getInstance() {
        return instance;
    }

    /**
     * Each call reads all ten values again, so it undoes any earlier overwrite; the tests rely on
     * this in their setup.
     */
    public void loadData(Context context) {
        zoneID1 = context.getString(R.string.zone_id_1);
        zoneID2 = context.getString(R.string.zone_id_2);
        adcolonyAppId = context.getString(R.string.adcolony_app_id);
        bannerMopub = context.getString(R.string.banner_mopub);
        interstitialMopub = context.getString(R.string.interstitial_mopub);
        inMobiAccountID = context.getString(R.string.inmobi_account_id);
        titleCPA = context.getString(R.string.title_cpa);
        messageCPA = context.getString(R.string.message_cpa);
        linkCPA = context.getString(R.string.link_cpa);
        updateLink = context.getString(R.string.update_link);
    }

    public String getZoneID1() {
        return zoneID1;
    }

    public String getZoneID2() {
        return zoneID2;
    }

    public String getAdcolonyAppId() {
        return adcolonyAppId;
    }

    public String getBannerMopub() {
        return bannerMopub;
    }

    public String getInterstitialMopub() {
        return interstitialMopub;
    }

    public String getInMobiAccountID() {
        return inMobiAccountID;
    }

    public String getTitleCPA() {
        return titleCPA;
    }

    public String getMessageCPA() {
        return messageCPA;
    }
}
