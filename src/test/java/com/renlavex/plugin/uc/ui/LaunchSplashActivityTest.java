/*
 * Starts LaunchSplashActivity as the first screen and checks that it puts one splash view in place
 * and reports loaded, shown and closed to the listener set beforehand. It then expects the
 * activity to open Unity's player activity and finish.
 */
package com.renlavex.plugin.uc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.renlavex.Recorder;
import com.renlavex.core.plugin.splash.ISplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchSplashActivityTest {
    @Test
    public void launcherInitialisesShowsTheSplashThenOpensTheGame() {
        Recorder recorder = new Recorder();
        // The listener is static on the activity and is set before the activity is built, so the
        // callbacks from its start-up reach the recorder.
        LaunchSplashActivity.setListener(recorder.of(ISplashAdListener.class));

        LaunchSplashActivity launcher = Robolectric.buildActivity(LaunchSplashActivity.class).setup().get();
        ViewGroup content = launcher.findViewById(android.R.id.content);
        assertEquals(1, ((ViewGroup) content.getChildAt(0)).getChildCount());
        // Three seconds matches NGSplashAd's 3000 ms countdown, after which the splash closes
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(List.of("onLoaded", "onShow", "onClosed"), recorder.events);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // Only the class name is compared, as a string, with Unity's player activity.
        assertEquals("com.unity3d.player.UnityPlayerActivity", next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
