/*
 * Robolectric tests of the exit screen: its grid of promoted apps served from the exit-list URL,
 * the rate prompt that appears about three seconds after the screen opens, and the bottom sheet
 * shown on back. Each test builds the activity through full setup and reads started intents,
 * dialogs and toasts from Robolectric shadows rather than from a device.
 */
package smart.kycmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomSheetDialog;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.PromotedAppsServer;
import smart.kycmobile.Eagle_ui.Eagle_ExitActivity;
import smart.kycmobile.Eagle_ui.Eagle_MainActivity;
import smart.kycmobile.Eagle_util.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Test
    public void gridShowsTheServedAppsAndTapOpensThatPath() throws Exception {
        // The served list sits at the exit-list path and port; the server is stopped in finally so
        // the port is free for the next test even when an assertion fails.
        PromotedAppsServer server = TestHost.serve(AdConfig.exitAppsUrl, TestHost.TWO_APPS);
        try {
            Activity exit = Robolectric.buildActivity(Eagle_ExitActivity.class).setup().get();
            final GridView grid = exit.findViewById(R.id.gridExit);
            // The list arrives on Volley's own threads, so the test polls until the grid has an
            // adapter instead of checking at once.
            TestHost.waitFor(() -> grid.getAdapter() != null);

            assertEquals(2, grid.getAdapter().getCount());
            TextView name = grid.getAdapter().getView(1, null, grid).findViewById(R.id.txtname);
            assertEquals("Second app", name.getText().toString());
            // Item position 1 is the second entry, so its path must come back as the data of a
            // VIEW intent.
            grid.performItemClick(null, 1, 0);
            Intent opened = shadowOf(exit).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("market://details?id=example.second", opened.getDataString());
            // A path that no installed app opens is reported, not thrown.
            shadowOf(exit.getApplication()).checkActivities(true);
            // With activity checks on, an intent that no activity resolves makes startActivity
            // fail; the first entry's path resolves to nothing, so this tap takes that failure
            // path and must show the toast.
            grid.performItemClick(null, 0, 0);
            assertTrue(ShadowToast.showedToast("Something went wrong"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void rateDialogAfterThreeSecondsRatesOrCloses() {
        Activity exit = Robolectric.buildActivity(Eagle_ExitActivity.class).setup().get();
        // Idling 2.9 s runs every task due by then and no dialog exists yet; the next 0.2 s (3.1 s
        // in all) must show it, so the delay lies between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // Rate now must open the app's own store page; the same dialog is then dismissed through
        // its close icon.
        rate.findViewById(R.id.tv_ratenow).performClick();
        assertEquals("market://details?id=smart.kycmobile", shadowOf(exit).getNextStartedActivity().getDataString());

        rate.findViewById(R.id.iv_close).performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void backAsksInBottomSheetYesClosesNoOpensMain() {
        Activity exit = Robolectric.buildActivity(Eagle_ExitActivity.class).setup().get();
        exit.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog && sheet.isShowing());
        // No finishes the exit screen and starts the main screen.
        sheet.findViewById(R.id.tv_no).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(Eagle_MainActivity.class.getName(),
                shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
        // The rate prompt does not open over a screen that has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The sheet is still the latest dialog, so three seconds on, no rate dialog was created.
        assertSame(sheet, ShadowDialog.getLatestDialog());

        // A fresh activity is built because the first one is already finishing; Yes must finish it
        // without starting any screen.
        Activity again = Robolectric.buildActivity(Eagle_ExitActivity.class).setup().get();
        again.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
