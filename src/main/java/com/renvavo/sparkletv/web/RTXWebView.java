/*
 * A transparent WebView that loads the sport page from the API and, after each page finishes,
 * scrolls down one pixel every 100 ms until the viewport's bottom edge reaches the end of the
 * content. scrollToBottom and stopScrolling share isScrolling and handler, so only one scroll loop
 * runs at a time and stopScrolling can cancel it.
 */
package com.renvavo.sparkletv.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvavo.sparkletv.Config.mConfig;

public class RTXWebView extends WebView {
    private static final int SCROLL_DELAY = 100;
    private static final String DEFAULT_URL = mConfig.mApiUrl + "api/sport.php";
    private boolean isScrolling = false;
    private Handler handler;

    public RTXWebView(Context context) {
        super(context);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RTXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                scrollToBottom();
            }
        });
        // Enable transparent background for the WebView
        setBackgroundColor(Color.TRANSPARENT);
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null);

        // Enable JavaScript
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Load the default URL
        loadUrl(DEFAULT_URL);
    }

    /**
     * Does nothing while a loop is active; otherwise it creates a Handler on the calling thread's
     * looper and schedules the first tick after SCROLL_DELAY.
     */
    public void scrollToBottom() {
        if (!isScrolling) {
            handler = new Handler();
            isScrolling = true;

            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int currentScrollY = getScrollY();
                    int viewportHeight = getHeight();
                    // getContentHeight is in CSS pixels, so it is multiplied by the scale to match
                    // view pixels: 1000 at scale 2.0 gives 2000.
                    int contentHeight = (int) (getContentHeight() * getScale());

                    // With scrollY 1500 and height 500 the sum is 2000, which is not below 2000,
                    // so the loop stops.
                    if (currentScrollY + viewportHeight < contentHeight) {
                        // Scroll down by a small amount
                        scrollBy(0, 1);
                        handler.postDelayed(this, SCROLL_DELAY);
                    } else {
                        // Clearing the flag lets the next page finish start a new loop.
                        isScrolling = false;
                    }
                }
            }, SCROLL_DELAY);
        }
    }

    public void stopScrolling() {
        if (isScrolling) {
            if (handler != null) {
                // Every tick, the first included, is queued on this handler.
                handler.removeCallbacksAndMessages(null);
            }
            isScrolling = false;
        }
    }
}
