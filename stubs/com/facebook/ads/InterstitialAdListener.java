package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's InterstitialAdListener (ad services are not rebuilt
 * here).
 */
public interface InterstitialAdListener extends AdListener {

    void d(Ad ad);

    void e(Ad ad);
}
