// Stand-in for the NG ad SDK's express (banner) ad (see cn.sirius.nga.NGAdSdk). Its view is a
// plain View: attached -> shown, click -> clicked, long click -> a dislike reason is chosen.
package cn.sirius.nga.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

import cn.sirius.nga.dislike.NGAdDislike;

public class NGExpressAd {
    private static final int INTERACTION_TYPE = 1;
    private final NGMediationManager mediationManager = new NGMediationManager();
    private final View adView;
    private ExpressAdInteractionListener listener;
    private NGAdDislike.DislikeInteractionCallback dislikeCallback;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);
    }

    NGExpressAd(Context context) {
        adView = new View(context);
        adView.setBackgroundColor(Color.rgb(0x14, 0x8F, 0x8A));
        adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mediationManager.shown();
                listener.onAdShow(v, INTERACTION_TYPE);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        adView.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE));
        adView.setOnLongClickListener(v -> {
            dislikeCallback.onShow();
            dislikeCallback.onSelected(0, "not interested", false);
            return true;
        });
    }

    public NGMediationManager getMediationManager() {
        return mediationManager;
    }

    public void destroy() {
        mediationManager.destroy();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, NGAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    /**
     * A real network records the event; the stand-in has no server to tell.
     */
    public void uploadDislikeEvent(String event) {
    }

    public View getExpressAdView() {
        return adView;
    }
}
