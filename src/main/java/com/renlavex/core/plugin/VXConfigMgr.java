package com.renlavex.core.plugin;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.data.SDKParams;

import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK's config, read once from vx_config.properties on the class path.
 */
public class VXConfigMgr {
    private static final String CONFIG_FILE = "/vx_config.properties";
    private static VXConfigMgr instance;
    private final Properties config = new Properties();

    private VXConfigMgr() {
        try (InputStream in = VXConfigMgr.class.getResourceAsStream(CONFIG_FILE)) {
            config.load(in);
        } catch (Exception e) {
            Log.e("velox", "load config failed:" + CONFIG_FILE, e);
        }
    }

    public static VXConfigMgr getInstance() {
        if (instance == null)
            instance = new VXConfigMgr();
        return instance;
    }

    String get(String key) {
        return config.getProperty(key);
    }

    public SDKParams getAdParams() {
        return new SDKParams(config);
    }

    /**
     * The ad network's code id for one of the game's pos ids; null when the config has none.
     */
    public String getChannelAdId(String posId) {
        return get("pos." + posId);
    }

    public String getGameOrientation() {
        return get("orientation");
    }

    public String getMainActivity() {
        return get("mainActivity");
    }
}
