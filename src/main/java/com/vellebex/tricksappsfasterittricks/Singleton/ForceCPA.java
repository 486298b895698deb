package com.vellebex.tricksappsfasterittricks.Singleton;

import android.content.Context;

/** The CPA offer: build() shows it only when AdsSingleton has its link. */
public class ForceCPA extends ForceUpdate {
    public ForceCPA(Context context) {
        super(context, AdsSingleton.getInstance().linkCPA);
    }
}
