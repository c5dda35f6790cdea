package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's AdListener (ad services are not rebuilt here), under the
 * names the app overrides: a(ad) is "loaded".
 */
public interface AdListener {

    void a(Ad ad);

    void onError(Ad ad, AdError adError);

    void b(Ad ad);

    void c(Ad ad);
}
