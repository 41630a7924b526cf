package com.renlavex.core;

/**
 * Result of the SDK's init call (VXSDK.init), handed to the "ad" plug-in as
 * AdAdapter.initializationListener.
 */
public interface IAdInitListener {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
