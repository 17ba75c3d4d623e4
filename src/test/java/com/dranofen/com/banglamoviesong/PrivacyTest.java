/*
 * Tests first-run gating. Without the "status" flag, MainActivity finishes and opens the privacy
 * screen, which hides its action bar and loads the bundled policy page into a WebView. Ticking the
 * checkbox stores "terms", and only then does agree store "status", open MainActivity and finish.
 * There is no setup step, so each test relies on Robolectric giving it a fresh application with
 * empty preferences.
 */
package com.dranofen.com.banglamoviesong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First run, the privacy agreement, and MainActivity's check of it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {
    /**
     * The same "MyPref" file the app writes, so asserts see the values the screens store.
     */
    private final SharedPreferences pref =
            RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);

    /**
     * setup() runs create, start and resume, so listeners and any restored tick are in place
     * before clicks.
     */
    private static Activity privacyScreen() {
        return Robolectric.buildActivity(Privacy_Policy_Activity.class).setup().get();
    }

    private static void assertOpened(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstLaunchShowsThePrivacyPolicy() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        assertOpened(main, Privacy_Policy_Activity.class);

        AppCompatActivity privacy = (AppCompatActivity) privacyScreen();
        assertFalse(privacy.getSupportActionBar().isShowing());
        String url = shadowOf((WebView) privacy.findViewById(R.id.webvew)).getLastLoadedUrl();
        assertEquals("file:///android_asset/privacy_policy.html", url);
        try (InputStream page = privacy.getAssets().open("privacy_policy.html")) {
            // The \A delimiter makes the whole stream one token, so this checks that the asset
            // exists and contains that heading.
            assertTrue(new Scanner(page).useDelimiter("\\A").next().contains("Privacy Policy"));
        }
    }

    @Test
    public void agreeWorksOnlyWithTheBoxChecked() {
        Activity privacy = privacyScreen();
        privacy.findViewById(R.id.btnagree).performClick();
        assertNull(shadowOf(privacy).getNextStartedActivity());
        // The default is true, so this passes only if false was actually stored, not if the key is
        // absent.
        assertFalse(pref.getBoolean("status", true));

        privacy.findViewById(R.id.terms_condition).performClick();
        assertTrue(pref.getBoolean("terms", false));
        privacy.findViewById(R.id.btnagree).performClick();
        assertTrue(pref.getBoolean("status", false));
        assertOpened(privacy, MainActivity.class);
        assertTrue(privacy.isFinishing());

        // Once agreed, MainActivity stays open and starts nothing during setup.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void agreeDoesNothingOnceTheBoxIsUnchecked() {
        Activity privacy = privacyScreen();
        privacy.findViewById(R.id.terms_condition).performClick();
        privacy.findViewById(R.id.terms_condition).performClick();
        // A second click clears the tick, and "terms" must be stored as false, since the default
        // here is true.
        assertFalse(pref.getBoolean("terms", true));
        privacy.findViewById(R.id.btnagree).performClick();
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(pref.getBoolean("status", true));
    }

    @Test
    public void agreeWorksWithARestoredTick() {
        // The first instance only ticks the box and is discarded.
        privacyScreen().findViewById(R.id.terms_condition).performClick();

        // A new instance, not a recreated one, so the tick must come back from stored state and
        // not from saved instance state.
        Activity privacy = privacyScreen();
        assertTrue(((CheckBox) privacy.findViewById(R.id.terms_condition)).isChecked());
        privacy.findViewById(R.id.btnagree).performClick();
        assertTrue(pref.getBoolean("status", false));
        assertOpened(privacy, MainActivity.class);
    }
}
