/*
 * Robolectric tests that drive the app's start-up path: App's SIM-country check, the splash
 * screen's timer, the hand-off to the menu or to a web page, and the dialog shown with no network.
 * App.needRequest and App.isReady are static flags shared by App and the splash screen, so setUp
 * puts them back before each test. The helpers either set a SIM country and rerun App.onCreate, or
 * build the splash screen and carry it past its timer, so later asserts see what the splash screen
 * started or showed.
 */
package com.syvivia.poprichosky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syvivia.poprichosky.activities.GameActivity;
import com.syvivia.poprichosky.activities.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The cast holds only while Robolectric creates App as the application class, which it takes
     * from the manifest.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static fields outlive single tests, so each test starts from the path that needs no
        // request unless it sets otherwise.
        App.needRequest = false;
        App.isReady = true;
    }

    private void startApp(String simCountry) {
        // The country has to be set before onCreate runs again by hand, because App reads it
        // there.
        shadowOf((TelephonyManager) app.getSystemService(App.TELEPHONY_SERVICE)).setSimCountryIso(simCountry);
        app.onCreate();
    }

    /** Starts the splash and lets its timer tick once. */
    private SplashActivity splashAfterTimer() throws InterruptedException {
        // setup() runs the splash screen through create, start and resume, so its progress bar is
        // already shown.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.startProgressBar).getVisibility());
        // Real time is slept and then the main looper is idled, so a timer measured in wall-clock
        // time has fired and the work it posted runs here; the sleep has to outlast the splash
        // screen's delay.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.startProgressBar).getVisibility());
        return splash;
    }

    @Test
    public void onlyListedSimCountrySetsNeedRequest() {
        // Here "de" leaves needRequest false and isReady true, while "ru" then sets needRequest to
        // true.
        startApp("de");
        assertFalse(App.needRequest);
        assertTrue(App.isReady);
        startApp("ru");
        assertTrue(App.needRequest);
    }

    /** The start: App from the manifest, the splash, the menu, the game. */
    @Test
    public void startsTheMenuAndItsButtonTheGame() throws InterruptedException {
        startApp("de");
        SplashActivity splash = splashAfterTimer();
        // getNextStartedActivity removes the intent it returns, so a second call would not see it
        // again.
        Intent menu = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The menu is built from the very intent the splash screen sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, menu).setup().get();
        Button play = main.findViewById(R.id.btn_play);
        assertEquals("Play", play.getText().toString());
        play.performClick();
        assertEquals(GameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listedCountryOpensTheWebPage() throws InterruptedException {
        // The flag is set directly, skipping App.onCreate, since the splash screen only reads the
        // flag.
        App.needRequest = true;
        SplashActivity splash = splashAfterTimer();
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The whole address, query included, is compared, so a change to the target page must be
        // made here too.
        assertEquals("https://example.com/gDPtXmLm?app_alias=mel005", page.getDataString());
        assertTrue(splash.isFinishing());
    }

    /** Starts the splash with no network and clicks a button of its dialog. */
    private SplashActivity clickOfflineDialog(int button) throws InterruptedException {
        // A null active network is what the splash screen takes as being offline.
        shadowOf((ConnectivityManager) app.getSystemService(App.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = splashAfterTimer();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read through appcompat's alertTitle view, since AlertDialog has no getter
        // for it.
        assertEquals("No internet connection!", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        // Idling runs the dismissal the click posted, which isShowing() then reflects.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return splash;
    }

    @Test
    public void offlineYesOpensWirelessSettings() throws InterruptedException {
        SplashActivity splash = clickOfflineDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void offlineNoClosesTheDialog() throws InterruptedException {
        // The negative button only closes the dialog; nothing is started.
        assertNull(shadowOf(clickOfflineDialog(DialogInterface.BUTTON_NEGATIVE)).getNextStartedActivity());
    }
}
