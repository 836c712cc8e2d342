/*
 * A transparent, hardware-layered WebView that loads the ads page from AdsConfig's base URL as
 * soon as it is built, and fades itself in each time a page finishes loading.
 */
package com.renvavo.sparkletv.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import core.lib.app.config.AdsConfig;

public class RTXAdsView extends WebView {

    private static final int SCROLL_DELAY = 100;
    private static final String DEFAULT_URL = AdsConfig.Endpoints.baseUrl + "adviewshadeed.php";
    private boolean isScrolling = false;
    private Handler handler;

    public RTXAdsView(Context context) {
        super(context);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors end here, so every instance, whether inflated from XML or made in
     * code, starts loading DEFAULT_URL at once.
     */
    private void init() {
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        // A one-millisecond duration makes the fade effectively instant; the same Animation object
        // is reused on every page finish.
        fadeIn.setDuration(1);

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Start the animation when the page is loaded
                view.startAnimation(fadeIn);
            }
        });
        loadUrl(DEFAULT_URL);
    }

   
}
