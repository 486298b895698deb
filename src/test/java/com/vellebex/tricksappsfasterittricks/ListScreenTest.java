/*
 * Robolectric tests of ListScreen's rows and taps. Setup loads AdsSingleton before building the
 * activity so that the interstitial id is set. The tap test sets the static AdsManager counters to
 * choose which taps go through an ad.
 */
package com.vellebex.tricksappsfasterittricks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellebex.tricksappsfasterittricks.Singleton.AdsSingleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ListScreenTest {
    private ListScreen screen;
    private RecyclerView list;

    @Before
    public void open() {
        AdsSingleton.getInstance().loadData(RuntimeEnvironment.getApplication());
        screen = Robolectric.buildActivity(ListScreen.class).setup().get();
        list = screen.findViewById(R.id.recycler_view);
    }

    @Test
    public void sevenTricksGiveTenRowsWithBannerRows() {
        RecyclerView.Adapter adapter = list.getAdapter();
        String[] titles = screen.getResources().getStringArray(R.array.trick_titles);
        // Seven tricks and a banner at each position p with p % 3 == 2 (2, 5 and 8) give ten rows.
        assertEquals(10, adapter.getItemCount());
        int title = 0;
        for (int position = 0; position < 10; position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            if (position % 3 == 2)
                assertTrue(holder instanceof RecyclerViewList.ViewHolderBanner);
            else
                assertEquals(titles[title++], ((TextView) holder.itemView.findViewById(R.id.btn_title)).getText().toString());
        }
    }

    @Test
    public void everyTapShowsItsTrickAndEveryThirdGoesThroughTheAd() {
        String[] texts = screen.getResources().getStringArray(R.array.trick_texts);
        AdsManager.interstitialCounter = 0;
        AdsManager.intersCounterlocal = 0;
        tap(0, texts[0], true);
        assertEquals(1, AdsManager.interstitialCounter);

        AdsManager.interstitialCounter = 3;
        AdsManager.intersCounterlocal = 0;
        // Rows 3 and 4 hold the third and fourth tricks because row 2 is a banner; starting from
        // interstitialCounter 3, the first and fourth taps (tap % 3 == 0) go through the ad.
        int[] rows = {0, 1, 3, 4};
        for (int tap = 0; tap < rows.length; tap++)
            tap(rows[tap], texts[tap], tap % 3 == 0);
    }

    private void tap(int row, String text, boolean throughAd) {
        Dialog before = ShadowDialog.getLatestDialog();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // A tap through the ad shows no dialog yet, since the stub interstitial loads on a posted
        // task; a direct tap shows its dialog at once.
        assertEquals(throughAd, ShadowDialog.getLatestDialog() == before);
        // Running the looper lets the stub load, show and dismiss the ad, which leads to
        // onInterstitialClosed and the text dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
