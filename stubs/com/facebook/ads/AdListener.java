package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's AdListener (ad services are not rebuilt here).
 */
public interface AdListener {

    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
