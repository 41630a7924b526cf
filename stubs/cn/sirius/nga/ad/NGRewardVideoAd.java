// Stand-in for the NG ad SDK's reward video (see cn.sirius.nga.NGAdSdk): a show plays through at
// once, with the reward, which is valid unless a test says that the reward server refuses it.
package cn.sirius.nga.ad;

import android.app.Activity;
import android.os.Bundle;

public class NGRewardVideoAd {
    private final NGMediationManager mediationManager = new NGMediationManager();
    /** The reward server's verdict on each reward: true unless a test's own call says otherwise. */
    private static boolean rewardVerified = true;
    private RewardAdInteractionListener listener;

    public static void setRewardVerified(boolean verified) {
        rewardVerified = verified;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
    }

    public NGMediationManager getMediationManager() {
        return mediationManager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        mediationManager.shown();
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardArrived(rewardVerified, 0, new Bundle());
        listener.onAdClose();
    }
}
