package com.bytedance.sdk.openadsdk.api.init;

/** Stand-in for Pangle's PAGConfig: the app id, icon and log switch given to PAGSdk.init. */
public final class PAGConfig {
    private final String appId;
    private final int appIcon;
    private final boolean debugLog;

    private PAGConfig(Builder builder) {
        this.appId = builder.appId;
        this.appIcon = builder.appIcon;
        this.debugLog = builder.debugLog;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Keeps only three of Pangle's many builder settings.
     */
    public static final class Builder {
        private String appId;
        private int appIcon;
        private boolean debugLog;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
