package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's VideoOptions (ad services are not rebuilt here).
 */
public class VideoOptions {

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
