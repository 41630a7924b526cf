// Stand-in for the NG ad SDK's ad loader (see cn.sirius.nga.NGAdSdk). A load before the SDK has
// started, or with an empty code id, reports an error; otherwise it hands over a ready ad.
package cn.sirius.nga.ad;

import android.content.Context;
import android.text.TextUtils;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.config.AdPlacement;

import java.util.Collections;
import java.util.List;

public class NGAdBase {
    private final Context context;

    public NGAdBase(Context context) {
        this.context = context;
    }

    public interface ExpressAdListener {
        void onError(int code, String msg);

        void onExpressAdLoad(List<NGExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(NGFullScreenVideoAd ad);

        void onFullScreenVideoCached(NGFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(NGRewardVideoAd ad);

        void onRewardVideoCached(NGRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onSplashLoadSuccess(NGSplashAd ad);

        void onSplashLoadFail(NGAdError error);

        void onSplashRenderSuccess(NGSplashAd ad);

        void onSplashRenderFail(NGSplashAd ad, NGAdError error);
    }

    /**
     * Why the placement cannot be loaded, or null when it can.
     */
    private NGAdError check(AdPlacement placement) {
        if (!NGAdSdk.isStarted())
            return new NGAdError(5001, "sdk is not started");
        if (TextUtils.isEmpty(placement.getCodeId()))
            return new NGAdError(5002, "code id is empty");
        return null;
    }

    public void loadBannerExpressAd(AdPlacement placement, ExpressAdListener listener) {
        NGAdError error = check(placement);
        if (error != null) {
            listener.onError(error.getCode(), error.getMsg());
            return;
        }
        listener.onExpressAdLoad(Collections.singletonList(new NGExpressAd(context)));
    }

    public void loadFullScreenVideoAd(AdPlacement placement, FullScreenVideoAdListener listener) {
        NGAdError error = check(placement);
        if (error != null) {
            listener.onError(error.getCode(), error.getMsg());
            return;
        }
        NGFullScreenVideoAd ad = new NGFullScreenVideoAd();
        listener.onFullScreenVideoAdLoad(ad);
        listener.onFullScreenVideoCached(ad);
    }

    public void loadRewardVideoAd(AdPlacement placement, RewardVideoAdListener listener) {
        NGAdError error = check(placement);
        if (error != null) {
            listener.onError(error.getCode(), error.getMsg());
            return;
        }
        NGRewardVideoAd ad = new NGRewardVideoAd();
        listener.onRewardVideoAdLoad(ad);
        listener.onRewardVideoCached(ad);
    }

    /**
     * timeout (ms) is how long a real network may take; the stand-in answers at once.
     */
    public void loadSplashAd(AdPlacement placement, SplashAdListener listener, int timeout) {
        NGAdError error = check(placement);
        if (error != null) {
            listener.onSplashLoadFail(error);
            return;
        }
        NGSplashAd ad = new NGSplashAd(context);
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }
}
