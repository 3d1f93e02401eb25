/*
 * Starts the app's launcher activity under Robolectric and checks that it shows the splash2
 * layout, then starts MainActivity and finishes. It also checks that a splash destroyed early
 * starts nothing.
 */
package com.quadelio.bt2.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.brivevel.ydsg.zf8.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Splash2ActivityTest {

    @Test
    public void launcherShowsSplashThenStartsMainActivity() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class is read from the manifest's launch intent, so the test follows
        // whichever activity is declared as the launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(R.layout.splash2, content.getChildAt(0).getSourceLayoutResId());

        Intent started = null;
        // Polls in real time, up to 50 tries of 100 ms (about 5 s). If nothing starts, started
        // stays null and the assertion below throws NullPointerException.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(100);
            started = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashEarlyStartsNothing() throws Exception {
        // The activity is driven through pause, stop and destroy straight after setup.
        Activity splash = Robolectric.buildActivity(Splash2Activity.class).setup().pause().stop().destroy().get();

        // Waits 1.5 s of real time before checking that no start was recorded.
        Thread.sleep(1500);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
