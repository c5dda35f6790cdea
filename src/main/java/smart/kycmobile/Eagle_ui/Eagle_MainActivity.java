/*
 * Runs the main screen. It fetches a JSON list of entries with Volley and shows them in a
 * horizontal list, loads a Facebook native ad into a container, and wires buttons that start the
 * KYC menu, rate the app, open the privacy policy or share the store address. The gift image
 * requests a Google interstitial on each tap and shows it once loaded. populateApiList fills
 * imageUrls, names and paths in step, so one index names the same entry in all three; the adapter
 * gets the first two and the item click reads paths. Back press opens the exit screen when a
 * network is present, and otherwise closes the task.
 */
package smart.kycmobile.Eagle_ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.Eagle_util.HorizontalListView;
import smart.kycmobile.Eagle_util.RequestManager;
import smart.kycmobile.R;
import smart.kycmobile.adapter.MainApiAdapter;

public class Eagle_MainActivity extends AppCompatActivity {

    ImageView giftImage;
    HorizontalListView apiList;
    LinearLayout shareButton, privacyButton, rateButton, startButton;
    /**
     * Filled in step with names and paths; index i in each of the three lists refers to the same
     * API entry.
     */
    private ArrayList<String> imageUrls;
    private ArrayList<String> names;
    private ArrayList<String> paths;
    InterstitialAd interstitialAd;
    LinearLayout nativeAdContainer;
    /**
     * Static, so it is shared by every instance of this activity; loadNativeAd replaces it, and
     * the listener compares delivered ads against it.
     */
    private static NativeAd nativeAd;
    private LinearLayout adUnitView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_main);

        // The fullscreen flag hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        apiList = findViewById(R.id.hlistapi);
        shareButton = findViewById(R.id.ll_share);
        privacyButton = findViewById(R.id.ll_privacy);
        rateButton = findViewById(R.id.ll_rate);
        startButton = findViewById(R.id.ll_start);
        giftImage = findViewById(R.id.ivGift);

        giftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new load; the ad appears when its load callback fires.
                Eagle_MainActivity.this.loadInterstitialAd();
            }
        });

        nativeAdContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(this, nativeAdContainer);
        // The lists are created before fetchApiList runs at the end of onCreate, so the response
        // callback has lists to append to.
        imageUrls = new ArrayList<>();
        names = new ArrayList<>();
        paths = new ArrayList<>();

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Eagle_MainActivity.this, Eagle_KycHomeActivity.class));
            }
        });

        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme targets a store app; with none installed,
                // ActivityNotFoundException is caught and a toast is shown.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Eagle_MainActivity.this, " unable to find market app",
                            Toast.LENGTH_LONG).show();
                }
            }
        });

        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(AdConfig.PRIVACY_POLICY_URL));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Eagle_MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends plain text holding the store page for this package through ACTION_SEND,
                // with no chooser built here.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out App at: " + "https://play.google.com/store/apps/details?id=" + getPackageName());
                        sendIntent.setType("text/plain");
                        startActivity(sendIntent);

            }
        });

        fetchApiList();


    }

    /**
     * Called from the load listener; unregisterView drops any earlier binding, and the layout is
     * inflated with attachToRoot false and then added explicitly.
     */
    private void populateNativeAd(NativeAd nativeAd, LinearLayout nativeAdContainer) {
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(this);

        adUnitView = (LinearLayout) inflater.inflate(R.layout.ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adUnitView);

        LinearLayout adChoicesContainer = adUnitView.findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(this, nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        AdIconView nativeAdIcon = adUnitView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adUnitView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adUnitView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adUnitView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adUnitView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adUnitView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adUnitView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the title and call-to-action as clickable; the media and icon views are passed
        // as separate arguments.
        nativeAd.registerViewForInteraction(adUnitView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    //Api Setup
    private void populateApiList(JSONObject response) {
        // Appends image, name and path for each element of "api". A JSONException stops the loop
        // at the failing entry, but entries already added are kept and the adapter is still set:
        // if entry 2 of 5 lacks "path", its image and name are read, the throw happens before any
        // add, and entries 0 and 1 are shown. If "api" is missing, the list is empty.
        try {
            JSONArray api = response.getJSONArray("api");
            for (int i = 0; i < api.length(); i++) {
                JSONObject entry = api.getJSONObject(i);
                String imageUrl = entry.getString("image");
                String name = entry.getString("name");
                String path = entry.getString("path");
                imageUrls.add(imageUrl);
                names.add(name);
                paths.add(path);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The adapter receives only image URLs and names; paths stays here for the click handler.
        MainApiAdapter listViewAdapter = new MainApiAdapter(Eagle_MainActivity.this, imageUrls, names);

        apiList.setAdapter(listViewAdapter);
        apiList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // position indexes paths, matching the adapter's order because all the lists were
                // appended together.
                intent.setData(Uri.parse(paths.get(position)));
                try {
                    Eagle_MainActivity.this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(Eagle_MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //Show Interstitial_ads
    private void showInterstitialIfReady() {
        // Reached only from the listener set in loadInterstitialAd; isLoaded guards the show.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    //Fetch Api JSON (POST)
    private void fetchApiList() {
        // No request body is sent.
        JsonObjectRequest apiListRequest = new JsonObjectRequest(
                Request.Method.POST,
                AdConfig.API_URL,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        populateApiList(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every Volley error, including a server or parse failure, shows this same
                        // message.
                        Toast.makeText(Eagle_MainActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                    }
                });

        // Queued on the RequestManager queue; Volley delivers the response on the main thread, so
        // populateApiList can update views.
        RequestManager.getInstance(this).getRequestQueue().add(apiListRequest);
    }

    //Native Ads Load
    public void loadNativeAd(Context context, LinearLayout nativeAdContainer){
        // Replaces the static field before the listener is attached, so the listener's identity
        // check matches only this newest ad.
        nativeAd = new NativeAd(context, AdConfig.FB_NATIVE_ID);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Skips callbacks from an older ad once the field has been replaced.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // nativeAdContainer is the method parameter captured by the anonymous class, which
                // Java requires to be effectively final.
                populateNativeAd(nativeAd,nativeAdContainer);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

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
        nativeAd.loadAd();
    }

    /**
     * Builds a fresh InterstitialAd on each call, replacing the field; the listener shows the ad
     * once it has loaded.
     */
    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(AdConfig.ADMOB_INTERSTITIAL_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Eagle_MainActivity.this.showInterstitialIfReady();
            }
        });
    }

    //NetworkChecker
    public boolean isNetworkAvailable() {
        // Returns false when there is no active network; isConnectedOrConnecting also counts a
        // network that is still connecting.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onBackPressed() {
        // With a network, the exit screen is started and this activity stays; without one, finish
        // and finishAffinity close this activity and those below it in the task.
        if (isNetworkAvailable()) {
            startActivity(new Intent(this, Eagle_ExitActivity.class));
        } else {
            finish();
            finishAffinity();
        }
    }
}
