package com.renvavo.sparkletv.UI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;

import com.renvavo.sparkletv.Config.mConfig;
import com.renvavo.sparkletv.MainActivity;
import com.renvavo.sparkletv.TestPanel;
import com.renvavo.sparkletv.itam.RTXModle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import stubs.AppHost;
import stubs.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class SplashRTXTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        TestPanel.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Starts the splash as the launcher does and returns the screen it opens next. */
    private String runSplash() throws Exception {
        Robolectric.buildActivity(SplashRTX.class).setup();
        // nextScreen pumps the looper until an intent is started. If none comes it returns null,
        // and the next line then throws and fails the test.
        Intent next = AppHost.nextScreen(app);
        return next.getComponent().getClassName();
    }

    @Test
    public void splashFillsTheServerListCachesTheImagesAndOpensThePlayer() throws Exception {
        assertEquals(MainActivity.class.getName(), runSplash());

        assertEquals(2, SplashRTX.rtxrebrand.size());
        assertEquals("http://one.panel.invalid:8080", SplashRTX.rtxrebrand.getDNSUrlByDNSName("Server One"));
        assertEquals("http://two.panel.invalid:8080", SplashRTX.rtxrebrand.getDNSUrlByDNSName("Server Two"));
        // The logo goes to index 0 and the background to index 1, following the URL order given to
        // DownloadImageTask.
        File image0 = new File(app.getCacheDir(), "image0.jpg");
        File image1 = new File(app.getCacheDir(), "image1.jpg");
        byte[] logo = Files.readAllBytes(Paths.get("stubs/panel/logo/bg.php"));
        byte[] background = Files.readAllBytes(Paths.get("stubs/panel/Background/bg.php"));
        // The downloads run in the background and the files grow while they are written, so the
        // test waits until both reach full length before comparing bytes.
        TestPanel.await(() -> image0.length() == logo.length && image1.length() == background.length);
        assertArrayEquals(logo, Files.readAllBytes(image0.toPath()));
        assertArrayEquals(background, Files.readAllBytes(image1.toPath()));
    }

    @Test
    public void splashWithABadAnswerOrNoPanelKeepsTheListAndStillOpensThePlayer() throws Exception {
        // A pre-seeded entry. Checking that it is the only entry afterwards proves a failed fetch
        // neither clears nor adds servers.
        RTXModle known = new RTXModle();
        SplashRTX.rtxrebrand.clear();
        SplashRTX.rtxrebrand.add(known);
        Path notJson = Files.createTempDirectory("panel");
        Files.createDirectories(notJson.resolve("api"));
        // Serves an HTML page where the JSON server list is expected.
        Files.write(notJson.resolve("api/dns.php"), "<html>maintenance</html>".getBytes());
        int closedPort;
        // Binds a free loopback port and closes it again, so nothing is listening and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        // Both failing panels are tried in turn within one test, so the list seeded above must
        // survive both runs.
        for (String panel : Arrays.asList(PanelServer.start(notJson), "http://127.0.0.1:" + closedPort + "/")) {
            mConfig.mApiUrl = panel;
            assertEquals(MainActivity.class.getName(), runSplash());
            assertEquals(Collections.singletonList(known), SplashRTX.rtxrebrand);
            assertFalse(new File(app.getCacheDir(), "image1.jpg").exists());
        }
    }
}
