/*
 * Robolectric tests for the home screen NewUIActivity. Each test writes values into the default
 * shared preferences, launches the screen, and checks which screens it opens (the splash, the
 * player or none) from the addAccount flag and the source settings, and what its buttons do. setUp
 * clears the static Prefs store so each test starts as a fresh install. The helpers drain the
 * started-activity queue so each assertion sees only what the latest launch opened.
 */
package com.renvavo.NewUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;

import com.renvavo.sparkletv.MainActivity;
import com.renvavo.sparkletv.Setting.Prefs;
import com.renvavo.sparkletv.TestPanel;
import com.renvavo.sparkletv.UI.SplashRTX;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class NewUIActivityTest {
    /**
     * These are compared against the class name of each started intent's component.
     */
    private static final String SPLASH = SplashRTX.class.getName();
    private static final String PLAYER = MainActivity.class.getName();

    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        TestPanel.start();
        // A fresh install: no Prefs store set up in this process yet.
        Field store = Prefs.class.getDeclaredField("mPrefs");
        store.setAccessible(true);
        // The field is static, so the instance argument is null. Without this reset, a store built
        // by an earlier test in the same process would still be open.
        store.set(null, null);
        app = RuntimeEnvironment.getApplication();
        // This is the same name Prefs.Builder opens when setUseDefaultSharedPreference(true) is
        // set, so values written here are what the Prefs getters read once the store is built.
        prefs = app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The screens opened since the last call, in the order they were opened. */
    private List<String> openedScreens() {
        List<String> opened = new ArrayList<>();
        // Robolectric hands back the most recently started intent first, so inserting at index 0
        // restores the opening order. The loop also empties the queue.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            opened.add(0, intent.getComponent().getClassName());
        }
        return opened;
    }

    /** Starts the home screen as the launcher does and returns the screens it opens. */
    private List<String> launch() {
        // setup() runs the launcher-like lifecycle through create, start and resume in one call.
        Robolectric.buildActivity(NewUIActivity.class).setup();
        return openedScreens();
    }

    @Test
    public void loginCheckOpensTheSplashUntilPrefsIsSetUpThenFollowsAddAccount() {
        // The first launch in a fresh process opens only the splash. The second, with addAccount
        // unset, opens only the player.
        assertEquals(Collections.singletonList(SPLASH), launch());
        assertEquals(Collections.singletonList(PLAYER), launch());
        // With one source too, the player opens once, not again from the first resume.
        prefs.edit().putString("source_list", "3").commit();
        assertEquals(Collections.singletonList(PLAYER), launch());
        // With addAccount "false" and no sources, the home screen stays put and opens nothing.
        prefs.edit().putString("addAccount", "false").remove("source_list").commit();
        assertEquals(Collections.emptyList(), launch());
    }

    @Test
    public void sourceCheckOpensThePlayerOnLaterResumesForExactlyOneEnabledSource() {
        prefs.edit().putString("addAccount", "false").putString("source_list", "3").commit();
        // The preferences are already set, but the store is not built yet, so this first launch
        // still opens only the splash.
        ActivityController<NewUIActivity> home = Robolectric.buildActivity(NewUIActivity.class).setup();
        assertEquals(Collections.singletonList(SPLASH), openedScreens());
        // A later resume reruns the source check, and with exactly one source ("3") it opens the
        // player.
        home.pause().resume();
        assertEquals(Collections.singletonList(PLAYER), openedScreens());

        // Sources are separated by ';'. Two enabled sources, 3 and 5, open nothing.
        prefs.edit().putString("source_list", "3;5").commit();
        assertEquals(Collections.emptyList(), launch());
        // Disabling source 5 through its "<id>_enabled" key leaves one enabled source, so the
        // player opens again.
        prefs.edit().putBoolean("5_enabled", false).commit();
        assertEquals(Collections.singletonList(PLAYER), launch());
    }

    @Test
    public void sourcesSetCountsOnlyWithoutASourceListAndAnEmptyListHasNoSources() {
        // With no source_list key, the "sources" string set is used instead, and here it holds one
        // source.
        prefs.edit().putString("addAccount", "false")
                .putStringSet("sources", new HashSet<>(Collections.singletonList("4"))).commit();
        assertEquals(Collections.singletonList(SPLASH), launch());
        assertEquals(Collections.singletonList(PLAYER), launch());
        // An empty source_list still takes precedence over the set and yields zero sources, so
        // nothing opens and getSourceIds(false) is empty.
        prefs.edit().putString("source_list", "").commit();
        assertEquals(Collections.emptyList(), launch());
        assertTrue(Robolectric.buildActivity(NewUIActivity.class).setup().get().getSourceIds(false).isEmpty());
    }

    @Test
    public void homeButtonsShowTheirNameOrOpenThePlayer() {
        prefs.edit().putString("addAccount", "false").commit();
        NewUIActivity home = Robolectric.buildActivity(NewUIActivity.class).setup().get();
        // Discards the splash started by this first launch, so the loop below sees only what the
        // clicks start.
        openedScreens();
        // The layout's root view is the first child of the content frame.
        ViewGroup root = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        Map<String, String> toasts = new LinkedHashMap<>();
        toasts.put("TV", "mTVActivity");
        toasts.put("Movies", "mMovieActivity");
        toasts.put("Search", "mSerchActivity");
        toasts.put("Account", "mAddaccount");
        toasts.put("Sport", "mSportActivity");
        toasts.put("Settings", "mSettings");
        // A LinkedHashMap keeps the clicks in insertion order. Each of these six buttons must show
        // the mapped toast text and start no screen.
        for (Map.Entry<String, String> button : toasts.entrySet()) {
            click(root, button.getKey());
            assertEquals(button.getValue(), ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        }

        // Series opens the player without a type extra, while Multiview passes type 31.
        click(root, "Series");
        Intent series = shadowOf(app).getNextStartedActivity();
        assertEquals(PLAYER, series.getComponent().getClassName());
        assertFalse(series.hasExtra("type"));
        click(root, "Multiview");
        Intent multiview = shadowOf(app).getNextStartedActivity();
        assertEquals(PLAYER, multiview.getComponent().getClassName());
        assertEquals(31, multiview.getIntExtra("type", 0));
    }

    /**
     * Only direct children of root are searched, and the first Button whose text matches wins.
     * performClick returns true only when a click listener ran, so the assertion also proves one
     * is attached.
     */
    private static void click(ViewGroup root, String label) {
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof Button && label.equals(((Button) root.getChildAt(i)).getText().toString())) {
                assertTrue(root.getChildAt(i).performClick());
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }
}
