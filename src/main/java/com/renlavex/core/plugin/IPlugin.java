package com.renlavex.core.plugin;

import android.app.Activity;

import com.renlavex.core.data.SDKParams;

/**
 * A plug-in class named in the config, created by class name.
 */
public interface IPlugin {
    void init(Activity activity, SDKParams params);
}
