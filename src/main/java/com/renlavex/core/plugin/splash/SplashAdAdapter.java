package com.renlavex.core.plugin.splash;

import android.app.Activity;

/**
 * Base of a splash ad plug-in: holds the listener the facade hands in.
 */
public abstract class SplashAdAdapter implements ISplashAd {
    protected ISplashAdListener adListener;

    @Override
    public void setAdListener(ISplashAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void destroy(Activity activity) {
    }
}
