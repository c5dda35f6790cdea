/*
 * Robolectric tests of the splash screen's two ways to the main screen: an interstitial that
 * loads, and one that fails and falls back to a timed start. Animation frames are paused before
 * each test and the ad-failure switch is turned off after, so time moves only when a test idles
 * the main looper and one test's failure mode never reaches another.
 */
package smart.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import smart.kycmobile.Eagle_ui.Eagle_MainActivity;
import smart.kycmobile.Eagle_ui.Eagle_SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void pauseFrames() {
        // The splash animates for as long as it exists: frames run only as time is moved on.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void adsLoadAgain() {
        AdRequest.failLoads = false;
    }

    @Test
    public void loadedAdOpensMainAndSplashFinishesWhenTheAdCloses() {
        ActivityController<Eagle_SplashActivity> controller = Robolectric.buildActivity(Eagle_SplashActivity.class).setup();
        Activity splash = controller.get();
        // 100 ms of looper time is enough on the loaded-ad path for main to be started and the
        // splash to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Eagle_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The fallbacks do not open a second main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Six more seconds cover any timed fallback, and no further intent may appear.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Once destroyed, the splash no longer restarts its progress animation.
        View progress = splash.findViewById(R.id.view_progress);
        controller.destroy();
        // The animation is cleared first, so any animation found a second later must have been
        // started again after destroy.
        progress.clearAnimation();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(progress.getAnimation());
    }

    @Test
    public void failedAdOpensMainThreeSecondsLater() {
        // With failLoads on, the interstitial fails and only the timed start can open the main
        // screen.
        AdRequest.failLoads = true;
        Activity splash = Robolectric.buildActivity(Eagle_SplashActivity.class).setup().get();

        // 2.9 s then 0.2 s bracket the fallback delay: nothing at 2.9 s, the main screen and a
        // finishing splash by 3.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Eagle_MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
