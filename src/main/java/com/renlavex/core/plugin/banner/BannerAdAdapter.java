package com.renlavex.core.plugin.banner;

import android.app.Activity;
import android.util.Size;

/**
 * Base of a banner ad plug-in: holds the listener and the ad size (null: the plug-in's default)
 * that the facade hands in.
 */
public abstract class BannerAdAdapter implements IBannerAd {
    protected IBannerAdListener adListener;
    protected Size adSize;

    @Override
    public void setAdListener(IBannerAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setAdSize(Size adSize) {
        this.adSize = adSize;
    }

    @Override
    public void destroy(Activity activity) {
    }
}
