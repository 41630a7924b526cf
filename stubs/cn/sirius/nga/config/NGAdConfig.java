// Stand-in for the NG ad SDK's init config (see cn.sirius.nga.NGAdSdk).
package cn.sirius.nga.config;

public class NGAdConfig {
    private String appId;
    private String appName;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final NGAdConfig config = new NGAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            config.appName = appName;
            return this;
        }

        public NGAdConfig build() {
            return config;
        }
    }
}
