/*
 * Game-facing banner ad for one pos id. The constructor creates the class that the config names
 * under "plugin.banner" and initialises it. Every plug-in event passes through adExListener, which
 * logs it and relays it to whatever listener the game has set at that moment. load maps the pos id
 * to the network's code id before calling the plug-in. Every public call first checks that a
 * plug-in exists, and exceptions thrown synchronously by the plug-in become listener failures
 * instead of propagating to the game.
 */
package com.renlavex.core.plugin.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Size;
import android.view.ViewGroup;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.common.utils.ClassUtils;
import com.renlavex.core.common.utils.GUtils;
import com.renlavex.core.data.PluginInfo;
import com.renlavex.core.plugin.IPlugin;
import com.renlavex.core.plugin.VXConfigMgr;
import com.renlavex.core.plugin.VXPlugins;

/**
 * description：横幅广告
 */
public class VXBannerAd {
    private static final String TAG = "velox";
    /**
     * The game's pos id. At each load it is looked up in the config under "pos." plus this id.
     */
    private String posId;
    /**
     * Null when registration failed; isPluginValid guards every use.
     */
    private IBannerAd plugin;
    private static final String TYPE = "banner";
    /**
     * Used only to init the plug-in. load, show and destroy take their own activity.
     */
    private Activity context;
    /**
     * The game's listener. It may be null, and every relay checks for that.
     */
    private IBannerAdListener adListener;

    /**
     * The plugin is looked up and created only here. If that fails, plugin stays null and load,
     * show and destroy only log and report a failure.
     */
    public VXBannerAd(Activity context, String posId) {
        this.posId = posId;
        this.context = context;
        registerPlugin(VXPlugins.getInstance().getChild(TYPE));
    }

    /**
     * isAlertFailed decides whether the game also gets onLoadFailed(1, ...). setAdSize and isReady
     * pass false and simply do nothing or return false.
     */
    private boolean isPluginValid(boolean isAlertFailed) {
        if (plugin == null) {
            if (adListener != null && isAlertFailed)
                this.adListener.onLoadFailed(1, "ad load failed. plugin is null");
            Log.e(TAG, "banner ad load failed. plugin is null");
            return false;
        }
        return true;
    }

    private void registerPlugin(PluginInfo pluginInfo) {
        if (pluginInfo == null) {
            Log.w(TAG, "registerPlugin in UGBannerAd failed. pluginInfo is null");
            return;
        }
        // doNoArgsInstance returns null on failure, and null fails the instanceof check below, so
        // a missing class ends in the warning.
        IPlugin obj = (IPlugin) ClassUtils.doNoArgsInstance(pluginInfo.getClazz());
        if (!(obj instanceof IBannerAd)) {
            Log.w(TAG, "registerPlugin in UGBannerAd failed. plugin is not implement IBannerAd");
            return;
        }
        plugin = (IBannerAd) obj;
        // The listener is set before init, so events the plug-in raises during init already reach
        // the relay.
        plugin.setAdListener(adExListener);
        plugin.init(context, VXConfigMgr.getInstance().getAdParams());
    }

    /**
     * The size the banner is requested at; without one the plugin uses its default (320x50).
     */
    public void setAdSize(Size adSize) {
        if (isPluginValid(false))
            plugin.setAdSize(adSize);
    }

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
     * The network check only logs a warning; the load goes ahead offline.
     */
    public void load(Activity context) {
        if (isPluginValid(true)) {
            GUtils.checkNetworkConnection(context);
            try {
                // For pos id "banner_1" the key is "pos.banner_1". A missing or empty value gives
                // onLoadFailed(1, "no source banner pos id for velox pos id:banner_1").
                String sourceId = VXConfigMgr.getInstance().getChannelAdId(posId);
                if (!TextUtils.isEmpty(sourceId)) {
                    plugin.load(context, sourceId);
                } else if (null != adListener) {
                    adListener.onLoadFailed(1, "no source banner pos id for velox pos id:" + posId);
                }
            } catch (Exception e) {
                if (null != adListener) {
                    adListener.onLoadFailed(1, "ad load failed with exception:" + e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * May be set after construction, because the relay reads this field at each event and not when
     * the relay is created.
     */
    public void setAdListener(IBannerAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The banner view is added to bannerContainer. A show that throws is reported as onFailed with
     * code 2.
     */
    public void show(Activity context, ViewGroup bannerContainer) {
        if (isPluginValid(true)) {
            try {
                plugin.show(context, bannerContainer);
            } catch (Exception e) {
                if (null != adListener) {
                    adListener.onFailed(2, "ad show failed with exception:" + e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Field initialisers run before the constructor body, so this is already non-null when
     * registerPlugin hands it to the plug-in.
     */
    private IBannerAdListener adExListener = new IBannerAdListener() {
        @Override
        public void onClicked() {
            Log.d(TAG, "banner ad clicked");
            if (adListener != null)
                adListener.onClicked();
        }

        @Override
        public void onFailed(int code, String msg) {
            Log.e(TAG, "banner ad show failed. code:" + code + ";msg:" + msg);
            if (adListener != null)
                adListener.onFailed(code, msg);
        }

        @Override
        public void onLoadFailed(int code, String msg) {
            Log.e(TAG, "banner ad load failed. code:" + code + ";msg:" + msg);
            if (adListener != null)
                adListener.onLoadFailed(code, msg);
        }

        @Override
        public void onLoaded() {
            Log.d(TAG, "banner ad loaded");
            if (adListener != null)
                adListener.onLoaded();
        }

        @Override
        public void onShow() {
            Log.d(TAG, "banner ad show");
            if (adListener != null)
                adListener.onShow();
        }
    };
}
