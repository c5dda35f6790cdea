package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the Audience Network SDK's NativeAd (ad services are not rebuilt here): i() loads a
 * plain test ad whose texts name their field; v() unregisters the views of an earlier render.
 */
public class NativeAd implements Ad {

    private NativeAdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    public void i() {
        AdError.answer(this, adListener, null);
    }

    public void v() {
    }

    public boolean k() {
        return true;
    }

    public String m() {
        return "Test ad title";
    }

    public String n() {
        return "Test ad body";
    }

    public String o() {
        return "Test ad call to action";
    }

    public String p() {
        return "Test ad social context";
    }

    public String q() {
        return "Test ad sponsored label";
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }
}
