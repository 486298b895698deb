/*
 * An AlertDialog with an Open button that starts a view intent for its link; ForceCPA reuses it
 * through the package-private constructor with a different link.
 */
package com.vellebex.tricksappsfasterittricks.Singleton;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * build() shows this dialog, with a button to the new app, only when AdsSingleton has that link.
 */
public class ForceUpdate extends AlertDialog {
    private final String link;

    public ForceUpdate(Context context) {
        // The link is read here, so loadData must already have run; later changes to AdsSingleton
        // do not reach this dialog.
        this(context, AdsSingleton.getInstance().updateLink);
    }

    ForceUpdate(Context context, String link) {
        super(context);
        this.link = link;
    }

    public void build() {
        if (link == null || link.isEmpty())
            return;
        setButton(BUTTON_POSITIVE, "Open", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        });
        show();
    }
}
