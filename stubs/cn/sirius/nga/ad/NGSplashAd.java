// Stand-in for the NG ad SDK's splash ad (see cn.sirius.nga.NGAdSdk). Its view is a plain View:
// attached -> shown, click -> clicked, long click -> skipped (close type 1), and it closes itself
// after a short countdown on the main looper (close type 2).
package cn.sirius.nga.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NGSplashAd {
    private static final long COUNTDOWN_MS = 3000;
    private final NGMediationManager mediationManager = new NGMediationManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View splashView;
    private SplashAdListener listener;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(NGSplashAd ad);

        void onSplashAdClick(NGSplashAd ad);

        void onSplashAdClose(NGSplashAd ad, int closeType);
    }

    NGSplashAd(Context context) {
        splashView = new View(context);
        splashView.setBackgroundColor(Color.rgb(0xF0, 0x8C, 0x1E));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mediationManager.shown();
                listener.onSplashAdShow(NGSplashAd.this);
                handler.postDelayed(() -> close(2), COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacksAndMessages(null);
            }
        });
        splashView.setOnClickListener(v -> listener.onSplashAdClick(this));
        splashView.setOnLongClickListener(v -> {
            close(1);
            return true;
        });
    }

    private void close(int closeType) {
        if (closed)
            return;
        closed = true;
        handler.removeCallbacksAndMessages(null);
        listener.onSplashAdClose(this, closeType);
    }

    public NGMediationManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return splashView;
    }
}
