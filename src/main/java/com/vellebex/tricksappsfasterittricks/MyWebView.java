/*
 * Activity whose WebView loads the URL held in the privacylink string resource as soon as the
 * activity is created, using the WebView's default settings.
 */
package com.vellebex.tricksappsfasterittricks;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class MyWebView extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_web_view);
        webView = findViewById(R.id.webview);
        webView.loadUrl(getApplicationContext().getResources().getString(R.string.privacylink));
    }
}
