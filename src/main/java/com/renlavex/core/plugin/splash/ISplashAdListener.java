package com.renlavex.core.plugin.splash;

/**
 * Events of one splash ad, from the plug-in through the facade to the game.
 */
public interface ISplashAdListener {
    void onClicked();

    void onClosed();

    void onFailed(int code, String msg);

    void onLoadFailed(int code, String msg);

    void onLoaded();

    void onShow();

    void onSkip();
}
