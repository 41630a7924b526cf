/*
 * Loads and shows a splash ad whose placement code ID arrives as the "codeID" intent extra, using
 * the NGAdSdk. showSplashView sizes the placement to the screen, creates both listeners and starts
 * the load. On a ready render, the interaction listener is attached and the ad view goes into the
 * inherited container. Every failure path and every close of the ad leads to next(). Load, show,
 * click, skip and close events are forwarded to the listener held by the static
 * SplashActivity.listener, when it holds one. onDestroy releases the rendered ad's mediation
 * manager.
 */
package com.renlavex.plugin.uc.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGAdError;
import cn.sirius.nga.ad.NGSplashAd;
import cn.sirius.nga.config.AdPlacement;

import com.renlavex.core.common.activity.CommonSplashActivity;
import com.renlavex.core.common.log.Log;

public class SplashActivity extends CommonSplashActivity {

    /**
     * Holds the last successfully rendered ad so onDestroy can destroy its mediation manager; it
     * stays null if nothing rendered.
     */
    private NGSplashAd mSplashAd;
    private NGAdBase.SplashAdListener mNGSplashAdListener;
    private NGSplashAd.SplashAdListener mNGSplashInteractionListener;

    /**
     * Both listeners are created together; the render callback reads mNGSplashInteractionListener,
     * so that field is already set by the time any callback can fire.
     */
    private void initListeners(){
        mNGSplashAdListener = new NGAdBase.SplashAdListener() {
            @Override
            public void onSplashRenderSuccess(NGSplashAd ad) {

                Log.d("velox", "splash render success");
                if (ad != null) {
                    mSplashAd = ad;

                    // An ad whose mediation manager is missing or not ready is not shown, and
                    // next() runs without any listener callback; unlike the launch splash, no
                    // loaded flag is set here.
                    if (ad.getMediationManager() != null && ad.getMediationManager().isReady()) {

                        ad.setSplashAdListener(mNGSplashInteractionListener);
                        // The SDK-provided view is added to the inherited container; the
                        // interaction listener was attached just before so show and click events
                        // are forwarded.
                        container.addView(ad.getSplashView());
                    }else{
                        next();
                    }
                }
                else{
                    next();
                }
            }

            @Override
            public void onSplashLoadSuccess(NGSplashAd ad) {
                Log.d("velox", "splash load success");
                // The listener is reached through the static field by class name; the holder and
                // its content are both checked because either may be empty.
                if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                    SplashActivity.listener.get().onLoaded();
                }
            }

            @Override
            public void onSplashLoadFail(NGAdError ngAdError) {
                Log.d("velox", "splash load fail, errCode: " + ngAdError.getCode() + ", errMsg: " + ngAdError.getMsg());
                if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                    // Reports code 1 for load failures, the same code used for render failures and
                    // exceptions below.
                    SplashActivity.listener.get().onLoadFailed(1, "splash ad load failed:" + ngAdError.getMsg());
                }
                next();
            }

            @Override
            public void onSplashRenderFail(NGSplashAd ad, NGAdError ngAdError) {
                Log.d("velox", "splash show fail, errCode: " + ngAdError.getCode() + ", errMsg: " + ngAdError.getMsg());
                if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                    SplashActivity.listener.get().onLoadFailed(1, "splash ad load failed:" + ngAdError.getMsg());
                }
                next();
            }
        };

        mNGSplashInteractionListener = new NGSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(NGSplashAd ad) {
                Log.d("velox", "curr splash ad show.");
                if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                    SplashActivity.listener.get().onShow();
                }
            }

            @Override
            public void onSplashAdClick(NGSplashAd ad) {
                Log.d("velox", "curr splash ad clicked.");
                if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                    SplashActivity.listener.get().onClicked();
                }
            }

            // Skip (type 1) maps to onSkip, while types 2 and 3 both map to onClosed; an unlisted
            // type sends no event, but next() still runs.
            @Override
            public void onSplashAdClose(NGSplashAd ad, int closeType) {
                if (closeType == 1) {
                    Log.d("velox", "curr splash ad skipped.");
                    if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                        SplashActivity.listener.get().onSkip();
                    }
                } else if (closeType == 2) {
                    Log.d("velox", "curr splash ad count down over.");
                    if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                        SplashActivity.listener.get().onClosed();
                    }
                } else if (closeType == 3) {
                    Log.d("velox", "curr splash ad jump.");
                    if (SplashActivity.listener != null && SplashActivity.listener.get() != null) {
                        SplashActivity.listener.get().onClosed();
                    }
                }
                next();
            }
        };

    }

    @Override
    protected void showSplashView() {
        super.showSplashView();

        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // setCodeId unchanged.
        String codeID = getIntent().getStringExtra("codeID");

        Log.d("velox", "curr splash ad begin to load:" + codeID);

        try {

            // The accepted image size is the full display in pixels taken from the application
            // context, so a portrait screen gives a width smaller than the height.
            AdPlacement adPlacement = new AdPlacement.Builder()
                    .setCodeId(codeID)
                    .setImageAcceptedSize(getScreenWidthInPx(this), getScreenHeightInPx(this))
                    .build();


            NGAdBase adBaseLoader = NGAdSdk.getAdManager().createAdNative(this);

            // Listeners are rebuilt on each call, so a repeated showSplashView replaces both
            // listener fields before the new load starts.
            initListeners();

            adBaseLoader.loadSplashAd(adPlacement, mNGSplashAdListener, 3500);
        } catch (Exception  e){
            if (listener != null && listener.get() != null) {
                listener.get().onLoadFailed(1, "splash ad load failed:" + e.getMessage());
            }

            Log.w("velox", "curr splash ad load failed with exception:", e);

            next();
        }

    }


    @Override
    public void onDestroy() {
        // Destroys the mediation manager of the rendered ad before the superclass's onDestroy; the
        // null checks cover the case where no ad rendered.
        if(mSplashAd != null && mSplashAd.getMediationManager() != null){
            mSplashAd.getMediationManager().destroy();
        }
        super.onDestroy();
    }

    /**
     * Both size helpers read the application context's display metrics rather than the passed
     * context's, returning pixel counts.
     */
    public static int getScreenWidthInPx(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        DisplayMetrics dm = context.getApplicationContext().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
