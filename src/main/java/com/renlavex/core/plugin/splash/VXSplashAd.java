/*
 * Wraps a splash ad plugin that is found under the "splash" type, created from the plugin info's
 * class through ClassUtils.doNoArgsInstance and initialised once, in the constructor. Load, show,
 * isReady and destroy are passed on to that plugin only if it was created; otherwise they log the
 * failure, and all but isReady also report onLoadFailed with code 1. Load first maps the position
 * id to a channel source id through the config manager. The plugin's events come back through one
 * inner listener, which logs each one and forwards it to the listener set at that moment.
 */
package com.renlavex.core.plugin.splash;

import android.app.Activity;
import android.text.TextUtils;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.common.utils.ClassUtils;
import com.renlavex.core.common.utils.GUtils;
import com.renlavex.core.data.PluginInfo;
import com.renlavex.core.plugin.IPlugin;
import com.renlavex.core.plugin.VXConfigMgr;
import com.renlavex.core.plugin.VXPlugins;

/**
 * description：开屏广告
 */
public class VXSplashAd {
    private static final String TAG = "velox";
    private String posId;
    /**
     * Stays null when no plugin info exists for the type or the created object does not implement
     * ISplashAd; every public method checks it through isPluginValid.
     */
    private ISplashAd plugin;
    private static final String TYPE = "splash";
    private Activity context;
    private ISplashAdListener adListener;

    public VXSplashAd(Activity context, String posId) {
        this.posId = posId;
        this.context = context;
        // Runs after the field initialisers, so adExListener is already assigned when
        // registerPlugin hands it to the plugin.
        registerPlugin(VXPlugins.getInstance().getChild(TYPE));

    }

    /**
     * Returns whether a plugin was registered. With isAlertFailed true and a listener set, a
     * missing plugin is also reported as onLoadFailed code 1; isReady passes false so a readiness
     * query never raises a callback.
     */
    private boolean isPluginValid(boolean isAlertFailed) {
        if (plugin == null) {
            if (adListener != null && isAlertFailed)
                this.adListener.onLoadFailed(1, "ad load failed. plugin is null");
            Log.e(TAG, "splash ad load failed. plugin is null");
            return false;
        }
        return true;
    }

    private void registerPlugin(PluginInfo pluginInfo) {
        if (pluginInfo == null) {
            Log.w(TAG, "registerPlugin in UGSplashAd failed. pluginInfo is null");
            return;
        }
        IPlugin obj = (IPlugin) ClassUtils.doNoArgsInstance(pluginInfo.getClazz());
        if (!(obj instanceof ISplashAd)) {
            // Unlike the missing-info warning above, this one names the class that was configured,
            // which helps trace a registration that produced the wrong type.
            Log.w(TAG, "registerPlugin in UGSplashAd failed. plugin is not implement ISplashAd:" + pluginInfo.getClazz());
            return;
        }
        plugin = (ISplashAd) obj;
        // The listener is attached before init, so any event the plugin raises during init already
        // reaches adExListener.
        plugin.setAdListener(adExListener);
        plugin.init(context, VXConfigMgr.getInstance().getAdParams());
    }

    /**
     * Exceptions from the plugin are printed and swallowed, and the listener is not told about
     * them.
     */
    public void destroy(Activity context) {
        if (isPluginValid(true)) {
            try {
                plugin.destroy(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isReady() {
        if (!isPluginValid(false))
            return false;
        return plugin.isReady();
    }

    /**
     * Load failures reach the listener as onLoadFailed code 1 in two cases: no source id is
     * configured for posId (TextUtils.isEmpty treats null and "" alike), or resolving or loading
     * throws.
     */
    public void load(Activity context) {
        if (isPluginValid(true)) {
            GUtils.checkNetworkConnection(context);
            try {
                String sourceId = VXConfigMgr.getInstance().getChannelAdId(posId);
                if (!TextUtils.isEmpty(sourceId)) {
                    plugin.load(context, sourceId);
                } else if (null != adListener) {
                    adListener.onLoadFailed(1, "no source splash pos id for velox pos id:" + posId);
                }
            } catch (Exception e) {
                if (null != adListener) {
                    adListener.onLoadFailed(1, "ad load failed with exception:" + e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }

    public void setAdListener(ISplashAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * An exception from the plugin is reported as onFailed code 2, so show errors can be told
     * apart from the code 1 used for load failures.
     */
    public void show(Activity context) {
        if (isPluginValid(true)) {
            try {
                plugin.show(context);
            } catch (Exception e) {
                if (null != adListener) {
                    adListener.onFailed(2, "ad show failed with exception:" + e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Each callback reads adListener when it fires, so a listener set after construction still
     * gets events; when none is set, the event is only logged.
     */
    private ISplashAdListener adExListener = new ISplashAdListener() {
        @Override
        public void onClicked() {
            Log.d(TAG, "splash ad clicked");
            if (adListener != null)
                adListener.onClicked();
        }

        @Override
        public void onClosed() {
            Log.d(TAG, "splash ad closed");
            if (adListener != null)
                adListener.onClosed();
        }

        @Override
        public void onFailed(int code, String msg) {
            Log.e(TAG, "splash ad show failed. code:" + code + ";msg:" + msg);
            if (adListener != null)
                adListener.onFailed(code, msg);
        }

        @Override
        public void onLoadFailed(int code, String msg) {
            Log.e(TAG, "splash ad load failed. code:" + code + ";msg:" + msg);
            if (adListener != null)
                adListener.onLoadFailed(code, msg);
        }

        @Override
        public void onLoaded() {
            Log.d(TAG, "splash ad loaded");
            if (adListener != null)
                adListener.onLoaded();
        }

        @Override
        public void onShow() {
            Log.d(TAG, "splash ad show");
            if (adListener != null)
                adListener.onShow();
        }

        @Override
        public void onSkip() {
            Log.d(TAG, "splash ad skip");
            if (adListener != null)
                adListener.onSkip();
        }
    };
}
