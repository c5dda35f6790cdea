/*
 * Shows the last screen of a step-by-step guide. It puts fixed text about nearby centers into a
 * text view, adds a banner ad to the layout's container, and offers two buttons. onCreate must set
 * the content view before it calls loadBannerAd and initViews, because both look up views in that
 * layout. The first-step button goes back to step one and the back arrow goes to step four. Either
 * way this screen finishes, so the steps don't pile up on the back stack.
 */
package smart.kycmobile.Eagle_ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.Eagle_util.ConnectionChecker;
import smart.kycmobile.R;

public class Eagle_CompleteStep5 extends AppCompatActivity implements View.OnClickListener {

    TextView stepText, firstButton;
    ImageView prevImage;
    ConnectionChecker connectionChecker;
    /**
     * Public and static so any class can read the same text; initViews copies it into stepText.
     */
    public static String centerInfo = "In this option you can see the list of KYC centers near you. Just visit any nearest center and submit your documents.";
    private AdView bannerAd;

    private void initViews() {
        stepText = findViewById(R.id.txtStep5);
        firstButton = findViewById(R.id.firststep5);
        prevImage = findViewById(R.id.prestep5);
        firstButton.setOnClickListener(this);
        prevImage.setOnClickListener(this);
        stepText.setText(centerInfo);
    }

    public void loadBannerAd() {
        // The banner is 50 dp tall, and its placement id is read from AdConfig.
        bannerAd = new AdView(this, AdConfig.fbBannerId, AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load shows the library's error message in a long toast; nothing retries
                // the load.
                Toast.makeText(Eagle_CompleteStep5.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG)
                        .show();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Request an ad
        bannerAd.loadAd();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_completestep5);
        connectionChecker = new ConnectionChecker(Eagle_CompleteStep5.this);
        loadBannerAd();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // bannerAd is null only if onCreate never reached loadBannerAd; destroying it releases the
        // ad view before the activity goes away.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.firststep5:
                intent = new Intent(this, Eagle_CompleteStep1.class);
                break;
            case R.id.prestep5:
                intent = new Intent(this, Eagle_CompleteStep4.class);
                break;
            default:
                // A click from any other view starts nothing and leaves this screen open.
                return;
        }

        startActivity(intent);
        // Finishing after the launch removes this step, so pressing back in the new screen doesn't
        // return here.
        finish();
    }
}
