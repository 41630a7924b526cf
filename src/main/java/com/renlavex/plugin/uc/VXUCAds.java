/*
 * Starts the ad SDK at most once per process through a lazily created single instance. initSDK
 * reads the app id, app name and launch splash position id from SDKParams, then calls the SDK's
 * init and, only from its success callback, start. The inited and initing flags are shared between
 * initSDK and the SDK callbacks. Every failure path clears both flags and reports code -100 to the
 * caller's listener. getLaunchSplashID returns the id read by the last initSDK call that passed
 * the guard, or null before any such call.
 */
package com.renlavex.plugin.uc;

import android.app.Activity;

import cn.sirius.nga.NGAdSdk;
import cn.sirius.nga.config.NGAdConfig;

import com.renlavex.core.IAdInitListener;
import com.renlavex.core.common.log.Log;
import com.renlavex.core.data.SDKParams;
import com.renlavex.core.plugin.VXConfigMgr;

public class VXUCAds {
    /**
     * Volatile so that flags written inside the SDK callbacks are seen by the next initSDK call,
     * whichever thread each one runs on.
     */
    private volatile boolean inited, initing;
    private String launchSplashID;
    private static VXUCAds instance;
    public static VXUCAds getInstance(){
        if(instance == null)
            instance = new VXUCAds();
        return instance;
    }

    public void initSDK(Activity context,SDKParams params,IAdInitListener initializationListener){
        // While a first init is pending, or after one has succeeded, a repeat call reports success
        // at once without touching the SDK.
        if(inited || initing){
            Log.d("velox", "curr ad is initing or already inited. just ignore");
            initializationListener.onInitSuccess();
            return;
        }
        try {
            String appId = params.getString("UC_AD_APP_ID");
            String appName = params.getString("UC_AD_APP_NAME");
            launchSplashID = params.getString("UC_LAUNCH_SPLASH_POS_ID");
            // Set only after all three params have been read, so an exception while reading them
            // reaches the catch with both flags still false.
            initing = true;
            NGAdSdk.init(context, new NGAdConfig.Builder().setAppId(appId).setAppName(appName).build(), new NGAdSdk.Callback() {
                @Override
                public void success() {
                    Log.d("velox", "curr ad init success. begin to start");
                    //ad init success, then ad start
                    NGAdSdk.start(new NGAdSdk.Callback() {
                        @Override
                        public void success() {
                            VXUCAds.this.inited = true;
                            VXUCAds.this.initing = false;
                            Log.d("velox", "curr ad start success");
                            initializationListener.onInitSuccess();
                        }

                        @Override
                        public void fail(int code, String msg) {
                            VXUCAds.this.inited = false;
                            VXUCAds.this.initing = false;
                            Log.d("velox","curr ad init failed"+code+";msg:"+msg);
                            // Both SDK failure callbacks forward -100 with the SDK code in the
                            // message; the SDK's msg is only logged.
                            initializationListener.onInitFailed(-100, "curr ad init failed:" + code);
                        }
                    });
                }

                @Override
                public void fail(int code, String msg) {
                    VXUCAds.this.inited = false;
                    VXUCAds.this.initing = false;
                    Log.d("velox","curr ad init failed"+code+";msg:"+msg);
                    initializationListener.onInitFailed(-100,"curr ad init failed:"+code);
                }
            });
        } catch (Exception e) {
            inited = false;
            initing = false;
            Log.e("velox", "curr ad init failed with exception:" + e.getMessage(), e);
            initializationListener.onInitFailed(-100,"curr ad init failed with exception:"+e.getMessage());
        }
    }

    /**
     * Delegates to the config manager and is not cached here.
     */
    public String getOrientation(){
        return VXConfigMgr.getInstance().getGameOrientation();
    }

    public String getLaunchSplashID() {
        return launchSplashID;
    }

}
