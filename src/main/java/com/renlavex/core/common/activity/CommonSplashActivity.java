package com.renlavex.core.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renlavex.core.plugin.splash.ISplashAdListener;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Base of an in-game splash screen: a full-screen container for the ad's view. Subclasses load
 * the ad in showSplashView and call next() when it ends.
 */
public class CommonSplashActivity extends Activity {
    /**
     * Held strongly: the plug-in's listener set here is referenced by nothing else.
     */
    protected static final AtomicReference<ISplashAdListener> listener = new AtomicReference<>();

    protected ViewGroup container;

    public static void setListener(ISplashAdListener splashAdListener) {
        listener.set(splashAdListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSplashView();
    }

    protected void showSplashView() {
        container = new FrameLayout(this);
        setContentView(container);
    }

    protected void next() {
        finish();
    }
}
