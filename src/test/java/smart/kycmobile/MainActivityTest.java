/*
 * Robolectric tests of the main screen: the horizontal promoted-apps list fetched from API_URL,
 * what happens when an entry lacks a path or the fetch fails, the share, rate, privacy and start
 * buttons, and a back press whose effect depends on the network. Tests that need the list serve it
 * with TestHost.serve and stop the server in finally, so the port is free again whatever the
 * outcome.
 */
package smart.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.PromotedAppsServer;
import smart.kycmobile.Eagle_ui.Eagle_ExitActivity;
import smart.kycmobile.Eagle_ui.Eagle_KycHomeActivity;
import smart.kycmobile.Eagle_ui.Eagle_MainActivity;
import smart.kycmobile.Eagle_util.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void promotedListShowsNamesAndTapOpensThatPath() throws Exception {
        PromotedAppsServer server = TestHost.serve(AdConfig.API_URL, TestHost.TWO_APPS);
        try {
            Activity main = Robolectric.buildActivity(Eagle_MainActivity.class).setup().get();
            // The HorizontalListView's first child is its LinearLayout row, so the items are
            // counted on getChildAt(0).
            final ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.hlistapi)).getChildAt(0);
            // Volley answers on its own threads, so the test polls until both items are in the
            // row.
            TestHost.waitFor(() -> row.getChildCount() == 2);

            assertEquals(2, row.getChildCount());
            assertEquals("Second app", ((TextView) row.getChildAt(1).findViewById(R.id.txtname)).getText().toString());
            // Tapping the second item must open that entry's path in a VIEW intent.
            row.getChildAt(1).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("market://details?id=example.second", opened.getDataString());
            // The native ad renders into its container.
            assertEquals("Test ad title", ((TextView) main.findViewById(R.id.native_ad_title)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void entryWithoutAPathIsLeftOutAndAPathNoAppOpensToasts() throws Exception {
        // The served JSON drops the second entry's path field, so the screen must leave that entry
        // out and show one item.
        PromotedAppsServer server = TestHost.serve(AdConfig.API_URL, TestHost.TWO_APPS.replace(
                ",\"path\":\"market://details?id=example.second\"", ""));
        try {
            Activity main = Robolectric.buildActivity(Eagle_MainActivity.class).setup().get();
            final ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.hlistapi)).getChildAt(0);
            // Waiting for more than zero rather than exactly one lets the count check below catch
            // an entry that was wrongly kept.
            TestHost.waitFor(() -> row.getChildCount() > 0);

            assertEquals(1, row.getChildCount());
            // With activity checks on, the remaining entry's store path resolves to no activity,
            // so the tap must toast instead of throwing.
            shadowOf(main.getApplication()).checkActivities(true);
            row.getChildAt(0).performClick();
            assertTrue(ShadowToast.showedToast("Something went wrong"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void failedFetchToastsNoInternetConnection() throws Exception {
        // No server runs in this test, so the request to localhost fails and the screen must show
        // this toast.
        Robolectric.buildActivity(Eagle_MainActivity.class).setup();
        TestHost.waitFor(() -> ShadowToast.showedToast("No Internet Connection"));

        assertTrue(ShadowToast.showedToast("No Internet Connection"));
    }

    @Test
    public void shareRatePrivacyAndStartOpenTheirTargets() {
        Activity main = Robolectric.buildActivity(Eagle_MainActivity.class).setup().get();

        // Each intent is read right after its click, since getNextStartedActivity takes the oldest
        // unread one.
        main.findViewById(R.id.ll_share).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text must end with the store link built from the package name.
        assertEquals("Check out App at: https://play.google.com/store/apps/details?id=smart.kycmobile",
                share.getStringExtra(Intent.EXTRA_TEXT));

        main.findViewById(R.id.ll_rate).performClick();
        assertEquals("market://details?id=smart.kycmobile", shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.ll_privacy).performClick();
        assertEquals(AdConfig.PRIVACY_POLICY_URL, shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.ll_start).performClick();
        assertEquals(Eagle_KycHomeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensExitWithNetworkAndClosesWithout() {
        // With the default network state, back must open the exit screen.
        Activity main = Robolectric.buildActivity(Eagle_MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(Eagle_ExitActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // With no active network, back must start nothing and finish the main screen.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.onBackPressed();
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }
}
