package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's VideoController (ad services are not rebuilt here): the test ad has
 * no video, so b() is false.
 */
public class VideoController {

    public boolean b() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static class VideoLifecycleCallbacks {

        public void d() {
        }
    }
}
