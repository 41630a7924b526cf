package com.renlavex.core.plugin;

import com.renlavex.core.IAdInitListener;

/**
 * The "ad" plug-in: initialises the ad network and reports to initializationListener.
 */
public abstract class AdAdapter implements IPlugin {
    public IAdInitListener initializationListener;
}
