package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's NativeAd (ad services are not rebuilt here): a load
 * gives a plain test ad whose texts name their field.
 */
public class NativeAd implements Ad {

    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        AdError.answer(this, adListener, null);
    }

    public void unregisterView() {
    }

    /**
     * Fixed true; a real ad may have no call to action.
     */
    public boolean hasCallToAction() {
        return true;
    }

    public String getAdvertiserName() {
        return "Test ad title";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public String getAdCallToAction() {
        return "Test ad call to action";
    }

    public String getAdSocialContext() {
        return "Test ad social context";
    }

    public String getSponsoredTranslation() {
        return "Test ad sponsored label";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
