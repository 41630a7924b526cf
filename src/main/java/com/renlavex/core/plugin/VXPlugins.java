package com.renlavex.core.plugin;

import com.renlavex.core.data.PluginInfo;

/**
 * The plug-in class per type ("ad", "splash", "reward", "interstitial", "banner") from the config.
 */
public class VXPlugins {
    private static VXPlugins instance;

    public static VXPlugins getInstance() {
        if (instance == null)
            instance = new VXPlugins();
        return instance;
    }

    public PluginInfo getChild(String type) {
        String clazz = VXConfigMgr.getInstance().get("plugin." + type);
        return clazz == null ? null : new PluginInfo(clazz);
    }
}
