/*
 * Wraps a rewarded ad plugin that is found under the "reward" type, created from the plugin info's
 * class through ClassUtils.doNoArgsInstance and set up once, in the constructor, with a listener,
 * a reward name and count, and the shared ad parameters. Load, show, isReady and destroy are
 * passed on to that plugin only if it was created; otherwise they log the failure, and all but
 * isReady also report onLoadFailed with code 1. Load first maps the position id to a channel
 * source id through the config manager. The plugin's events return through one inner listener,
 * which forwards them to the listener set at that moment.
 */
package com.renlavex.core.plugin.reward;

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
 * description：激励广告
 */
public class VXRewardAd {
    private static final String TAG = "velox";
    private String posId;
    /**
     * Stays null when no plugin info exists for the type or the created object does not implement
     * IRewardAd; every public method checks it through isPluginValid.
     */
    private IRewardAd plugin;
    private static final String TYPE = "reward";
    private Activity context;
    private IRewardAdListener adListener;
    private String rewardName;
    /**
     * Given to the plugin once, in registerPlugin; a later change would not reach the plugin,
     * since nothing passes these fields to it again.
     */
    private int rewardNum = 0;

    public VXRewardAd(Activity context, String posId, String rewardName, int rewardNum) {
        this.posId = posId;
        this.context = context;
        this.rewardName = rewardName;
        this.rewardNum = rewardNum;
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
            Log.e(TAG, "reward ad load failed. plugin is null");
            return false;
        }
        return true;
    }

    private void registerPlugin(PluginInfo pluginInfo) {
        if (pluginInfo == null) {
            Log.w(TAG, "registerPlugin in UGRewardAd failed. pluginInfo is null");
            return;
        }
        IPlugin obj = (IPlugin) ClassUtils.doNoArgsInstance(pluginInfo.getClazz());
        if (!(obj instanceof IRewardAd)) {
            Log.w(TAG, "registerPlugin in UGRewardAd failed. plugin is not implement IRewardAd");
            return;
        }
        plugin = (IRewardAd) obj;
        // The listener and the reward are both set before init, so the plugin already has them
        // while it initialises.
        plugin.setAdListener(adExListener);
        plugin.setReward(rewardName, rewardNum);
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
     * throws. Any success is reported by the plugin through adExListener.
     */
    public void load(Activity context) {
        if (isPluginValid(true)) {
            GUtils.checkNetworkConnection(context);
            try {
                String sourceId = VXConfigMgr.getInstance().getChannelAdId(posId);
                if (!TextUtils.isEmpty(sourceId)) {
                    plugin.load(context, sourceId);
                } else if (null != adListener) {
                    adListener.onLoadFailed(1, "no source reward pos id for velox pos id:" + posId);
                }
            } catch (Exception e) {
                if (null != adListener) {
                    adListener.onLoadFailed(1, "ad load failed with exception:" + e.getMessage());
                }
                e.printStackTrace();
            }
        }
    }

    public void setAdListener(IRewardAdListener adListener) {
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
     * gets events; when none is set, the event is dropped.
     */
    private IRewardAdListener adExListener = new IRewardAdListener() {
        @Override
        public void onClicked() {
            Log.d(TAG, "reward ad clicked");
            if (adListener != null)
                adListener.onClicked();
        }

        @Override
        public void onClosed() {
            Log.d(TAG, "reward ad closed");
            if (adListener != null)
                adListener.onClosed();
        }

        @Override
        public void onFailed(int code, String msg) {
            Log.e(TAG, "reward ad show failed. code:" + code + ";msg:" + msg);
            if (adListener != null)
                adListener.onFailed(code, msg);
        }

        @Override
        public void onLoadFailed(int code, String msg) {
            Log.e(TAG, "reward ad load failed. code:" + code + ";msg:" + msg);
            if (adListener != null)
                adListener.onLoadFailed(code, msg);
        }

        @Override
        public void onLoaded() {
            Log.d(TAG, "reward ad loaded");
            if (adListener != null)
                adListener.onLoaded();
        }

        // Unlike the other callbacks, this one logs nothing, and it passes on the name and count
        // supplied by the plugin rather than this object's fields.
        @Override
        public void onRewarded(String rewardName, int rewardNum) {
            if (adListener != null)
                adListener.onRewarded(rewardName, rewardNum);
        }

        @Override
        public void onShow() {
            Log.d(TAG, "reward ad show");
            if (adListener != null)
                adListener.onShow();
        }

        @Override
        public void onSkip() {
            Log.d(TAG, "reward ad skip");
            if (adListener != null)
                adListener.onSkip();
        }
    };
}
