/*
 * Interstitial plug-in contract. load takes the ad network's code id, and show needs only the
 * activity, with no container as banners have.
 */
package com.renlavex.core.plugin.interstitial;

import android.app.Activity;

import com.renlavex.core.plugin.IPlugin;

/**
 * A interstitial ad plug-in, driven by VXInterstitialAd.
 */
public interface IInterstitialAd extends IPlugin {
    void setAdListener(IInterstitialAdListener adListener);

    boolean isReady();

    void load(Activity activity, String codeID);

    void show(Activity activity);

    void destroy(Activity activity);
}
