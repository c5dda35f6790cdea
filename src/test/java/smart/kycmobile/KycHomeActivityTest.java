/*
 * Robolectric tests of the KYC home screen: where each of its four image buttons leads, what each
 * does with no network, and the native ad drawn into its placeholder. AdRequest.failLoads is a
 * static switch the tests turn on to make ad loads fail; the @After method turns it off, so one
 * test's failure mode does not carry into later tests in the same run.
 */
package smart.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import smart.kycmobile.Eagle_ui.Eagle_KycAdviceBtnActivity;
import smart.kycmobile.Eagle_ui.Eagle_KycBtnActivity;
import smart.kycmobile.Eagle_ui.Eagle_KycHomeActivity;
import smart.kycmobile.Eagle_ui.Eagle_KycUpdateBtnActivity;
import smart.kycmobile.Eagle_util.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class KycHomeActivityTest {

    /**
     * The order matters: the first three ids line up with the screens listed in the first test,
     * and the fourth is the more-apps button, which opens a link instead of a screen.
     */
    private static final int[] BUTTONS = {R.id.img_kyc_btn, R.id.img_kyc_update_btn, R.id.img_kyc_advice_btn,
            R.id.img_kyc_more_btn};

    @After
    public void adsLoadAgain() {
        AdRequest.failLoads = false;
    }

    @Test
    public void eachButtonOpensItsScreenOrLink() {
        Activity home = Robolectric.buildActivity(Eagle_KycHomeActivity.class).setup().get();
        String[] screens = {Eagle_KycBtnActivity.class.getName(), Eagle_KycUpdateBtnActivity.class.getName(),
                Eagle_KycAdviceBtnActivity.class.getName()};
        // Each call to getNextStartedActivity takes the intent off the queue, so every pass sees
        // only the one its own click started.
        for (int i = 0; i < screens.length; i++) {
            home.findViewById(BUTTONS[i]).performClick();
            assertEquals(screens[i], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The fourth button is checked apart from the loop because it must open MORE_APPS_URL with
        // ACTION_VIEW.
        home.findViewById(R.id.img_kyc_more_btn).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(AdConfig.MORE_APPS_URL, more.getDataString());
    }

    @Test
    public void offlineEachButtonToastsAndOpensNothing() {
        Activity home = Robolectric.buildActivity(Eagle_KycHomeActivity.class).setup().get();
        // Clearing the active network after setup means only the clicks run offline; the
        // connection check then sees no active network.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : BUTTONS) {
            // Resetting toasts each pass ties the latest-toast check to this button alone.
            ShadowToast.reset();
            home.findViewById(button).performClick();
            assertEquals("Check Internet Connection", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void nativeAdHeadlineShowsInPlaceholder() {
        Activity home = Robolectric.buildActivity(Eagle_KycHomeActivity.class).setup().get();
        // Running the tasks posted to the main looper lets the ad's load callback fill the
        // placeholder before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout placeholder = home.findViewById(R.id.fl_adplaceholder);
        // Exactly one child is expected, so a second ad view added to the placeholder would fail
        // the test.
        assertEquals(1, placeholder.getChildCount());
        assertEquals("Test ad headline", ((TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void failedNativeAdToastsItsErrorCode() {
        AdRequest.failLoads = true;
        Robolectric.buildActivity(Eagle_KycHomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // The toast must carry the error code reported by the failed load, here 3.
        assertEquals("Failed to load native ad: 3", ShadowToast.getTextOfLatestToast());
    }
}
