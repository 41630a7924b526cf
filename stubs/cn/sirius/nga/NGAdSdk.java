// Stand-in for the NG ad SDK (an ad network, not rebuilt here): only the members the UC plug-in
// calls. init fails on an empty app id, start fails before a successful init.
package cn.sirius.nga;

import android.content.Context;
import android.text.TextUtils;

import cn.sirius.nga.ad.NGAdBase;
import cn.sirius.nga.config.NGAdConfig;

public class NGAdSdk {
    private static boolean inited;
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static class AdManager {
        public NGAdBase createAdNative(Context context) {
            return new NGAdBase(context);
        }
    }

    public static void init(Context context, NGAdConfig config, Callback callback) {
        if (TextUtils.isEmpty(config.getAppId())) {
            callback.fail(4001, "app id is empty");
            return;
        }
        inited = true;
        callback.success();
    }

    public static void start(Callback callback) {
        if (!inited) {
            callback.fail(4002, "sdk is not inited");
            return;
        }
        started = true;
        callback.success();
    }

    public static boolean isStarted() {
        return started;
    }

    public static AdManager getAdManager() {
        return new AdManager();
    }
}
