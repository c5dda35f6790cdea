/*
 * Shows a menu of four image buttons and fills a placeholder with a Google native ad. onCreate
 * creates a ConnectionChecker and calls initViews, which wires every button to onClick and then
 * starts loadNativeAd. When the ad arrives, its callback inflates an ad layout, fills it through
 * populateNativeAdView and swaps it into the placeholder. onClick checks connectivity before each
 * action, then either starts a detail screen alongside an interstitial request (Google for one
 * button, Facebook for two others) or opens the more-apps address. Each interstitial is shown from
 * its own load callback, so the detail screen starts without waiting for the ad.
 */
package smart.kycmobile.Eagle_ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.Eagle_util.ConnectionChecker;
import smart.kycmobile.R;

public class Eagle_KycHomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created in onCreate before initViews; every branch of onClick queries it before acting.
     */
    ConnectionChecker connectionChecker;
    ImageView kycButton, updateButton, adviceButton, moreButton;
    /**
     * Replaced by a new instance on each loadInterstitialAd call, which here happens only from the
     * kyc button.
     */
    InterstitialAd interstitialAd;
    /**
     * Holds at most one native ad view, because the load callback removes all children before
     * adding the new one.
     */
    FrameLayout adPlaceholder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_kychome);
        connectionChecker = new ConnectionChecker(this);
        initViews();
    }

    /**
     * Registers each asset slot of the inflated layout with the ad view by id, then copies the
     * ad's assets in; the getXxxView calls below read back the views registered in these first
     * lines, so those registrations have to come first.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView unifiedNativeAdView){
        //Initialisations
        MediaView mediaView = unifiedNativeAdView.findViewById(R.id.ad_media);
        unifiedNativeAdView.setMediaView(mediaView);
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));

        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));

        // The headline is set without a null check.
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // These assets may be missing, so check before trying to display them.
        if (nativeAd.getBody() == null) {
            // INVISIBLE keeps the body's space in the layout, while the icon below uses GONE and
            // collapses its space.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        // The view is cast to Button, so ad_call_to_action in the layout must be a Button.
        if (nativeAd.getCallToAction() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // GONE lets the layout close the gap when an ad has no icon.
        if (nativeAd.getIcon() == null) {
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        // getStarRating returns a Double, which floatValue converts for the RatingBar, e.g. 4.5
        // becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Registers the populated view with the native ad.
        unifiedNativeAdView.setNativeAd(nativeAd);

        // Get the video controller for the ad.
        VideoController vc = nativeAd.getVideoController();

        // Lifecycle callbacks are attached only when the ad has video content. Otherwise no callback
        // is set.
        if (vc.hasVideoContent()){
            // The callback overrides only onVideoEnd and defers to the base class there.
            vc.setVideoLifecycleCallbacks(
                    new VideoController.VideoLifecycleCallbacks() {
                        @Override
                        public void onVideoEnd() {
                            super.onVideoEnd();
                        }
                    });
        }
    }

    //Init
    private void initViews() {
        // Each id must exist in activity_eagle_kychome; all four buttons share this activity as
        // their listener, and onClick tells them apart by view id.
        kycButton = findViewById(R.id.img_kyc_btn);
        updateButton = findViewById(R.id.img_kyc_update_btn);
        adviceButton = findViewById(R.id.img_kyc_advice_btn);
        moreButton = findViewById(R.id.img_kyc_more_btn);
        kycButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        adviceButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Runs last, after adPlaceholder has been found, because the load callback adds views to
        // adPlaceholder.
        loadNativeAd();
    }

    //Ads
    private void loadNativeAd(){

        // The ad unit id comes from AdConfig; this builder produces one loader, which sends one
        // request.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.ADMOB_NATIVE_ID);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Inflated with a null parent, so the root's layout params only take effect once
                // it is added; the cast requires the ad_app_install root to be a
                // UnifiedNativeAdView.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                populateNativeAdView(unifiedNativeAd, unifiedNativeAdView );
                // Clearing first means that if the callback fires again, only the newest ad
                // remains.
                adPlaceholder.removeAllViews();
                adPlaceholder.addView(unifiedNativeAdView);
            }
        });
        // Default video options, with no setting changed.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Appends the integer error code from the SDK to the toast text.
                Toast.makeText(Eagle_KycHomeActivity.this, "Failed to load native ad: "
                        + errorCode, Toast.LENGTH_SHORT).show();
            }
        }).build();
        // Starts the request; results arrive in the listeners registered above.
        adLoader.loadAd(new AdRequest.Builder().b("").build());
    }

    //menu click
    @Override
    public void onClick(View view) {
        // Ids not listed fall through the switch with no action.
        switch (view.getId()) {

            // Without a connection only a toast is shown and no screen starts.
            case R.id.img_kyc_btn: {
                if (!connectionChecker.isConnected()) {
                    Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();

                } else {
                    // The interstitial load starts before the next screen, so both proceed at
                    // once; the ad is shown from its load callback, not here.
                    loadInterstitialAd();
                    startActivity(new Intent(this, Eagle_KycBtnActivity.class));
                }
                break;
            }
            case R.id.img_kyc_update_btn: {
                if (!connectionChecker.isConnected()) {
                    Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();

                } else {
                    // Creates a new Facebook interstitial on each click; it shows itself once
                    // loaded.
                    showFacebookInterstitial();
                    startActivity(new Intent(this, Eagle_KycUpdateBtnActivity.class));
                }
                break;
            }
            case R.id.img_kyc_advice_btn: {
                if (!connectionChecker.isConnected()) {
                    Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();

                } else {
                    showFacebookInterstitial();
                    startActivity(new Intent(this, Eagle_KycAdviceBtnActivity.class));
                }
                break;
            }
            case R.id.img_kyc_more_btn: {
                // Tests the opposite condition from the other cases; both branches end in break.
                if (connectionChecker.isConnected()) {

                    // If no installed app handles ACTION_VIEW for this address, startActivity
                    // throws ActivityNotFoundException and a toast is shown instead.
                    Uri uri = Uri.parse(AdConfig.MORE_APPS_URL);
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, " unable to find market app",
                                Toast.LENGTH_LONG).show();
                    }
                    break;
                } else {
                    Toast.makeText(this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                    break;
                }

            }
        }
    }

    //Show Interstitial_ads
    private void showInterstitialIfReady() {
        // Reached only from the load listener in loadInterstitialAd, after the field has been
        // assigned; isLoaded guards the show.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    //Show Interstitial_ads
    private void showFacebookInterstitial() {
        // Each call builds a new ad object. It is shown from its own load callback, once it is
        // loaded.
        final com.facebook.ads.InterstitialAd facebookInterstitial = new com.facebook.ads.InterstitialAd(this, AdConfig.FB_INTERSTITIAL_ID);
        facebookInterstitial.setAdListener(new com.facebook.ads.InterstitialAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Re-checks isAdLoaded inside onAdLoaded before showing.
                if (facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                }
            }

            // Load errors are dropped, with no toast and no retry.
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

            }
        });

        facebookInterstitial.loadAd();
    }

    /**
     * Builds a fresh InterstitialAd on each call, replacing the field, and calls loadAd before
     * setAdListener; the listener shows the ad once it has loaded.
     */
    public void loadInterstitialAd() {
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(AdConfig.ADMOB_INTERSTITIAL_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Eagle_KycHomeActivity.this.showInterstitialIfReady();
            }
        });
    }

    /**
     * Uses the default back handling, which finishes this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
