/*
 * Starts the ad SDK when the plugin is initialized, by passing the activity, the params and the
 * inherited initializationListener to the shared VXUCAds instance.
 */
package com.renlavex.plugin.uc;

import android.app.Activity;
import android.util.Log;

import com.renlavex.core.data.SDKParams;
import com.renlavex.core.plugin.AdAdapter;

public class VXUCAd extends AdAdapter {
    @Override
    public void init(Activity activity,SDKParams params) {
        Log.d("velox", "uc ad init begin...");
        VXUCAds.getInstance().initSDK(activity, params, initializationListener);
    }
}
