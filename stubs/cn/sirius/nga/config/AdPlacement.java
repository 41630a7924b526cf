// Stand-in for the NG ad SDK's ad request (see cn.sirius.nga.NGAdSdk).
package cn.sirius.nga.config;

public class AdPlacement {
    private String codeId;
    private int width;
    private int height;
    private int orientation;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdPlacement placement = new AdPlacement();

        public Builder setCodeId(String codeId) {
            placement.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            placement.width = width;
            placement.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            placement.orientation = orientation;
            return this;
        }

        public AdPlacement build() {
            return placement;
        }
    }
}
