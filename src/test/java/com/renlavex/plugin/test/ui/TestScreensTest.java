/*
 * Drives the test plug-in's SplashActivity and RewardActivity under Robolectric. Each test sets
 * the screen's static listener to a Recorder proxy, builds the activity, and finds views by name
 * with ResourceUtils. It then plays video callbacks by hand through ShadowVideoView and advances
 * the paused main looper with idleFor. Finally it compares the recorded event list, which shows
 * both the order of events and that no extra event arrives.
 */
package com.renlavex.plugin.test.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.renlavex.Recorder;
import com.renlavex.core.common.utils.ResourceUtils;
import com.renlavex.core.plugin.reward.IRewardAdListener;
import com.renlavex.core.plugin.splash.ISplashAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.List;

/**
 * The test ad plug-in's screens, started by an Intent with the listener handed in first.
 */
@RunWith(RobolectricTestRunner.class)
public class TestScreensTest {
    /**
     * JUnit creates a new test instance for each test method, so each test starts with an empty
     * event list.
     */
    private final Recorder recorder = new Recorder();

    @Test
    public void splashScreenShowsTheAdAndReportsClickAndClose() {
        ISplashAdListener listener = recorder.of(ISplashAdListener.class);
        // The listener is set before setup() runs onCreate, because the expected events start with
        // onShow.
        SplashActivity.setListener(listener);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        ResourceUtils.getView(splash, "R.id.vx_test_splash_image").performClick();
        // The browser intent is taken right after the click, before the close click can start
        // anything else.
        Intent browser = shadowOf(splash).getNextStartedActivity();
        ResourceUtils.getView(splash, "R.id.vx_test_splash_close").performClick();
        assertTrue(splash.isFinishing());
        // The full lifecycle teardown comes before the check, so the list also shows that
        // destroying the screen adds no further event.
        controller.pause().stop().destroy();

        assertEquals(List.of("onShow", "onClicked", "onClosed"), recorder.events);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
    }

    @Test
    public void splashScreenPicksTheImageByOrientation() {
        // Under the default portrait qualifiers the portrait image is expected. "+land" switches
        // the configuration, and shownImage builds a fresh activity so the new qualifiers apply.
        assertEquals("R.drawable.vx_test_splash_portrait", shownImage());
        RuntimeEnvironment.setQualifiers("+land");
        assertEquals("R.drawable.vx_test_splash_landscape", shownImage());
    }

    private static String shownImage() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ImageView image = (ImageView) ResourceUtils.getView(splash, "R.id.vx_test_splash_image");
        // The shadow keeps the resource id the drawable was loaded from, and getResourceEntryName
        // turns it back into the entry name.
        int id = shadowOf(image.getDrawable()).getCreatedFromResId();
        return "R.drawable." + splash.getResources().getResourceEntryName(id);
    }

    /**
     * The extras "coin" and 10 are the values expected back in onRewarded[coin, 10].
     */
    private ActivityController<RewardActivity> rewardScreen(IRewardAdListener listener) {
        RewardActivity.setListener(listener);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardActivity.class)
                .putExtra("rewardName", "coin").putExtra("rewardNum", 10);
        return Robolectric.buildActivity(RewardActivity.class, intent).setup();
    }

    /**
     * The shadow plays no media. The duration is set by hand, and the captured OnPreparedListener
     * is fired as if the video had become ready.
     */
    private static ShadowVideoView prepare(RewardActivity screen, int durationMs) {
        ShadowVideoView video = shadowOf((VideoView) ResourceUtils.getView(screen, "R.id.vx_test_reward_video_view"));
        video.setDuration(durationMs);
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        return video;
    }

    @Test
    public void rewardScreenCountsDownRewardsOnceAndOffersSkipAfterTenSeconds() {
        IRewardAdListener listener = recorder.of(IRewardAdListener.class);
        ActivityController<RewardActivity> controller = rewardScreen(listener);
        RewardActivity screen = controller.get();
        View skip = ResourceUtils.getView(screen, "R.id.vx_test_btn_skip");
        TextView countdown = (TextView) ResourceUtils.getView(screen, "R.id.vx_test_count_down");
        // Skip is hidden until the countdown allows it.
        assertEquals(View.GONE, skip.getVisibility());

        ShadowVideoView video = prepare(screen, 30000);
        // A 30000 ms duration shows as "30秒", which is 30000 / 1000 whole seconds.
        assertEquals("30秒", countdown.getText().toString());
        ((VideoView) ResourceUtils.getView(screen, "R.id.vx_test_reward_video_view")).seekTo(6000);
        // The seek moves the playback position, and ten seconds of main-looper time let the
        // countdown's posted steps run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        // After these ten seconds exactly one onRewarded is expected, and skip is expected to be
        // visible.
        assertEquals(List.of("onShow", "onRewarded[coin, 10]"), recorder.events);
        assertEquals(View.VISIBLE, skip.getVisibility());
        video.getOnCompletionListener().onCompletion(new MediaPlayer());
        controller.pause().stop().destroy();
        // Completion and teardown add only onClosed, so the reward is not repeated.
        assertEquals(List.of("onShow", "onRewarded[coin, 10]", "onClosed"), recorder.events);
    }

    @Test
    public void rewardScreenCountdownGoesOnAfterAPauseAndResume() {
        ActivityController<RewardActivity> controller = rewardScreen(recorder.of(IRewardAdListener.class));
        RewardActivity screen = controller.get();
        prepare(screen, 30000);

        // Two seconds pass while the screen is paused. After resume, the seek and one more second
        // are still expected to produce the reward.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.resume();
        ((VideoView) ResourceUtils.getView(screen, "R.id.vx_test_reward_video_view")).seekTo(6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(List.of("onShow", "onRewarded[coin, 10]"), recorder.events);
    }

    @Test
    public void rewardScreenRewardsOnCompletionOfAShortVideo() {
        IRewardAdListener listener = recorder.of(IRewardAdListener.class);
        RewardActivity screen = rewardScreen(listener).get();

        // A 5000 ms video completes before any countdown time has passed. The reward is still
        // expected, and the screen finishes; the expected list holds no onClosed here.
        ShadowVideoView video = prepare(screen, 5000);
        video.getOnCompletionListener().onCompletion(new MediaPlayer());

        assertEquals(List.of("onShow", "onRewarded[coin, 10]"), recorder.events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rewardScreenReportsAPlaybackError() {
        IRewardAdListener listener = recorder.of(IRewardAdListener.class);
        RewardActivity screen = rewardScreen(listener).get();
        ShadowVideoView video = shadowOf((VideoView) ResourceUtils.getView(screen, "R.id.vx_test_reward_video_view"));

        // The error comes before the video is prepared. The expected list holds only onFailed with
        // code 2 and no onShow, and the screen finishes.
        video.getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);

        assertEquals(List.of("onFailed[2, video ad show failed]"), recorder.events);
        assertTrue(screen.isFinishing());
    }
}
