package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdListener (ad services are not rebuilt here), under the names the
 * app calls: b() loaded, c() closed; every callback does nothing by default.
 */
public class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
