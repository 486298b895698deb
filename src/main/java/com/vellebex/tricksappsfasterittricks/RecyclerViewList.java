/*
 * Adapter for ListScreen's list of buttons that turns every third row into a banner row by
 * inserting empty ListModel entries into the given list, so the caller's list grows. Tapping a
 * normal row stores its description in ListScreen.desc. Then, depending on the static counters in
 * AdsManager, it either shows a MoPub interstitial or calls ListScreen.onInterstitialClosed at
 * once.
 */
package com.vellebex.tricksappsfasterittricks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewList extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ListScreen context;
    private List<ListModel> listModels;
    private final static int BANER_TYPE = 101;
    private final static int NORMAL_TYPE = 102;
    private int adsInstanceAfter = 3;
    String fbInterStialAds;

    public RecyclerViewList(ListScreen context, List<ListModel> listModels, String fbInterStialAds) {
        this.context = context;
        this.listModels = listModels;
        this.fbInterStialAds=fbInterStialAds;
        //Adding empty models at every banner position; they are shown with the banner layout
        for (int i = 1; i <= listModels.size() / adsInstanceAfter; i++) {
            // The loop bound is re-read after each insert, so placeholders keep coming as the list
            // grows. With 7 items, sizes 7, 8 and 9 give bounds 2, 2 and 3, so inserts go to 2, 5
            // and 8, leaving 10 rows.
            int index = (i * adsInstanceAfter) - 1;
            listModels.add(index, new ListModel("", ""));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BANER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_banner, parent, false);
            return new ViewHolderBanner(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button, parent, false);
            return new MYViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Banner rows also hold a placeholder at their position, so get() stays inside the list.
        // Only normal rows are bound; banner holders keep their inflated layout.
        final ListModel listModel = listModels.get(position);
        if (holder instanceof MYViewHolder) {
            final MYViewHolder myViewHolder = (MYViewHolder) holder;
            myViewHolder.btnTitle.setText(listModel.getTitle());
           final String desc=listModel.getDesc();
            myViewHolder.btnTitle.getRootView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.desc=desc;
                    // A zero or negative adCounter is raised to 1, so the modulo below cannot
                    // divide by zero and every tap goes to the interstitial.
                    if(AdsManager.interstitialCounter<=0)
                        AdsManager.interstitialCounter=1;
                    // The ad shows on taps where intersCounterlocal is a multiple of
                    // interstitialCounter, for example 0, 3 and 6 when the counter is 3, and the
                    // text follows it. Other taps advance the count and show the text at once.
                    if (AdsManager.intersCounterlocal % AdsManager.interstitialCounter == 0 ) {
                        AdsManager.intersCounterlocal++;
                        AdsManager.getInstance().showMopubInterstitial(context,"Main_Menu",desc);
                    }
                    else{
                        AdsManager.intersCounterlocal++;
                        context.onInterstitialClosed();
                    }
                }
            });


        }

    }

    @Override
    public int getItemViewType(int position) {
        // Same positions the constructor filled with placeholders, i * 3 - 1, that is 2, 5 and 8,
        // so view type and data agree.
        if ((position + 1) % adsInstanceAfter == 0) {
            return BANER_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    public static class MYViewHolder extends RecyclerView.ViewHolder {
        TextView btnTitle;

        public MYViewHolder(View itemView) {
            super(itemView);
            btnTitle = itemView.findViewById(R.id.btn_title);

        }
    }

    public static class ViewHolderBanner extends RecyclerView.ViewHolder {
        FrameLayout bannerContainer;

        public ViewHolderBanner(View itemView) {
            super(itemView);
        }
    }
}
