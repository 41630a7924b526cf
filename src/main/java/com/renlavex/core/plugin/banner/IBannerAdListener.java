package com.renlavex.core.plugin.banner;

/**
 * Events of one banner ad, from the plug-in through the facade to the game.
 */
public interface IBannerAdListener {
    void onClicked();

    void onFailed(int code, String msg);

    void onLoadFailed(int code, String msg);

    void onLoaded();

    void onShow();
}
