package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdListener (ad services are not rebuilt here): every callback does
 * nothing by default. a() and d() keep the names of two callbacks that the app overrides without
 * a use that shows which they are.
 */
public class AdListener {

    public void a() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
