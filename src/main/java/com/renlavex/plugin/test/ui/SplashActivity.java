/*
 * Shows a full-screen splash image chosen by orientation with a gentle pulse, and reports show,
 * click and close events to a listener set through the static setListener. onCreate binds the
 * image and close button, picks the portrait or landscape drawable, fits the image inside the
 * screen with its aspect ratio kept, and then starts an endless scale animation. Tapping the image
 * notifies the listener and opens a web page in the browser. Back is ignored, so only the close
 * button finishes the activity, after which onDestroy stops the animation and sends onClosed.
 */
package com.renlavex.plugin.test.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.renlavex.core.common.utils.ResourceUtils;
import com.renlavex.core.plugin.splash.ISplashAdListener;

import java.lang.ref.WeakReference;

/**
 * 开屏广告界面 Activity
 * 实现开屏广告的全屏显示、屏幕适配和点击跳转功能
 */
public class SplashActivity extends Activity {

    // 屏幕边缘留白比例（5%）
    private final float SCREEN_MARGIN_RATIO = 0.05f;

    // 静态回调引用
    public static WeakReference<ISplashAdListener> listener;

    // UI 组件
    private ImageView adImage;
    private ImageView btnClose;

    // 呼吸动画
    private ValueAnimator breathingAnimator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceUtils.getResourceID(this, "R.layout.vx_test_splash"));

        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 初始化视图
        initViews();

        // 适配广告图片尺寸
        setupAdImage();

        // 启动呼吸动画
        startBreathingAnimation();
    }


    /**
     * 初始化视图组件
     */
    private void initViews() {
        adImage = (ImageView) ResourceUtils.getView(this, "R.id.vx_test_splash_image");
        btnClose = (ImageView) ResourceUtils.getView(this, "R.id.vx_test_splash_close");

        // 设置关闭按钮点击事件
        btnClose.setOnClickListener(v -> finish());

        // 设置图片点击事件
        adImage.setOnClickListener(v -> {
            //图片点击回调
            if (listener != null && listener.get() != null) {
                // The listener hears about the click before the browser is launched. The activity
                // does not finish, so it stays behind the browser.
                listener.get().onClicked();
            }
            // 使用意图打开浏览器展示网址
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.adsdemo.example"));
            // NEW_TASK lets the browser open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });

        // 加载图片资源
        int orientation = getResources().getConfiguration().orientation;
        // The drawable is chosen only here, when the activity is created. A later rotation resizes
        // the image but keeps this drawable.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏模式
            adImage.setImageResource(ResourceUtils.getResourceID(this, "R.drawable.vx_test_splash_portrait"));
        } else {
            // 横屏模式
            adImage.setImageResource(ResourceUtils.getResourceID(this, "R.drawable.vx_test_splash_landscape"));
        }
    }

    /**
     * 设置广告回调监听
     */
    public static void setListener(ISplashAdListener splashAdListener) {
        // Held weakly in a static field, so the caller must keep its own reference alive and set
        // it before launching.
        listener = new WeakReference<>(splashAdListener);
    }

    private void setupAdImage() {
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        Drawable drawable = adImage.getDrawable();
        // Without a drawable the view is sized to the whole screen and the ratio math is skipped.
        if (drawable == null) {
            adImage.getLayoutParams().width = screenWidth;
            adImage.getLayoutParams().height = screenHeight;
            return;
        }

        // 获取原始图片尺寸
        int originalWidth = drawable.getIntrinsicWidth();
        int originalHeight = drawable.getIntrinsicHeight();

        // 计算宽高比
        float imageRatio = (float) originalWidth / originalHeight;

        // Each branch fills one screen axis and clamps the other, so the image always fits inside
        // the screen with its ratio kept.
        int finalWidth;
        int finalHeight;

        // 判断横竖屏
        int orientation = getResources().getConfiguration().orientation;
        // For example, a 1200x800 image (ratio 1.5) on a 1080x1920 portrait screen becomes
        // 1080x720. An 800x1200 image on a 1920x1080 landscape screen first gets 1920x2880, which
        // the clamp reduces to 720x1080.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖屏
            if (imageRatio > 1.0f) {
                // 图片是横版的，横向铺满屏幕
                finalWidth = screenWidth;
                finalHeight = (int) (finalWidth / imageRatio);

                // 如果高度超出屏幕，缩小高度
                if (finalHeight > screenHeight) {
                    finalHeight = screenHeight;
                    finalWidth = (int) (finalHeight * imageRatio);
                }
            } else {
                // 图片是竖版的，竖向铺满屏幕
                finalHeight = screenHeight;
                finalWidth = (int) (finalHeight * imageRatio);

                // 如果宽度超出屏幕，缩小宽度
                if (finalWidth > screenWidth) {
                    finalWidth = screenWidth;
                    finalHeight = (int) (finalWidth / imageRatio);
                }
            }
        } else {
            // 横屏
            if (!(imageRatio > 1.0f)) {
                // 图片是竖版的，横向铺满屏幕
                finalWidth = screenWidth;
                finalHeight = (int) (finalWidth / imageRatio);

                // 如果高度超出屏幕，缩小高度
                if (finalHeight > screenHeight) {
                    finalHeight = screenHeight;
                    finalWidth = (int) (finalHeight * imageRatio);
                }
            } else {
                // 图片是横版的，竖向铺满屏幕
                finalHeight = screenHeight;
                finalWidth = (int) (finalHeight * imageRatio);

                // 如果宽度超出屏幕，缩小宽度
                if (finalWidth > screenWidth) {
                    finalWidth = screenWidth;
                    finalHeight = (int) (finalWidth / imageRatio);
                }
            }
        }

        // 设置 ImageView 尺寸
        ViewGroup.LayoutParams layoutParams = adImage.getLayoutParams();
        layoutParams.width = finalWidth;
        layoutParams.height = finalHeight;
        adImage.setLayoutParams(layoutParams);

        // 设置缩放类型
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * 启动呼吸动画（轻微缩放往复）
     */
    private void startBreathingAnimation() {
        // Scales between 1.0 and 1.1 over 1500 ms each way and reverses forever, so one full pulse
        // takes 3 seconds. The scale applies on top of the fitted size.
        breathingAnimator = ValueAnimator.ofFloat(1.0f, 1.1f);
        breathingAnimator.setDuration(1500);
        breathingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        breathingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        breathingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        breathingAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            adImage.setScaleX(scale);
            adImage.setScaleY(scale);
        });
        breathingAnimator.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // This is called on rotation only when the activity declares that it handles orientation
        // changes. Otherwise the activity is recreated and onCreate repeats the whole setup.
        super.onConfigurationChanged(newConfig);
        // 方向变化时重新调整图片尺寸
        setupAdImage();
    }

    /**
     * Back is swallowed, so the close button is the only exit this activity offers.
     */
    @Override
    public void onBackPressed() {
        // 开屏广告期间不允许返回
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops update callbacks from scaling the image after the activity is
        // destroyed.
        if (breathingAnimator != null) {
            breathingAnimator.cancel();
            breathingAnimator = null;
        }
        if (listener != null && listener.get() != null) {
            listener.get().onClosed();
        }
    }

    @Override
    public void onStart() {
        // onStart runs each time the activity becomes visible again, for example on return from
        // the browser, so onShow can fire more than once.
        super.onStart();
        // 回调显示
        if (listener != null && listener.get() != null) {
            listener.get().onShow();
        }
    }
}
