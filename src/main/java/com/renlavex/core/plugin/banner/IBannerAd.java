/*
 * Banner plug-in contract. VXBannerAd sets the listener and calls init at creation, then
 * setAdSize, load with the network's code id, show into a container, and destroy.
 */
package com.renlavex.core.plugin.banner;

import android.app.Activity;
import android.util.Size;
import android.view.ViewGroup;

import com.renlavex.core.plugin.IPlugin;

/**
 * A banner ad plug-in, driven by VXBannerAd.
 */
public interface IBannerAd extends IPlugin {
    void setAdListener(IBannerAdListener adListener);

    void setAdSize(Size adSize);

    boolean isReady();

    void load(Activity activity, String codeID);

    void show(Activity activity, ViewGroup bannerContainer);

    void destroy(Activity activity);
}
