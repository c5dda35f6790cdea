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
         * Keeps the name the app calls: its one use, with an empty string, does not show which
         * builder setting it is. The stand-in ignores it.
         */
        public Builder b(String value) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
