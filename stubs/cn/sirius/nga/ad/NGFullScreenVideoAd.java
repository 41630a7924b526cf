// Stand-in for the NG ad SDK's full-screen video (see cn.sirius.nga.NGAdSdk): a show plays
// through at once.
package cn.sirius.nga.ad;

import android.app.Activity;

public class NGFullScreenVideoAd {
    private final NGMediationManager mediationManager = new NGMediationManager();
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdClose();

        void onVideoComplete();
    }

    public NGMediationManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        mediationManager.shown();
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onAdClose();
    }
}
