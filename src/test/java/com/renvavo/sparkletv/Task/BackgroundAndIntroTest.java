/*
 * Robolectric tests for the background views and the intro video. The first test writes images
 * into the cache directory under the names the views look for. It then checks that old_image1.jpg
 * wins over image1.jpg, which wins over a default dashboard colour, and that the dark views dim
 * the image. The second test checks that RTXVideo copies intro.mp4 from the assets into the cache
 * once, plays that copy, and passes completion on to its listener.
 */
package com.renvavo.sparkletv.Task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.renvavo.sparkletv.TestPanel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAndIntroTest {
    /**
     * The colour every view shows when no cached image exists. The dark views show it undimmed.
     */
    private static final int DASHBOARD = Color.rgb(0x1a, 0x23, 0x7e);

    private Application app;

    @Before
    public void setUp() throws Exception {
        TestPanel.start();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void backgroundsShowOldImageBeforeNewImageBeforeTheDashboardDrawable() throws Exception {
        assertBackgrounds(DASHBOARD, DASHBOARD);

        cacheImage("image1.jpg", Color.BLUE);
        // The dark views scale each channel down: full blue 255 is shown as 102.
        assertBackgrounds(Color.BLUE, Color.rgb(0, 0, 102));

        // Once both files exist, the old image is the one shown.
        cacheImage("old_image1.jpg", Color.RED);
        assertBackgrounds(Color.RED, Color.rgb(102, 0, 0));
    }

    /** plain: mRTXViewBG's colour; dark: what mRTXViewBGDark and mRTXLinerLayout show. */
    private void assertBackgrounds(int plain, int dark) {
        assertColor(plain, new mRTXViewBG(app).getDrawable());
        assertColor(dark, new mRTXViewBGDark(app).getDrawable());
        assertColor(dark, new mRTXLinerLayout(app).getBackground());
    }

    private void cacheImage(String name, int color) throws Exception {
        // A 4x4 bitmap of one colour makes pixel (0,0) stand for the whole image. PNG is lossless,
        // and the .jpg name is only what the views look up.
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), name))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void assertColor(int expected, Drawable shown) {
        int actual = ((BitmapDrawable) shown).getBitmap().getPixel(0, 0);
        String message = Integer.toHexString(expected) + " shown as " + Integer.toHexString(actual);
        // Each RGB channel may differ by up to 2 to allow for decoding and dimming rounding. Alpha
        // is not compared.
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 2
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 2
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 2);
    }

    @Test
    public void introCopiesTheAssetOncePlaysItAndTellsItsListenerWhenItEnds() throws Exception {
        File copy = new File(app.getCacheDir(), "intro.mp4");
        RTXVideo intro = new RTXVideo(app);
        // The copy is made off the main thread, so the main looper is pumped until the view has a
        // path.
        TestPanel.await(() -> shadowOf(intro).getVideoPath() != null);
        try (InputStream asset = app.getAssets().open("intro.mp4")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
        }
        assertEquals(copy.getAbsolutePath(), shadowOf(intro).getVideoPath());
        boolean[] ended = {false};
        intro.setOnCompletionListener(() -> ended[0] = true);
        // Simulates the end of playback by calling the listener the view registered, with a null
        // player.
        shadowOf(intro).getOnCompletionListener().onCompletion(null);
        assertTrue(ended[0]);

        // Overwriting the copy with one byte shows that a second RTXVideo keeps an existing copy
        // instead of copying the asset again.
        Files.write(copy.toPath(), new byte[] {1});
        RTXVideo again = new RTXVideo(app);
        TestPanel.await(() -> shadowOf(again).getVideoPath() != null);
        assertArrayEquals(new byte[] {1}, Files.readAllBytes(copy.toPath()));
    }
}
