/*
 * A local HttpServer answers at the host, port and path of the adsjson resource. launchToHome
 * drives SplashScreen until it starts MainActivity and finishes. One test checks which JSON keys
 * reach App_Data and AdsManager; the other checks that a JSON without adCounter, or no server at
 * all, still reaches home.
 */
package com.vellebex.tricksappsfasterittricks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

/** Starts the app from SplashScreen, with stubs/ads.json served at the adsjson address. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    @Test
    public void launchSavesTheAdsJsonAndOpensHome() throws Exception {
        JSONObject ads = new JSONObject(Files.readString(Path.of("stubs/ads.json")));
        HttpServer server = serve(ads);
        try {
            SharedPreferences data = launchToHome().getSharedPreferences("App_Data", 0);
            // nativeFB_1 is stored as Page1NativeFB and interstitialFB_2 as Page2InterstitialFB,
            // the keys that MyAdsManager and ListScreen read.
            assertEquals(ads.getString("nativeFB_1"), data.getString("Page1NativeFB", null));
            assertEquals(ads.getString("interstitialFB_2"), data.getString("Page2InterstitialFB", null));
            assertEquals(ads.getInt("adCounter"), AdsManager.interstitialCounter);

            SplashScreen again = Robolectric.buildActivity(SplashScreen.class).create().get();
            assertEquals(ads.getString("appName"), ((TextView) again.findViewById(R.id.txt_appName)).getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void missingKeyOrNoServerStillOpensHome() throws Exception {
        JSONObject ads = new JSONObject(Files.readString(Path.of("stubs/ads.json")));
        ads.remove("adCounter");
        HttpServer server = serve(ads);
        try {
            launchToHome();
        } finally {
            server.stop(0);
        }
        // The server is already stopped here, so this launch finds nothing at the adsjson address.
        launchToHome();
    }

    private static SplashScreen launchToHome() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Waits in real time, at most 400 × 25 ms = 10 s, until SplashScreen has scheduled a task
        // on the paused main looper, running any tasks already due on each pass.
        for (int i = 0; i < 400 && looper.getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(25);
            looper.idle();
        }
        // The switch is due exactly 2000 ms after the loop ends: at 1999 ms nothing has started,
        // and one millisecond later MainActivity starts and the splash finishes.
        looper.idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        looper.idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return splash;
    }

    private static HttpServer serve(JSONObject ads) throws Exception {
        Uri uri = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.adsjson));
        // Binds to the host and port parsed from adsjson, so that resource must name a local host
        // with an explicit port for the server to start.
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            byte[] body = ads.toString().getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
