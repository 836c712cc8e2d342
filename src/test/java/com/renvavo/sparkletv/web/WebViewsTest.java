/*
 * Robolectric tests for the web views. Each sport screen's view must load its page from the panel
 * base URL. It must set its private isScrolling flag only after onPageFinished, and stopScrolling
 * must clear it. The home screen's ad banner must load its page and get an alpha animation only
 * once loading finishes.
 */
package com.renvavo.sparkletv.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.webkit.WebView;

import com.renvavo.NewUI.NewUIActivity;
import com.renvavo.sparkletv.TestPanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest {
    private String panel;

    @Before
    public void setUp() throws Exception {
        panel = TestPanel.start();
    }

    @Test
    public void sportScreensLoadTheirPageAndScrollOnlyOnceItHasLoaded() throws Exception {
        checkSportScreen(Sports_Listing.class, RTXWebView.class, "api/sport.php");
        checkSportScreen(Top_Sport_Today.class, RTXWebView_top_today.class, "api/sport_top.php");
        checkSportScreen(Today_all_TV_Sport.class, RTXWebView_all_today.class, "api/sport_tv_today.php");
    }

    private void checkSportScreen(Class<? extends Activity> screen, Class<? extends WebView> type, String page)
            throws Exception {
        WebView web = find(Robolectric.buildActivity(screen).setup().get(), type);
        assertEquals(panel + page, shadowOf(web).getLastLoadedUrl());
        // isScrolling is private and declared on each view class, so it is read by reflection on
        // the given type.
        Field scrolling = type.getDeclaredField("isScrolling");
        scrolling.setAccessible(true);
        assertFalse(scrolling.getBoolean(web));

        // Simulates the end of loading through the WebViewClient the view registered.
        shadowOf(web).getWebViewClient().onPageFinished(web, panel + page);
        assertTrue(scrolling.getBoolean(web));
        type.getMethod("stopScrolling").invoke(web);
        assertFalse(scrolling.getBoolean(web));
    }

    @Test
    public void adBannerLoadsItsPageAndFadesInOnceItHasLoaded() {
        RTXAdsView banner = find(Robolectric.buildActivity(NewUIActivity.class).setup().get(), RTXAdsView.class);
        // The banner page sits at the panel root, not under api/.
        assertEquals(panel + "adviewshadeed.php", shadowOf(banner).getLastLoadedUrl());
        assertNull(banner.getAnimation());

        shadowOf(banner).getWebViewClient().onPageFinished(banner, panel + "adviewshadeed.php");
        assertTrue(banner.getAnimation() instanceof AlphaAnimation);
    }

    /**
     * Only direct children of the layout root are searched, and the first view of the type is
     * returned.
     */
    private static <T extends View> T find(Activity activity, Class<T> type) {
        ViewGroup screen = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (type.isInstance(screen.getChildAt(i))) {
                return type.cast(screen.getChildAt(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
