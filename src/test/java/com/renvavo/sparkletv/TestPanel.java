package com.renvavo.sparkletv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.renvavo.sparkletv.Config.mConfig;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import stubs.PanelServer;

/** The panel stand-in that the tests share, and waiting on the app's background work. */
public final class TestPanel {
    private static String url;

    /** Starts the panel once and points mConfig.mApiUrl at it; returns its base URL. */
    public static String start() throws IOException {
        // One server serves the whole run. Later calls only re-point mConfig.mApiUrl, which a test
        // may have changed.
        if (url == null) {
            url = PanelServer.start(Paths.get("stubs/panel").toAbsolutePath());
        }
        mConfig.mApiUrl = url;
        return url;
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            // 500 steps with a 20 ms sleep give the 10 s limit. A condition that is already true
            // returns before any sleep.
            if (step == 500) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
