/*
 * Plays a looping progress animation, requests a Google interstitial, and moves to the main screen
 * by one of three routes, each guarded by navigationPending. If the ad loads while the flag is
 * set, the main screen starts, the ad is shown over it, and this activity finishes when the ad
 * closes. If the load fails, navigation happens 3000 ms later; failing both, a 5000 ms timer
 * posted in onCreate navigates if the flag is still set. Each route clears the flag, so only the
 * first one starts the main screen.
 */
package smart.kycmobile.Eagle_ui;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import smart.kycmobile.Eagle_util.AdConfig;
import smart.kycmobile.R;

public class Eagle_SplashActivity extends AppCompatActivity {

    View progressView;
    /**
     * True from loadInterstitialAd until a route navigates; all three routes check it first.
     */
    boolean navigationPending = false;
    AnimationSet progressAnimation;
    InterstitialAd interstitialAd;
    /**
     * Used only for the animation loop, so onDestroy can cancel it; the navigation timers are
     * posted on separate Handlers.
     */
    Handler progressHandler = new Handler();


    /**
     * Reads the system display metrics rather than this window's.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private void animateProgress() {
        progressView.startAnimation(progressAnimation);
        // The animation is rescheduled every 1000 ms, which matches the length of the horizontal
        // pass, so it loops until the activity is destroyed.
        progressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateProgress();
            }
        }, 1000);
    }

    /**
     * Used by the two timer routes: clears the flag, starts the main screen and finishes this
     * activity.
     */
    private void navigateToMain() {
        navigationPending = false;
        startActivity(new Intent(this, Eagle_MainActivity.class));
        finish();
    }

    /**
     * This does not call finish. The splash stays underneath until the interstitial reports
     * onAdClosed.
     */
    private void openMainActivity() {
        navigationPending = false;
        startActivity(new Intent(this, Eagle_MainActivity.class));
    }

    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(AdConfig.ADMOB_INTERSTITIAL_ID);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // Set before onCreate returns, so the 5000 ms timer posted earlier finds it true unless a
        // route has already navigated.
        navigationPending = true;
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // A separate Handler, so onDestroy does not cancel this delayed navigation.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (navigationPending) {
                            navigateToMain();
                        }
                    }
                }, 3000);
            }

            @Override
            public void onAdLoaded() {
                // The main screen starts before show, so it sits under the ad; this activity stays
                // until onAdClosed finishes it.
                if (interstitialAd.isLoaded() && navigationPending) {
                    openMainActivity();
                    navigationPending = false;
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdClosed() {
                // Finishing here removes the splash from the back stack once the ad is dismissed.
                finish();
            }

            @Override
            public void d() {
                super.d();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        progressView = findViewById(R.id.view_progress);
        // getWidth is read in onCreate, before the first layout pass, when it is 0, so the offsets
        // reduce to screen terms: with width 1080, hTranslate runs from -540 to 540.
        int progressWidth = progressView.getWidth();

        TranslateAnimation hTranslate = new TranslateAnimation(-(getScreenWidth() / 2) + progressWidth / 2, (getScreenWidth() / 2) + progressWidth / 2 + progressWidth, 0, 0);
        hTranslate.setDuration(1000);
        TranslateAnimation vTranslate = new TranslateAnimation(-progressWidth, 0, 0, 0);
        vTranslate.setDuration(500);
        // Scales X from 0 to 1 with Y fixed at 1 over 500 ms, a horizontal grow.
        ScaleAnimation resizeAnimation = new ScaleAnimation(0, 1, 1, 1);
        resizeAnimation.setDuration(500);


        // true makes the children share the set's interpolator.
        progressAnimation = new AnimationSet(true);
        progressAnimation.addAnimation(hTranslate);
        progressAnimation.addAnimation(vTranslate);
        progressAnimation.addAnimation(resizeAnimation);
        Animation collapseAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slideout);
        progressAnimation.addAnimation(collapseAnimation);

        animateProgress();

        //navigate to MainActivity after a fixed amount of time if still pending
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (navigationPending) {
                    navigateToMain();
                }
            }
        }, 5000);

        //Load Interstitial Ad
        loadInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Cancels pending animateProgress reschedules; the navigation timers live on other
        // Handlers and are not removed here.
        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
