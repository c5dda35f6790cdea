/*
 * Shows a titled screen that loads a fixed web page in a WebView and, on its own, a native banner
 * ad that is drawn into a container once it arrives. onCreate sets the layout and title and then
 * starts both loads. The ad appears only when its load callback fires, and a load error leaves the
 * container empty. Links open inside the WebView, not in an outside browser, because it has its
 * own WebViewClient.
 */
package smart.kycmobile.Eagle_ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.R;

public class Eagle_KycAdviceBtnActivity extends AppCompatActivity {

    TextView titleText;
    WebView webView;

    private LinearLayout adView;
    /**
     * Holds the most recently requested ad; onAdLoaded compares against it to drop callbacks from
     * a replaced ad.
     */
    private NativeBannerAd nativeBannerAd;
    private RelativeLayout bannerContainer;

    /**
     * When the NativeBannerAd is loaded you can render the ad with this method
     */
    private void renderNativeBannerAd(NativeBannerAd nativeBannerAd) {
        // Clears any earlier view registration before binding to new views; the container is
        // looked up on each render rather than in onCreate.
        nativeBannerAd.unregisterView();
        bannerContainer = findViewById(R.id.native_banner_ad_container);

        LayoutInflater inflater = LayoutInflater.from(Eagle_KycAdviceBtnActivity.this);
// Inflate the Ad view and add it into the ad container.
        adView = (LinearLayout) inflater.inflate(R.layout.nativebanner_adunit, bannerContainer, false);
        bannerContainer.addView(adView);

// Add the AdChoices icon
        RelativeLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeBannerAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // You can use the following to specify the clickable areas.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button take clicks; the social context and
        // sponsored label do not.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the whole unit with its icon view; unlike the full native ad, this format has
        // no media view.
        nativeBannerAd.registerViewForInteraction(adView, nativeAdIcon, clickableViews);
    }

    /**
     * This method loads a Native Banner Ad.
     */
    private void loadNativeBannerAd() {
        // Each call replaces the field, so the identity check in onAdLoaded ignores a load that
        // finishes for an older instance.
        nativeBannerAd = new NativeBannerAd(this, AdConfig.FB_NATIVE_BANNER_ID);
        // Set a listener to get notified on changes or when the user interact with the ad.
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Check if NativeBannerAd instance; loaded
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                renderNativeBannerAd(nativeBannerAd);
            }

            // Errors are ignored, and the banner container stays empty.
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

// Request an ad
        nativeBannerAd.loadAd();
    }

    private void loadWebAdvice() {
        webView = findViewById(R.id.webAdvice);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Loads one fixed external page over HTTPS; nothing else is loaded here.
        webView.loadUrl("https://paytm.com/");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_jsonmain);
        titleText = findViewById(R.id.tvTitle);
        // The title comes from code, not from the layout.
        titleText.setText("KYC Advice");

        loadNativeBannerAd();
        loadWebAdvice();
    }
}
