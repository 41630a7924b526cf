// Stand-in for the NG ad SDK's dislike dialog callback (see cn.sirius.nga.NGAdSdk).
package cn.sirius.nga.dislike;

public class NGAdDislike {
    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
