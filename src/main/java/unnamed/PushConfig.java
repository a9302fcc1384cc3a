package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The push SDK's configuration: every value the builder was given, by its name. */
public final class PushConfig {

    /** Hands a value over when the SDK asks for it. */
    public interface Supplier<T> {
        /**
         * Called when the value is needed, not when the builder stores it.
         */
        T get();
    }

    /**
     * Primitives are stored boxed: get("debug") returns a Boolean, get("netMode") an Integer.
     */
    private final Map<String, Object> values;

    /**
     * Private so a config only comes from a builder.
     */
    private PushConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Returns null for any name no setter was called for.
     */
    public Object get(String name) {
        return values.get(name);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        /**
         * Setting a name twice keeps the last value; the key strings are what readers pass to get,
         * so renaming one breaks them.
         */
        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setDebug(boolean debug) { return set("debug", debug); }
        public Builder setMainActivity(Class<?> mainActivity) { return set("mainActivity", mainActivity); }
        public Builder setNotificationTarget(Class<?> target) { return set("notificationTarget", target); }
        public Builder setNetMode(int netMode) { return set("netMode", netMode); }
        public Builder setChannel(String channel) { return set("channel", channel); }
        public Builder setChannelTag(String channelTag) { return set("channelTag", channelTag); }
        public Builder setVersionCode(int versionCode) { return set("versionCode", versionCode); }
        public Builder setDeviceState(int deviceState) { return set("deviceState", deviceState); }
        public Builder setAppName(String appName) { return set("appName", appName); }
        public Builder setLogEnabled(boolean logEnabled) { return set("logEnabled", logEnabled); }
        public Builder setAppKey(String appKey) { return set("appKey", appKey); }
        public Builder setAppSecret(String appSecret) { return set("appSecret", appSecret); }
        public Builder setSdkKey(String sdkKey) { return set("sdkKey", sdkKey); }
        public Builder setTrackingId(String trackingId) { return set("trackingId", trackingId); }
        public Builder setUserTag(String userTag) { return set("userTag", userTag); }
        public Builder setUserGroup(String userGroup) { return set("userGroup", userGroup); }
        public Builder setRemoteConfig(String remoteConfig) { return set("remoteConfig", remoteConfig); }
        /**
         * The supplier itself is stored and is not called here.
         */
        public Builder setResourceSupplier(Supplier<Integer> supplier) { return set("resourceSupplier", supplier); }
        public Builder setEndpointSupplier(Supplier<String> supplier) { return set("endpointSupplier", supplier); }
        public Builder setFlavor(String flavor) { return set("flavor", flavor); }
        public Builder setReferrer(String referrer) { return set("referrer", referrer); }
        public Builder setInviteCode(String inviteCode) { return set("inviteCode", inviteCode); }
        public Builder setSourceId(String sourceId) { return set("sourceId", sourceId); }
        public Builder setCampaign(String campaign) { return set("campaign", campaign); }
        public Builder setAutoInit(boolean autoInit) { return set("autoInit", autoInit); }
        public Builder setFileProvider(String fileProvider) { return set("fileProvider", fileProvider); }
        public Builder setActivityChannel(String activityChannel) { return set("activityChannel", activityChannel); }
        public Builder setMediaId(String mediaId) { return set("mediaId", mediaId); }
        public Builder setAgreementRequired(boolean required) { return set("agreementRequired", required); }
        /**
         * The list is stored by reference; later changes to it show in the config.
         */
        public Builder setWhitelist(List<String> whitelist) { return set("whitelist", whitelist); }
        public Builder setStoreMode(int storeMode) { return set("storeMode", storeMode); }
        public Builder setPushAppId(String pushAppId) { return set("pushAppId", pushAppId); }
        public Builder setPushAppKey(String pushAppKey) { return set("pushAppKey", pushAppKey); }
        public Builder setPresetIds(List<String> presetIds) { return set("presetIds", presetIds); }

        public PushConfig build() {
            // The map is copied, so changing the builder afterwards leaves this config as it was.
            return new PushConfig(new HashMap<>(values));
        }
    }
}
