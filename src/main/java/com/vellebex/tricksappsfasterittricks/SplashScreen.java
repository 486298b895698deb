/*
 * Launch screen that sets up AdColony and MoPub, with InMobi and AdColony mediation, from
 * AdsSingleton values. In onStart it fetches a JSON ad config with Volley from the URL in the
 * adsjson string resource. A successful parse writes the ad unit IDs into the "App_Data"
 * preferences under Page1 to Page3 keys, which MainActivity reads, and sets
 * AdsManager.interstitialCounter. Success, a parse error and a network error all open MainActivity
 * after 2000 ms and finish this screen, and onStop stops the request queue built in onStart.
 */
package com.vellebex.tricksappsfasterittricks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.vellebex.tricksappsfasterittricks.Singleton.AdsSingleton;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.AdColonyAdapterConfiguration;
import com.mopub.mobileads.InMobiAdapterConfiguration;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends AppCompatActivity {
    TextView txtApp;
    String appname="";
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each onStart, so coming back to this screen builds a new queue and sends the
        // request again.
        sharedpreferences = getSharedPreferences("App_Data",
                MODE_PRIVATE);
        //start volley

        requestQueue = Volley.newRequestQueue(SplashScreen.this);

        final SharedPreferences.Editor editor = sharedpreferences.edit();

        // Every getString and getInt here throws JSONException when its key is missing or not
        // convertible. That jumps to the catch before commit, so no value from that response is
        // saved.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                getApplicationContext().getResources().getString(R.string.adsjson), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    //adding values to editor
                    editor.putString("appName", response.getString("appName"));
                    editor.putString("startApp", response.getString("startApp"));

                    editor.putString("Page1NativeFB", response.getString("nativeFB_1"));
                    editor.putString("Page2NativeFB", response.getString("nativeFB_2"));
                    editor.putString("Page3NativeFB", response.getString("nativeFB_3"));

                    editor.putString("Page1BannerFB", response.getString("bannerFB_1"));
                    editor.putString("Page2BannerFB", response.getString("bannerFB_2"));
                    editor.putString("Page3BannerFB", response.getString("bannerFB_3"));

                    editor.putString("Page1BannerAdmob", response.getString("bannerAd_1"));
                    editor.putString("Page2BannerAdmob", response.getString("bannerAd_2"));
                    editor.putString("Page3BannerAdmob", response.getString("bannerAd_3"));

                    editor.putString("Page1NativeAdmob", response.getString("nativeAd_1"));
                    editor.putString("Page2NativeAdmob", response.getString("nativeAd_2"));
                    editor.putString("Page3NativeAdmob", response.getString("nativeAd_3"));

                    editor.putString("Page1InterstitialFB", response.getString("interstitialFB_1"));
                    editor.putString("Page2InterstitialFB", response.getString("interstitialFB_2"));
                    editor.putString("Page3InterstitialFB", response.getString("interstitialFB_3"));

                    editor.putString("Page1InterstitialAdmob", response.getString("interstitialAd_1"));
                    editor.putString("Page2InterstitialAdmob", response.getString("interstitialAd_2"));
                    editor.putString("Page3InterstitialAdmob", response.getString("interstitialAd_3"));

                    //for ad counter
                    AdsManager.interstitialCounter= response.getInt("adCounter");

                    //saving the values
                    editor.commit();
                    // Reached only when every key above, adCounter included, has parsed. adCounter
                    // goes only into the static AdsManager field and not into the preferences, so
                    // it is not kept across app restarts.
                    editor.apply();

                    //starting MainActivity

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 2000 ms after a successful response. Volley delivers responses
                            // on the main thread, so this Handler posts to it, and finish()
                            // removes the splash from the back stack.
                            Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }, 2000);
                } catch (JSONException e) {
                    // A missing or malformed key still leads to MainActivity after the same delay,
                    // with the preferences left as an earlier fetch wrote them.
                    e.printStackTrace();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(SplashScreen.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    },2000);
                }
            }
        }, new Response.ErrorListener() {
            // On a network or server failure nothing is written, and MainActivity opens after 2000
            // ms using whatever an earlier fetch stored.
            @Override
            public void onErrorResponse(VolleyError error) {
                //starting MainActivity after 2 seconds
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }, 2000);
            }
        });
        requestQueue.add(jsonObjectRequest);
    }
    @Override
    protected void onStop() {
        // Stops the queue created in onStart; the next onStart builds a new one.
        requestQueue.stop();
        super.onStop();
    }
    RequestQueue requestQueue;
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadData is called before the SDK setup below, which reads the zone IDs, AdColony app
        // ID, banner unit and InMobi account from AdsSingleton.
        AdsSingleton.getInstance().loadData(this);
        setContentView(R.layout.activity_splash_screen);

        // Two AdColony zone IDs, passed as an array to AdColony.configure and as one
        // Arrays.toString string such as "[a, b]" for MoPub's AdColony adapter.
        String[] ads = {AdsSingleton.getInstance().getZoneID1(),AdsSingleton.getInstance().getZoneID2()};
        String app_id = AdsSingleton.getInstance().getAdcolonyAppId();
        AdColony.configure(this, new AdColonyAppOptions(), app_id, ads);
        // The MoPub banner unit ID serves as the ad unit required to build the SDK configuration.
        SdkConfiguration.Builder configBuilder = new SdkConfiguration.Builder(AdsSingleton.getInstance().getBannerMopub());
        Map<String, String> inmobiConfig = new HashMap<>();
        // Network specific:
        inmobiConfig.put("accountid", AdsSingleton.getInstance().getInMobiAccountID());

        // Associate the network with its appropriate custom event and configurations:
        configBuilder.withAdditionalNetwork(InMobiAdapterConfiguration.class.getName());
        configBuilder.withMediatedNetworkConfiguration(InMobiAdapterConfiguration.class.getName(), inmobiConfig);
        Map<String, String> config1 = new HashMap<>();
        config1.put("appId", AdsSingleton.getInstance().getAdcolonyAppId());
        config1.put("allZoneIds", Arrays.toString(ads));
        configBuilder.withMediatedNetworkConfiguration(AdColonyAdapterConfiguration.class.getName(), config1);

        MoPub.initializeSdk(this, configBuilder.build(), new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
            }
        });
        txtApp = findViewById(R.id.txt_appName);
        // onCreate runs before onStart's fetch, so the name shown is the one saved by an earlier
        // launch. On a first launch, or after only failed fetches, the text is empty.
        SharedPreferences sp = getSharedPreferences("App_Data", MODE_PRIVATE);
                appname = sp.getString("appName", "");
                if(appname.equals(""))
                    txtApp.setText("");
                else
                txtApp.setText(appname);
    }
}
