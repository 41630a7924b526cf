package com.renlavex.core.plugin.reward;

import android.app.Activity;

/**
 * Base of a reward ad plug-in: holds the listener the facade hands in.
 */
public abstract class RewardAdAdapter implements IRewardAd {
    protected IRewardAdListener adListener;
    protected String rewardName;
    protected int rewardNum;

    @Override
    public void setAdListener(IRewardAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setReward(String rewardName, int rewardNum) {
        this.rewardName = rewardName;
        this.rewardNum = rewardNum;
    }

    @Override
    public void destroy(Activity activity) {
    }
}
