package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for the Audience Network SDK's banner AdView (ad services are not rebuilt here): the
 * loaded test banner shows its text.
 */
public class AdView extends TextView implements Ad {

    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdError.answer(this, adListener, new Runnable() {
            @Override
            public void run() {
                // Fixed text here, not a fetched banner.
                setText("Test ad banner");
            }
        });
    }

    public void destroy() {
    }
}
