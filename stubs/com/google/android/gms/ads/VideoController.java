package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's VideoController (ad services are not rebuilt here): the test ad has
 * no video.
 */
public class VideoController {

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public static class VideoLifecycleCallbacks {

        public void onVideoEnd() {
        }
    }
}
