/*
 * Banner adapter for the ad SDK. load discards any previous banner, requests one express banner
 * sized from adSize and keeps the first ad returned. show wires the click, show and dislike
 * callbacks and then adds the banner view to the given container. isReady gates show and also
 * requires the SDK's mediation manager to report ready, so an ad that has loaded but is not yet
 * ready is refused. Results go to the inherited adListener: load errors use code 1 and refused
 * shows use code 2.
 */
package com.renlavex.plugin.uc.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGExpressAd;
import cn.sirius.nga.config.AdPlacement;
import cn.sirius.nga.dislike.NGAdDislike;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.data.SDKParams;
import com.renlavex.core.plugin.banner.BannerAdAdapter;
import com.renlavex.core.utils.AdUtils;

import java.util.List;

public class UCBannerAd extends BannerAdAdapter {
    /**
     * Holds the last code id passed to load; it is used only to build the placement.
     */
    private String adId;
    private NGExpressAd bannerAd;

    @Override
    public boolean isReady() {
        return bannerAd != null && bannerAd.getMediationManager()!=null && bannerAd.getMediationManager().isReady();
    }

    @Override
    public void init(Activity activity, SDKParams params) {
        Log.d("velox","curr banner ad init.");
    }

    @Override
    public void load(Activity activity, String codeID) {
        Log.d("velox","curr banner ad begin to load:"+codeID);
        this.adId = codeID;
        // Destroys the old banner before reloading, so isReady stays false until the new load
        // callback stores a fresh ad.
        if(bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        // Width and height are each taken from adSize, falling back to 320x50 when it is null; for
        // example, a 640x100 adSize requests 640x100.
        AdPlacement adPlacement = new AdPlacement.Builder().setCodeId(adId).setImageAcceptedSize(adSize!=null?adSize.getWidth():320,adSize!=null?adSize.getHeight():50).build();
        NGAdBase adBaseLoader = NGAdSdk.getAdManager().createAdNative(activity);
        adBaseLoader.loadBannerExpressAd(adPlacement, new NGAdBase.ExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                Log.e("velox", "curr banner ad load failed. code:"+code+";msg:"+msg);
                adListener.onLoadFailed(1, "banner ad load failed:" + msg);
            }

            @Override
            public void onExpressAdLoad(List<NGExpressAd> ads) {
                // A null or empty list counts as a load failure with code 1; when several ads
                // arrive, only the first is kept.
                if (ads == null || ads.isEmpty()) {
                    Log.d("velox", "banner load success, but list is null");
                    adListener.onLoadFailed(1, "no banner ad fetched");
                    return;
                }
                Log.d("velox", "curr banner load success");
                bannerAd = ads.get(0);
                adListener.onLoaded();
            }
        });
    }

    @Override
    public void show(Activity activity, ViewGroup bannerContainer) {
        // Without a ready ad, show reports code 2 and attaches nothing.
        if(!isReady()) {
            adListener.onFailed(2, "curr banner ad show failed. ad is null. no call for load? ");
            return;
        }


        bannerAd.setExpressInteractionListener(new NGExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("velox","curr banner ad clicked");
                adListener.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("velox","curr banner ad showed");
                adListener.onShow();
            }
        });
        bannerAd.setDislikeCallback(activity, new NGAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d("velox", "banner dislike closed");
                // Any dislike choice passes the whole container, not just the banner view, to
                // AdUtils.destroySelf.
                AdUtils.destroySelf(bannerContainer);
            }

            @Override
            public void onCancel() {

            }
        });
        bannerAd.uploadDislikeEvent("mediation_dislike_event");
        View bannerView = bannerAd.getExpressAdView();
        // With no container or no view, nothing is attached and no error is reported. bannerAd is
        // kept after show, unlike in the interstitial and reward adapters, so the same banner can
        // be shown again until the next load.
        if(bannerView!=null && bannerContainer!=null)
            bannerContainer.addView(bannerView);
    }
}
