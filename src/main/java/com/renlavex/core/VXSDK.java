/*
 * Looks up the "ad" plug-in class in the config, creates it by reflection and starts it with the
 * config's parameters. The plug-in must extend AdAdapter. The caller's listener is stored on the
 * plug-in before init runs, so a result the plug-in reports during init still reaches the caller.
 */
package com.renlavex.core;

import android.app.Activity;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.common.utils.ClassUtils;
import com.renlavex.core.data.PluginInfo;
import com.renlavex.core.plugin.AdAdapter;
import com.renlavex.core.plugin.VXConfigMgr;
import com.renlavex.core.plugin.VXPlugins;

/**
 * The game's entry point: init loads the config, creates the "ad" plug-in it names and
 * initialises the ad network through it.
 */
public class VXSDK {
    private static final String TAG = "velox";
    private static VXSDK instance;

    public static VXSDK getInstance() {
        if (instance == null)
            instance = new VXSDK();
        return instance;
    }

    /**
     * Init fails with onInitFailed(-100, ...) in three cases: the config has no "plugin.ad" entry,
     * the class cannot be created, or the class is not an AdAdapter.
     */
    public void init(Activity activity, IAdInitListener listener) {
        Log.d(TAG, "velox sdk init begin");
        PluginInfo pluginInfo = VXPlugins.getInstance().getChild("ad");
        Object obj = pluginInfo == null ? null : ClassUtils.doNoArgsInstance(pluginInfo.getClazz());
        if (!(obj instanceof AdAdapter)) {
            Log.e(TAG, "velox sdk init failed. no ad plugin in config");
            listener.onInitFailed(-100, "no ad plugin in config");
            return;
        }
        AdAdapter plugin = (AdAdapter) obj;
        plugin.initializationListener = listener;
        plugin.init(activity, VXConfigMgr.getInstance().getAdParams());
    }
}
