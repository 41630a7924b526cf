// Stand-in for the NG ad SDK's mediation manager (see cn.sirius.nga.NGAdSdk): an ad is ready
// from its load until it is shown or destroyed.
package cn.sirius.nga.ad;

public class NGMediationManager {
    private boolean used;

    public boolean isReady() {
        return !used;
    }

    public void destroy() {
        used = true;
    }

    void shown() {
        used = true;
    }
}
