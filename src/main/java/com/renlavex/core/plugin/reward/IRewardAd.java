/*
 * Reward plug-in contract. Besides the listener, load, show and destroy, setReward gives the
 * reward name and amount that RewardAdAdapter stores for the plug-in.
 */
package com.renlavex.core.plugin.reward;

import android.app.Activity;

import com.renlavex.core.plugin.IPlugin;

/**
 * A reward ad plug-in, driven by VXRewardAd.
 */
public interface IRewardAd extends IPlugin {
    void setAdListener(IRewardAdListener adListener);

    void setReward(String rewardName, int rewardNum);

    boolean isReady();

    void load(Activity activity, String codeID);

    void show(Activity activity);

    void destroy(Activity activity);
}
