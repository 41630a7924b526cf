package com.renlavex.core.plugin.reward;

/**
 * Events of one reward ad, from the plug-in through the facade to the game.
 */
public interface IRewardAdListener {
    void onClicked();

    void onClosed();

    void onFailed(int code, String msg);

    void onLoadFailed(int code, String msg);

    void onLoaded();

    void onRewarded(String rewardName, int rewardNum);

    void onShow();

    void onSkip();
}
