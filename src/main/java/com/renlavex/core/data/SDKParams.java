package com.renlavex.core.data;

import java.util.Properties;

/**
 * The parameters handed to a plug-in's init.
 */
public class SDKParams {
    private final Properties params;

    public SDKParams(Properties params) {
        this.params = params;
    }

    public String getString(String key) {
        return params.getProperty(key);
    }
}
