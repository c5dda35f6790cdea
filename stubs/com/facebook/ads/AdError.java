package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's AdError (ad services are not rebuilt here): its message.
 * It also holds the stand-in's one switch for tests and the answer every load gets.
 */
public class AdError {

    /**
     * Set only by tests: every Audience Network load then fails with onError.
     */
    public static boolean failLoads = false;

    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * Answers a load on the main looper: onLoaded (when given), then onAdLoaded, or onError while
     * failLoads is set.
     */
    static void answer(final Ad ad, final AdListener listener, final Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Only failLoads fails a load here, unlike the network-bound real SDK.
                if (failLoads) {
                    listener.onError(ad, new AdError("No fill"));
                    return;
                }
                if (onLoaded != null) {
                    onLoaded.run();
                }
                listener.onAdLoaded(ad);
            }
        });
    }
}
