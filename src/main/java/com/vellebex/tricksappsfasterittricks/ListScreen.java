/*
 * Builds the trick list from two string arrays paired by index and passes the rows, with the saved
 * Page2InterstitialFB id, to RecyclerViewList. The other listener callbacks do nothing here.
 */
package com.vellebex.tricksappsfasterittricks;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of tricks. RecyclerViewList sets desc on a tap, and onInterstitialClosed shows it.
 */
public class ListScreen extends AppCompatActivity implements MyAdsListner {
    public String desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_screen);
        String[] titles = getResources().getStringArray(R.array.trick_titles);
        String[] texts = getResources().getStringArray(R.array.trick_texts);
        List<ListModel> listModels = new ArrayList<>();
        // The loop runs over titles, so trick_texts must hold at least as many entries as
        // trick_titles or texts[i] throws ArrayIndexOutOfBoundsException; extra texts are ignored.
        for (int i = 0; i < titles.length; i++)
            listModels.add(new ListModel(titles[i], texts[i]));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(new RecyclerViewList(this, listModels,
                getSharedPreferences("App_Data", MODE_PRIVATE).getString("Page2InterstitialFB", "")));
    }

    @Override
    public void onInterstitialClosed() {
        // Reads desc when the ad closes, so the dialog shows whatever text the last tap set.
        new AlertDialog.Builder(this).setMessage(desc).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onStartAppError() {
    }

    @Override
    public void onFBNativeAddError() {
    }

    @Override
    public void onFBInterstitialError() {
    }

    @Override
    public void onAdmobInterstitialError() {
    }
}
