package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's AdRequest (ad services are not rebuilt here). It also holds the
 * stand-in's one switch for tests.
 */
public class AdRequest {

    /**
     * Set only by tests: every AdMob load then fails with onAdFailedToLoad(3), no fill.
     */
    public static boolean failLoads = false;

    public static class Builder {

        /**
         * Adds a test device; the stand-in serves only test ads anyway.
         */
        public Builder b(String testDevice) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
