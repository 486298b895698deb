/*
 * Static, stateless actions for the home screen: each takes the current activity and either starts
 * an intent or shows an About dialog. The intents open the Play Store listing, a second store
 * link, the privacy screen, an email draft or a share sheet. storeLink builds the listing address
 * from the running package name, so Rate us and Share point at this app's own page.
 */
package com.vellebex.tricksappsfasterittricks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The home screen's helpers, called by its buttons and by its menu.
 */
public class Common {
    private static String storeLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }

    private static void open(Activity activity, String link) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public static void RateUS(Activity activity) {
        open(activity, storeLink(activity));
    }

    public static void MoreApps(Activity activity) {
        open(activity, activity.getString(R.string.more_apps_link));
    }

    public static void PrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(activity, MyWebView.class));
    }

    public static void ContactUS(Activity activity) {
        // ACTION_SENDTO with a mailto URI offers only email apps; the subject is the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }

    public static void AboutUS(Activity activity) {
        String version = "";
        try {
            // If the lookup fails, version stays empty and the dialog still opens.
            version = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // about_text is formatted with the version name as its argument, so a version of 1.0
        // appears in the message.
        new AlertDialog.Builder(activity).setTitle(R.string.app_name)
                .setMessage(activity.getString(R.string.about_text, version))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void Share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text) + " " + storeLink(activity));
        activity.startActivity(intent);
    }
}
