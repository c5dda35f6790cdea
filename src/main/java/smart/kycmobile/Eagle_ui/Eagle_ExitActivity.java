/*
 * Shows a full-screen exit page made of three parts: a native ad drawn into a container, a grid of
 * items fetched with a Volley POST, and two dialogs. onCreate starts both the ad load and the item
 * request, and each one finishes later in its own callback. The three item lists must exist before
 * requestItems runs, because loadItems appends to them. A rate prompt appears three seconds after
 * creation. Pressing back opens an exit bottom sheet: yes closes the app's activities in this
 * task, and no goes back to the main screen.
 */
package smart.kycmobile.Eagle_ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.Eagle_util.RequestManager;
import smart.kycmobile.R;
import smart.kycmobile.adapter.ExitAdapter;

public class Eagle_ExitActivity extends AppCompatActivity {

    private LinearLayout adView;
    /**
     * Static, so this field outlives the activity and every instance shares it; each new load
     * replaces it, and onAdLoaded ignores any ad that is no longer the current one.
     */
    private static NativeAd nativeAd;
    LinearLayout adContainer;
    GridView gridView;
    private ArrayList<String> imageUrls, itemNames, itemPaths;

    private void renderNativeAd(NativeAd ad, LinearLayout native_ad_container) {
        // Clears any earlier view registration before the ad is bound to freshly inflated views.
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(Eagle_ExitActivity.this);

// Inflate the Ad view and add it into the ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.ad_unit, native_ad_container, false);
        native_ad_container.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, ad, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the card layout doesn't shift
        // when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the body, social context and
        // sponsored label are not registered.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Reads the response's "api" array, where each entry must hold "image", "name" and "path"
     * strings, into three parallel lists, so index i in each list is the same item. A missing key
     * or wrong type throws, which ends parsing at that entry, but the entries read before it stay
     * and the grid is still built. Example: three entries where the second lacks "path" give a
     * grid of one item.
     */
    private void loadItems(JSONObject response) {
        try {
            JSONArray api = response.getJSONArray("api");
            for (int i = 0; i < api.length(); i++) {
                JSONObject object = api.getJSONObject(i);

                String imageUrl = object.getString("image");
                String name = object.getString("name");
                String path = object.getString("path");

                imageUrls.add(imageUrl);
                itemNames.add(name);
                itemPaths.add(path);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter gets only images and names; the paths stay here and the click listener looks
        // them up by grid position.
        ExitAdapter exitAdapter = new ExitAdapter(this, imageUrls, itemNames);
        gridView.setAdapter(exitAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Each path is opened with ACTION_VIEW; a URI that no app handles is reported.
                intent.setData(Uri.parse(itemPaths.get(position)));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Eagle_ExitActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends a POST with no body to the configured URL and passes the parsed JSON object to
     * loadItems. Any Volley error, not just a lost connection, shows the same connection toast and
     * leaves the grid empty.
     */
    private void requestItems() {

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AdConfig.exitAppsUrl,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response)
            {
                // Logs the whole response at debug level.
                Log.d("Responce11111 ", "> " + response);
                loadItems(response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(Eagle_ExitActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
            }
        });

        // Add the request to the app's RequestQueue.
        RequestManager.getInstance(this).getRequestQueue().add(jsonObjectRequest);
    }

    /**
     * Creates a new NativeAd, replacing the shared static one, and starts loading it; the listener
     * captures the given container and renders into it once the ad arrives.
     */
    public void loadNativeAd(Context c, LinearLayout native_ad_container) {
        nativeAd = new NativeAd(c, AdConfig.FB_NATIVE_ID);
        // Set a listener to get notified when the ad was loaded.
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Race condition, load() called again before last ad was displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                renderNativeAd(nativeAd, native_ad_container);
            }

            // Load errors are ignored, so the container simply stays empty.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
// Initiate a request to load an ad
        nativeAd.loadAd();
    }

    /**
     * Builds a title-less dialog with a transparent background and a custom animation. It can't be
     * cancelled by back or an outside touch, so only the close icon dismisses it. The rate button
     * first tries the store app through a market URI and falls back to the web store page when no
     * app handles that URI.
     */
    public void showRateDialog() {

        final Dialog dialog = new Dialog(Eagle_ExitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.eagle_dialog_rate);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        TextView yes = dialog.findViewById(R.id.tv_ratenow);
        ImageView close = dialog.findViewById(R.id.iv_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
                final Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);

                // NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task.
                marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(marketIntent);
                } catch (ActivityNotFoundException exception) {
                    // The dialog stays open after either launch; this handler doesn't dismiss it.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        dialog.show();
    }

    /**
     * A bottom-sheet confirm dialog that can't be cancelled; only its two buttons close this
     * screen, each in a different way.
     */
    public void showExitDialog() {

        final Dialog dialog = new BottomSheetDialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.eagle_dialog_exit);

        TextView yes = dialog.findViewById(R.id.tv_yes);
        TextView no = dialog.findViewById(R.id.tv_no);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Eagle_ExitActivity.this.finish();
                // finishAffinity also finishes the activities below this one in the task that
                // share its affinity, so the app closes instead of going back.
                finishAffinity();
            }
        });

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eagle_ExitActivity.this.finish();
                // Starts a new main activity instead of returning to whatever screen was below
                // this one.
                startActivity(new Intent(Eagle_ExitActivity.this, Eagle_MainActivity.class));
            }
        });

        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back never closes this screen directly; it always goes through the exit dialog.
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_exit);
        // Full-screen mode hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        final Handler handler = new Handler();
        // The rate prompt appears 3000 ms after creation, on top of the exit screen, unless the
        // screen is closing by then.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    showRateDialog();
                }
            }
        }, 3000);

        adContainer = findViewById(R.id.native_ad_container);
        // The ad load starts before the grid and lists are set up, which is fine because it
        // doesn't touch them.
        loadNativeAd(this, adContainer);
        gridView = findViewById(R.id.gridExit);
        // The lists must be created before requestItems, because its callback appends to them.
        imageUrls = new ArrayList<>();
        itemNames = new ArrayList<>();
        itemPaths = new ArrayList<>();

        requestItems();
    }
}
