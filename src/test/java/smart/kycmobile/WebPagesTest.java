package smart.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import smart.kycmobile.Eagle_ui.Eagle_KycAdviceBtnActivity;
import smart.kycmobile.Eagle_ui.Eagle_KycUpdateBtnActivity;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void updateAndAdvicePagesShowTitlePageAndNativeBanner() {
        // The two arrays pair by index, so each screen's expected title sits at the same i.
        Class<?>[] pages = {Eagle_KycUpdateBtnActivity.class, Eagle_KycAdviceBtnActivity.class};
        String[] titles = {"KYC Update", "KYC Advice"};
        for (int i = 0; i < pages.length; i++) {
            Activity page = Robolectric.buildActivity(pages[i].asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(titles[i], ((TextView) page.findViewById(R.id.tvTitle)).getText().toString());
            WebView web = page.findViewById(R.id.webAdvice);
            assertEquals("https://paytm.com/", shadowOf(web).getLastLoadedUrl());
            // Links open in this screen.
            assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://paytm.com/next"));
            ViewGroup banner = page.findViewById(R.id.native_banner_ad_container);
            assertEquals(1, banner.getChildCount());
            assertEquals("Test ad title", ((TextView) banner.findViewById(R.id.native_ad_title)).getText().toString());
        }
    }
}
