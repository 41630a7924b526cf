package com.renlavex.core.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlavex.core.IAdInitListener;
import com.renlavex.core.VXSDK;
import com.renlavex.core.common.log.Log;
import com.renlavex.core.plugin.VXConfigMgr;
import com.renlavex.core.plugin.splash.ISplashAdListener;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of the launcher: initialises the SDK, then shows the launch splash in a full-screen
 * container (or moves on when init fails). next() opens the game's main activity from the config.
 */
public class CommonLaunchSplashActivity extends Activity {
    /**
     * Held strongly, so a listener set here is not lost to the garbage collector.
     */
    protected static final AtomicReference<ISplashAdListener> listener = new AtomicReference<>();

    protected ViewGroup container;
    protected boolean loaded;

    public static void setListener(ISplashAdListener splashAdListener) {
        listener.set(splashAdListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VXSDK.getInstance().init(this, new IAdInitListener() {
            @Override
            public void onInitSuccess() {
                Log.d("velox", "sdk init success. show launch splash");
                showSplashView();
            }

            @Override
            public void onInitFailed(int code, String msg) {
                Log.e("velox", "sdk init failed. code:" + code + ";msg:" + msg);
                next();
            }
        });
    }

    protected void showSplashView() {
        container = new FrameLayout(this);
        setContentView(container);
    }

    protected void next() {
        Intent intent = new Intent();
        intent.setClassName(this, VXConfigMgr.getInstance().getMainActivity());
        startActivity(intent);
        finish();
    }
}
