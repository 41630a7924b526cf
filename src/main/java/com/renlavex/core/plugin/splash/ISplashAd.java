/*
 * Splash plug-in contract. The listener is set first, then load takes the network's code id and
 * show takes the activity; destroy ends the ad.
 */
package com.renlavex.core.plugin.splash;

import android.app.Activity;

import com.renlavex.core.plugin.IPlugin;

/**
 * A splash ad plug-in, driven by VXSplashAd.
 */
public interface ISplashAd extends IPlugin {
    void setAdListener(ISplashAdListener adListener);

    boolean isReady();

    void load(Activity activity, String codeID);

    void show(Activity activity);

    void destroy(Activity activity);
}
