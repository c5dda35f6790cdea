/*
 * Robolectric tests that walk the complete-KYC steps forward and back, check each step's text
 * against the static strings on the step classes, check the toast when the step 5 banner fails,
 * and check the web-page choice. open builds whichever activity an intent names, so the forward
 * walk follows the intents the app itself starts instead of naming each next screen.
 */
package smart.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.facebook.ads.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import smart.kycmobile.Eagle_ui.Eagle_CompleteStep1;
import smart.kycmobile.Eagle_ui.Eagle_CompleteStep2;
import smart.kycmobile.Eagle_ui.Eagle_CompleteStep3;
import smart.kycmobile.Eagle_ui.Eagle_CompleteStep4;
import smart.kycmobile.Eagle_ui.Eagle_CompleteStep5;
import smart.kycmobile.Eagle_ui.Eagle_KycBtnActivity;
import smart.kycmobile.Eagle_ui.Eagle_PaytmWeb;

@RunWith(RobolectricTestRunner.class)
public class WalkthroughTest {

    /**
     * NEXT covers steps 1 to 4, while TEXT and STEP_TEXT cover all five steps, matched by index.
     */
    private static final int[] NEXT = {R.id.nextstep1, R.id.nextstep2, R.id.nextstep3, R.id.nextstep4};
    private static final int[] TEXT = {R.id.txtStep1, R.id.txtStep2, R.id.txtStep3, R.id.txtStep4, R.id.txtStep5};
    private static final String[] STEP_TEXT = {Eagle_CompleteStep1.documentInfo, Eagle_CompleteStep2.applyInfo,
            Eagle_CompleteStep3.detailsInfo, Eagle_CompleteStep4.verifyInfo, Eagle_CompleteStep5.centerInfo};

    @After
    public void adsLoadAgain() {
        // AdError.failLoads is turned off after each test so a failure set in one does not reach
        // the next.
        AdError.failLoads = false;
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The started intent is passed on, so the new activity receives it with any extras it
        // carries.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void completeKycGoesFromStepOneToFiveByNext() throws Exception {
        Activity choice = Robolectric.buildActivity(Eagle_KycBtnActivity.class).setup().get();
        // Complete-KYC on the choice screen must start step 1, and the test carries on from that
        // intent.
        choice.findViewById(R.id.txt_btn_com_kyc).performClick();
        Activity step = open(shadowOf(choice).getNextStartedActivity());

        for (int i = 0; i < NEXT.length; i++) {
            // On pass i the screen must be step i + 1 showing STEP_TEXT[i]; its next click must
            // finish it and start step i + 2, which the loop then opens from the started intent.
            assertEquals("Eagle_CompleteStep" + (i + 1), step.getClass().getSimpleName());
            assertEquals(STEP_TEXT[i], ((TextView) step.findViewById(TEXT[i])).getText().toString());
            step.findViewById(NEXT[i]).performClick();
            assertTrue(step.isFinishing());
            step = open(shadowOf(step).getNextStartedActivity());
        }
        // Four next clicks take the walk from step 1 to step 5.
        assertEquals(Eagle_CompleteStep5.class, step.getClass());
        assertEquals(STEP_TEXT[4], ((TextView) step.findViewById(TEXT[4])).getText().toString());
    }

    @Test
    public void previousGoesBackOneStepAndStepFiveAlsoToTheFirst() throws Exception {
        Class<?>[] steps = {Eagle_CompleteStep2.class, Eagle_CompleteStep3.class, Eagle_CompleteStep4.class,
                Eagle_CompleteStep5.class};
        // previous[i] belongs to steps[i], that is step i + 2, and must open step i + 1; e.g.
        // prestep2 on step 2 opens step 1.
        int[] previous = {R.id.prestep2, R.id.prestep3, R.id.prestep4, R.id.prestep5};
        for (int i = 0; i < steps.length; i++) {
            Activity step = Robolectric.buildActivity(steps[i].asSubclass(Activity.class)).setup().get();
            step.findViewById(previous[i]).performClick();
            // The short class name is relative to the package, so removing ".Eagle_ui." leaves the
            // simple class name to compare.
            assertEquals("Eagle_CompleteStep" + (i + 1),
                    shadowOf(step).getNextStartedActivity().getComponent().getShortClassName().replace(".Eagle_ui.", ""));
            assertTrue(step.isFinishing());
        }
        Activity last = Robolectric.buildActivity(Eagle_CompleteStep5.class).setup().get();
        // Step 5 also has a button that goes straight back to step 1.
        last.findViewById(R.id.firststep5).performClick();
        assertEquals(Eagle_CompleteStep1.class.getName(),
                shadowOf(last).getNextStartedActivity().getComponent().getClassName());
        assertTrue(last.isFinishing());
    }

    @Test
    public void stepFiveBannerFailureToastsTheError() {
        // With failLoads on, the step 5 banner fails and its error message must be toasted.
        AdError.failLoads = true;
        Robolectric.buildActivity(Eagle_CompleteStep5.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherChoiceOpensWebPageWithJavaScript() throws Exception {
        Activity choice = Robolectric.buildActivity(Eagle_KycBtnActivity.class).setup().get();
        choice.findViewById(R.id.txt_btn_go_pytm).performClick();
        Intent next = shadowOf(choice).getNextStartedActivity();
        assertEquals(Eagle_PaytmWeb.class.getName(), next.getComponent().getClassName());

        WebView web = open(next).findViewById(R.id.web);
        // The page must load that exact URL with JavaScript enabled.
        assertEquals("https://paytm.com/", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Links open in this screen.
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://paytm.com/next"));
    }
}
