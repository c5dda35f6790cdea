package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's NativeAdListener (ad services are not rebuilt here).
 */
public interface NativeAdListener extends AdListener {

    void onMediaDownloaded(Ad ad);
}
