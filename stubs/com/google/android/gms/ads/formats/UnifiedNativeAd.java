package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the AdMob SDK's UnifiedNativeAd (ad services are not rebuilt here): a plain test ad
 * whose texts name their field.
 */
public class UnifiedNativeAd {

    /**
     * Never null here; real ads may give null for missing assets.
     */
    public String getHeadline() {
        return "Test ad headline";
    }

    public String getBody() {
        return "Test ad body";
    }

    public Image getIcon() {
        return new Image();
    }

    public String getCallToAction() {
        return "Test ad call to action";
    }

    public String getAdvertiser() {
        return "Test ad advertiser";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public String getStore() {
        return "Test ad store";
    }

    public String getPrice() {
        return "Test ad price";
    }

    public VideoController getVideoController() {
        return new VideoController();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    /**
     * The ad's icon: a solid green square.
     */
    public static class Image {

        public Drawable getDrawable() {
            return new ColorDrawable(0xFF2E7D32);
        }
    }
}
