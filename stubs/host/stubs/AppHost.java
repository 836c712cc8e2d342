package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.renvavo.sparkletv.Config.mConfig;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

/**
 * Stand-in for the device that runs the app: under Robolectric it starts the manifest's launcher
 * activity with the panel stand-in on loopback, then starts each screen that the app opens, lets
 * its background work and delays run, and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        mConfig.mApiUrl = PanelServer.start(Paths.get("stubs/panel").toAbsolutePath());
        System.out.println("Panel stand-in at " + mConfig.mApiUrl);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null) {
            String screen = intent.getComponent().getClassName();
            Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), intent).setup();
            System.out.println("Reached screen: " + screen);
            intent = nextScreen(app);
        }
    }

    /** Runs the main looper, 20 s of its clock at most, until the app starts another screen. */
    public static Intent nextScreen(Application app) throws InterruptedException {
        for (int step = 0; step < 200; step++) {
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
            // Each step moves the looper clock 100 ms after a 20 ms sleep, so delayed posts run
            // about five times sooner than on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return null;
    }
}
