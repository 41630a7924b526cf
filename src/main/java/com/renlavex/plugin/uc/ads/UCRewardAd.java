/*
 * Reward video adapter that loads one ad in the game's orientation and shows it once, turning the
 * SDK's interaction callbacks into events on the inherited adListener. load keeps the ad only from
 * the loaded callback; the cached callback just logs. show requires the SDK to report the ad
 * ready, sets the interaction listener before playback starts and then clears the reference, so
 * another load is needed before the next show. Playback errors are reported as onFailed with code
 * 2, the same code as a refused show.
 */
package com.renlavex.plugin.uc.ads;

import android.app.Activity;
import android.os.Bundle;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGRewardVideoAd;
import cn.sirius.nga.config.AdPlacement;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.data.SDKParams;
import com.renlavex.core.plugin.VXConfigMgr;
import com.renlavex.core.plugin.reward.RewardAdAdapter;

public class UCRewardAd extends RewardAdAdapter {
    private NGRewardVideoAd ad;

    @Override
    public void init(Activity activity, SDKParams params) {
        Log.d("velox", "curr reward ad init.");
    }

    @Override
    public boolean isReady() {
        return ad != null && ad.getMediationManager() != null && ad.getMediationManager().isReady();
    }

    @Override
    public void load(Activity activity, String codeID) {
        Log.d("velox","curr reward ad begin to load:"+codeID);
        // Null, or any value but "landscape" in any letter case, gives portrait (1); landscape
        // gives 2.
        boolean isLandscape = "landscape".equalsIgnoreCase(VXConfigMgr.getInstance().getGameOrientation());
        AdPlacement adPlacement = new AdPlacement.Builder().setCodeId(codeID).setOrientation(isLandscape?2:1).build();
        NGAdBase adBaseLoader = NGAdSdk.getAdManager().createAdNative(activity);
        adBaseLoader.loadRewardVideoAd(adPlacement, new NGAdBase.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("velox", "curr reward ad failed. code:"+code+";msg:"+msg);
                // Load errors use code 1 with the SDK message appended; the SDK code is only
                // logged.
                adListener.onLoadFailed(1, "ad failed:" + msg);
            }

            @Override
            public void onRewardVideoAdLoad(NGRewardVideoAd ngRewardVideoAd) {
                ad = ngRewardVideoAd;
                adListener.onLoaded();
            }

            @Override
            public void onRewardVideoCached(NGRewardVideoAd ngRewardVideoAd) {
                // Unlike in the interstitial adapter, the cached callback does not replace the
                // stored ad, so isReady depends only on the ad from onRewardVideoAdLoad.
                Log.d("velox","curr reward ad cached.");
            }
        });
    }

    @Override
    public void show(Activity activity) {
        Log.d("velox","curr reward show called.");
        // Reports code 2 when nothing is loaded, when the ad was already shown, or when the SDK
        // reports it is not ready.
        if (!isReady()) {
            adListener.onFailed(2, "curr reward ad show failed. ad is null. no call for load? ");
            return;
        }

        ad.setRewardAdInteractionListener(new NGRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("velox","curr reward ad showed.");
                adListener.onShow();
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i("velox","curr reward ad clicked");
                adListener.onClicked();
            }

            @Override
            public void onAdClose() {
                Log.i("velox","curr reward ad page dismiss");
                adListener.onClosed();
            }

            @Override
            public void onVideoComplete() {
                Log.d("velox","curr reward ad complete");
            }

            @Override
            public void onVideoError() {
                Log.e("velox","curr reward ad show failed");
                // Playback errors also use code 2, so a listener cannot tell them apart from a
                // refused show by the code alone.
                adListener.onFailed(2,"ad show failed");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                Log.d("velox","curr reward ad reward verify called.");
                // Passes the adapter's rewardName and rewardNum, not values from the SDK callback,
                // and only for a reward that the SDK reports as valid.
                if (isRewardValid) {
                    adListener.onRewarded(rewardName,rewardNum);
                }
            }

            public void onSkippedVideo() {
                Log.i("velox","curr interstitial ad skipped");
                // Skips are forwarded as onSkip; whether a reward is granted depends only on
                // onRewardArrived.
                adListener.onSkip();
            }
        });

        ad.showRewardVideoAd(activity);
        // Cleared once playback starts, so a second show without a new load fails with code 2.
        ad = null;
    }
}
