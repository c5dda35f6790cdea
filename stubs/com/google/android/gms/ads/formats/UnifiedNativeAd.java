package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.VideoController;

/**
 * Stand-in for the AdMob SDK's UnifiedNativeAd (ad services are not rebuilt here): a plain test ad
 * whose texts name their field.
 */
public class UnifiedNativeAd {

    public String a() {
        return "Test ad headline";
    }

    public String c() {
        return "Test ad body";
    }

    public Image d() {
        return new Image();
    }

    public String e() {
        return "Test ad call to action";
    }

    public String f() {
        return "Test ad advertiser";
    }

    public Double g() {
        return 4.0;
    }

    public String h() {
        return "Test ad store";
    }

    public String i() {
        return "Test ad price";
    }

    public VideoController j() {
        return new VideoController();
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }

    /**
     * The ad's icon: a solid green square.
     */
    public static class Image {

        public Drawable a() {
            return new ColorDrawable(0xFF2E7D32);
        }
    }
}
