package com.renlavex.core.plugin.interstitial;

/**
 * Events of one interstitial ad, from the plug-in through the facade to the game.
 */
public interface IInterstitialAdListener {
    void onClicked();

    void onClosed();

    void onFailed(int code, String msg);

    void onLoadFailed(int code, String msg);

    void onLoaded();

    void onShow();

    void onSkip();
}
