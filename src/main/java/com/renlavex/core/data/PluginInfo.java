package com.renlavex.core.data;

/**
 * A plug-in named in the config: the class that implements one ad type.
 */
public class PluginInfo {
    private final String clazz;

    public PluginInfo(String clazz) {
        this.clazz = clazz;
    }

    public String getClazz() {
        return clazz;
    }
}
