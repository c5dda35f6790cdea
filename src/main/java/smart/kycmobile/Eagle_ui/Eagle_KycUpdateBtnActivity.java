/*
 * Titles the screen "KYC Update" and shows a fixed web page in a WebView below a Facebook native
 * banner ad. onCreate sets the title, starts the banner load, then loads the page, and the two
 * proceed independently. When the ad loads, the listener checks that it is the current ad and
 * calls populateNativeBannerAd, which inflates the banner layout into its container and registers
 * the title and call-to-action as clickable.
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
import com.facebook.ads.AdIconView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.R;

public class Eagle_KycUpdateBtnActivity extends AppCompatActivity {

    WebView webView;
    /**
     * Assigned in loadNativeBannerAd; the load listener compares each delivered ad against this
     * field.
     */
    private NativeBannerAd nativeBannerAd;
    private RelativeLayout nativeBannerContainer;
    private LinearLayout nativeBannerView;
    TextView titleView;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_jsonmain);
        titleView = findViewById(R.id.tvTitle);
        titleView.setText("KYC Update");
        loadNativeBannerAd();
        loadWebPage();
    }

    /**
     * unregisterView drops any earlier view binding before the ad is bound to a newly inflated
     * layout.
     */
    private void populateNativeBannerAd(NativeBannerAd nativeBannerAd) {
        nativeBannerAd.unregisterView();
        nativeBannerContainer = findViewById(R.id.native_banner_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the view takes the container's layout params but is added
        // explicitly on the next line.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.nativebanner_adunit, nativeBannerContainer, false);
        nativeBannerContainer.addView(nativeBannerView);
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
        com.facebook.ads.AdChoicesView adChoicesView = new com.facebook.ads.AdChoicesView(this, nativeBannerAd, true);
        // Index 0 places the AdChoices view first in its container.
        adChoicesContainer.addView(adChoicesView, 0);
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // The text is set even when hasCallToAction is false; the button is then INVISIBLE but
        // keeps its space.
        nativeAdCallToAction.setVisibility(nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and button are registered as clickable; the icon view is passed as its
        // own argument.
        nativeBannerAd.registerViewForInteraction(nativeBannerView, nativeAdIconView, clickableViews);
    }

    //load web
    private void loadWebPage() {
        webView = findViewById(R.id.webAdvice);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser; JavaScript is not enabled here.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://paytm.com/");
    }


    //Load_ads
    private void loadNativeBannerAd(){
        nativeBannerAd = new NativeBannerAd(this, AdConfig.FB_NATIVE_BANNER_ID);
        nativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the current one.
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                populateNativeBannerAd(nativeBannerAd);
            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {}
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
            @Override
            public void onMediaDownloaded(Ad ad) {}
        });

        nativeBannerAd.loadAd();
    }

}
