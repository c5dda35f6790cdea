/*
 * Shows a fixed web page in a WebView with JavaScript on, pop-up windows and zoom off, and scroll
 * bars hidden; onCreate must set the layout before setupWebView looks up the view.
 */
package smart.kycmobile.Eagle_ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import smart.kycmobile.R;

public class Eagle_PaytmWeb extends AppCompatActivity {

    WebView webView;

    private void setupWebView() {
        webView = findViewById(R.id.web);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        webView.getSettings().setSupportMultipleWindows(false);
        webView.getSettings().setSupportZoom(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.loadUrl("https://paytm.com/");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eagle_paytmweb);
        setupWebView();

    }
}
