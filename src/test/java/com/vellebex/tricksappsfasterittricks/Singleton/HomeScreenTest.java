/*
 * Robolectric tests of MainActivity, its privacy screen and the Common actions behind its buttons
 * and menu. Setup reloads AdsSingleton from resources, which undoes any field a previous test
 * overwrote, and saves a non-empty native id under Page1NativeFB. Single tests then overwrite
 * fields before building the activity.
 */
package com.vellebex.tricksappsfasterittricks.Singleton;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.vellebex.tricksappsfasterittricks.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** MainActivity and its helpers; in this package so that a test can turn AdsSingleton's settings on. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final AdsSingleton ads = AdsSingleton.getInstance();

    @Before
    public void loadSettings() {
        Context app = RuntimeEnvironment.getApplication();
        ads.loadData(app);
        app.getSharedPreferences("App_Data", Context.MODE_PRIVATE).edit().putString("Page1NativeFB", "native-fb-1").commit();
    }

    @Test
    public void opensWithToolbarAndAdsAndStartOpensTheListAfterTheAd() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        // Idling runs the posted stub loads, so both the banner and the native ad have added their
        // "Ad" views before the asserts.
        shadowOf(getMainLooper()).idle();
        assertEquals(home.getTitle(), ((Toolbar) home.findViewById(R.id.toolBar)).getTitle());
        assertEquals("Ad", firstText(home.findViewById(R.id.banner_container)));
        assertEquals("Ad", firstText(home.findViewById(R.id.native_ad_container)));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        click(home, "Start");
        // Start goes through the interstitial first, so nothing is started until the looper runs
        // the stub's load, show and dismiss callbacks.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        assertEquals(ListScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Destroying the activity must release both ads: AdsManager's native ad is nulled and the
        // banner container is left with no children.
        controller.destroy();
        assertNull(AdsManager.getInstance().nativeAd);
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.banner_container)).getChildCount());
    }

    @Test
    public void failedInterstitialOpensTheList() {
        // With an empty interstitial id the stub reports a failed load, and the test expects
        // ListScreen to be started once the looper runs, with no click on Start.
        ads.interstitialMopub = "";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(ListScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dialogsShowWhenTheirLinksAreSet() {
        // Setting both links makes both build() calls show their dialogs, the update first and the
        // offer second.
        ads.updateLink = "https://example.com/new-app";
        ads.linkCPA = "https://example.com/offer";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        assertEquals(2, shown.size());
        assertEquals("Update Available", shadowOf((AlertDialog) shown.get(0)).getTitle());
        AlertDialog offer = (AlertDialog) shown.get(1);
        assertEquals(ads.getTitleCPA(), shadowOf(offer).getTitle());
        assertEquals(ads.getMessageCPA(), shadowOf(offer).getMessage());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(ads.linkCPA, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void eachButtonAndItsMenuItemDoTheSame() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // words, items and expected are parallel arrays: entry i names a home-screen button, its
        // menu item, and a fragment that the resulting intent URI or dialog text must contain.
        String[] words = {"Rate us", "More apps", "Privacy policy", "Contact us", "Share", "About us"};
        int[] items = {R.id.rate_app, R.id.more_app, R.id.policy_app, R.id.contact_app, R.id.share_app, R.id.about_app};
        String[] expected = {"details?id=" + home.getPackageName(), "developer", "MyWebView", "mailto:", "SEND", "1.0"};
        for (int i = 0; i < words.length; i++) {
            String[] done = new String[2];
            for (int by = 0; by < 2; by++) {
                if (by == 0)
                    click(home, words[i]);
                else
                    shadowOf(home).clickMenuItem(items[i]);
                // The first five actions start an intent, compared by its URI string; About us,
                // the sixth, shows a dialog, compared by its message.
                done[by] = i < 5 ? shadowOf(home).getNextStartedActivity().toUri(0)
                        : shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
            }
            assertEquals(done[0], done[1]);
            assertTrue(done[0], done[0].contains(expected[i]));
        }
    }

    @Test
    public void privacyScreenLoadsTheShippedPolicy() throws Exception {
        MyWebView screen = Robolectric.buildActivity(MyWebView.class).setup().get();
        String url = shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(screen.getString(R.string.privacylink), url);
        // Strips the asset-URL prefix and opens the rest as an asset, so the test throws if the
        // policy file is not shipped.
        screen.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }

    private static String firstText(ViewGroup container) {
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    private static void click(MainActivity home, String word) {
        ArrayList<View> found = new ArrayList<>();
        home.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must contain the text, so a word that matches two views fails here
        // instead of clicking the wrong one.
        assertEquals(1, found.size());
        found.get(0).performClick();
    }
}
