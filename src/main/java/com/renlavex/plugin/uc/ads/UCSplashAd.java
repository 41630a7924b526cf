/*
 * Splash adapter that does no loading of its own. load only stores the code id and reports
 * onLoaded at once. show starts SplashActivity with that id as the "codeID" extra. init registers
 * a listener through SplashActivity's static setter that forwards the activity's events to this
 * adapter's adListener, so init must run before show for those events to arrive.
 */
package com.renlavex.plugin.uc.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.renlavex.core.common.log.Log;
import com.renlavex.core.data.SDKParams;
import com.renlavex.core.plugin.splash.ISplashAdListener;
import com.renlavex.core.plugin.splash.SplashAdAdapter;
import com.renlavex.plugin.uc.ui.SplashActivity;

public class UCSplashAd extends SplashAdAdapter {
    private String codeID;

    @Override
    public void init(Activity activity, SDKParams params) {
        Log.d("velox", "curr splash ad init.");
        // The listener is set through a static method, so it does not depend on the activity
        // instance that show later starts.
        SplashActivity.setListener(new ISplashAdListener() {
            @Override
            public void onFailed(int code, String msg) {
                adListener.onFailed(code, msg);
            }

            @Override
            public void onLoadFailed(int code, String msg) {
                Log.e("velox", "curr splash ad load failed.");
                // Load failures inside the activity become onFailed with code 2 and a fixed
                // message; the original code and message are dropped.
                adListener.onFailed(2, "splash ad load failed");
            }

            @Override
            public void onLoaded() {
            }

            @Override
            public void onShow() {
                adListener.onShow();
            }

            @Override
            public void onClicked() {
                adListener.onClicked();
            }

            @Override
            public void onClosed() {
                adListener.onClosed();
            }

            @Override
            public void onSkip() {
                adListener.onSkip();
            }
        });
    }

    @Override
    public boolean isReady() {
        // Ready means only that a non-empty code id is stored; nothing is fetched until the
        // activity runs.
        return !TextUtils.isEmpty(codeID);
    }

    @Override
    public void load(Activity activity, String codeID) {
        this.codeID = codeID;
        Log.d("velox","curr splash ad begin to load:"+codeID);
        // onLoaded fires immediately even for a null or empty id; show then fails with code 2.
        adListener.onLoaded();
    }

    @Override
    public void show(Activity activity) {
        Log.d("velox","curr splash show called.");
        if(!isReady()) {
            adListener.onFailed(2, "curr splash ad show failed. ad is null. no call for load? ");
            return;
        }
        Intent it = new Intent(activity, SplashActivity.class);
        it.putExtra("codeID", codeID);
        activity.startActivity(it);
    }
}
