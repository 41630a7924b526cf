/*
 * Shows a launch splash ad through the NGAdSdk and then hands control on through the inherited
 * next(). showSplashView builds a screen-sized AdPlacement, creates both listeners and starts the
 * load. The load listener handles load and render outcomes. When a ready ad renders, it attaches
 * the interaction listener and adds the ad view to the inherited container. Every failure path and
 * every close ends in next(), and the inherited listener holder, when it holds a listener, hears
 * of load, show, click, skip and close events. The rendered ad is kept so onDestroy can release
 * its mediation manager.
 */
package com.renlavex.plugin.uc.ui;

import android.content.Context;
import android.util.DisplayMetrics;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.ad.NGAdError;
import cn.sirius.nga.ad.NGSplashAd;
import cn.sirius.nga.config.AdPlacement;

import com.renlavex.core.common.activity.CommonLaunchSplashActivity;
import com.renlavex.core.common.log.Log;
import com.renlavex.plugin.uc.VXUCAds;

public class LaunchSplashActivity extends CommonLaunchSplashActivity {

    /**
     * Set only when a non-null ad renders; onDestroy reads it to release the ad's mediation
     * manager.
     */
    private NGSplashAd mSplashAd;
    private NGAdBase.SplashAdListener mNGSplashAdListener;
    private NGSplashAd.SplashAdListener mNGSplashInteractionListener;

    private void initListeners(){
        mNGSplashAdListener = new NGAdBase.SplashAdListener() {
           @Override
           public void onSplashRenderSuccess(NGSplashAd ad) {

               Log.d("velox", "splash render success");
               if (ad != null) {
                   mSplashAd = ad;

                   // The view is added only when the mediation manager exists and reports ready;
                   // otherwise the splash is abandoned through next() without telling the
                   // listener.
                   if (ad.getMediationManager() != null && ad.getMediationManager().isReady()) {
                       // Sets the inherited loaded flag before the view is attached; this is the
                       // only place in the class that sets it.
                       loaded = true;

                       // Attached after render so that show, click and close callbacks reach the
                       // interaction listener; a close from it then calls next().
                       ad.setSplashAdListener(mNGSplashInteractionListener);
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
                if (listener != null && listener.get() != null) {
                    listener.get().onLoaded();
                }
            }

            @Override
            public void onSplashLoadFail(NGAdError ngAdError) {
                Log.d("velox", "splash load fail, errCode: " + ngAdError.getCode() + ", errMsg: " + ngAdError.getMsg());
                if (listener != null && listener.get() != null) {
                    // Load failures and render failures both report code 1 with the SDK message,
                    // so the listener cannot tell them apart by code.
                    listener.get().onLoadFailed(1, "splash ad load failed:" + ngAdError.getMsg());
                }
                next();
            }

            @Override
            public void onSplashRenderFail(NGSplashAd ad, NGAdError ngAdError) {
                Log.d("velox", "splash show fail, errCode: " + ngAdError.getCode() + ", errMsg: " + ngAdError.getMsg());
                if (listener != null && listener.get() != null) {
                    listener.get().onLoadFailed(1, "splash ad load failed:" + ngAdError.getMsg());
                }
                next();
            }
        };


        mNGSplashInteractionListener = new NGSplashAd.SplashAdListener() {

            @Override
            public void onSplashAdShow(NGSplashAd ad) {
                Log.d("velox", "curr splash ad show.");
                if (listener != null && listener.get() != null) {
                    listener.get().onShow();
                }
            }

            @Override
            public void onSplashAdClick(NGSplashAd ad) {
                Log.d("velox", "curr splash ad clicked.");
                if (listener != null && listener.get() != null) {
                    listener.get().onClicked();
                }
            }

            @Override
            public void onSplashAdClose(NGSplashAd ad, int closeType) {
                // closeType 1 reports onSkip, 2 and 3 both report onClosed, and any other value
                // reports nothing; next() runs in every case.
                if (closeType == 1) {
                    Log.d("velox", "curr splash ad skipped.");
                    if (listener != null && listener.get() != null) {
                        listener.get().onSkip();
                    }
                } else if (closeType == 2) {
                    Log.d("velox", "curr splash ad count down over.");
                    if (listener != null && listener.get() != null) {
                        listener.get().onClosed();
                    }
                } else if (closeType == 3) {
                    Log.d("velox", "curr splash ad jump.");
                    if (listener != null && listener.get() != null) {
                        listener.get().onClosed();
                    }
                }
                next();
            }


        };

    }

    @Override
    protected void showSplashView() {
        super.showSplashView();

        // The placement code ID is read from the VXUCAds singleton.
        String codeID = VXUCAds.getInstance().getLaunchSplashID();

        Log.d("velox", "curr splash ad begin to load:" + codeID);

        try {

            // Asks for ad images at the full display size in pixels, for example 1080 by 2340 on a
            // display of that size.
            AdPlacement adPlacement = new AdPlacement.Builder()
                    .setCodeId(codeID)
                    .setImageAcceptedSize(getScreenWidthInPx(this), getScreenHeightInPx(this))
                    .build();


            NGAdBase adBaseLoader = NGAdSdk.getAdManager().createAdNative(this);

            // Must run before loadSplashAd: the load listener field is passed straight in, and the
            // render callback reads the interaction listener field.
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
        // Releases the rendered ad's mediation resources before the base activity tears down; if
        // no ad rendered, nothing is released.
        if(mSplashAd != null && mSplashAd.getMediationManager() != null){
            mSplashAd.getMediationManager().destroy();
        }
        super.onDestroy();
    }

    /**
     * Reads widthPixels from the application context's display metrics; the height helper below
     * does the same with heightPixels.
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
