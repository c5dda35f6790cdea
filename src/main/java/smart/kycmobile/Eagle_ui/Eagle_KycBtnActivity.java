/*
 * Shows a screen with two image buttons and a native ad. onCreate starts loading the native ad
 * into its container and wires up the buttons. Each button starts an interstitial load from a
 * different ad library and opens the next screen right away, without waiting for the ad. Each
 * interstitial shows itself from its own load callback whenever loading completes. This activity
 * is not finished on a click, so back returns here.
 */
package smart.kycmobile.Eagle_ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;
import java.util.List;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.Eagle_util.ConnectionChecker;
import smart.kycmobile.R;

public class Eagle_KycBtnActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView completeKycButton, goPaytmButton;
    LinearLayout adContainer;
    ConnectionChecker connectionChecker;
    private LinearLayout adView;
    /**
     * Static, so every instance shares it; onAdLoaded ignores any ad that is no longer the current
     * one.
     */
    private static NativeAd nativeAd;
    /**
     * Assigned only in loadAdMobInterstitial; showInterstitialIfLoaded reads it, so it must run
     * after that assignment.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Inflates the ad unit layout and appends it to the container, places the AdChoices view
     * first, and fills the text fields from the ad. It then registers the unit so that only the
     * title and the call-to-action button take clicks.
     */
    private void renderNativeAd(NativeAd ad, LinearLayout native_ad_container) {
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(Eagle_KycBtnActivity.this);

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
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

// Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

// Register the Title and CTA button to listen for clicks.
        ad.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    private void initViews() {
        completeKycButton = findViewById(R.id.txt_btn_com_kyc);
        goPaytmButton = findViewById(R.id.txt_btn_go_pytm);
        completeKycButton.setOnClickListener(this);
        goPaytmButton.setOnClickListener(this);
    }

    /**
     * Shows the interstitial only after it has finished loading; it is called from that ad's
     * onAdLoaded.
     */
    private void showInterstitialIfLoaded() {
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    /**
     * Each call creates a new interstitial held only in a local variable, and shows it as soon as
     * it loads; load errors are ignored.
     */
    private void loadInterstitialAd() {
        final InterstitialAd interstitialAd = new InterstitialAd(this, AdConfig.FB_INTERSTITIAL_ID);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad once it is ready
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad failed to load
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

            }
        });
        interstitialAd.loadAd();

    }


    /**
     * Replaces the shared static ad and starts loading it; once loaded, the listener renders it
     * into the container captured from this call.
     */
    public void loadNativeAd(Context c, LinearLayout native_ad_container) {
        nativeAd = new NativeAd(c, AdConfig.FB_NATIVE_ID);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Race condition, load() called again before last ad was displayed
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }

                renderNativeAd(nativeAd, native_ad_container);
            }

            // Load errors are ignored, so the container stays empty.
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
     * Each call creates a new interstitial with the configured unit id, replacing the field, and
     * requests an ad with default settings.
     */
    public void loadAdMobInterstitial() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(AdConfig.ADMOB_INTERSTITIAL_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);

        // When the ad loads, it is shown through showInterstitialIfLoaded.
        adMobInterstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                showInterstitialIfLoaded();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_kycbtn);
        connectionChecker = new ConnectionChecker(Eagle_KycBtnActivity.this);

        adContainer = findViewById(R.id.native_ad_container);
        loadNativeAd(this, adContainer);
        initViews();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.txt_btn_com_kyc:
                // The ad load only starts here; the next screen opens at once, and the
                // interstitial appears later when it has loaded.
                loadInterstitialAd();
                intent = new Intent(this, Eagle_CompleteStep1.class);
                break;
            case R.id.txt_btn_go_pytm:
                loadAdMobInterstitial();
                intent = new Intent(this, Eagle_PaytmWeb.class);
                break;
            default:
                // A click from any other view starts nothing.
                return;
        }
        // This activity stays on the back stack, so back in the opened screen returns here.
        startActivity(intent);
    }
}
