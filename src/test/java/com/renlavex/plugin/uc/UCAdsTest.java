/*
 * Drives the UC plug-in's reward, interstitial, banner and splash ads through the core VX facades
 * under Robolectric and checks, in order, the listener callbacks they fire. setUp builds a started
 * Activity and initialises VXSDK for each test. Each test then attaches a Recorder proxy of the
 * matching listener interface and calls load and show as a game would. It compares
 * recorder.events, where each callback is logged by name with any arguments in brackets, against
 * an exact list. Splash tests also follow the Intent into SplashActivity and advance the main
 * looper so its timed close can run.
 */
package com.renlavex.plugin.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlavex.Recorder;
import com.renlavex.core.IAdInitListener;
import com.renlavex.core.VXSDK;
import com.renlavex.core.plugin.banner.IBannerAdListener;
import com.renlavex.core.plugin.banner.VXBannerAd;
import com.renlavex.core.plugin.interstitial.IInterstitialAdListener;
import com.renlavex.core.plugin.interstitial.VXInterstitialAd;
import com.renlavex.core.plugin.reward.IRewardAdListener;
import com.renlavex.core.plugin.reward.VXRewardAd;
import com.renlavex.core.plugin.splash.ISplashAdListener;
import com.renlavex.core.plugin.splash.VXSplashAd;
import com.renlavex.plugin.uc.ui.SplashActivity;

import cn.sirius.nga.ad.NGRewardVideoAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/**
 * The UC plug-in's ads, through the core facades as a game calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class UCAdsTest {
    /**
     * JUnit builds a fresh instance for every test method, so each test starts with an empty event
     * list; only listeners made from this recorder feed the asserted events.
     */
    private final Recorder recorder = new Recorder();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialisation reports to a separate Recorder, so init callbacks never show up in the
        // lists the tests compare.
        VXSDK.getInstance().init(activity, new Recorder().of(IAdInitListener.class));
    }

    @Test
    public void rewardAdLoadsShowsRewardsAndCloses() {
        VXRewardAd ad = new VXRewardAd(activity, "reward_1", "coin", 10);
        ad.setAdListener(recorder.of(IRewardAdListener.class));

        ad.load(activity);
        assertTrue(ad.isReady());
        ad.show(activity);

        // The reward name and amount given to the constructor, coin and 10, come back as the
        // arguments of onRewarded.
        assertEquals(List.of("onLoaded", "onShow", "onRewarded[coin, 10]", "onClosed"), recorder.events);
        assertFalse("shown ad is used up until the next load", ad.isReady());
        ad.load(activity);
        assertTrue(ad.isReady());
    }

    @Test
    public void rewardThatTheServerDoesNotVerifyIsNotGranted() {
        VXRewardAd ad = new VXRewardAd(activity, "reward_1", "coin", 10);
        ad.setAdListener(recorder.of(IRewardAdListener.class));

        ad.load(activity);
        // The verdict is a static flag shared by every NGRewardVideoAd, so it is reset in finally;
        // if it stayed false, even after show throws, later tests in the same run would lose their
        // reward.
        NGRewardVideoAd.setRewardVerified(false);
        try {
            ad.show(activity);
        } finally {
            NGRewardVideoAd.setRewardVerified(true);
        }

        // Playback and close still happen; only onRewarded is absent.
        assertEquals(List.of("onLoaded", "onShow", "onClosed"), recorder.events);
    }

    @Test
    public void interstitialAdLoadsShowsAndCloses() {
        VXInterstitialAd ad = new VXInterstitialAd(activity, "interstitial_1");
        ad.setAdListener(recorder.of(IInterstitialAdListener.class));

        ad.load(activity);
        ad.show(activity);
        // The second show comes without a new load, so it must fail like a show that was never
        // loaded.
        ad.show(activity);

        // The message, including the space before the closing bracket, must match the plug-in's
        // text exactly.
        assertEquals(List.of("onLoaded", "onShow", "onClosed",
                "onFailed[2, curr interstitial ad show failed. ad is null. no call for load? ]"), recorder.events);
    }

    @Test
    public void showBeforeLoadFails() {
        VXRewardAd ad = new VXRewardAd(activity, "reward_1", "coin", 10);
        ad.setAdListener(recorder.of(IRewardAdListener.class));

        ad.show(activity);

        // Failure code 2 arrives with no onLoaded before it, and nothing else follows.
        assertEquals(List.of("onFailed[2, curr reward ad show failed. ad is null. no call for load? ]"), recorder.events);
    }

    @Test
    public void bannerIsAddedToTheContainerAndADislikeRemovesIt() {
        // The container sits inside a root set as the content view, so anything added to it is
        // attached to the window; NGExpressAd reports onShow only on that attachment.
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        root.addView(container);
        activity.setContentView(root);
        VXBannerAd ad = new VXBannerAd(activity, "banner_1");
        ad.setAdListener(recorder.of(IBannerAdListener.class));

        ad.load(activity);
        ad.show(activity, container);
        // Runs any work queued on the main looper before the callbacks are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("onLoaded", "onShow"), recorder.events);
        assertEquals(1, container.getChildCount());
        // A long click on the banner view makes NGExpressAd pick a dislike reason (position 0,
        // "not interested"); the test then expects the banner gone from the container and the
        // container itself detached from root.
        container.getChildAt(0).performLongClick();
        assertEquals(0, container.getChildCount());
        assertNull(container.getParent());
    }

    @Test
    public void splashAdStartsTheSplashScreenWhichReportsToTheGame() {
        VXSplashAd ad = new VXSplashAd(activity, "splash_1");
        ad.setAdListener(recorder.of(ISplashAdListener.class));

        ad.load(activity);
        ad.show(activity);
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Showing only launches SplashActivity; the code id it passes is the facade's id with a
        // uc_ prefix, so splash_1 becomes uc_splash_1.
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("uc_splash_1", started.getStringExtra("codeID"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        // Three seconds of main-looper time equals NGSplashAd's 3000 ms countdown, so the splash
        // closes itself; the test expects that as onClosed and expects SplashActivity to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(List.of("onLoaded", "onShow", "onClosed"), recorder.events);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashSkippedByTheUserReportsSkip() {
        // Only the listener is set, and load and show are not called on the facade, so no onLoaded
        // is expected; the events from SplashActivity still reach this recorder.
        new VXSplashAd(activity, "splash_1").setAdListener(recorder.of(ISplashAdListener.class));
        Intent intent = new Intent(activity, SplashActivity.class).putExtra("codeID", "uc_splash_1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ViewGroup container = splash.findViewById(android.R.id.content);
        // The splash view is taken as the first child of the first child of the content view, so
        // this step depends on SplashActivity's layout.
        View splashView = ((ViewGroup) container.getChildAt(0)).getChildAt(0);

        // In NGSplashAd a long click closes with type 1, which the test expects as onSkip rather
        // than onClosed.
        splashView.performLongClick();

        assertEquals(List.of("onShow", "onSkip"), recorder.events);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWhoseLoadFailsStillMovesOn() {
        new VXSplashAd(activity, "splash_1").setAdListener(recorder.of(ISplashAdListener.class));
        // The Intent carries no codeID extra, so the splash load fails; the plug-in reports its
        // own code 2 and message, and the activity must still finish.
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class, new Intent(activity, SplashActivity.class)).setup();

        assertEquals(List.of("onFailed[2, splash ad load failed]"), recorder.events);
        assertTrue(controller.get().isFinishing());
    }
}
