package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Audience Network SDK's banner AdView (ad services are not rebuilt here): a()
 * loads, and the loaded test banner shows its text; b() destroys.
 */
public class AdView extends TextView implements Ad {

    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void a() {
        AdError.answer(this, adListener, new Runnable() {
            @Override
            public void run() {
                setText("Test ad banner");
            }
        });
    }

    public void b() {
    }
}
