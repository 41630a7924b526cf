package com.renlavex.core.plugin.interstitial;

import android.app.Activity;

/**
 * Base of a interstitial ad plug-in: holds the listener the facade hands in.
 */
public abstract class InterstitialAdAdapter implements IInterstitialAd {
    protected IInterstitialAdListener adListener;

    @Override
    public void setAdListener(IInterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void destroy(Activity activity) {
    }
}
