/*
 * Drives the app's screens under Robolectric. Each test builds an activity, clicks or triggers it,
 * reads the intent it asked to start, and builds that activity from the same intent. Interstitials
 * are checked by showing a progress dialog, then idling the main looper and expecting the dialog
 * gone, the activity finishing and one next screen started. INTERSTITIALS and NEXT are paired by
 * index.
 */
package com.dranofen.com.banglamoviesong;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProgressDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main screen, categories and pages, each reached through its interstitial screen. */
@RunWith(RobolectricTestRunner.class)
public class FlowTest {

    /**
     * Marks the privacy agreement as given so MainActivity shows its own layout instead of
     * finishing into the privacy screen. commit() writes synchronously, so the flag is set before
     * any test body runs.
     */
    @Before
    public void agreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putBoolean("status", true).commit();
    }

    /** Starts the screen that {@code from} opened, as Android would. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and then null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands the new activity whatever extras its opener set.
        return Robolectric.buildActivity(expected, next).create().get();
    }

    /** Lets the ad load and close, then checks that the interstitial handed on to {@code next}. */
    private static Activity passInterstitial(Activity ads, Class<? extends Activity> next) {
        // The latest dialog shown in the test, which assumes the interstitial's create() was the
        // last thing to show one.
        Dialog dialog = ShadowProgressDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Runs every task queued on the main looper, which must load and close the ad and launch
        // the next screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(ads.isFinishing());
        return follow(ads, next);
    }

    /**
     * Index 0 leads to the categories and indexes 1 to 5 to pages 1 to 5, hence the n + 1 in the
     * category test.
     */
    private static final Class<?>[] INTERSTITIALS = {Ads_Main_To_Ctg.class, Ads_Ctg_To_Page1.class,
            Ads_Ctg_To_Page2.class, Ads_Ctg_To_Page3.class, Ads_Ctg_To_Page4.class,
            Ads_Ctg_To_Page5.class};
    /** The screen that each of {@link #INTERSTITIALS} opens. */
    private static final Class<?>[] NEXT = {ctg.class, page1.class, page2.class, page3.class,
            page4.class, page5.class};

    @Test
    public void mainScreenOpensCategoriesThroughItsInterstitial() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnstart).performClick();
        passInterstitial(follow(main, Ads_Main_To_Ctg.class), ctg.class);
    }

    @Test
    public void eachCategoryOpensItsPageThroughItsInterstitial() {
        int[] buttons = {R.id.btnpage1, R.id.btnpage2, R.id.btnpage3, R.id.btnpage4, R.id.btnpage5};
        Activity categories = Robolectric.buildActivity(ctg.class).setup().get();
        // One categories activity takes all five clicks; follow pops each intent, so click n is
        // matched only against its own start.
        for (int n = 0; n < 5; n++) {
            categories.findViewById(buttons[n]).performClick();
            Activity ad = follow(categories, INTERSTITIALS[n + 1].asSubclass(Activity.class));
            Activity page = passInterstitial(ad, NEXT[n + 1].asSubclass(Activity.class));
            assertEquals("Page " + (n + 1), page.getTitle().toString());
        }
    }

    @Test
    public void interstitialsMoveOnWhenTheAdFailsToLoad() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the ad load fails, and each interstitial must still hand on to
        // its screen.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int n = 0; n < INTERSTITIALS.length; n++) {
            Class<? extends Activity> screen = INTERSTITIALS[n].asSubclass(Activity.class);
            passInterstitial(Robolectric.buildActivity(screen).create().get(),
                    NEXT[n].asSubclass(Activity.class));
        }
    }

    @Test
    public void backOnInterstitialDismissesDialogAndOpensNothing() {
        for (Class<?> screen : INTERSTITIALS) {
            Activity ads =
                    Robolectric.buildActivity(screen.asSubclass(Activity.class)).create().get();
            Dialog dialog = ShadowProgressDialog.getLatestDialog();
            // Back is pressed before the looper is idled, so the idle at 222 proves that a late ad
            // callback starts nothing.
            ads.onBackPressed();
            assertFalse(dialog.isShowing());
            assertTrue(ads.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shadowOf(ads).getNextStartedActivity());
        }
    }

    @Test
    public void rotatedInterstitialOpensItsScreenOnce() {
        for (Class<?> screen : INTERSTITIALS) {
            // recreate() replaces the instance as on rotation, so two instances may each have
            // requested an ad.
            Activity ads = Robolectric.buildActivity(screen.asSubclass(Activity.class)).create()
                    .recreate().get();
            shadowOf(Looper.getMainLooper()).idle();
            // One start and then none: the screen opens once, not once per instance.
            assertNotNull(shadowOf(ads).getNextStartedActivity());
            assertNull(shadowOf(ads).getNextStartedActivity());
        }
    }
}
