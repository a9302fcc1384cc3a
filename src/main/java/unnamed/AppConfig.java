/*
 * Holds settings for event reporting, service URLs, keys and session data, set through public
 * fields, through static setters that take the target object, or through the nested Builder. The
 * constructor fills string defaults and the URL fields. Builder.build() starts from those defaults
 * and copies Builder values over them, so any field it does not copy keeps its constructor value.
 * Builder fields do not always land in the field with the same name, so several getters below say
 * where their value comes from after build. build() also passes the debug flag to two static
 * switches, and it fills an empty account id from the tag prefix.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

public class AppConfig {

    /**
     * The constructor sets a default here. build overwrites it with the Builder's eventUrl, which
     * has the same default, so the two differ only when withEventUrl was called.
     */
    public String eventUrl;
    /**
     * Kept as a string. The constructor and the Builder both default it to "200000", and nothing
     * in this class parses it or gives it a unit.
     */
    public String timeout;
    public String region;
    public String token;
    /**
     * The constructor sets no value, so a bare AppConfig has 0 here. One made by build gets the
     * Builder's default of 1 unless withRetryCount was called.
     */
    public int retryCount;
    public String tagPrefix;
    public String testEventUrl;

    public AnalyticsListener listener;
    public DataCallback callback;
    public boolean trackEnabled;
    public String accountId;
    public String version;
    public String pathPrefix;
    public String appVersion;
    public String hostName;
    public String appId;
    /**
     * build fills this from the Builder's deviceKind, which has no default, so it is 0 unless
     * withDeviceKind was called.
     */
    public int pageSize;
    public List<Class<?>> excludedClasses;
    public String idPrefix;
    public String fallbackUrl;
    public boolean showDialog;
    public String baseUrl;
    public int maxCacheSize;
    public String primaryUrl;
    public String testFallbackUrl;
    public String schemaName;
    public String deviceId;
    public String projectName;
    public String sessionTag;
    public String testPrimaryUrl;
    public boolean verbose;
    public String keyName;
    public boolean enabled;
    public boolean cacheEnabled;
    public String endpoint;
    public String sourceName;
    public String apiKey;
    public String secretKey;
    public String userAgent;
    public String sessionId;
    public int threadCount;
    public String proxyHost;

    public Object extraObject;
    /**
     * The constructor sets this to an empty string. build replaces it with the Builder's baseUrl
     * field (default ""), not with the Builder's deviceType field.
     */
    @NonNull
    public String deviceType;
    public boolean debug;
    @NonNull
    public Class<?> activityClass;
    @NonNull
    public Class<?> serviceClass;

    /**
     * Fields that are not assigned here keep Java defaults (null, 0 or false). Among them are
     * retryCount, listener, callback, token, appVersion, appId, deviceId, userAgent, sourceName,
     * baseUrl, activityClass and serviceClass.
     */
    public AppConfig() {
        super();
        this.tagPrefix = "";
        this.timeout = "200000";
        this.region = "";
        this.sessionId = "";
        this.hostName = "";
        this.proxyHost = "";
        this.maxCacheSize = 0;
        this.endpoint = "";
        this.pathPrefix = "";
        this.schemaName = "";
        this.keyName = "";
        this.secretKey = "";
        this.projectName = "";
        this.sessionTag = "";
        this.apiKey = "";
        this.eventUrl = "https://events.analytics.example:4006/sa?project=main";
        this.testEventUrl = "http://eventstest.analytics.example/sa?project=main_test";
        this.accountId = "";
        this.version = "1";
        this.idPrefix = "17305_prdid_";
        this.deviceType = "";
        this.showDialog = false;
        this.cacheEnabled = false;
        this.threadCount = 1;
        this.primaryUrl = "https://api.service.example/";
        this.testPrimaryUrl = "https://testapi.service.example/";
        this.fallbackUrl = "https://api.service.example/";
        this.testFallbackUrl = "https://testapi.service.example/";
        // fallbackHost is declared further down the class body, and Java lets the constructor
        // assign it wherever the field appears. build never changes this value.
        this.fallbackHost = "http://portal.service.example/";
    }

    /**
     * Like every static setter in this class, it assigns the field on the given object and returns
     * the value it was passed, so the call can be used as an expression. A null object throws
     * NullPointerException.
     */
    public static String setIdPrefix(AppConfig o,String s) {
        o.idPrefix = s;
        return s;
    }

    public String getPathPrefix() {
        return this.pathPrefix;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public String getTimeout() {
        return this.timeout;
    }

    /**
     * primaryUrl and fallbackUrl have no setter, and build does not touch them, so they keep their
     * constructor values unless the public fields are assigned directly.
     */
    public String getPrimaryUrl() {
        return this.primaryUrl;
    }
    public static String setUserAgent(AppConfig o,String s) {
        o.userAgent = s;
        return s;
    }

    public AnalyticsListener getListener() {
        return this.listener;
    }

    public String getTagPrefix() {
        return this.tagPrefix;
    }

    public DataCallback getCallback() {
        return this.callback;
    }

    /**
     * After build, this reflects the Builder's autoFlush flag. The Builder's trackEnabled goes to
     * enabled instead.
     */
    public boolean isTrackEnabled() {
        return this.trackEnabled;
    }

    /**
     * After build, this holds the Builder's keyName value.
     */
    public String getSchemaName() {
        return this.schemaName;
    }

    public List<Class<?>> getExcludedClasses() {
        return this.excludedClasses;
    }

    /**
     * After build, this holds the Builder's secretKey value. The result's own secretKey comes from
     * the Builder's secret field.
     */
    public String getKeyName() {
        return this.keyName;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    /**
     * After build, this is the Builder's appId, which stays null unless withAppId was called.
     */
    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * After build, this mirrors the Builder's trackEnabled flag, which defaults to false.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * After build, an empty or null Builder accountId is replaced by the tagPrefix. For example,
     * withTagPrefix("tp") with no withAccountId call yields "tp". With both left at their ""
     * defaults, the result is "".
     */
    public String getAccountId() {
        return this.accountId;
    }

    /**
     * After build, this is the Builder's sessionLabel, which stays null unless withSessionLabel
     * was called.
     */
    public String getSourceName() {
        return this.sourceName;
    }

    /**
     * After build, this mirrors the Builder's verbose flag (default false). AppConfig.verbose
     * takes the Builder's autoTrack flag (default true) instead.
     */
    public boolean isShowDialog() {
        return this.showDialog;
    }
    public static String setTagPrefix(AppConfig o,String s) {
        o.tagPrefix = s;
        return s;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    /**
     * build overwrites the constructor's value of 1 with the Builder's threadCount. That value
     * starts at 0 and has no with method, so it changes only when the public field is assigned.
     */
    @Deprecated
    public int getThreadCount() {
        return this.threadCount;
    }
    public static String setRegion(AppConfig o,String s) {
        o.region = s;
        return s;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getSessionTag() {
        return this.sessionTag;
    }
    public static AnalyticsListener setListener(AppConfig o,AnalyticsListener a) {
        o.listener = a;
        return a;
    }

    /**
     * Only the constructor sets testPrimaryUrl and testFallbackUrl, and build leaves both as they
     * are.
     */
    public String getTestPrimaryUrl() {
        return this.testPrimaryUrl;
    }

    public String getTestFallbackUrl() {
        return this.testFallbackUrl;
    }

    public String getTestEventUrl() {
        return this.testEventUrl;
    }
    public static DataCallback setCallback(AppConfig o,DataCallback d) {
        o.callback = d;
        return d;
    }

    public String getRegion() {
        return this.region;
    }

    public String getEventUrl() {
        return this.eventUrl;
    }
    public static boolean setCacheEnabled(AppConfig o,boolean b) {
        o.cacheEnabled = b;
        return b;
    }


    public static String setSchemaName(AppConfig o,String s) {
        o.schemaName = s;
        return s;
    }

    public static String setSessionTag(AppConfig o,String s) {
        o.sessionTag = s;
        return s;
    }

    public static String setPathPrefix(AppConfig o,String s) {
        o.pathPrefix = s;
        return s;
    }

    public static String setAppVersion(AppConfig o,String s) {
        o.appVersion = s;
        return s;
    }
    public static String setEventUrl(AppConfig o,String s) {
        o.eventUrl = s;
        return s;
    }

    public static boolean setEnabled(AppConfig o,boolean b) {
        o.enabled = b;
        return b;
    }

    public static String setTimeout(AppConfig o,String s) {
        o.timeout = s;
        return s;
    }

    public static String setToken(AppConfig o,String s) {
        o.token = s;
        return s;
    }

    public static String setHostName(AppConfig o,String s) {
        o.hostName = s;
        return s;
    }

    public static Class setActivityClass(AppConfig o, Class c) {
        o.activityClass = c;
        return c;
    }

    public static String setProjectName(AppConfig o,String s) {
        o.projectName = s;
        return s;
    }
    public static String setSourceName(AppConfig o,String s) {
        o.sourceName = s;
        return s;
    }

    public static String setEndpoint(AppConfig o,String s) {
        o.endpoint = s;
        return s;
    }
    public static String setAppId(AppConfig o,String s) {
        o.appId = s;
        return s;
    }

    public static int setThreadCount(AppConfig o,int i) {
        o.threadCount = i;
        return i;
    }
    public static String setDeviceType(AppConfig o,String s) {
        o.deviceType = s;
        return s;
    }


    public static boolean setTrackEnabled(AppConfig o,boolean b) {
        o.trackEnabled = b;
        return b;
    }

    public static String setDeviceId(AppConfig o,String s) {
        o.deviceId = s;
        return s;
    }

    public static Class setServiceClass(AppConfig o, Class c) {
        o.serviceClass = c;
        return c;
    }

    public static String setTestEventUrl(AppConfig o, String s) {
        o.testEventUrl = s;
        return s;
    }


    public static String setBaseUrl(AppConfig o,String s) {
        o.baseUrl = s;
        return s;
    }

    public static String setKeyName(AppConfig o, String s) {
        o.keyName = s;
        return s;
    }



    public static List setExcludedClasses(AppConfig o,List l) {
        o.excludedClasses = l;
        return l;
    }
    public static String setAccountId(AppConfig o, String s) {
        o.accountId = s;
        return s;
    }

    public static String setSecretKey(AppConfig o, String s) {
        o.secretKey = s;
        return s;
    }

    public static boolean setVerbose(AppConfig o,boolean b) {
        o.verbose = b;
        return b;
    }

    public static boolean setDebug(AppConfig o,boolean b) {
        o.debug = b;
        return b;
    }

    public static String setVersion(AppConfig o,String s) {
        o.version = s;
        return s;
    }

    public static String setSessionId(AppConfig o,String s) {
        o.sessionId = s;
        return s;
    }

    public static int setRetryCount(AppConfig o,int i) {
        o.retryCount = i;
        return i;
    }

    public static int setMaxCacheSize(AppConfig o,int i) {
        o.maxCacheSize = i;
        return i;
    }

    public static Object setExtraObject(AppConfig o,Object obj) {
        o.extraObject = obj;
        return obj;
    }

    public static String setApiKey(AppConfig o,String s) {
        o.apiKey = s;
        return s;
    }

    public static String setProxyHost(AppConfig o,String s) {
        o.proxyHost = s;
        return s;
    }

    public static int setPageSize(AppConfig o,int i) {
        o.pageSize = i;
        return i;
    }

    public static boolean setShowDialog(AppConfig o,boolean b) {
        o.showDialog = b;
        return b;
    }

    /**
     * Assigned only by the constructor. It has no getter or setter in this class.
     */
    public String fallbackHost;

    /**
     * Collects settings in public fields, and most of them have a with method that returns this
     * same Builder for chaining. Fields with no with method, such as callback, token, extraObject,
     * excludedClasses, appVersion, deviceType and threadCount, can be assigned directly. Each
     * build call creates a new AppConfig from the Builder's current values, so one Builder can
     * produce several configs.
     */
    public static final class Builder {
        public String eventUrl;
        public String timeout;
        public int deviceKind;
        public DataCallback callback;
        public String token;
        public Object extraObject;
        public boolean debug;
        public String testEventUrl;
        public String region;
        public String sessionTag;
        public boolean trackEnabled;
        public String projectName;
        public boolean autoTrack;
        public String version;
        public String pathPrefix;
        public String appVersion;
        public String sourceName;
        public String hostName;
        public String appId;
        public List<Class<?>> excludedClasses;
        public String idPrefix;
        public String tagPrefix;
        public int maxCacheSize;
        public int retryCount;
        public String apiKey;
        public boolean verbose;
        public String keyName;
        public AnalyticsListener listener;
        public boolean cacheEnabled;
        public String accountId;
        public String sessionId;
        public String endpoint;
        public boolean autoFlush;
        public @NonNull String baseUrl;
        public String secretKey;
        public String sessionLabel;
        public String secret;
        @NonNull
        public Class<?> pageClass;
        public int threadCount;
        public String testFallbackUrl;

        public String proxyHost;
        public String ignoreRule;
        public String deviceType;
        @NonNull
        public Class<?> serviceClass;

        /**
         * These defaults mostly match AppConfig's constructor, with retryCount 1 and autoTrack
         * true added. Fields not set here, such as appId, sessionLabel, ignoreRule, deviceType,
         * pageClass and serviceClass, start as null, and deviceKind and threadCount start at 0.
         */
        public Builder() {
            super();
            this.retryCount = 1;
            this.tagPrefix = "";
            this.timeout = "200000";
            this.region = "";
            this.sessionId = "";
            this.hostName = "";
            this.proxyHost = "";
            this.maxCacheSize = 0;
            this.endpoint = "";
            this.pathPrefix = "";
            this.keyName = "";
            this.secretKey = "";
            this.secret = "";
            this.projectName = "";
            this.sessionTag = "";
            this.apiKey = "";
            this.eventUrl = "https://events.analytics.example:4006/sa?project=main";
            this.testEventUrl = "http://eventstest.analytics.example/sa?project=main_test";
            this.accountId = "";
            this.version = "1";
            this.idPrefix = "17305_prdid_";
            this.baseUrl = "";
            this.sourceName = "bbznet";
            this.autoTrack = true;
            this.verbose = false;
            this.cacheEnabled = false;
        }

        /**
         * Each with method only stores its argument and returns this, so a later call on the same
         * field replaces an earlier one. Nothing is checked until build, and build checks only
         * accountId.
         */
        public Builder withRetryCount(int i) {
            this.retryCount = i;
            return this;
        }

        public Builder withTestEventUrl(String s) {
            this.testEventUrl = s;
            return this;
        }

        public Builder withDebug(boolean b) {
            this.debug = b;
            return this;
        }

        public Builder withHostName(String s) {
            this.hostName = s;
            return this;
        }

        public Builder withPathPrefix(String s) {
            this.pathPrefix = s;
            return this;
        }

        public Builder withSessionId(String s) {
            this.sessionId = s;
            return this;
        }
        public Builder withSecret(String s) {
            this.secret = s;
            return this;
        }

        public Builder withProjectName(String s) {
            this.projectName = s;
            return this;
        }



        public Builder withEndpoint(String s) {
            this.endpoint = s;
            return this;
        }

        public Builder withProxyHost(String s) {
            this.proxyHost = s;
            return this;
        }

        public Builder withMaxCacheSize(int i) {
            this.maxCacheSize = i;
            return this;
        }

        public Builder withTagPrefix(String s) {
            this.tagPrefix = s;
            return this;
        }

        /**
         * build stores this class as the result's activityClass. The Builder sets no default for
         * it, so building without this call leaves activityClass null.
         */
        public Builder withPageClass(@NonNull Class<?> cls) {
            this.pageClass = cls;
            return this;
        }

        public Builder withApiKey(String s) {
            this.apiKey = s;
            return this;
        }




        public Builder withAccountId(String s) {
            this.accountId = s;
            return this;
        }


        /**
         * build copies this unchanged into the result's serviceClass. It stays null when this
         * method was never called.
         */
        public Builder withServiceClass(@NonNull Class<?> cls) {
            this.serviceClass = cls;
            return this;
        }

        public Builder withIdPrefix(String s) {
            this.idPrefix = s;
            return this;
        }

        /**
         * build stores this value in the result's pageSize.
         */
        public Builder withDeviceKind(int i) {
            this.deviceKind = i;
            return this;
        }



        public Builder withListener(AnalyticsListener analyticsListener) {
            this.listener = analyticsListener;
            return this;
        }

        public Builder withVerbose(boolean b) {
            this.verbose = b;
            return this;
        }

        /**
         * build stores this value in the result's sourceName.
         */
        public Builder withSessionLabel(String s) {
            this.sessionLabel = s;
            return this;
        }

        /**
         * build reads this flag into the result's verbose field.
         */
        public Builder withAutoTrack(boolean b) {
            this.autoTrack = b;
            return this;
        }

        public Builder withKeyName(String s) {
            this.keyName = s;
            return this;
        }

        public Builder withTimeout(String s) {
            this.timeout = s;
            return this;
        }


        /**
         * build writes this value into the result's userAgent field. The result's appId comes from
         * the Builder's testFallbackUrl field.
         */
        public Builder withAppId(String s) {
            this.appId = s;
            return this;
        }

        public Builder withTrackEnabled(boolean b) {
            this.trackEnabled = b;
            return this;
        }



        /**
         * build stores this value as the result's deviceId.
         */
        public Builder withIgnoreRule(String s) {
            this.ignoreRule = s;
            return this;
        }






        /**
         * build stores this value as the result's deviceType. The result's baseUrl is filled from
         * the Builder's deviceType field.
         */
        public Builder withBaseUrl(@NonNull String s) {
            this.baseUrl = s;
            return this;
        }

        /**
         * build stores this value in the result's keyName. The result's secretKey comes from
         * withSecret.
         */
        public Builder withSecretKey(String s) {
            this.secretKey = s;
            return this;
        }

        /**
         * build stores this flag as the result's trackEnabled.
         */
        public Builder withAutoFlush(boolean b) {
            this.autoFlush = b;
            return this;
        }

        public Builder withEventUrl(String s) {
            this.eventUrl = s;
            return this;
        }

        public Builder withRegion(String s) {
            this.region = s;
            return this;
        }


        /**
         * Order only matters for accountId. It is copied first and then replaced by tagPrefix when
         * empty, so the fallback check must stay after that copy. Any field that build leaves out,
         * such as primaryUrl, fallbackUrl or fallbackHost, keeps the constructor default.
         */
        public AppConfig build() {
            AppConfig appConfig = new AppConfig();
            AppConfig.setProxyHost(appConfig, this.proxyHost);
            AppConfig.setEndpoint(appConfig, this.endpoint);
            AppConfig.setApiKey(appConfig, this.apiKey);
            AppConfig.setTagPrefix(appConfig, this.tagPrefix);
            AppConfig.setIdPrefix(appConfig, this.idPrefix);
            AppConfig.setEventUrl(appConfig, this.eventUrl);
            AppConfig.setProjectName(appConfig, this.projectName);
            AppConfig.setSessionTag(appConfig, this.sessionTag);
            AppConfig.setTimeout(appConfig, this.timeout);
            AppConfig.setPathPrefix(appConfig, this.pathPrefix);
            AppConfig.setHostName(appConfig, this.hostName);
            AppConfig.setKeyName(appConfig, this.secretKey);
            AppConfig.setVersion(appConfig, this.version);
            AppConfig.setTestEventUrl(appConfig, this.testEventUrl);

            AppConfig.setAccountId(appConfig, this.accountId);
            AppConfig.setSecretKey(appConfig, this.secret);
            AppConfig.setSessionId(appConfig, this.sessionId);
            AppConfig.setSchemaName(appConfig, this.keyName);
            AppConfig.setRegion(appConfig, this.region);

            AppConfig.setMaxCacheSize(appConfig, this.maxCacheSize);

            AppConfig.setDebug(appConfig, this.debug);
            AppConfig.setRetryCount(appConfig, this.retryCount);

            // The result's verbose field takes autoTrack here. The Builder's verbose flag is
            // applied further down as showDialog.
            AppConfig.setVerbose(appConfig, this.autoTrack);

            AppConfig.setUserAgent(appConfig, this.appId);
            AppConfig.setSourceName(appConfig, this.sessionLabel);
            AppConfig.setEnabled(appConfig, this.trackEnabled);
            AppConfig.setCallback(appConfig, this.callback);

            AppConfig.setServiceClass(appConfig, this.serviceClass);
            AppConfig.setActivityClass(appConfig, this.pageClass);
            AppConfig.setDeviceType(appConfig, this.baseUrl);

            AppConfig.setPageSize(appConfig, this.deviceKind);

            AppConfig.setExtraObject(appConfig, this.extraObject);
            AppConfig.setExcludedClasses(appConfig, this.excludedClasses);
            AppConfig.setBaseUrl(appConfig, this.deviceType);


            AppConfig.setAppVersion(appConfig, this.appVersion);
            AppConfig.setShowDialog(appConfig, this.verbose);
            AppConfig.setCacheEnabled(appConfig, this.cacheEnabled);

            AppConfig.setListener(appConfig, this.listener);
            AppConfig.setToken(appConfig, this.token);
            AppConfig.setAppId(appConfig, this.testFallbackUrl);
            AppConfig.setDeviceId(appConfig, this.ignoreRule);


            AppConfig.setTrackEnabled(appConfig, this.autoFlush);
            AppConfig.setThreadCount(appConfig, this.threadCount);
            // Apart from filling the new object, build hands the debug flag to these two static
            // setters, so each build call has effects beyond the returned config.
            TrackingSwitch.setDebug(this.debug);
            NetworkSwitch.setDebug(this.debug);
            // Without an account id the tag prefix is used instead
            if (TextUtils.isEmpty(this.accountId)) {
                AppConfig.setAccountId(appConfig, this.tagPrefix);
            }
            return appConfig;
        }
    }
}
