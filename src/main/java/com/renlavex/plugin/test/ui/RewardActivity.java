/*
 * Plays a local reward video full screen with a countdown, and reports show, click, failure,
 * reward, skip and close events to a listener registered through the static setListener. onCreate
 * reads the reward name and count from the launching Intent, binds the views, points the VideoView
 * at a file under the app's external Downloads directory and then creates a main-thread Handler.
 * When the video is prepared, the prepared callback sizes the container, starts playback and a
 * one-second countdown loop, and starts a timer that enables skipping after SKIP_DELAY. The
 * rewarded flag lets the reward go out at most once, either from the countdown after about six
 * seconds or on completion.
 */
package com.renlavex.plugin.test.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.common.utils.ResourceUtils;
import com.renlavex.core.plugin.reward.IRewardAdListener;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * 激励广告界面 Activity
 */
public class RewardActivity extends Activity {
    /**
     * Milliseconds after preparation. Once this delay passes, both the skip button and the back
     * key can close the activity.
     */
    private static final int SKIP_DELAY = 10000; // 10秒后显示跳过按钮

    /**
     * Both values come from the launching Intent and go unchanged to onRewarded. A missing count
     * defaults to 0.
     */
    private String rewardName;
    private int rewardNum;

    // 静态回调引用
    public static WeakReference<IRewardAdListener> listener;

    // UI 组件
    private VideoView videoView;
    private TextView btnSkip;
    private TextView tvCountdown;
    private View videoContainer;
    private ProgressBar loadingProgress;

    // 状态变量
    private boolean canSkip = false;
    /**
     * Set only in the prepared callback. onResume and onConfigurationChanged check it so they do
     * not start or resize a video whose size is not known yet.
     */
    private boolean isVideoReady = false;
    /**
     * Total length in milliseconds from getDuration. The countdown text and the reward threshold
     * are both derived from it.
     */
    private int videoDuration = 0;
    private int videoWidth = 0;
    private int videoHeight = 0;

    /**
     * Shared by the countdown path and the completion path, so onRewarded fires at most once per
     * activity.
     */
    private volatile boolean rewarded = false;


    // Handler管理倒计时和跳过按钮显示
    private Handler handler;
    /**
     * Re-posts itself every second only while the video is playing, so a pause or completion ends
     * the loop. Remaining time is truncated to whole seconds: with 29400 ms left it shows 29.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (videoView != null && videoView.isPlaying()) {
                int currentPosition = videoView.getCurrentPosition();
                int remainingSeconds = (videoDuration - currentPosition) / 1000;
                if (remainingSeconds >= 0) {
                    updateCountdownText(remainingSeconds);
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getResourceID(this, "R.layout.vx_test_reward"));

        // 获取传递的参数
        rewardName = getIntent().getStringExtra("rewardName");
        rewardNum = getIntent().getIntExtra("rewardNum", 0);

        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化视图
        initViews();

        // 加载视频
        loadLocalVideo();

        // 初始化 Handler 用于管理倒计时和跳过按钮延时
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // 初始化视图组件
        videoView = (VideoView) ResourceUtils.getView(this, "R.id.vx_test_reward_video_view");
        btnSkip = (TextView) ResourceUtils.getView(this, "R.id.vx_test_btn_skip");
        tvCountdown = (TextView) ResourceUtils.getView(this, "R.id.vx_test_count_down");
        videoContainer = ResourceUtils.getView(this, "R.id.vx_test_reward_video_container");
        loadingProgress = (ProgressBar) ResourceUtils.getView(this, "R.id.vx_test_loading_progress");

        // 初始状态设置
        btnSkip.setVisibility(View.GONE);

        // 设置跳过按钮点击事件
        btnSkip.setOnClickListener(v -> {
            // Taps before the skip delay are ignored. Finishing here leads to onClosed from
            // onDestroy, but not to onSkip, which only the back key reports.
            if (canSkip) {
                finish();
            }
        });
    }

    /**
     * 加载本地视频
     */
    private void loadLocalVideo() {
        try {
            // getExternalFilesDir can return null when storage is unavailable. The resulting
            // exception is caught below, and the activity closes without any listener callback.
            String videoPath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/video";
            String videoPathFile = videoPath + "/vx_test_reward_video.mp4";
            Log.d("velox", "begin to load local video. path:" + videoPathFile);
            videoView.setVideoPath(videoPathFile);
        } catch (Exception e) {
            Log.e("velox", "video ad load failed." + e.getMessage(), e);
            finish();
            return;
        }
        // Callbacks are attached only after setVideoPath returns without throwing.
        setupVideoCallbacks();
    }

    /**
     * 设置广告回调监听
     */
    public static void setListener(IRewardAdListener adListener) {
        // Held weakly in a static field, so the caller must keep its own reference alive and set
        // it before launching. Every RewardActivity instance shares it until it is replaced.
        listener = new WeakReference<>(adListener);
    }

    private void setupVideoCallbacks() {
        // 准备完成回调
        videoView.setOnPreparedListener(mp -> {
            isVideoReady = true;
            loadingProgress.setVisibility(View.GONE);
            videoDuration = videoView.getDuration();

            // 禁止视频循环播放
            mp.setLooping(false);

            // 获取视频尺寸
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();

            // 根据屏幕方向调整视频大小
            adjustVideoSize();

            // Shows the full length before playback starts. With 30000 ms this is 30, which is
            // above the reward threshold of 24, so no reward yet.
            updateCountdownText(videoDuration / 1000);
            // 开始播放
            videoView.start();
            handler.post(countdownRunnable);

            // 回调显示
            if (listener != null && listener.get() != null) {
                listener.get().onShow();
            }

            // 延迟显示跳过按钮
            handler.postDelayed(() -> {
                // Runs on the main looper after the delay. showSkipButton checks isFinishing, and
                // onDestroy clears this post if the activity goes away first.
                canSkip = true;
                showSkipButton();
            }, SKIP_DELAY);
        });

        // 视频点击回调
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("velox", "video ad clicked");
                //视频点击回调
                if (listener != null && listener.get() != null) {
                    listener.get().onClicked();
                }
                // 使用意图打开浏览器展示网址
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.adsdemo.example"));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // 错误回调
        videoView.setOnErrorListener((mp, what, extra) -> {
            // Returning true marks the error as handled, so the completion listener is not
            // invoked. onFailed receives code 2, and finishing then leads to onClosed.
            loadingProgress.setVisibility(View.GONE);
            Log.e("velox", "video ad play failed");
            if (listener != null && listener.get() != null) {
                listener.get().onFailed(2, "video ad show failed");
            }
            finish();
            return true;
        });

        // 播放完成回调
        videoView.setOnCompletionListener(mp -> {
            // Looping is switched off in the prepared callback, so the branch below normally runs.
            // If the countdown already granted the reward, the activity just finishes.
            Log.d("velox", "video completion called.");

            // 如果不是循环播放，发放奖励并关闭
            if (!mp.isLooping()) {
                // 发放奖励
                if (!rewarded) {
                    Log.d("velox", "video rewarded called");
                    rewarded = true;
                    if (listener != null && listener.get() != null) {
                        listener.get().onRewarded(rewardName, rewardNum);
                        ResourceUtils.showTipStr(this, "奖励已发放");
                    } else {
                        ResourceUtils.showTipStr(this, "奖励发放失败");
                    }
                }
                finish();
            }
        });
    }

    /**
     * 根据屏幕方向调整视频大小
     */
    private void adjustVideoSize() {
        // MediaPlayer reports 0 when there is no video track or the size is unknown. In that case
        // the container keeps its layout from XML.
        if (videoWidth == 0 || videoHeight == 0) {
            return;
        }

        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // 判断视频宽高比
        float videoRatio = (float) videoWidth / videoHeight;

        // 获取当前方向
        int orientation = getResources().getConfiguration().orientation;

        // The cast requires the container's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();

        // 根据方向和视频比例调整容器大小
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏：宽度全屏，高度按宽高比计算
            int containerWidth = screenWidth;
            // For example, a 1080x2340 screen and a 1920x1080 video give a ratio of 1.78 and a
            // container of 1080x607. A 720x1440 video on a 1080x1920 screen first gives a height
            // of 2160, which the clamp below reduces to 960x1920.
            int containerHeight = (int) (containerWidth / videoRatio);

            // 确保高度不超过屏幕
            if (containerHeight > screenHeight) {
                containerHeight = screenHeight;
                containerWidth = (int) (containerHeight * videoRatio);
            }

            relativeParams.width = containerWidth;
            relativeParams.height = containerHeight;
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        } else {
            // 横屏：容器铺满屏幕
            // Landscape ignores the video ratio and fills the screen.
            relativeParams.width = screenWidth;
            relativeParams.height = screenHeight;
            relativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        }

        videoContainer.setLayoutParams(relativeParams);
    }

    /**
     * 显示跳过按钮（带动画）
     */
    private void showSkipButton() {
        // Guards against the delayed post arriving after finish was requested. The button then
        // fades in over 300 ms.
        if (!isFinishing()) {
            btnSkip.setVisibility(View.VISIBLE);
            btnSkip.setAlpha(0f);
            btnSkip.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .start();
        }
    }

    /**
     * Playback as a percentage: 15000 ms into a 60000 ms video gives 25.
     */
    private int getVideoProgress() {
        if (videoView != null && videoDuration > 0) {
            int currentPosition = videoView.getCurrentPosition();
            // 返回进度百分比 0-100
            return (int) ((currentPosition * 100f) / videoDuration);
        }
        return 0;
    }

    /**
     * 更新倒计时文字
     */
    private void updateCountdownText(int sec) {
        if (isFinishing() || tvCountdown == null) {
            return;
        }
        // 75 seconds shows as 1:15. Below a minute only seconds are shown, for example 45秒.
        int mins = sec / 60;
        int secs = sec % 60;
        String timeText;

        if (mins > 0) {
            timeText = String.format(Locale.getDefault(), "%d:%02d", mins, secs);
        } else {
            timeText = String.format(Locale.getDefault(), "%d秒", secs);
        }

        tvCountdown.setText(timeText);

        // 每次更新时检查奖励状态
        Log.d("velox", "begin to update cd. rewarded:" + rewarded + ";seconds:" + sec);
        // The reward goes out once the remaining time drops six seconds below the total, about six
        // seconds into playback: for 30000 ms the threshold is 24. Under six seconds the threshold
        // is negative, so only completion rewards. Without a live listener nothing is granted
        // here, and completion tries again later.
        if (!rewarded) {
            if (sec <= videoDuration / 1000 - 6) {
                if (listener != null && listener.get() != null) {
                    Log.d("velox", "reward begin. limit seconds:" + (videoDuration - 6));
                    rewarded = true;
                    if (listener != null && listener.get() != null) {
                        listener.get().onRewarded(rewardName, rewardNum);
                        ResourceUtils.showTipStr(this, "奖励已发放");
                    } else {
                        ResourceUtils.showTipStr(this, "奖励发放失败");
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This is called on rotation only when the activity declares that it handles orientation
        // changes. Otherwise the activity is recreated.
        super.onConfigurationChanged(newConfig);
        // 方向变化时重新调整视频大小
        if (isVideoReady) {
            adjustVideoSize();
        }
    }

    @Override
    public void onBackPressed() {
        // Before the skip delay the back key is swallowed. Afterwards the activity finishes and
        // onSkip follows, with onClosed arriving later from onDestroy.
        if (canSkip) {
            super.onBackPressed();
            if (listener != null && listener.get() != null) {
                listener.get().onSkip();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing also ends the countdown loop, because that loop re-posts only while the video is
        // playing.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before preparation isVideoReady is still false, so nothing is restarted here.
        if (videoView != null && !videoView.isPlaying() && isVideoReady) {
            videoView.start();
            // The pause ended the countdown loop, so it starts again with the video.
            handler.removeCallbacks(countdownRunnable);
            handler.post(countdownRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing every pending post stops the countdown and the skip timer from touching the
            // views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (listener != null && listener.get() != null) {
            // Sent on every destroy, including after failure, skip or completion, so onClosed is
            // the last event the listener receives.
            listener.get().onClosed();
        }
    }
}
