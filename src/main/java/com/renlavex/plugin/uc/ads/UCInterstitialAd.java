/*
 * Interstitial adapter that loads a full-screen video ad in the game's orientation and shows it
 * once. load stores the ad from either the loaded or the cached callback, but reports onLoaded
 * only from the loaded one. show checks the SDK's readiness and attaches a listener that maps
 * show, click, close and skip to the inherited adListener. It then starts the ad and drops the
 * reference, so a new load is needed before each show.
 */
package com.renlavex.plugin.uc.ads;

import android.app.Activity;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGFullScreenVideoAd;
import cn.sirius.nga.config.AdPlacement;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.data.SDKParams;
import com.renlavex.core.plugin.VXConfigMgr;
import com.renlavex.core.plugin.interstitial.InterstitialAdAdapter;

public class UCInterstitialAd extends InterstitialAdAdapter {
    private NGFullScreenVideoAd mNGFullScreenVideoAd;

    @Override
    public void init(Activity activity, SDKParams params) {
        Log.d("velox", "curr interstitial ad init.");
    }

    @Override
    public boolean isReady() {
        return mNGFullScreenVideoAd != null && mNGFullScreenVideoAd.getMediationManager()!=null && mNGFullScreenVideoAd.getMediationManager().isReady();
    }

    @Override
    public void load(Activity activity, String codeID) {
        Log.d("velox","curr interstitial ad begin to load:"+codeID);
        // Null, or any value other than "landscape" in any letter case, counts as portrait; the
        // placement gets orientation 2 for landscape and 1 otherwise.
        boolean isLandscape = "landscape".equalsIgnoreCase(VXConfigMgr.getInstance().getGameOrientation());
        AdPlacement adPlacement = new AdPlacement.Builder().setCodeId(codeID).setOrientation(isLandscape?2:1).build();
        NGAdBase adBaseLoader = NGAdSdk.getAdManager().createAdNative(activity);
        adBaseLoader.loadFullScreenVideoAd(adPlacement, new NGAdBase.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("velox", "curr interstitial ad failed. code:"+code+";msg:"+msg);
                // Load errors use code 1 with the SDK message appended; the SDK code is only
                // logged.
                adListener.onLoadFailed(1, "ad failed:" + msg);
            }

            @Override
            public void onFullScreenVideoAdLoad(NGFullScreenVideoAd ngFullScreenVideoAd) {
                mNGFullScreenVideoAd = ngFullScreenVideoAd;
                adListener.onLoaded();
            }

            @Override
            public void onFullScreenVideoCached(NGFullScreenVideoAd ngFullScreenVideoAd) {
                // The cached callback refreshes the stored ad without sending a second onLoaded.
                mNGFullScreenVideoAd = ngFullScreenVideoAd;
                Log.d("velox","curr interstitial ad cached.");
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // Reports code 2 when no ad was loaded, when the last one was already shown, or when the
        // SDK says it is not ready.
        if (!isReady()) {
            adListener.onFailed(2, "curr interstitial ad show failed. ad is null. no call for load? ");
            return;
        }

        mNGFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new NGFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public void onAdShow() {
                Log.i("velox","curr interstitial ad showed");
                adListener.onShow();
            }

            public void onAdVideoBarClick() {
                Log.i("velox","curr interstitial ad clicked");
                adListener.onClicked();
            }

            public void onAdClose() {
                Log.i("velox","curr interstitial ad closed");
                adListener.onClosed();
            }

            public void onVideoComplete() {
                // Video completion is only logged and sends no listener event.
                Log.i("velox","curr interstitial ad video complete");
            }

            public void onSkippedVideo() {
                Log.i("velox","curr interstitial ad skipped");
                adListener.onSkip();
            }
        });
        mNGFullScreenVideoAd.showFullScreenVideoAd(activity);
        // Cleared right after the ad starts, so isReady turns false and a second show fails with
        // code 2 until load runs again.
        mNGFullScreenVideoAd = null;
    }
}
